/*
 * Forwards a row click to the callback along with the holder's current data; HistoryViewHolder
 * installs one listener per holder. A null callback makes clicks do nothing. A click before data
 * is set throws through Intrinsics, naming "data".
 */
package app.history.ui;

import android.view.View;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ItemClickListener implements View.OnClickListener
{
    public final HistoryViewHolder viewHolder;
    public final Function1 callback;

    public ItemClickListener(Function1 callback, HistoryViewHolder viewHolder){
        this.callback = callback;
        this.viewHolder = viewHolder;
    }
    @Override
    public final void onClick(View view) {
        Function1 callback = this.callback;
        HistoryViewHolder holder = this.viewHolder;
        if (callback != null) {
            Object data = holder.data;
            if (data == null) {
                Intrinsics.throwUninitializedPropertyAccessException("data");
                throw null;
            }
            callback.invoke(data);
        }
    }
}
