/*
 * Shares one app database and an IO-dispatcher coroutine scope as static state; getDetectionDao
 * hands out the detection history DAO from that database, which must be assigned first.
 */
package app.database;

import com.evsalia.cameralocker.database.AppDatabase;

import h.m.b.g_2;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

/**
 * 数据库提供方
 */
public final class DatabaseProvider {

  public static final DatabaseProvider                    INSTANCE = new DatabaseProvider();
  public static       AppDatabase                         database;
  public static final CoroutineScope scope;

  static {
    scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getIO());
  }

  public static final DetectionHistoryDao getDetectionDao() {
    AppDatabase appDatabase = database;
    if (appDatabase != null) {
      return appDatabase.detectionHistoryDao();
    }
    // With database still unset no DAO is returned, and the method ends in throw null, which
    // raises NullPointerException.
    g_2.i("database");
    throw null;
  }
}
