/*
 * Callback that ApplicationBootstrapper.bootstrap invokes at the end of its run.
 */
package au.com.veltelor.android.drawing.ui.bootstrap;

public interface ApplicationBootstrapListener {
    void onFinish();
}
