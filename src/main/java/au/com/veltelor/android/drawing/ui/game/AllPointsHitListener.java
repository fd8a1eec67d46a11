/*
 * Reacts when every point of the current drawing has been hit. It fades the coloured outline in
 * and the player's strokes out, and plays applause plus a random success sound if the chosen
 * colour matches the screen's colour. One second later it completes the screen: it registers the
 * score, then either hands the game state to FinishGameActivity on the last screen, or marks the
 * screen as success or failure and runs the matching screen player. The outline view must be set
 * before onEvent fires; the writing view is optional.
 */
package au.com.veltelor.android.drawing.ui.game;

import android.content.Intent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import au.com.veltelor.android.drawing.R;
import au.com.veltelor.android.drawing.configurations.ColorType;
import au.com.veltelor.android.drawing.configurations.CompletedScreen;
import au.com.veltelor.android.drawing.configurations.GameState;
import au.com.veltelor.android.drawing.configurations.ScreenConfiguration;
import au.com.veltelor.android.drawing.configurations.success.SuccessConfigurationType;
import au.com.veltelor.android.drawing.registry.GameHistoryRegistry;
import au.com.veltelor.android.drawing.sounds.SoundPoolPlayer;
import au.com.veltelor.android.drawing.ui.finished.FinishGameActivity;
import au.com.veltelor.android.drawing.utils.GeneralEventListener;

class AllPointsHitListener implements GeneralEventListener {
    /**
     * Must be set through setColoredOutlineView before onEvent, because fadeInAndOutLetters uses
     * it without a null check.
     */
    private OutlineView coloredOutlineView;
    /**
     * May stay null, in which case the fade-out is skipped.
     */
    private WritingView writingView;
    private final GameActivity activity;
    private final GameState gameState;
    private final SuccessScreenPlayer successScreenPlayer;
    private final FailureScreenPlayer failureScreenPlayer;
    private final GameHistoryRegistry gameHistoryRegistry;
    private final SoundPoolPlayer soundPoolPlayer;

    public AllPointsHitListener(GameActivity activity, GameState gameState, SuccessScreenPlayer successScreenPlayer, FailureScreenPlayer failureScreenPlayer) {
        this.activity = activity;
        this.gameState = gameState;
        this.successScreenPlayer = successScreenPlayer;
        this.failureScreenPlayer = failureScreenPlayer;
        this.gameHistoryRegistry = new GameHistoryRegistry(activity);
        this.soundPoolPlayer = new SoundPoolPlayer(activity);
    }

    public void setColoredOutlineView(OutlineView coloredOutlineView) {
        this.coloredOutlineView = coloredOutlineView;
    }

    public void setWritingView(WritingView writingView) {
        this.writingView = writingView;
    }

    /**
     * The animation and sounds start at once, but the screen is completed 1000 ms later on a
     * separate thread, which gives the fade time to run before cleanup.
     */
    @Override public void onEvent() {
        fadeInAndOutLetters();
        new Thread() {
            @Override public void run() {
                try {
                    Thread.sleep(1000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                // completeScreen touches views and starts activities, so it is posted back to the
                // UI thread.
                activity.runOnUiThread(new Runnable() {
                    @Override public void run() {
                        completeScreen();
                    }
                });
            }
        }.start();
    }

    private void completeScreen() {
        // Cleanup and score registration happen for every screen, the last one included, before
        // the branch.
        activity.cleanupBetweenScreens();
        gameHistoryRegistry.registerScore(gameState.getCurrentScore());
        if (gameState.isLastScreen()) {
            // Set before startActivity because FinishGameActivity reads this field and clears it
            // in onCreate.
            FinishGameActivity.transferGameState = gameState;
            activity.startActivity(new Intent(activity, FinishGameActivity.class));
            activity.finish();
        } else {
            ColorType currentlySelectedColor = gameState.getCurrentColorType();
            CompletedScreen completedScreen = gameState.getCurrentScreenConfiguration();
            ScreenConfiguration currentScreenConfiguration = completedScreen.getScreenConfiguration();
            ColorType correctColorType = currentScreenConfiguration.getColorType();
            // The colours are compared by reference and read again here, after the delay, rather
            // than reused from fadeInAndOutLetters. If the selected colour and the screen's colour
            // are the same object, the screen is marked a success. Otherwise the failure player is
            // told which colour was correct.
            boolean isCorrectColor = currentlySelectedColor == correctColorType;
            if (isCorrectColor) {
                completedScreen.success();
                successScreenPlayer.play();
            } else {
                completedScreen.failure();
                failureScreenPlayer.play(correctColorType);
            }
        }
    }

    private void fadeInAndOutLetters() {
        activity.runOnUiThread(new Runnable() {
            @Override public void run() {
                Animation fadeInAnimation = AnimationUtils.loadAnimation(activity, R.anim.fade_in_colored_outline_view);
                coloredOutlineView.startAnimation(fadeInAnimation);
                coloredOutlineView.setVisibility(View.VISIBLE);
                if (writingView != null) {
                    Animation fadeOutAnimation = AnimationUtils.loadAnimation(activity, R.anim.fade_out_writing_view);
                    fadeOutAnimation.setAnimationListener(new FadeOutWritingViewAnimationListener());
                    writingView.startAnimation(fadeOutAnimation);
                }
            }
        });
        // Runs on the caller's thread right after the UI work is posted, so the sounds may start
        // before the fade does.
        ColorType currentlySelectedColor = gameState.getCurrentColorType();
        CompletedScreen completedScreen = gameState.getCurrentScreenConfiguration();
        ScreenConfiguration currentScreenConfiguration = completedScreen.getScreenConfiguration();
        ColorType correctColorType = currentScreenConfiguration.getColorType();

        boolean isCorrectColor = currentlySelectedColor == correctColorType;
        if (isCorrectColor) {
            // A random success type supplies the second sound, which is played after the applause.
            SuccessConfigurationType successType = SuccessConfigurationType.getRandom();
            soundPoolPlayer.playReliably(R.raw.applause);
            soundPoolPlayer.playReliably(successType.getSoundResource());
        }
    }

    private class FadeOutWritingViewAnimationListener implements Animation.AnimationListener {
        @Override public void onAnimationStart(Animation animation) {}

        @Override public void onAnimationEnd(Animation animation) {
            // Hides the strokes once the fade has played out. The writingView field is read at
            // that moment, not when the listener was created.
            writingView.setVisibility(View.GONE);
        }

        @Override public void onAnimationRepeat(Animation animation) {}
    }
}
