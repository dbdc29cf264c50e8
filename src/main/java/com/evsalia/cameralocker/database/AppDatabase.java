package com.evsalia.cameralocker.database;

import androidx.room.RoomDatabase;

import app.database.DetectionHistoryDao;

/**
 * The app's Room database; AppDatabase_Impl is the implementation Room loads by name.
 */
public abstract class AppDatabase extends RoomDatabase {
    public abstract DetectionHistoryDao detectionHistoryDao();
}
