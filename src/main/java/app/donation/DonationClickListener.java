package app.donation;

import android.view.View;

import com.android.billingclient.api.SkuDetails;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * a on click listener, that simply forwards a function call to the provided callback
 *
 * @property callback callback to be called on click
 */
public final class DonationClickListener implements View.OnClickListener {
    /**
     * A null callback turns clicks into no-ops.
     */
    public final Function1 callback;
    public final DonationAdapter.SkuViewHolder holder;

    public DonationClickListener(Function1 callback, DonationAdapter.SkuViewHolder holder){
        this.callback = callback;
        this.holder = holder;
    }


    @Override
    public final void onClick(View view) {
        Function1 callback = this.callback;
        DonationAdapter.SkuViewHolder holder = this.holder;
        if (callback != null) {
            SkuDetails  skuDetails = holder.skuDetails;
            // Clicking a row before its SKU details are set throws instead of calling back with
            // null.
            if (skuDetails != null) {
                callback.invoke(skuDetails);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("skuDetails");
                throw null;
            }
        }
    }
}
