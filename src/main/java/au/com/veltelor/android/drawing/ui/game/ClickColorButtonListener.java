/*
 * Handles a tap on one colour button. While the game is active, it makes this colour current in
 * both the activity and the game state, and shows the button as selected. It also plays the
 * colour's sound and a click, vibrates briefly and rebuilds the writing area. Taps are ignored
 * while GameState.active is false.
 */
package au.com.veltelor.android.drawing.ui.game;

import android.content.Context;
import android.os.Vibrator;
import android.view.View;
import android.widget.ImageButton;

import au.com.veltelor.android.drawing.R;
import au.com.veltelor.android.drawing.configurations.ColorType;
import au.com.veltelor.android.drawing.configurations.GameState;
import au.com.veltelor.android.drawing.sounds.SoundPoolPlayer;

class ClickColorButtonListener implements View.OnClickListener {
    /**
     * Vibration length in milliseconds, the unit Vibrator.vibrate(long) takes.
     */
    private static final long CLICK_VIBRATION = 100;
    private GameActivity activity;
    private final ImageButton imageButton;
    /**
     * Drawable resource shown on this button while it is selected.
     */
    private final int onButton;
    private final ColorType colorType;
    private final GameState gameState;
    private Vibrator vibratorService;
    private final SoundPoolPlayer soundPoolPlayer;

    public ClickColorButtonListener(GameActivity activity, ImageButton imageButton, int onButton, ColorType colorType, GameState gameState) {
        this.activity = activity;
        this.imageButton = imageButton;
        this.onButton = onButton;
        this.colorType = colorType;
        this.gameState = gameState;
        this.vibratorService = (Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE);
        this.soundPoolPlayer = new SoundPoolPlayer(activity);

    }

    @Override public void onClick(View view) {
        if (GameState.active) {
            activity.setColorType(colorType);
            // All buttons are reset before this one gets its selected image; in the other order,
            // the reset would clear it.
            activity.resetAllColorButtons();
            imageButton.setImageResource(onButton);
            soundPoolPlayer.playReliably(colorType.getSingleSoundResource());
            gameState.setCurrentColorType(colorType);
            soundPoolPlayer.playReliably(R.raw.click);
            vibratorService.vibrate(CLICK_VIBRATION);
            // Runs last, after the game state already holds the new colour.
            activity.initializeWritingArea();
        }
    }
}
