/*
 * Hosts the drawing game. onCreate looks up the eight colour buttons and builds one GameState from
 * the screen configurations, the starting colour and a duration counter of 30. Every resume
 * repaints the score digits and calls initializeNextScreen. That method runs the next-screen
 * initializer unless the game is on its last screen, reattaches button listeners and restarts the
 * colour-hint thread. It also rebuilds the writing area and starts a clock ticker if none is
 * running and the ticker is enabled. initializeWritingArea stacks the outline, coloured outline,
 * drawing and optional blinking-hint views, and wires the success, failure and out-of-bounds
 * players to them. onPause stops the clock, animation and hint threads.
 */
package au.com.veltelor.android.drawing.ui.game;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;

import au.com.veltelor.android.drawing.R;
import au.com.veltelor.android.drawing.configurations.ColorType;
import au.com.veltelor.android.drawing.configurations.GameState;
import au.com.veltelor.android.drawing.configurations.ScreenConfiguration;
import au.com.veltelor.android.drawing.configurations.ScreenConfigurationFactory;
import au.com.veltelor.android.drawing.drawings.DrawPoint;
import au.com.veltelor.android.drawing.drawings.DrawPointFactory;
import au.com.veltelor.android.drawing.drawings.DrawPointScale;
import au.com.veltelor.android.drawing.registry.ApplicationPropertiesRegistry;
import au.com.veltelor.android.drawing.ui.AbstractDrawingActivity;
import au.com.veltelor.android.drawing.ui.utils.NumericalImageInitializer;

import java.util.List;

/**
 * 
 * Main activity for the drawing game
 * 
 */
public class GameActivity extends AbstractDrawingActivity {

	/**
	 * Starting value of the single duration counter created in onCreate.
	 */
	private static final int STARTING_COUNTER = 30;

	/**
	 * Passed to GameState and used as the initial value of colorType; initializeStartingColor
	 * lights the matching green button.
	 */
	private static final ColorType STARTING_COLOR = ColorType.GREEN;

	private ApplicationPropertiesRegistry applicationPropertiesRegistry;	
	
	private ImageButton button_blue;
	private ImageButton button_red;
	private ImageButton button_orange;
	private ImageButton button_green;
	private ImageButton button_pink;
	private ImageButton button_yellow;
	private ImageButton button_aqua;
	private ImageButton button_gray;
	
	/**
	 * Read when initializeWritingArea builds a WritingView; setColorType replaces it.
	 */
	private ColorType colorType = STARTING_COLOR;
	
	private GameState gameState;
	
	private NextScreenInitializer nextScreenInitializer;
	
	private NumericalImageInitializer numericalImageInitializer;
	
	/**
	 * Null before the first initializeNextScreen and again after cleanupBetweenScreens.
	 */
	private AutomaticColorHintThread automaticColorHintThread;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.game);
		// Lets the game take input; GameOverEventListener clears this flag and
		// FailureScreenFinishedPlayingListener sets it again.
		GameState.active = true;
		applicationPropertiesRegistry = new ApplicationPropertiesRegistry(this);
		button_blue = (ImageButton) findViewById(R.game.button_blue);
		button_green = (ImageButton) findViewById(R.game.button_green);
		button_orange= (ImageButton) findViewById(R.game.button_orange);
		button_pink= (ImageButton) findViewById(R.game.button_pink);
		button_red = (ImageButton) findViewById(R.game.button_red);
		button_yellow= (ImageButton) findViewById(R.game.button_yellow);
		button_aqua= (ImageButton) findViewById(R.game.button_aqua);
		button_gray= (ImageButton) findViewById(R.game.button_gray);
		
		ScreenConfigurationFactory configurationFactory = new ScreenConfigurationFactory();
		
		// Built once per activity, so the remaining time carries over from screen to screen
		// instead of restarting.
		GameDurationCounter gameDurationCounter = new GameDurationCounter(STARTING_COUNTER);
		gameState = new GameState(configurationFactory.create(), STARTING_COLOR, gameDurationCounter);
		
		nextScreenInitializer = new NextScreenInitializer(gameState, this);
		numericalImageInitializer = new NumericalImageInitializer(NumbersToScoreDrawableFactory.NUMBER_TO_SCORE_DRAWABLES);
		initializeStartingColor();
	}

	@Override
	protected void onResume() {
		super.onResume();
		initializeAdmob();
		
		ImageView hundredsView = (ImageView) findViewById(R.game.header_score_hundreds);
		ImageView tensView = (ImageView) findViewById(R.game.header_score_tens);
		ImageView singlesView = (ImageView) findViewById(R.game.header_score_singles);
		// Repainted from the current score on every resume, not only on creation.
		numericalImageInitializer.initialize(hundredsView, tensView, singlesView, gameState.getCurrentScore());
		initializeNextScreen();
	}
	
	@Override
	protected void onPause() {
		super.onPause();
		pauseAdmob();
		// Clearing the shared flag ends the ticker loop at its next check. On the next resume
		// isNotRunning is true, so initializeNextScreen starts a fresh ticker.
		ClockCounterThread.setRunning(false);
		SlideInAndPlayAnimationThread.setRunning(false);
		cleanupBetweenScreens();
	}
	
	@Override
	protected void onDestroy() {
		// Admob cleanup runs before super.onDestroy tears the activity down.
		cleanupAdmob();
		super.onDestroy();
	}

	/**
	 * Called from initializeNextScreen and, on the UI thread, from
	 * FailureScreenFinishedPlayingListener, so a failed attempt redraws the same screen from
	 * scratch.
	 */
	protected void initializeWritingArea() {

		DisplayMetrics metrics = new DisplayMetrics();
		Display defaultDisplay = getWindowManager().getDefaultDisplay();
		defaultDisplay.getMetrics(metrics);

		int widthPixels = metrics.widthPixels;
		// Because the height is taken from widthPixels, the points are scaled into a square as
		// wide as the screen.
		int heightPixels = metrics.widthPixels;	// Assumes the height is always the same as the width

		int writing_area_padding = getResources().getDimensionPixelSize(R.dimen.writing_area_padding);
		int writing_area_height_padding = getResources().getDimensionPixelSize(R.dimen.writing_area_height_padding);
		DrawPointScale drawPointScale = new DrawPointScale(widthPixels, heightPixels, writing_area_padding, writing_area_height_padding);
		
		FrameLayout writing_area = (FrameLayout) findViewById(R.game.writing_area);
		
		int writing_detection_intermediate_points_every_x = getResources().getDimensionPixelSize(R.dimen.writing_detection_intermediate_points_every_x);
		int withinBoundsToleranceLevel = getResources().getDimensionPixelSize(R.dimen.withinBoundsToleranceLevel);
		
		ScreenConfiguration currentScreenConfiguration = gameState.getCurrentScreenConfiguration().getScreenConfiguration();
		DrawPointFactory drawPointFactory = currentScreenConfiguration.getDrawPointFactory();
		
		// The same drawPoints list goes to both outline views and to the WritingView, so touches
		// are tested against the points that are drawn.
		List<DrawPoint> drawPoints = drawPointFactory.createPoints(drawPointScale, writing_detection_intermediate_points_every_x, withinBoundsToleranceLevel);
		
		OutlineView outlineView = new OutlineView(this, drawPoints, drawPointFactory.createJoints(drawPointScale));
		
		// A second outline in the screen's own colour, hidden until AllPointsHitListener, which
		// receives it through setColoredOutlineView, shows it.
		OutlineView coloredOutlineView = new OutlineView(this, drawPoints, drawPointFactory.createJoints(drawPointScale), currentScreenConfiguration.getColorType().getColor(), false, false);
		BlinkingPointView blinkingPointView = null;
		AdditionalTouchHandler additionalTouchHandler;
		// With hints off, an empty handler is passed instead, so WritingView always gets a
		// non-null touch handler.
		if (applicationPropertiesRegistry.isHintsShown()){
			blinkingPointView = new BlinkingPointView(this, drawPointFactory.createBlinkingPoints(drawPointScale, this), currentScreenConfiguration.getColorType().getColor());
			additionalTouchHandler = blinkingPointView;
		} else {
			additionalTouchHandler = new AdditionalTouchHandler() {
				@Override
				public void handleTouch(MotionEvent event) {
				}
			};
		}
		
		coloredOutlineView.setVisibility(View.GONE);
		
		
		SuccessScreenFinishedPlayingListener onFinishPlayListener = new SuccessScreenFinishedPlayingListener(this);
		SuccessScreenPlayer successScreenPlayer = new SuccessScreenPlayer(this, gameState, onFinishPlayListener);

		// The same failure player serves both the completion listener and the out-of-bounds
		// listener.
		FailureScreenPlayer failureScreenPlayer = new FailureScreenPlayer(this, gameState, new FailureScreenFinishedPlayingListener(this));
		AllPointsHitListener onCompleteListener = new AllPointsHitListener(this, gameState, successScreenPlayer, failureScreenPlayer);
		
		// Both setters below must run before touches arrive, because the completion listener works
		// on these views.
		WritingView writingView = new WritingView(this, colorType, drawPoints, new OutOfBoundsListener(failureScreenPlayer, this), onCompleteListener, additionalTouchHandler);
		onCompleteListener.setColoredOutlineView(coloredOutlineView);
		onCompleteListener.setWritingView(writingView);
		
		// Ensure no hanging images remain before resetting them
		for (int i=0; i < writing_area.getChildCount(); i++){
			View child = writing_area.getChildAt(i);
			child.clearAnimation();
			child.setAnimation(null);
		}
		// The layout is emptied every time, so views from the previous screen or the failed
		// attempt do not pile up.
		writing_area.removeAllViews();
		
		// Add order sets the stacking: the plain outline at the bottom, then the coloured outline,
		// then the drawing view, and the blinking points on top.
		writing_area.addView(outlineView, LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT);
		writing_area.addView(coloredOutlineView, LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT);
		writing_area.addView(writingView, LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT);
		
		if (blinkingPointView != null){
			writing_area.addView(blinkingPointView, LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT);
			
			Animation blinkingAnimation = AnimationUtils.loadAnimation(this, R.anim.blinking_points);
			
			// Any earlier animation is cleared before the blink restarts on the new view.
			blinkingPointView.clearAnimation();
			blinkingPointView.startAnimation(blinkingAnimation);
		}
	}
	
	/**
	 * Stops any earlier hint thread before starting another, so only one runs per screen.
	 */
	private void reInitializeHintsThread() {
		if (automaticColorHintThread != null){
			automaticColorHintThread.stopGracefully();
			automaticColorHintThread = null;
		}
		
		automaticColorHintThread = new AutomaticColorHintThread(this, gameState);
		automaticColorHintThread.start();
	}

	/**
	 * Stops the automatic colour hint thread, if any
	 */
	void cleanupBetweenScreens() {
		// Shared by onPause and by screen changes; calling it twice is harmless because the field
		// is nulled.
		if (automaticColorHintThread != null){
			automaticColorHintThread.stopGracefully();
			
			automaticColorHintThread = null;
		}
	}

	public void initializeNextScreen() {
		// Only a resume reaches here on the last screen: there is no next one, so it is rebuilt.
		if (!gameState.isLastScreen()) {
			nextScreenInitializer.initialize();
		}
		
		// Listeners are attached again on every call so that each one captures the current
		// gameState.
		initializeButtons();
		reInitializeHintsThread();
		initializeWritingArea();
		// Set again here because the game-over and failure paths change this flag.
		GameState.active = true;
		// Keeps a single ticker across screens. A new one is created only when none is flagged as
		// running and GameState.useClockTicker is set; its run() replaces current, so any older
		// ticker still sleeping exits.
		if (ClockCounterThread.isNotRunning() && GameState.useClockTicker){
			new ClockCounterThread(this, gameState, new GameOverEventListener(this, gameState)).start();
		}
	}

	private void initializeStartingColor() {
		// Only the green button is lit, to match STARTING_COLOR.
		button_green.setImageResource(R.drawable.game_button_green_on);
	}

	private void initializeButtons() {
		initializeOnClickForColorButton(R.drawable.game_button_blue_on, ColorType.BLUE, button_blue);
		initializeOnClickForColorButton(R.drawable.game_button_red_on, ColorType.RED, button_red);
		initializeOnClickForColorButton(R.drawable.game_button_orange_on, ColorType.ORANGE, button_orange);
		initializeOnClickForColorButton(R.drawable.game_button_green_on, ColorType.GREEN, button_green);
		initializeOnClickForColorButton(R.drawable.game_button_pink_on, ColorType.PINK, button_pink);
		initializeOnClickForColorButton(R.drawable.game_button_yellow_on, ColorType.YELLOW, button_yellow);
		initializeOnClickForColorButton(R.drawable.game_button_aqua_on, ColorType.AQUA, button_aqua);
		initializeOnClickForColorButton(R.drawable.game_button_gray_on, ColorType.GRAY, button_gray);
	}

	private void initializeOnClickForColorButton(final int onButton, final ColorType colorType, ImageButton imageButton) {
		imageButton.setOnClickListener(new ClickColorButtonListener(this, imageButton, onButton, colorType, gameState));
	}

	/**
	 * Puts all eight buttons back to their unlit drawables.
	 */
	public void resetAllColorButtons() {
		button_blue.setImageResource(R.drawable.game_button_blue);
		button_green.setImageResource(R.drawable.game_button_green);
		button_orange.setImageResource(R.drawable.game_button_orange);
		button_pink.setImageResource(R.drawable.game_button_pink);
		button_red.setImageResource(R.drawable.game_button_red);
		button_yellow.setImageResource(R.drawable.game_button_yellow);
		button_gray.setImageResource(R.drawable.game_button_gray);
		button_aqua.setImageResource(R.drawable.game_button_aqua);
	}

	/**
	 * FailureScreenPlayer calls this from a background thread, so the animation is loaded here and
	 * started on the UI thread. A colour with no case leaves buttonToWiggle null, and nothing
	 * moves.
	 */
	public void wiggleColor(ColorType colorType) {
		ImageButton buttonToWiggle = null;
		switch (colorType){
		case AQUA:
			buttonToWiggle = button_aqua;
			break;
		case BLUE:
			buttonToWiggle = button_blue;
			break;
		case GRAY:
			buttonToWiggle = button_gray;
			break;
		case GREEN:
			buttonToWiggle = button_green;
			break;
		case ORANGE:
			buttonToWiggle = button_orange;
			break;
		case PINK:
			buttonToWiggle = button_pink;
			break;
		case RED:
			buttonToWiggle = button_red;
			break;
		case YELLOW:
			buttonToWiggle = button_yellow;
			break;
		}
		
		final Animation animation = AnimationUtils.loadAnimation(this, R.anim.color_button_hint);
		
		if (buttonToWiggle != null){
			final ImageButton finalButtonToWiggle = buttonToWiggle;
			runOnUiThread(new Runnable() {
				
				@Override
				public void run() {
					finalButtonToWiggle.clearAnimation();
					finalButtonToWiggle.startAnimation(animation);
				}
			});
		}
		
	}

	/**
	 * Affects only WritingViews built after this call.
	 */
	public void setColorType(ColorType colorType) {
		this.colorType = colorType;
	}

}
