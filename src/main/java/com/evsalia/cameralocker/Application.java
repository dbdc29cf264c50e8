package com.evsalia.cameralocker;

import androidx.room.Room;

import app.camera.DevicePolicyHolder;
import app.database.DatabaseProvider;
import app.notification.NotificationHelper;

import com.evsalia.cameralocker.database.AppDatabase;

/**
 * The start: hands the guard, the notifications and the database their context before anything
 * reads them.
 */
public final class Application extends android.app.Application {
    @Override
    public void onCreate() {
        // These are set here because onCreate runs before any activity or service of the process
        // reads them.
        super.onCreate();
        DevicePolicyHolder.application = this;
        NotificationHelper.INSTANCE.setContext(this);
        // build only configures the database; the file is opened on first use.
        DatabaseProvider.database = Room.databaseBuilder(this, AppDatabase.class, "camera_locker.db").build();
    }
}
