package app.camera;

import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;

import com.evsalia.cameralocker.service.ForegroundService;

import kotlin.LazyKt;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

/**
 * The guard the app shares. It is made once per process, with the context of the application of
 * that time; reset() forgets it, as a new process would, so each test's guard is its own.
 */
public final class Guards {
    /**
     * Every instance field of a fresh lazy is copied into the shared one. The next getPolicy()
     * then builds a new guard with the current application, as a new process would.
     */
    public static void reset() throws ReflectiveOperationException {
        // The shared lazy takes on the state of a new one that has made nothing yet.
        Object fresh = LazyKt.lazy(DevicePolicyFactory.INSTANCE);
        for (Field field : fresh.getClass().getDeclaredFields()) {
            // Static fields belong to the class, not to this lazy, so they are left alone.
            if (Modifier.isStatic(field.getModifiers())) continue;
            field.setAccessible(true);
            field.set(DevicePolicyHolder.policy, field.get(fresh));
        }
    }

    public static CameraGuardBase guard() {
        return DevicePolicyHolder.getPolicy();
    }

    public static Application context() {
        return (Application) guard().context;
    }

    /** What the system reports of the guard service. */
    public static void setRunning(boolean running) {
        List<ActivityManager.RunningServiceInfo> services = new ArrayList<>();
        if (running) {
            ActivityManager.RunningServiceInfo info = new ActivityManager.RunningServiceInfo();
            info.service = new ComponentName(context(), ForegroundService.class);
            services.add(info);
        }
        // setServices replaces the whole list, so passing false reports no running service at all.
        shadowOf((ActivityManager) context().getSystemService(Context.ACTIVITY_SERVICE)).setServices(services);
    }
}
