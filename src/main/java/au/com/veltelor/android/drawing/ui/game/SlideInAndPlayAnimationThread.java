/*
 * Plays the success sequence after a screen is completed, on a background thread, then signals the
 * listener so the next screen can start. Each step posts its view changes to the UI thread and
 * sleeps on this thread to pace them. The container and reward image slide in, and the earned
 * stars light one after another. The bonus time and score then count up on a second thread while
 * the shape and reward words are spoken, and finally everything slides out and is reset. A static
 * running flag, set true by the constructor and cleared through setRunning, is checked between
 * steps, so the sequence can stop midway; in that case the listener is not called.
 */
package au.com.veltelor.android.drawing.ui.game;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;

import au.com.veltelor.android.drawing.R;
import au.com.veltelor.android.drawing.configurations.CompletedScreen;
import au.com.veltelor.android.drawing.configurations.GameState;
import au.com.veltelor.android.drawing.configurations.RewardImage;
import au.com.veltelor.android.drawing.configurations.RewardImageWord;
import au.com.veltelor.android.drawing.configurations.ScreenConfigType;
import au.com.veltelor.android.drawing.configurations.ScreenConfiguration;
import au.com.veltelor.android.drawing.configurations.timings.TimeIncrement;
import au.com.veltelor.android.drawing.sounds.SoundPoolPlayer;
import au.com.veltelor.android.drawing.ui.utils.NumericalImageInitializer;
import au.com.veltelor.android.drawing.utils.GeneralEventListener;

import java.util.List;

class SlideInAndPlayAnimationThread extends Thread {

	/**
	 * Static, so one flag is shared by every instance. It is volatile so that a change made on
	 * another thread is seen by the checks in run. Constructing a new instance sets it back to
	 * true.
	 */
	private static volatile boolean running = false;

	/**
	 * Passed to sleepSafely, which ignores waits of 10 ms or less, so there is no pause before the
	 * listener fires.
	 */
	private static final int TIME_BETWEEN_SCREENS = 0;
	public static final int SLEEP_AFTER_INCREMENTING_SCORE_AND_TIME = 700;
	private static final int SLEEP_AFTER_ADDITIONAL_TIME_ANIMATION = 500;
	private static final int SLEEP_AFTER_STARS = 200;
	/**
	 * How long each star stays glowing before it drops to its unlit filled image.
	 */
	private static final int SLEEP_BETWEEN_STARS = 400;
	
	private final NumericalImageInitializer numericalImageInitializer;
	
	private final GameActivity activity;
	private final GameState gameState;
	private final SoundPoolPlayer soundPoolPlayer;
	private final GeneralEventListener onFinishPlayListener;

	
	public SlideInAndPlayAnimationThread(GameActivity activity, SoundPoolPlayer soundPoolPlayer, GeneralEventListener onFinishPlayListener, GameState gameState) {
		running = true;
		this.activity = activity;
		this.soundPoolPlayer = soundPoolPlayer;
		this.onFinishPlayListener = onFinishPlayListener;
		this.gameState = gameState;
		// Writes a score value across the three header score digit images, using the score digit
		// drawables.
		this.numericalImageInitializer = new NumericalImageInitializer(NumbersToScoreDrawableFactory.NUMBER_TO_SCORE_DRAWABLES);
	}

	@Override
	public void run() {
		
		// Views are looked up once here and captured by the Runnables below; every change to them
		// is posted to the UI thread.
		final View success_container_border 		= activity.findViewById(R.game.success_container_border);
		final LinearLayout header_border_bottom		= (LinearLayout)activity.findViewById(R.game.header_border_bottom);
		final ImageView success_reward_image 		= (ImageView)activity.findViewById(R.game.success_reward_image);
		final View success_container_increment_time	= activity.findViewById(R.game.success_container_increment_time);
		final View success_container_increment_score= activity.findViewById(R.game.success_container_increment_score);
		final ImageView success_increment_score 	= (ImageView)activity.findViewById(R.game.success_increment_score);
		final ImageView success_star_1 				= (ImageView)activity.findViewById(R.game.success_star_1);
		final ImageView success_star_2 				= (ImageView)activity.findViewById(R.game.success_star_2);
		final ImageView success_star_3 				= (ImageView)activity.findViewById(R.game.success_star_3);

		//the header clock and score images
		final ImageView hundredsView					= (ImageView)activity.findViewById(R.game.counter_seconds_hundreds);
		final ImageView tensView					= (ImageView)activity.findViewById(R.game.counter_seconds_tens);
		final ImageView singlesView					= (ImageView)activity.findViewById(R.game.counter_seconds_singles);
		final ImageView header_score_hundreds		= (ImageView)activity.findViewById(R.game.header_score_hundreds);
		final ImageView header_score_tens			= (ImageView)activity.findViewById(R.game.header_score_tens);
		final ImageView header_score_singles		= (ImageView)activity.findViewById(R.game.header_score_singles);

		// Hides both increment containers and shows all three stars empty, so nothing left from an
		// earlier success is visible.
		resetEverything(success_container_increment_time, success_star_1, success_star_2, success_star_3, success_container_increment_score);
		
		// Each later check of running comes after a step that can take time, so a stop request
		// ends the sequence at the next check.
		if(running) {

			initializePlusScore(success_increment_score);
			
			initializeRewardImage(success_reward_image);

			if(running) {
				
				// Animations are loaded on this thread before posting, so the Runnable only has to
				// start them.
				final Animation slideInAnimation = AnimationUtils.loadAnimation(activity, R.anim.slide_in_success_container);
				final Animation rewardImageAnimation = AnimationUtils.loadAnimation(activity, R.anim.reward_image_shown);
				
				activity.runOnUiThread(new Runnable() {
					@Override
					public void run() {
						success_container_border.startAnimation(slideInAnimation);
						success_container_border.setVisibility(View.VISIBLE);
						success_reward_image.clearAnimation();
						success_reward_image.startAnimation(rewardImageAnimation);
					}
				});
				
				// Gives the slide-in and reward animations time to play before the stars begin.
				sleepSafely(1000);
				
				if(running) {
					
					CompletedScreen completedScreen = gameState.getCurrentScreenConfiguration();
					
					if( running ) {

						// Stars are animated cumulatively. A screen reporting two stars runs the
						// one-star step and then the two-star step, each glowing for
						// SLEEP_BETWEEN_STARS, so about 800 ms in all.
						if(completedScreen.isOneStar()) {
							animateOneStar(success_star_1, success_star_2, success_star_3);
						}
						if(completedScreen.isTwoStar()) {
							animateOneStar(success_star_1, success_star_2, success_star_3);
							animateTwoStar(success_star_1, success_star_2, success_star_3);
						}
						if(completedScreen.isThreeStar()) {
							animateOneStar(success_star_1, success_star_2, success_star_3);
							animateTwoStar(success_star_1, success_star_2, success_star_3);
							animateThreeStar(success_star_1, success_star_2, success_star_3);
						}

						if(running) {
							
							//the additional time and score run on their own thread while the shape is read out
							new Thread() {
								@Override
								public void run() {
									animateInAdditionalTimeAndScore(success_container_increment_time, success_container_increment_score);
									incrementAdditionalScoresAndTime(hundredsView, tensView, singlesView, header_score_hundreds, header_score_tens, header_score_singles);
									animateOutAdditionalTimeAndScore(success_container_increment_time, success_container_increment_score);
								}
							}.start();

							if(running) {

								readOutShapeAgain(completedScreen);

								// The count-up thread is not joined; this pause is the only
								// spacing between the end of the speech and the slide-out.
								sleepSafely(SLEEP_AFTER_INCREMENTING_SCORE_AND_TIME);

								if(running) {

									final Animation slideOutAnimation = AnimationUtils.loadAnimation(activity, R.anim.slide_out_success_container);
									activity.runOnUiThread(new Runnable() {
										@Override
										public void run() {
											success_container_border.startAnimation(slideOutAnimation);
											// The same Animation object drives both views, so they
											// slide out together.
											header_border_bottom.startAnimation(slideOutAnimation);
										}
									});

									// Lets the slide-out play before the views are hidden.
									sleepSafely(500);

									if(running) {
										activity.runOnUiThread(new Runnable() {
											@Override
											public void run() {
												success_container_border.setVisibility(View.GONE);
												header_border_bottom.setVisibility(View.GONE);
												success_reward_image.clearAnimation();
											}
										});

										if(running) {
											// Resets the stars and increment containers so the
											// next success starts from the empty state.
											resetEverything(success_container_increment_time, success_star_1, success_star_2, success_star_3, success_container_increment_score);
											sleepSafely(TIME_BETWEEN_SCREENS);
											
											if(running) {
												// Reached only when the whole sequence ran without
												// running being cleared.
												onFinishPlayListener.onEvent();
											}
										}
									}
								}
							}
						}
					}
				}
			}
		}
	}

	/**
	 * Clearing this from another thread stops every sequence in progress at its next check. It
	 * does not cut short a sleep already under way.
	 */
	public static void setRunning(boolean value) {
		running = value;
	}

	/**
	 * Reads the reward image on this thread and posts only the setImageResource call to the UI
	 * thread.
	 */
	private void initializeRewardImage(final ImageView image) {
		final RewardImage rewardImage = gameState.getCurrentScreenConfiguration().getRewardImage();
		activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				image.setImageResource(rewardImage.getImageResource());
			}
		});
	}


	/**
	 * Picks the plus-score image for 0 to 3 stars; any other count leaves the image as it was. The
	 * star count is read on the UI thread, when the Runnable runs.
	 */
	private void initializePlusScore(final ImageView success_increment_score) {
		activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				int stars = gameState.getCurrentScreenConfiguration().getStars();
				switch(stars) {
				case 0: success_increment_score.setImageResource(R.drawable.score_plus_zero); break;
				case 1: success_increment_score.setImageResource(R.drawable.score_plus_one); break;
				case 2: success_increment_score.setImageResource(R.drawable.score_plus_two); break;
				case 3: success_increment_score.setImageResource(R.drawable.score_plus_three); break;
				}
			}
		});
	}

	/**
	 * Speaks the shape name, then each reward word in order. After starting each clip it sleeps
	 * that clip's duration, so the next one starts only once that time has passed. The call blocks
	 * this thread for the sum of the durations.
	 */
	private void readOutShapeAgain(CompletedScreen completedScreen) {
		ScreenConfiguration screenConfiguration = completedScreen.getScreenConfiguration();
		ScreenConfigType screenConfigType = screenConfiguration.getScreenConfigType();
		
		soundPoolPlayer.playReliably(screenConfigType.getSoundResource());
		sleepSafely(screenConfigType.getSoundDuration());

		RewardImage rewardImage = completedScreen.getRewardImage();
		
		for(RewardImageWord rewardImageWord : rewardImage.getRewardImageWords()) {
			soundPoolPlayer.playReliably(rewardImageWord.getSoundResource());
			sleepSafely(rewardImageWord.getSoundDuration());
		}
	}

	/**
	 * Runs on the count-up thread. If the clock ticker is on, it adds ten units of time, shows
	 * every intermediate duration the counter returns 50 ms apart, then pauses 250 ms. The score
	 * then counts up through stars plus one values ending at the current score. For example, score
	 * 7 with 2 stars shows 5, 6 and 7, 50 ms each, then pauses 100 ms.
	 */
	private void incrementAdditionalScoresAndTime(final ImageView hundredsView, final ImageView tensView, final ImageView singlesView, final ImageView header_score_hundreds, final ImageView header_score_tens, final ImageView header_score_singles) {
		
		if(GameState.useClockTicker) {
			GameDurationCounter gameDurationCounter = gameState.getGameDurationCounter();
			List<SegmentedGameDuration> durations = gameDurationCounter.addTime(TimeIncrement.TEN_UNITS);
			
			for(SegmentedGameDuration duration : durations) {
				// Each digit of the duration is mapped to its clock drawable and held in a final
				// for the Runnable.
				final Integer hundredsResource = NumbersToClockDrawableFactory.NUMBER_TO_CLOCK_DRAWABLES.get(duration.getHundreds());
				final Integer tensResource = NumbersToClockDrawableFactory.NUMBER_TO_CLOCK_DRAWABLES.get(duration.getTens());
				final Integer singlesResource = NumbersToClockDrawableFactory.NUMBER_TO_CLOCK_DRAWABLES.get(duration.getSingles());
				
				activity.runOnUiThread(new Runnable() {
					@Override
					public void run() {
						hundredsView.setImageResource(hundredsResource);
						tensView.setImageResource(tensResource);
						singlesView.setImageResource(singlesResource);
					}
				});
	
				sleepSafely(50);
			}
			
			sleepSafely(250);
		}
		
		int currentScore = gameState.getCurrentScore();
		int stars = gameState.getCurrentScreenConfiguration().getStars();
		int startingStar = currentScore - stars;
		
		for(int i=startingStar; i <= currentScore; ++i) {
			// Copied to a final so each Runnable shows its own value rather than the loop
			// variable.
			final int finalI = i;
			
			activity.runOnUiThread(new Runnable() {
				@Override
				public void run() {

					numericalImageInitializer.initialize(
						header_score_hundreds, 
						header_score_tens, 
						header_score_singles, 
						finalI
					);
				}
			});

			sleepSafely(50);
		}

		sleepSafely(100);
	}

	/**
	 * The score container always slides in, but the time container only when the clock ticker is
	 * on, matching whether time is added. The wait afterwards makes the count-up start after the
	 * slide-in.
	 */
	private void animateInAdditionalTimeAndScore(final View success_container_increment_time, final View success_container_increment_score) {
		
		final Animation slide_in_additional_score = AnimationUtils.loadAnimation(activity, R.anim.slide_in_additional_score);
		final Animation slide_in_additional_time = AnimationUtils.loadAnimation(activity, R.anim.slide_in_additional_time);

		activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				success_container_increment_score.startAnimation(slide_in_additional_score);
				success_container_increment_score.setVisibility(View.VISIBLE);
				
				if(GameState.useClockTicker) {
					success_container_increment_time.startAnimation(slide_in_additional_time);
					success_container_increment_time.setVisibility(View.VISIBLE);
				}
			}
		});
		
		sleepSafely(SLEEP_AFTER_ADDITIONAL_TIME_ANIMATION);
	}
	
	/**
	 * Starts the slide-out animations, waits 300 ms for them, then hides the containers. As in
	 * animateInAdditionalTimeAndScore, the time container is handled only when the clock ticker is
	 * on.
	 */
	private void animateOutAdditionalTimeAndScore(final View success_container_increment_time, final View success_container_increment_score) {
		final Animation animation_additional_score = AnimationUtils.loadAnimation(activity, R.anim.slide_out_additional_score);
		final Animation animation_additional_time = AnimationUtils.loadAnimation(activity, R.anim.slide_out_additional_time);
		
		activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				if(GameState.useClockTicker) {
					success_container_increment_time.startAnimation(animation_additional_time);
				}
				success_container_increment_score.startAnimation(animation_additional_score);
			}
		});
		
		sleepSafely(300);
		
		activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				success_container_increment_score.setVisibility(View.GONE);
				if(GameState.useClockTicker) {
					success_container_increment_time.setVisibility(View.GONE);
				}
			}
		});
	}

	private void resetEverything(final View success_container_increment_time, final ImageView star_1, final ImageView star_2, final ImageView star_3, final View success_container_increment_score) {
		activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				success_container_increment_time.setVisibility(View.GONE);
				success_container_increment_score.setVisibility(View.GONE);
				star_1.setImageResource(R.drawable.success_star_1_empty);
				star_2.setImageResource(R.drawable.success_star_2_empty);
				star_3.setImageResource(R.drawable.success_star_3_empty);
			}
		});
	}

	/**
	 * Shows stars 1 and 2 filled without glow and star 3 glowing with the third chime. After
	 * SLEEP_BETWEEN_STARS it leaves all three filled without glow. The chime is started on the UI
	 * thread, inside the Runnable.
	 */
	private void animateThreeStar(final ImageView success_star_1, final ImageView success_star_2, final ImageView success_star_3) {
		activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				success_star_1.setImageResource(R.drawable.success_star_1_noglow);
				success_star_2.setImageResource(R.drawable.success_star_2_noglow);
				soundPoolPlayer.playReliably(R.raw.star_chime_3);
				success_star_3.setImageResource(R.drawable.success_star_3_glow);
			}
		});
		
		sleepSafely(SLEEP_BETWEEN_STARS);
		
		activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				success_star_1.setImageResource(R.drawable.success_star_1_noglow);
				success_star_2.setImageResource(R.drawable.success_star_2_noglow);
				success_star_3.setImageResource(R.drawable.success_star_3_noglow);
			}
		});
	}
	
	/**
	 * Same pattern for the second star, with star 3 kept empty throughout.
	 */
	private void animateTwoStar(final ImageView success_star_1, final ImageView success_star_2, final ImageView success_star_3) {
		activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				success_star_1.setImageResource(R.drawable.success_star_1_noglow);
				soundPoolPlayer.playReliably(R.raw.star_chime_2);
				success_star_2.setImageResource(R.drawable.success_star_2_glow);
				success_star_3.setImageResource(R.drawable.success_star_3_empty);
			}
		});
				
		sleepSafely(SLEEP_BETWEEN_STARS);
		
		activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				success_star_1.setImageResource(R.drawable.success_star_1_noglow);
				success_star_2.setImageResource(R.drawable.success_star_2_noglow);
				success_star_3.setImageResource(R.drawable.success_star_3_empty);
			}
		});
	}
	
	/**
	 * First step of every star sequence. Star 1 glows with the first chime while stars 2 and 3 are
	 * shown empty, then star 1 settles to its unlit filled image.
	 */
	private void animateOneStar(final ImageView success_star_1, final ImageView success_star_2, final ImageView success_star_3) {
		
		activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				soundPoolPlayer.playReliably(R.raw.star_chime_1);
				success_star_1.setImageResource(R.drawable.success_star_1_glow);
				success_star_2.setImageResource(R.drawable.success_star_2_empty);
				success_star_3.setImageResource(R.drawable.success_star_3_empty);
			}
		});
		
		sleepSafely(SLEEP_BETWEEN_STARS);
		
		activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				success_star_1.setImageResource(R.drawable.success_star_1_noglow);
				success_star_2.setImageResource(R.drawable.success_star_2_empty);
				success_star_3.setImageResource(R.drawable.success_star_3_empty);
			}
		});
	}

	/**
	 * Waits of 10 ms or less, including the zero TIME_BETWEEN_SCREENS, return at once. An
	 * interrupt ends the wait early and is swallowed, so the caller goes on to its next step.
	 */
	private void sleepSafely(long time) {
		if(time > 10) {
			try {
				Thread.sleep(time);
			} catch (InterruptedException exc) {
			}
		}
	}
	
	
}
