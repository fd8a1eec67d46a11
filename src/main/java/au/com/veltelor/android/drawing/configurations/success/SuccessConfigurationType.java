/*
 * Pairs each of eight success sound resources with a duration value and offers a uniform random
 * pick among them.
 */
package au.com.veltelor.android.drawing.configurations.success;

import au.com.veltelor.android.drawing.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public enum SuccessConfigurationType {

   BRILLIANT(R.raw.success_exclamation_brilliant, 1500),
   EXCELLENT(R.raw.success_exclamation_excellent, 1500),
   FANTASTIC(R.raw.success_exclamation_fantastic, 1500),
   GOOD(R.raw.success_exclamation_good, 1500),
   MARVELLOUS(R.raw.success_exclamation_marvellous, 1500),
   OUTSTANDING(R.raw.success_exclamation_outstanding, 1500),
   SUPER(R.raw.success_exclamation_super, 1500),
   /**
    * All eight share a duration of 1500, so the constant getRandom returns changes the sound but
    * not the duration.
    */
   WELL_DONE(R.raw.success_exclamation_welldone, 1500);

   private final int soundResource;
   private final long soundDuration;

   /**
    * Copies every constant into a new list, shuffles it and returns the first element; each call
    * is independent, so the same constant can come back twice in a row.
    */
   public static SuccessConfigurationType getRandom() {
      final List<SuccessConfigurationType> configurations = new ArrayList<>(Arrays.asList(values()));
      Collections.shuffle(configurations);
      return configurations.get(0);
   }

   SuccessConfigurationType(final int soundResource, final long soundDuration) {
      this.soundResource = soundResource;
      this.soundDuration = soundDuration;
   }

   public int getSoundResource() {
      return soundResource;
   }

   public long getSoundDuration() {
      return soundDuration;
   }

}
