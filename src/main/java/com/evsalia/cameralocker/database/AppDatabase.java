package com.evsalia.cameralocker.database;

import app.database.DetectionHistoryDao;

/**
 * The app's Room database; AppDatabase_Impl is the implementation Room loads by name.
 */
public abstract class AppDatabase extends e.t.m {
    /**
     * The only DAO, for the only table, DetectionHistory.
     */
    public abstract DetectionHistoryDao detectionHistoryDao();
}
