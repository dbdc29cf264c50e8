package app.history.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * abstract base holder
 *
 * @param <T> item type
 * @property data current item
 */
public abstract class HistoryViewHolder<T> extends RecyclerView.ViewHolder {

    public T data;

    /**
     * The listener keeps this holder, so each click reads whatever item was bound last, not the
     * item present at construction.
     */
    public HistoryViewHolder(View itemView, Function1<? super T, Unit> callback) {
        super(itemView);
        itemView.setOnClickListener(new ItemClickListener(callback, this));
    }

    /**
     * bind the item
     */
    public abstract void bind(T data);
}
