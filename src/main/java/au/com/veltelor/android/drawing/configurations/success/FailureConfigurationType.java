/*
 * Pairs each negative sound resource with a duration value and picks one constant at random on
 * each call.
 */
package au.com.veltelor.android.drawing.configurations.success;

import au.com.veltelor.android.drawing.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public enum FailureConfigurationType {

   NOT_THIS_TIME(R.raw.negative_not_this_time, 2000),
   OH_NO(R.raw.negative_oh_no, 2000),
   OOPS(R.raw.negative_oops, 1000),
   TRY_AGAIN(R.raw.negative_try_again, 2000);

   private final int soundResource;
   /**
    * Kept as given: 1000 for OOPS and 2000 for the rest.
    */
   private final long soundDuration;

   /**
    * Shuffles a fresh list of all four constants and takes the first, so each is equally likely
    * and the enum's declared order is never changed.
    */
   public static FailureConfigurationType getRandom() {
      final List<FailureConfigurationType> configurations = new ArrayList<>(Arrays.asList(values()));
      Collections.shuffle(configurations);
      return configurations.get(0);
   }

   FailureConfigurationType(final int soundResource, final long soundDuration) {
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
