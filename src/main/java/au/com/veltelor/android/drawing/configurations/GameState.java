/*
 * Holds the progress of one game: the ordered screen configurations, the current screen index, the
 * chosen colour, a duration counter and the accumulated results. getNextScreenConfiguration
 * advances the index and appends a new CompletedScreen, which keeps the configuration list and the
 * results list aligned by index. getCurrentScreenConfiguration relies on that alignment and works
 * only after at least one advance. The two static flags are shared by every instance.
 */
package au.com.veltelor.android.drawing.configurations;

import au.com.veltelor.android.drawing.ui.game.GameDurationCounter;

import java.util.List;

public class GameState {
    public static boolean useClockTicker = false;

    public static boolean active = false;

    private final List<ScreenConfiguration> screenConfigurations;
    /**
     * -1 means no screen has started; the first getNextScreenConfiguration moves it to 0.
     */
    private int currentScreen = -1;
    private ColorType currentColorType;
    private GameDurationCounter gameDurationCounter;
    private final GameResults gameResults;

    public GameState(List<ScreenConfiguration> screenConfigurations, ColorType currentColorType, final GameDurationCounter gameDurationCounter) {
        this.currentColorType = currentColorType;
        this.screenConfigurations = screenConfigurations;
        this.gameDurationCounter = gameDurationCounter;

        this.gameResults = new GameResults();
    }

    public int getTotalTime() {
        return this.gameDurationCounter.getTotalTicks();
    }

    public GameDurationCounter getGameDurationCounter() {
        return this.gameDurationCounter;
    }

    public int getCurrentScore() {
        return gameResults.getCurrentScore();
    }

    public int getCurrentScreen() {
        return currentScreen;
    }

    /**
     * Changes only the index, not the results list, so an index past the screens already started
     * makes getCurrentScreenConfiguration throw.
     */
    public void setCurrentScreen(int currentScreen) {
        this.currentScreen = currentScreen;
    }

    public ColorType getCurrentColorType() {
        return currentColorType;
    }

    public void setCurrentColorType(ColorType currentColorType) {
        this.currentColorType = currentColorType;
    }

    public CompletedScreen getNextScreenConfiguration() {
        currentScreen ++;
        // Throws IndexOutOfBoundsException once past the last configuration; callers check
        // isLastScreen first.
        final ScreenConfiguration currentScreenConfiguration = this.screenConfigurations.get(currentScreen);

        CompletedScreen completedScreen = new CompletedScreen(currentScreenConfiguration);
        gameResults.addCompletedScreen(completedScreen);

        return completedScreen;
    }

    public CompletedScreen getCurrentScreenConfiguration() {
        return this.gameResults.getCompletedScreen(currentScreen);
    }

    public boolean isLastScreen() {
        // Holds the last valid index, size minus one. Example: with 5 screens it is 4, so the
        // method returns true once currentScreen reaches 4.
        final int countOfScreens = screenConfigurations.size() - 1;
        return currentScreen >= countOfScreens;
    }
}
