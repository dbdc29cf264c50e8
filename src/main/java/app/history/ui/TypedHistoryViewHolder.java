package app.history.ui;

import android.view.View;

import app.history.item.HistoryItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * base view holder with type
 *
 * @param <T> the item type
 */
public abstract class TypedHistoryViewHolder<T extends HistoryItem> extends HistoryViewHolder<T> {
    /**
     * Narrows the item type to HistoryItem so HistoryViewType can build holders for any history
     * entry.
     */
    public TypedHistoryViewHolder(View itemView, Function1<? super T, Unit> callback) {
        super(itemView, callback);
    }

}
