/*
 * Row marking the start of a day in the history list. Its timestamp is the day-start time in
 * milliseconds, as built by ConvertHistoryItemsCoroutine.
 */
package app.history.item;

public final class HistoryDateHeaderItem extends HistoryItem {

    public final long timestamp;

    public HistoryDateHeaderItem(long timestamp) {
        super(null);
        this.timestamp = timestamp;
    }

    /**
     * Two headers are equal exactly when their timestamps match, and hashCode hashes the same
     * value, so equal headers hash alike.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof HistoryDateHeaderItem)) {
            return false;
        }
        HistoryDateHeaderItem other = (HistoryDateHeaderItem) o;
        return timestamp == other.timestamp;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(timestamp);
    }

    @Override
    public String toString() {
        return new StringBuilder("HistoryDateHeaderItem(timestamp=").append(timestamp).append(')').toString();
    }
}
