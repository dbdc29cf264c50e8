/*
 * Contract for checking and requesting admin rights and for switching the camera off or on.
 */
package app.camera;

import android.app.Activity;

public interface DevicePolicy {
    boolean isNotAdmin();
    void requestAdmin(final Activity activity);
    
    boolean isCameraDisabled();
    void toggleCamera();
}
