/*
 * Holds one detection record as a mutable id and timestamp, with value equality and a readable
 * text form; the DAO builds these from rows and inserts them.
 */
package app.database;

/**
 * 探测历史表
 */
public final class DetectionHistory {
   public       int  id;    //ID
   public       long timestamp;  //时间戳

   /**
    * When bit 1 of mask is set, the passed id is replaced by 0, which the DAO insert turns into
    * NULL through nullif(?, 0); other mask bits are ignored.
    */
   public DetectionHistory(int id, long timestamp, int mask) {
      if ((mask & 1) != 0) {
         id = 0;
      }
      this.id        = id;
      this.timestamp = timestamp;
   }

   public DetectionHistory(int id, long timestamp) {
      this.id        = id;
      this.timestamp = timestamp;
   }

   @Override
   public boolean equals(Object that) {
      if (this == that) {
         return true;
      }
      if (!(that instanceof DetectionHistory)) {
         return false;
      }
      DetectionHistory detectionHistory = (DetectionHistory) that;
      if (this.id != detectionHistory.id) {
         return false;
      }
      return this.timestamp == detectionHistory.timestamp;
   }

   @Override
   public int hashCode() {
      // Combines both fields, e.g. id 2 and timestamp 5 give 5 + 62 = 67, so records that are
      // equal get equal hashes.
      return Long.hashCode(this.timestamp) + (this.id * 31);
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder("DetectionHistory(id=");
      builder.append(this.id);
      builder.append(", timestamp=");
      builder.append(this.timestamp);
      builder.append(')');
      return builder.toString();
   }


}
