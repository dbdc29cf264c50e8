/*
 * Static holder: application is assigned from outside, and the guard is created once, on the first
 * getPolicy call, then reused.
 */
package app.camera;

import com.evsalia.cameralocker.Application;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class DevicePolicyHolder {
    public static final DevicePolicyHolder INSTANCE;
    public static Application application;
    public static final Lazy policy;
    
    public static final CameraGuardBase getPolicy() {
        return (CameraGuardBase)policy.getValue();
    }
    
    static {
        INSTANCE = null;
        // LazyKt.lazy is synchronized by default, so concurrent first calls still create only one
        // guard.
        policy = LazyKt.lazy(DevicePolicyFactory.INSTANCE);
    }
}
