/*
 * Row for one detection in the history list, holding that detection's timestamp in milliseconds.
 * It compares and hashes by timestamp, but never equals a date header with the same value, because
 * equals requires this exact class.
 */
package app.history.item;

public final class HistoryTimeLineItem extends HistoryItem {

    public final long timestamp;

    public HistoryTimeLineItem(long timestamp) {
        super(null);
        this.timestamp = timestamp;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof HistoryTimeLineItem)) {
            return false;
        }
        HistoryTimeLineItem other = (HistoryTimeLineItem) o;
        return timestamp == other.timestamp;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(timestamp);
    }

    @Override
    public String toString() {
        return new StringBuilder("HistoryTimeLineItem(timestamp=").append(timestamp).append(')').toString();
    }
}
