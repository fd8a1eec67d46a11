/*
 * Holds the remaining game time as a count that goes down by one per tick. addTime, tick and
 * getTimeLeft lock the instance, so the clock thread and bonus-time callers can share it.
 * getSegmentedGameDuration splits the value into hundreds, tens and singles digits for the clock,
 * using -1 in leading positions when the value is below 100 or 10.
 */
package au.com.veltelor.android.drawing.ui.game;

import au.com.veltelor.android.drawing.configurations.timings.TimeIncrement;

import java.util.ArrayList;
import java.util.List;

/**
 * 
 * Contains the number of seconds remaining in the game.
 * 
 * Will allow the screen clock to be properly refreshed.
 * 
 */
public class GameDurationCounter {
	
	/**
	 * Keeps the count within three clock digits.
	 */
	private static final int MAX_COUNTER = 999;
	
	private int counter;
	
	private int totalTicks;
	
	public GameDurationCounter(int counter) {
		this.counter = counter;
		this.totalTicks = 0;
	}
	
	public List<SegmentedGameDuration> addTime(TimeIncrement timeIncrement){
		synchronized (this) {
			final List<SegmentedGameDuration> segments = new ArrayList<SegmentedGameDuration>();
			// Adds one more than getAdditionalUnits, one unit at a time, and records the value
			// after each step. For example, 0 extra units at 28 gives [29]; once at the cap,
			// further steps record 999 again.
			int additionalTimeToAdd = timeIncrement.getAdditionalUnits()+1;
			for (int i=0; i < additionalTimeToAdd; i++){
				counter++;
				if (counter > MAX_COUNTER){
					counter = MAX_COUNTER;
				}
				SegmentedGameDuration segmentedGameDuration = getSegmentedGameDuration();
				segments.add(segmentedGameDuration);
			}
			
			return segments;
		}
	}
	
	/**
	 * For example, 105 gives 1,0,5; 42 gives -1,4,2; 7 gives -1,-1,7; and -3 gives -1,-1,0.
	 */
	public SegmentedGameDuration getSegmentedGameDuration(){
		int duration = getTimeLeft();
		int hundreds = duration / 100;
		int moddedHundreds = duration % 100;
		int tens = moddedHundreds / 10;
		int singles = moddedHundreds % 10;
		
		if (duration < 100){
			hundreds = -1;
		}
		if (duration < 10){
			tens = -1;
		}
		if (duration < 0){
			singles = 0;
		}
		
		return new SegmentedGameDuration(hundreds, tens, singles, 0);
	}
	
	public void tick(){
		synchronized (this) {
			counter--;
			totalTicks++;
		}
	}
	
	/**
	 * Counts every tick since construction; addTime leaves it unchanged.
	 */
	public int getTotalTicks(){
		return totalTicks;
	}
	
	public int getTimeLeft(){
		synchronized (this) {
			return counter;
		}
	}
	
	
	/**
	 * Uses <= so that a count pushed below zero still reads as finished.
	 */
	public boolean isZero() {
		return getTimeLeft() <= 0;
	}

}
