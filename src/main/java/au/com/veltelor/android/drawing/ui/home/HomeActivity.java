/*
 * Drives the home screen: it shows a loading animation while an ApplicationBootstrapper runs on a
 * background thread, then reveals the titles and buttons in a timed sequence. onCreate binds the
 * views, hides them all, attaches click handlers and starts the bootstrap; onResume runs again on
 * each return to the screen, counting opens for ads and history and redrawing the high score.
 * Worker threads sleep between steps and post each view change back through runOnUiThread, because
 * views may only be touched on the UI thread. The bootstrapped flag, set at the end of bootstrap,
 * lets onResume take over the rating prompt once loading is done.
 */
package au.com.veltelor.android.drawing.ui.home;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import au.com.veltelor.android.drawing.R;
import au.com.veltelor.android.drawing.ads.AdRegistry;
import au.com.veltelor.android.drawing.configurations.GameState;
import au.com.veltelor.android.drawing.registry.ApplicationPropertiesRegistry;
import au.com.veltelor.android.drawing.registry.GameHistoryRegistry;
import au.com.veltelor.android.drawing.registry.RatingRegistry;
import au.com.veltelor.android.drawing.ui.AbstractDrawingActivity;
import au.com.veltelor.android.drawing.ui.bootstrap.ApplicationBootstrapListener;
import au.com.veltelor.android.drawing.ui.bootstrap.ApplicationBootstrapper;
import au.com.veltelor.android.drawing.ui.game.ClockCounterThread;
import au.com.veltelor.android.drawing.ui.game.GameActivity;
import au.com.veltelor.android.drawing.ui.game.NumbersToScoreDrawableFactory;
import au.com.veltelor.android.drawing.ui.game.TutorialActivity;
import au.com.veltelor.android.drawing.ui.rating.RateMeDialog;
import au.com.veltelor.android.drawing.ui.utils.NumericalImageInitializer;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class HomeActivity extends AbstractDrawingActivity {

	private static final String MY_INTERSTITIAL_UNIT_ID = "YOUR_INTERSTITIAL_AD_UNIT_ID";

	private AdRegistry adRegistry;

	private ApplicationPropertiesRegistry applicationPropertiesRegistry;

	private GameHistoryRegistry gameHistoryRegistry;

	private ImageView hints_button;

	private InterstitialAd interstitial;

	private NumericalImageInitializer numericalImageInitializer;

	private View rateButton;

	private RatingRegistry ratingRegistry;

	private View start_button;

	private View start_button_container;

	private ImageView timer_configuration_button;

	private View title_draw;

	private View title_kids;

	private View title_quick;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.home);

		adRegistry = new AdRegistry(this);
		applicationPropertiesRegistry = new ApplicationPropertiesRegistry(this);

		title_kids = findViewById(R.home.title_kids);
		title_draw = findViewById(R.home.title_draw);
		title_quick = findViewById(R.home.title_quick);

		start_button = findViewById(R.home.start_button);
		start_button_container = findViewById(R.home.start_button_container);

		rateButton = findViewById(R.home.rate_button);
		timer_configuration_button = (ImageView) findViewById(R.home.timer_configuration_button);
		hints_button = (ImageView) findViewById(R.home.hints_button);

		// The view fields are assigned just above and must be set before this call, or it fails on
		// a null view. Hiding them here stops the controls from flashing before the reveal
		// sequence.
		resetAllVisibility();

		gameHistoryRegistry = new GameHistoryRegistry(this);
		ratingRegistry = new RatingRegistry(this);

		// Built in onCreate because onResume, which always follows onCreate, uses it in
		// initializeHighScore.
		numericalImageInitializer = new NumericalImageInitializer(NumbersToScoreDrawableFactory.NUMBER_TO_SCORE_DRAWABLES);

		startInitializationAnimation();

		// Returns at once, since the work happens on a new thread, so the click handlers below are
		// attached while loading is still in progress.
		bootstrap();

		initializeStartButton();
		initializeRateButton();
		initializeTimerConfigurationButton();
		initializeHintsConfigurationButton();

		// Runs again after the listeners are attached so every control stays hidden until
		// animateThings reveals it.
		resetAllVisibility();
	}

	private void initializeTimerConfigurationButton() {
		initializeTimerConfigurationButtonImage(timer_configuration_button);
		timer_configuration_button.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View view) {
				// Flips a shared static flag that other screens can read. Unlike the hints
				// setting, it is not written to applicationPropertiesRegistry here.
				GameState.useClockTicker = !GameState.useClockTicker;
				initializeTimerConfigurationButtonImage(timer_configuration_button);
			}
		});
	}

	private void initializeHintsConfigurationButton() {
		boolean isHintsShown = applicationPropertiesRegistry.isHintsShown();
		initializeHintsConfigurationButtonImage(hints_button, isHintsShown);
		hints_button.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View view) {
				// Reads the stored value again on each click, rather than using the one captured
				// at setup, so repeated taps alternate correctly.
				boolean hintsShown = !applicationPropertiesRegistry.isHintsShown();
				applicationPropertiesRegistry.setHintsShown(hintsShown);
				initializeHintsConfigurationButtonImage(hints_button, hintsShown);
			}
		});
	}

	private void initializeTimerConfigurationButtonImage(ImageView button) {
		if (GameState.useClockTicker) {
			button.setImageResource(R.drawable.home_button_timer_activated);
		} else {
			button.setImageResource(R.drawable.home_button_timer_deactivated);
		}
	}

	private void initializeHintsConfigurationButtonImage(ImageView button, boolean hintsShown) {
		if (hintsShown) {
			button.setImageResource(R.drawable.home_button_hints_on);
		} else {
			button.setImageResource(R.drawable.home_button_hints_off);
		}
	}

	private void initializeInterstitial() {
		// Counts every resume before the check, so the registry decides from the updated count
		// whether this visit gets an ad.
		adRegistry.increaseOpenCount();
		if (adRegistry.isTimeToShowInterstitial()) {
			interstitial = new InterstitialAd(this);
			interstitial.setAdUnitId(MY_INTERSTITIAL_UNIT_ID);
			AdRequest adRequest = new AdRequest.Builder().build();
			interstitial.loadAd(adRequest);
			// The ad is shown only when loading completes; if it never loads, nothing is shown.
			interstitial.setAdListener(new AdListener() {
				@Override
				public void onAdLoaded() {
					super.onAdLoaded();
					if (interstitial != null) {
						interstitial.show();
					}
				}
			});
		}
	}

	private void startInitializationAnimation() {
		Animation animation = AnimationUtils.loadAnimation(this, R.anim.initialization_loading_background);
		View menu_loading_border = findViewById(R.home.menu_loading_border);
		// Clearing first makes a repeated call restart the animation from its beginning rather
		// than leave an older one attached.
		menu_loading_border.clearAnimation();
		menu_loading_border.startAnimation(animation);
	}

	private void bootstrap() {
		new Thread() {
			public void run() {
				ApplicationBootstrapper applicationBootstrapper = new ApplicationBootstrapper();
				applicationBootstrapper.bootstrap(HomeActivity.this, new ApplicationBootstrapListener() {
					public void onFinish() {

						// Sleeps on the thread that calls onFinish, never the UI thread directly,
						// so the loading animation keeps running for one more second after the
						// work ends.
						sleepSafely(1000);

						runOnUiThread(new Runnable() {
							public void run() {
								Animation animation = AnimationUtils.loadAnimation(HomeActivity.this, R.anim.initialization_loading_finished);
								View loading_stuff_container = findViewById(R.home.loading_stuff_container);
								loading_stuff_container.clearAnimation();
								loading_stuff_container.startAnimation(animation);
							}
						});

						// animateThings starts its own thread, so this returns at once and the 300
						// ms sleep below overlaps the reveal.
						animateThings();
						sleepSafely(300);

						// Runs about 300 ms after the fade-out was posted, which lets the
						// finishing animation play before the container is removed from layout.
						runOnUiThread(new Runnable() {
							public void run() {
								findViewById(R.home.loading_stuff_container).setVisibility(View.GONE);
							}
						});

						// Set only after the loading container is hidden. From this point onResume
						// handles the rating prompt on later returns to the screen.
						bootstrapped = true;

						runOnUiThread(new Runnable() {
							public void run() {
								// A user who left during loading may have closed the activity; a
								// dialog on a finishing activity is skipped.
								if (!isFinishing()) {
									ratingRegistry.opened();
									if (ratingRegistry.isTimeToRate()) {
										try {
											new RateMeDialog(HomeActivity.this).show();
										} catch (Exception ex) {
											ex.printStackTrace();
										}
									}
								}
							}
						});

					}
				});
			}
		}.start();
	}

	/**
	 * Written on the bootstrap thread and read in onResume. Until it is true, the rating check in
	 * onResume is skipped, so the first check comes from the bootstrap path.
	 */
	private boolean bootstrapped = false;

	@Override
	protected void onResume() {
		super.onResume();

		// Runs on every return, including the first after onCreate, so each visit counts toward
		// the interstitial schedule.
		initializeInterstitial();

		gameHistoryRegistry.incrementOpenTimes();
		// Redone on each resume so that a new high score from a finished game shows when the user
		// comes back.
		initializeHighScore();

		if (bootstrapped && !isFinishing()) {
			ratingRegistry.opened();
			if (ratingRegistry.isTimeToRate()) {
				try {
					new RateMeDialog(HomeActivity.this).show();
				} catch (Exception ex) {
					ex.printStackTrace();
				}
			}
		}
	}

	private void resetAllVisibility() {
		title_kids.setVisibility(View.GONE);
		title_draw.setVisibility(View.GONE);
		title_quick.setVisibility(View.GONE);
		start_button.setVisibility(View.GONE);
		start_button_container.setVisibility(View.GONE);
		rateButton.setVisibility(View.GONE);
		timer_configuration_button.setVisibility(View.GONE);
		hints_button.setVisibility(View.GONE);
	}

	private void animateThings() {
		new Thread() {
			public void run() {
				runOnUiThread(new Runnable() {
					public void run() {
						// Timings below are relative to this thread's start: containers at 0 ms,
						// first title at 200, second at 600, third at 1000, and the four buttons
						// together at 1600.
						findViewById(R.home.main_stuff_container).setVisibility(View.VISIBLE);
					}
				});

				// The sleeps run on this worker thread, which keeps the UI thread free to draw
				// each step as it is posted.
				sleepSafely(200);

				runOnUiThread(new Runnable() {
					public void run() {
						Animation home_title = AnimationUtils.loadAnimation(HomeActivity.this, R.anim.home_title);
						title_kids.clearAnimation();
						title_kids.startAnimation(home_title);
						title_kids.setVisibility(View.VISIBLE);
					}
				});

				sleepSafely(400);

				runOnUiThread(new Runnable() {
					public void run() {
						// The middle title uses the inverse animation, so it enters differently
						// from the first and third titles.
						Animation home_title = AnimationUtils.loadAnimation(HomeActivity.this, R.anim.home_title_inverse);
						title_draw.clearAnimation();
						title_draw.startAnimation(home_title);
						title_draw.setVisibility(View.VISIBLE);
					}
				});

				sleepSafely(400);

				runOnUiThread(new Runnable() {
					public void run() {
						Animation home_title = AnimationUtils.loadAnimation(HomeActivity.this, R.anim.home_title);
						title_quick.clearAnimation();
						title_quick.startAnimation(home_title);
						title_quick.setVisibility(View.VISIBLE);
					}
				});

				sleepSafely(600);

				runOnUiThread(new Runnable() {
					public void run() {
						Animation startButtonAnimation = AnimationUtils.loadAnimation(HomeActivity.this, R.anim.home_start_button);
						start_button_container.clearAnimation();
						start_button_container.startAnimation(startButtonAnimation);
						start_button_container.setVisibility(View.VISIBLE);
						start_button.setVisibility(View.VISIBLE);

						Animation rateMeButtonAnimation = AnimationUtils.loadAnimation(HomeActivity.this, R.anim.home_start_button);
						rateButton.clearAnimation();
						rateButton.startAnimation(rateMeButtonAnimation);
						rateButton.setVisibility(View.VISIBLE);

						// Each view gets its own Animation instance loaded from the same resource
						// rather than sharing one.
						Animation timer_configuration_buttonAnimation = AnimationUtils.loadAnimation(HomeActivity.this, R.anim.home_start_button);
						timer_configuration_button.clearAnimation();
						timer_configuration_button.startAnimation(timer_configuration_buttonAnimation);
						timer_configuration_button.setVisibility(View.VISIBLE);

						Animation hints_buttonAnimation = AnimationUtils.loadAnimation(HomeActivity.this, R.anim.home_start_button);
						hints_button.clearAnimation();
						hints_button.startAnimation(hints_buttonAnimation);
						hints_button.setVisibility(View.VISIBLE);

					}
				});
			}
		}.start();
	}

	private void sleepSafely(int duration) {
		try {
			// An interrupt ends the wait early and is swallowed, so the caller just goes on with a
			// shorter pause.
			Thread.sleep(duration);
		} catch (InterruptedException ex) {
			// Do nothing
		}
	}

	private void initializeHighScore() {
		int highScore = gameHistoryRegistry.getHighScore();
		ImageView header_score_hundreds = (ImageView) findViewById(R.home.header_score_hundreds);
		ImageView header_score_tens = (ImageView) findViewById(R.home.header_score_tens);
		ImageView header_score_singles = (ImageView) findViewById(R.home.header_score_singles);
		// The score is spread over three image views, hundreds, tens and singles, by
		// NumericalImageInitializer using the digit drawables supplied in onCreate.
		numericalImageInitializer.initialize(header_score_hundreds, header_score_tens, header_score_singles, highScore);
	}

	private void initializeStartButton() {
		View startButton = findViewById(R.home.start_button);
		startButton.setOnClickListener(new OnClickListener() {
			public void onClick(View view) {
				// Reset before each launch so every new game or tutorial starts from the initial
				// ticker speed, whatever the last game reached.
				ClockCounterThread.resetTickerSpeed();
				// Depends on the open count that onResume increments, so a first-time user is sent
				// to the tutorial instead of straight into a game.
				if (gameHistoryRegistry.isFirstOpenTime()) {
					startActivity(new Intent(HomeActivity.this, TutorialActivity.class));
				} else {
					startActivity(new Intent(HomeActivity.this, GameActivity.class));
				}
			}
		});
	}

	private void initializeRateButton() {
		rateButton.setOnClickListener(new OnClickListener() {
			public void onClick(View view) {
				// Marked before the store is opened, so the user counts as having rated even if no
				// app can handle the link.
				ratingRegistry.markHasRated();
				Intent intent = new Intent(Intent.ACTION_VIEW);
				Uri marketUri = Uri.parse("market://details?id=au.com.veltelor.android.drawing");
				intent.setData(marketUri);
				try {
					startActivity(intent);
				} catch (ActivityNotFoundException e) {
					// No app store on this device to open the listing.
				}
			}
		});
	}
}
