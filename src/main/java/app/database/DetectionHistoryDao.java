/*
 * Declares suspend-style operations on detection history: read all records sorted by timestamp,
 * insert one record, and delete every record.
 */
package app.database;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import java.util.List;

public interface DetectionHistoryDao {

  Object getAll(boolean ascending, Continuation<? super List<DetectionHistory>> continuation);

  Object insert(DetectionHistory detectionHistory, Continuation<? super Unit> continuation);

  Object deleteAll(Continuation<? super Unit> continuation);
}
