/*
 * Shows the end-of-game screen for a GameState handed over through a static field, records that
 * state's score, and plays an animated summary each time the screen resumes. onCreate takes the
 * handoff and clears it, so a caller must set the field before starting this activity. If the
 * field is null, the activity closes at once. The two buttons lead back to the home screen or
 * straight into a new game.
 */
package au.com.veltelor.android.drawing.ui.finished;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import au.com.veltelor.android.drawing.R;
import au.com.veltelor.android.drawing.configurations.GameState;
import au.com.veltelor.android.drawing.registry.GameHistoryRegistry;
import au.com.veltelor.android.drawing.ui.AbstractDrawingActivity;
import au.com.veltelor.android.drawing.ui.game.ClockCounterThread;
import au.com.veltelor.android.drawing.ui.game.GameActivity;
import au.com.veltelor.android.drawing.ui.home.HomeActivity;

public class FinishGameActivity extends AbstractDrawingActivity {
    /**
     * Set by the caller just before starting this activity, then read and cleared in onCreate, so
     * a later launch without a fresh handoff finds null.
     */
    public static GameState transferGameState = null;
    private GameHistoryRegistry gameHistoryRegistry;
    private GameState gameState;

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.finished);

        gameState = transferGameState;
        transferGameState = null;
        // Guards against a launch with no handed-over state; in that case no buttons are wired and
        // no score is registered.
        if (gameState == null) {
            finish();
        } else {
            initializeFinishButton();
            gameHistoryRegistry = new GameHistoryRegistry(this);
            gameHistoryRegistry.registerScore(gameState.getCurrentScore());
        }
    }

    @Override protected void onResume() {
        super.onResume();
        if (gameState != null) {
            // Each resume starts a new thread, so the whole animated sequence replays whenever the
            // activity comes back to the foreground.
            new RenderFinishedScreenThread(this, gameState).start();
        }
    }

    private void initializeFinishButton() {
        final View finishButton = findViewById(R.finished.start_button);
        finishButton.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View view) {
                startActivity(new Intent(FinishGameActivity.this, HomeActivity.class));
                finish();
            }
        });
        final View restartButton = findViewById(R.finished.restart_button);
        restartButton.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View view) {
                // The ticker speed is reset before GameActivity is started, so the new game begins
                // from that reset state.
                ClockCounterThread.resetTickerSpeed();
                startActivity(new Intent(FinishGameActivity.this, GameActivity.class));
                finish();
            }
        });
    }

}
