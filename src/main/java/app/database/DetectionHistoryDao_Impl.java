/*
 * Implements the detection history DAO with Room: each operation wraps its work in a Callable
 * handed to CoroutinesRoom.execute for the calling coroutine. Insert and delete pass true as the
 * transaction flag and make their database calls around a try whose finally block runs on success
 * and failure. The read binds a sort flag into a prepared query and maps cursor rows to
 * DetectionHistory objects. The insert adapter and delete statement are made once in the
 * constructor and reused by every call.
 */
package app.database;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import e.t.i_2;
import e.t.m;
import e.t.o;
import e.t.q;
import e.v.a.f_2;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

public final class DetectionHistoryDao_Impl implements DetectionHistoryDao {

   public final m    database;
   public final i_2<DetectionHistory> insertionAdapter;
   public final q deleteAllStatement;

   /**
    * Supplies the insert SQL and puts one record's values into the prepared statement.
    */
   public class InsertionAdapter extends i_2<DetectionHistory> {

      public InsertionAdapter(m database) {
         super(database);
      }

      @Override
      public void e(f_2 statement, Object value) {
         DetectionHistory detectionHistory = (DetectionHistory) value;
         // Index 1 gets id and index 2 gets timestamp, matching the placeholder order in the SQL
         // from c().
         statement.F(1, detectionHistory.id);
         statement.F(2, detectionHistory.timestamp);
      }

      @Override
      public String c() {
         // nullif(?, 0) turns an id of 0 into NULL, so records built with id 0 go in without an
         // explicit id; OR ABORT makes a conflicting row abort the statement.
         return "INSERT OR ABORT INTO `DetectionHistory` (`id`,`timestamp`) VALUES (nullif(?, 0),?)";
      }
   }

   public class DeleteAllStatement extends q {

      public DeleteAllStatement(m database) {
         super(database);
      }

      @Override
      public String c() {
         return "DELETE FROM DetectionHistory";
      }
   }

   public DetectionHistoryDao_Impl(m database) {
      this.database = database;
      this.insertionAdapter = new InsertionAdapter(database);
      new AtomicBoolean(false);
      this.deleteAllStatement = new DeleteAllStatement(database);
   }

   @Override
   public Object deleteAll(kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
      // The true argument asks CoroutinesRoom to run the callable inside a transaction.
      return CoroutinesRoom.execute(this.database, true, new Callable() {
         public Object call() {
            f_2 statement = DetectionHistoryDao_Impl.this.deleteAllStatement.a();
            m database = DetectionHistoryDao_Impl.this.database;
            database.a();
            database.g();
            Object result;
            try {
               statement.l();
               DetectionHistoryDao_Impl.this.database.l();
               result = Unit.INSTANCE;
            } finally {
               DetectionHistoryDao_Impl.this.database.h();
               q deleteAllStatement = DetectionHistoryDao_Impl.this.deleteAllStatement;
               if (statement == deleteAllStatement.c) {
                  deleteAllStatement.a.set(false);
               }
            }
            return result;
         }
      }, continuation);
   }

   @Override
   public Object getAll(boolean ascending, kotlin.coroutines.Continuation<? super List<DetectionHistory>> continuation) {
      // With flag 1 the first CASE yields timestamp and the second is NULL for every row, so rows
      // sort ascending; with flag 0 the first is NULL and the second sorts descending. Example:
      // timestamps 3, 1, 2 return as 1, 2, 3 or 3, 2, 1.
      o query = o.g("SELECT * FROM DetectionHistory ORDER BY CASE WHEN ? = 1 THEN timestamp END ASC, CASE WHEN ? = 0 THEN timestamp END DESC", 2);
      long flag = ascending ? 1 : 0;
      query.F(1, flag);
      query.F(2, flag);
      CancellationSignal signal = new CancellationSignal();
      m database  = this.database;
      class GetAllCallable implements Callable<List<DetectionHistory>> {
         @Override
         public List<DetectionHistory> call() {
            Cursor cursor = DBUtil.query(DetectionHistoryDao_Impl.this.database, query.query, false, signal);
            try {
               int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
               int timestampIndex = CursorUtil.getColumnIndexOrThrow(cursor, "timestamp");
               // Sized to the row count; each row becomes a record through the two-argument
               // constructor, which keeps the stored id.
               ArrayList<DetectionHistory> arrayList = new ArrayList<>(cursor.getCount());
               while (cursor.moveToNext()) {
                  arrayList.add(new DetectionHistory(cursor.getInt(idIndex), cursor.getLong(timestampIndex)));
               }
               return arrayList;
            } finally {
               // The cursor is closed even when reading a row throws.
               cursor.close();
               query.k();
            }
         }
      }
      GetAllCallable callable = new GetAllCallable();
      // When both checks on the database pass, the callable runs at once on the caller's thread
      // and the list is returned without suspending.
      if (database.j()) {
         if (database.f()) {
            return callable.call();
         }
      }
      // runs the query on the dispatcher and cancels it through the signal
      // If the coroutine is cancelled, the job is cancelled and the query is aborted through the
      // signal.
      return CoroutinesRoom.execute(database, false, signal, callable, continuation);
   }

   @Override
   public Object insert(DetectionHistory detectionHistory, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
      return CoroutinesRoom.execute(this.database, true, new Callable() {
         public Object call() {
            m database = DetectionHistoryDao_Impl.this.database;
            database.a();
            database.g();
            try {
               DetectionHistoryDao_Impl.this.insertionAdapter.f(detectionHistory);
               DetectionHistoryDao_Impl.this.database.l();
               return Unit.INSTANCE;
            } finally {
               DetectionHistoryDao_Impl.this.database.h();
            }
         }
      }, continuation);
   }
}
