package app.database;

import h.i_2;

import java.util.List;

public interface DetectionHistoryDao {

  /**
   * When ascending is false, rows come newest first.
   */
  Object getAll(boolean ascending, h.k.d_2<? super List<DetectionHistory>> continuation);

  Object insert(DetectionHistory detectionHistory, h.k.d_2<? super i_2> continuation);

  Object deleteAll(h.k.d_2<? super i_2> continuation);
}
