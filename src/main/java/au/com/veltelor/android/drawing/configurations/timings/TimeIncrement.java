/*
 * Names a time increment, pairing the number of units it adds with the drawable resource that
 * shows it; TEN_UNITS, adding 10, is the only constant.
 */
package au.com.veltelor.android.drawing.configurations.timings;

import au.com.veltelor.android.drawing.R;

public enum TimeIncrement {

   TEN_UNITS(10, R.drawable.additional_time_ten);

   private final int additionalUnits;
   private final int imageResource;

   TimeIncrement(final int additionalUnits, final int imageResource) {
      this.additionalUnits = additionalUnits;
      this.imageResource = imageResource;
   }

   public int getAdditionalUnits() {
      return additionalUnits;
   }

   public int getImageResource() {
      return imageResource;
   }

}
