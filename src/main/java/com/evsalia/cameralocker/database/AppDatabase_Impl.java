/*
 * Builds the app's Room database around its single DetectionHistory table. The open helper creates
 * that table on first open, the invalidation tracker watches it, clearAllTables empties it, and
 * the DAO is created on first request and then shared.
 */
package com.evsalia.cameralocker.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.database.DetectionHistoryDao;
import app.database.DetectionHistoryDao_Impl;

/**
 * Written by hand in place of Room's generated implementation: one table, DetectionHistory.
 */
public final class AppDatabase_Impl extends AppDatabase {
    private DetectionHistoryDao detectionHistoryDao;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        // Reports schema version 1; onCreate runs only when the database file does not exist yet.
        SupportSQLiteOpenHelper.Callback callback = new SupportSQLiteOpenHelper.Callback(1) {
            @Override
            public void onCreate(SupportSQLiteDatabase db) {
                // With AUTOINCREMENT, ids keep growing and ids of deleted rows are not reused;
                // every row needs a timestamp.
                db.execSQL("CREATE TABLE IF NOT EXISTS `DetectionHistory` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `timestamp` INTEGER NOT NULL)");
            }

            @Override
            public void onUpgrade(SupportSQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
        // The factory, context and file name come from the configuration, so the name given to
        // Room's builder names the file.
        return config.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(config.context)
                .name(config.name).callback(callback).build());
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        return new InvalidationTracker(this, "DetectionHistory");
    }

    @Override
    public void clearAllTables() {
        getOpenHelper().getWritableDatabase().execSQL("DELETE FROM `DetectionHistory`");
    }

    @Override
    public synchronized DetectionHistoryDao detectionHistoryDao() {
        // Synchronized, so threads asking at the same moment still get one shared DAO.
        if (detectionHistoryDao == null) {
            detectionHistoryDao = new DetectionHistoryDao_Impl(this);
        }
        return detectionHistoryDao;
    }
}
