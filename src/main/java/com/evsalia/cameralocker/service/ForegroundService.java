/*
 * Runs the camera guard as a foreground service. onCreate posts the service notification,
 * registers the shared guard's camera availability callback and sets the camera-locker-enabled
 * preference to true. onDestroy undoes each of these steps. Both methods take the guard from the
 * lazy controller field, so they work on one instance and add and remove the same callback object.
 */
package com.evsalia.cameralocker.service;

import android.app.Notification;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;
import android.util.Log;

import app.camera.CameraGuardBase;
import app.notification.NotificationHelper;
import app.notification.NotificationType;

import com.evsalia.cameralocker.R;

import common.DebugConfig;
import common.Preferences;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class ForegroundService extends Service {
    public static final void start(Context context) {
        Intent intent = new Intent(context, ForegroundService.class);

        // From API 26 a background start must use startForegroundService. The service then has to
        // call startForeground promptly, which onCreate does before any other work.
        if (Build.VERSION.SDK_INT >= 26) {
            context.startForegroundService(intent);
        } else {
            context.startService(intent);
        }
    }
    /**
     * Resolved on first use in onCreate. ControllerFactory returns DevicePolicyHolder's policy,
     * which is cast here to CameraGuardBase.
     */
    public final Lazy controller = LazyKt.lazy(ControllerFactory.INSTANCE);

    @Override
    public void onCreate() {
        super.onCreate();

        NotificationHelper helper = NotificationHelper.INSTANCE;
        Notification notification = helper.buildNotification(NotificationType.ForegroundService, null, null);

        startForeground(NotificationType.ForegroundService.id, notification);

        CameraGuardBase value = (CameraGuardBase) controller.getValue();
        // A null handler is passed here, as is usual with CameraManager callbacks.
        value.getCameraManager().registerAvailabilityCallback(value.availabilityCallback, null);

        Preferences detector = (Preferences) value.detectorLazy.getValue();
        detector.putBoolean(R.string.preference_camera_locker_enabled, true);

        final String message = "ForegroundService onCreate";
        if (DebugConfig.enabled) Log.d("dev_logger", message);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        stopForeground(true);

        CameraGuardBase value = (CameraGuardBase) controller.getValue();
        // Removes the exact availabilityCallback object that onCreate registered, so the camera
        // manager drops that same listener.
        value.getCameraManager().unregisterAvailabilityCallback(value.availabilityCallback);

        Preferences detector = (Preferences) value.detectorLazy.getValue();
        detector.putBoolean(R.string.preference_camera_locker_enabled, false);

        final String message = "ForegroundService onDestroy";
        if (DebugConfig.enabled) Log.d("dev_logger", message);
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means clients cannot bind to this service; it is only started.
        return null;
    }
}
