/*
 * Every five seconds, checks whether the colour selected in the game state differs from the
 * current screen's colour. If it does, the thread asks the activity, on the UI thread, to wiggle
 * the correct colour. It loops until stopGracefully clears the flag.
 */
package au.com.veltelor.android.drawing.ui.game;

import au.com.veltelor.android.drawing.configurations.ColorType;
import au.com.veltelor.android.drawing.configurations.CompletedScreen;
import au.com.veltelor.android.drawing.configurations.GameState;
import au.com.veltelor.android.drawing.configurations.ScreenConfiguration;

public class AutomaticColorHintThread extends Thread {
    /**
     * Volatile so that a stopGracefully call from another thread is seen by the loop.
     */
    private volatile boolean running = false;
    private final GameActivity activity;
    private final GameState gameState;

    public AutomaticColorHintThread(GameActivity activity, GameState gameState) {
        this.activity = activity;
        this.gameState = gameState;
    }

    @Override public void run() {
        running = true;
        while (running) {
            // Sleeps first, so the earliest hint comes five seconds after start.
            sleepSafely();
            CompletedScreen currentScreenConfiguration = gameState.getCurrentScreenConfiguration();
            ScreenConfiguration screenConfiguration = currentScreenConfiguration.getScreenConfiguration();
            final ColorType colorType = screenConfiguration.getColorType();

            ColorType currentColorType = gameState.getCurrentColorType();
            if (colorType != currentColorType) {
                activity.runOnUiThread(new Runnable() {
                    @Override public void run() {
                        activity.wiggleColor(colorType);
                    }
                });
            }
        }
    }

    private void sleepSafely() {
        try {
            Thread.sleep(5000);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    /**
     * The loop only notices this after its current sleep ends, so one more check can follow.
     * Interrupting the thread cuts the sleep short, but that check still runs.
     */
    public void stopGracefully() {
        running = false;
    }
}
