/*
 * Shows the tutorial layout and, when its continue button is tapped, opens the game screen.
 */
package au.com.veltelor.android.drawing.ui.game;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import au.com.veltelor.android.drawing.R;
import au.com.veltelor.android.drawing.ui.AbstractDrawingActivity;

public class TutorialActivity extends AbstractDrawingActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.tutorial);

		View continue_button = findViewById(R.tutorial.continue_button);
		
		continue_button.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				startActivity(new Intent(TutorialActivity.this, GameActivity.class));
				// Finishing removes the tutorial from the back stack, so pressing Back in the game
				// does not return here.
				finish();
			}
		});
	}
}
