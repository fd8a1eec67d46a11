/*
 * Plays the finished screen as a timed sequence on a background thread: applause, the game-over
 * header, the total score panel, a counting-up score, the detail panel with level and time, the
 * buttons, and finally a high-score cheer. Each step looks up its views and loads its animation on
 * this thread. It then posts the view changes to the UI thread with runOnUiThread and sleeps, so
 * the pauses set the pacing while the UI thread stays free. The order in run is the on-screen
 * order, and a step without a trailing sleep lets the next one start at once.
 */
package au.com.veltelor.android.drawing.ui.finished;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import au.com.veltelor.android.drawing.R;
import au.com.veltelor.android.drawing.configurations.GameState;
import au.com.veltelor.android.drawing.registry.GameHistoryRegistry;
import au.com.veltelor.android.drawing.sounds.SoundPoolPlayer;
import au.com.veltelor.android.drawing.ui.game.NumbersToFinishedDetailDrawableFactory;
import au.com.veltelor.android.drawing.ui.game.NumbersToScoreDrawableFactory;
import au.com.veltelor.android.drawing.ui.utils.NumericalImageInitializer;

public class RenderFinishedScreenThread extends Thread {
    private final FinishGameActivity finishGameActivity;
    private final GameState gameState;
    /**
     * Fills the three header digit views while the score counts up.
     */
    private final NumericalImageInitializer scoreImageInitializer;
    /**
     * Fills the digit views for level and total time in the detail panel.
     */
    private NumericalImageInitializer detailImageInitializer;
    private final SoundPoolPlayer soundPoolPlayer;
    private final GameHistoryRegistry gameHistoryRegistry;

    public RenderFinishedScreenThread(FinishGameActivity finishGameActivity, GameState gameState) {
        this.finishGameActivity = finishGameActivity;
        this.gameState = gameState;
        this.scoreImageInitializer = new NumericalImageInitializer(NumbersToScoreDrawableFactory.NUMBER_TO_SCORE_DRAWABLES);
        this.detailImageInitializer = new NumericalImageInitializer(NumbersToFinishedDetailDrawableFactory.NUMBER_TO_DETAIL_DRAWABLES);
        this.soundPoolPlayer = new SoundPoolPlayer(finishGameActivity);
        this.gameHistoryRegistry = new GameHistoryRegistry(finishGameActivity);
    }

    /**
     * Timing example for a score of 20: header 500 ms, score panel 500 ms, counting 21 × 30 = 630
     * ms, detail panel 200 ms, level 500 ms, time 1000 ms. That adds up to 3330 ms before the
     * buttons appear and the high-score check runs.
     */
    @Override public void run() {
        soundPoolPlayer.playReliably(R.raw.applause);
        animateGameOverHeader();
        animateScore();
        animateStarIncrementing();
        animateDetailContainer();
        animateDetailLevelLabel();
        animateDetailTimeLabel();
        animateHomeButtonContainer();
        congratulateIfHighestScore();
    }

    private void congratulateIfHighestScore() {
        final int currentScore = gameState.getCurrentScore();
        final int highScore = gameHistoryRegistry.getHighScore();
        // Uses >=, so a score equal to the stored high score also triggers the cheer.
        // FinishGameActivity already passed this score to registerScore in onCreate, before this
        // thread was started from onResume.
        if (currentScore >= highScore) {
            soundPoolPlayer.playReliably(R.raw.congratulate_on_high_score);
        }
    }

    private void animateHomeButtonContainer() {
        final View home_button_container = finishGameActivity.findViewById(R.finished.home_button_container);
        final Animation finished_screen_action_buttons = AnimationUtils.loadAnimation(finishGameActivity, R.anim.finished_screen_action_buttons);

        finishGameActivity.runOnUiThread(new Runnable() {
            @Override public void run() {
                // clearAnimation drops any earlier run on this view, such as one left from a
                // previous resume, before the animation restarts.
                home_button_container.clearAnimation();
                home_button_container.startAnimation(finished_screen_action_buttons);
                // No sleep follows, so the high-score check runs straight after the buttons are
                // posted.
                home_button_container.setVisibility(View.VISIBLE);
            }
        });
    }

    private void animateDetailContainer() {
        final View detail_big_container = finishGameActivity.findViewById(R.finished.detail_big_container);
        final Animation finished_screen_detail_container = AnimationUtils.loadAnimation(finishGameActivity, R.anim.finished_screen_detail_container);

        finishGameActivity.runOnUiThread(new Runnable() {
            @Override public void run() {
                detail_big_container.clearAnimation();
                detail_big_container.startAnimation(finished_screen_detail_container);
                detail_big_container.setVisibility(View.VISIBLE);
            }
        });
        // Only 200 ms passes before the level label is posted, so the level row follows the panel
        // closely.
        sleepSafely(200);
    }

    private void animateDetailTimeLabel() {
        final ImageView detail_time_label = (ImageView) finishGameActivity.findViewById(R.finished.detail_time_label);
        final View detail_time_value = finishGameActivity.findViewById(R.finished.detail_time_value);
        final Animation finished_screen_detail_labels = AnimationUtils.loadAnimation(finishGameActivity, R.anim.finished_screen_detail_labels);
        final Animation finished_screen_detail_values = AnimationUtils.loadAnimation(finishGameActivity, R.anim.finished_screen_detail_values);
        final ImageView detail_time_hundreds = (ImageView) finishGameActivity.findViewById(R.finished.detail_time_hundreds);
        final ImageView detail_time_tens = (ImageView) finishGameActivity.findViewById(R.finished.detail_time_tens);
        final ImageView detail_time_singles = (ImageView) finishGameActivity.findViewById(R.finished.detail_time_singles);

        finishGameActivity.runOnUiThread(new Runnable() {
            @Override public void run() {
                // The digits are filled in before the value view is made visible, so the time is
                // already set when it animates in 500 ms later.
                int totalTime = gameState.getTotalTime();
                detailImageInitializer.initialize(detail_time_hundreds, detail_time_tens, detail_time_singles, totalTime);
                detail_time_label.clearAnimation();
                detail_time_label.startAnimation(finished_screen_detail_labels);
                detail_time_label.setImageResource(R.drawable.detail_label_time);
                detail_time_label.setVisibility(View.VISIBLE);
            }
        });
        // The label and the value are staggered by 500 ms. The trailing sleep below keeps the
        // buttons back until the time value has shown for 500 ms.
        sleepSafely(500);
        finishGameActivity.runOnUiThread(new Runnable() {
            @Override public void run() {
                detail_time_value.clearAnimation();
                detail_time_value.startAnimation(finished_screen_detail_values);
                detail_time_value.setVisibility(View.VISIBLE);
            }
        });
        sleepSafely(500);
    }

    private void animateDetailLevelLabel() {
        final ImageView detail_level_label = (ImageView) finishGameActivity.findViewById(R.finished.detail_level_label);
        final View detail_level_value = finishGameActivity.findViewById(R.finished.detail_level_value);
        final Animation finished_screen_detail_labels = AnimationUtils.loadAnimation(finishGameActivity, R.anim.finished_screen_detail_labels);
        final Animation finished_screen_detail_values = AnimationUtils.loadAnimation(finishGameActivity, R.anim.finished_screen_detail_values);
        final ImageView detail_level_hundreds = (ImageView) finishGameActivity.findViewById(R.finished.detail_level_hundreds);
        final ImageView detail_level_tens = (ImageView) finishGameActivity.findViewById(R.finished.detail_level_tens);
        final ImageView detail_level_singles = (ImageView) finishGameActivity.findViewById(R.finished.detail_level_singles);

        finishGameActivity.runOnUiThread(new Runnable() {
            @Override public void run() {
                // The level shown is the value of getCurrentScreen, passed as is to the digit
                // initializer.
                int level = gameState.getCurrentScreen();
                detailImageInitializer.initialize(detail_level_hundreds, detail_level_tens, detail_level_singles, level);
                detail_level_label.clearAnimation();
                detail_level_label.startAnimation(finished_screen_detail_labels);
                detail_level_label.setImageResource(R.drawable.detail_label_level);
                detail_level_label.setVisibility(View.VISIBLE);
            }
        });
        sleepSafely(500);
        // No sleep follows this post, so the time label is posted right after the level value.
        finishGameActivity.runOnUiThread(new Runnable() {
            @Override public void run() {
                detail_level_value.clearAnimation();
                detail_level_value.startAnimation(finished_screen_detail_values);
                detail_level_value.setVisibility(View.VISIBLE);
            }
        });
    }

    private void animateStarIncrementing() {
        final ImageView header_score_hundreds = (ImageView) finishGameActivity.findViewById(R.finished.header_score_hundreds);
        final ImageView header_score_tens = (ImageView) finishGameActivity.findViewById(R.finished.header_score_tens);
        final ImageView header_score_singles = (ImageView) finishGameActivity.findViewById(R.finished.header_score_singles);
        // The score is read once. The loop runs from 0 up to currentScore inclusive and posts
        // currentScore + 1 updates, one every 30 ms, ending on the final score. A score of 0 posts
        // a single update showing 0.
        int currentScore = gameState.getCurrentScore();

        for (int i = 0; i <= currentScore; i++) {
            // Copied into a final local because the anonymous Runnable can only capture final
            // variables, and each post must keep its own count.
            final int finalI = i;
            finishGameActivity.runOnUiThread(new Runnable() {
                @Override public void run() {
                    scoreImageInitializer.initialize(header_score_hundreds, header_score_tens, header_score_singles, finalI);
                }
            });
            sleepSafely(30);
        }
    }

    private void animateScore() {
        final View total_score_container = finishGameActivity.findViewById(R.finished.total_score_container);
        final Animation finished_screen_total_score = AnimationUtils.loadAnimation(finishGameActivity, R.anim.finished_screen_total_score);

        finishGameActivity.runOnUiThread(new Runnable() {
            @Override public void run() {
                total_score_container.clearAnimation();
                total_score_container.startAnimation(finished_screen_total_score);
                total_score_container.setVisibility(View.VISIBLE);
            }
        });
        sleepSafely(500);
    }

    private void animateGameOverHeader() {
        final View header_container = finishGameActivity.findViewById(R.finished.header_container);
        final Animation finished_screen_game_over = AnimationUtils.loadAnimation(finishGameActivity, R.anim.finished_screen_game_over);

        finishGameActivity.runOnUiThread(new Runnable() {
            @Override public void run() {
                header_container.clearAnimation();
                header_container.startAnimation(finished_screen_game_over);
                header_container.setVisibility(View.VISIBLE);
            }
        });
        sleepSafely(500);
    }

    /**
     * Waits the given number of milliseconds. An interrupt ends the wait early and is ignored, so
     * the sequence carries on with its next step.
     */
    private void sleepSafely(long duration) {
        try {
            Thread.sleep(duration);
        } catch (InterruptedException e) {}
    }


}
