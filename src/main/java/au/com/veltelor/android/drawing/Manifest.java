/*
 * Holds the app's custom messaging permission name as a compile-time string constant.
 */
package au.com.veltelor.android.drawing;

public final class Manifest {
  public static final class permission {
    public static final java.lang.String C2D_MESSAGE = "au.com.veltelor.android.drawing.permission.C2D_MESSAGE";
  }
}
