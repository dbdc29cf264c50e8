/*
 * Shows one row for each SkuDetails in skus, with the title and price taken from that SKU. Each
 * row's click listener gets the callback and the row's holder, and each bind stores the row's SKU
 * on the holder. skus starts empty, so the list stays blank until a new list is assigned and
 * notifyDataChanged is called.
 */
package app.donation;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.SkuDetails;
import com.evsalia.cameralocker.R;

import java.util.Collections;
import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * One row a SKU, with its title and price; a tap hands the SKU to the callback.
 */
public final class DonationAdapter extends RecyclerView.Adapter<DonationAdapter.SkuViewHolder> {
    /**
     * Empty until a list is assigned; assigning alone shows nothing new until notifyDataChanged
     * runs.
     */
    public List<SkuDetails> skus = Collections.emptyList();
    public final Function1 callback;

    public DonationAdapter(Function1 callback) {
        this.callback = callback;
    }

    public final void notifyDataChanged() {
        // Rebinds every row, because the adapter is not told which SKUs changed.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return skus.size();
    }

    @Override
    public SkuViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SkuViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_sku, parent, false), callback);
    }

    @Override
    public void onBindViewHolder(SkuViewHolder holder, int position) {
        SkuDetails skuDetails = skus.get(position);
        // A recycled holder is rebound to another position, so it carries the SKU it now shows
        // rather than the one it was created for.
        holder.skuDetails = skuDetails;
        holder.title.setText(skuDetails.getTitle());
        holder.price.setText(skuDetails.getPrice());
    }

    public static final class SkuViewHolder extends RecyclerView.ViewHolder {
        public SkuDetails skuDetails;
        public final TextView title;
        public final TextView price;

        public SkuViewHolder(View itemView, Function1 callback) {
            super(itemView);
            title = itemView.findViewById(R.id.sku_title);
            price = itemView.findViewById(R.id.sku_price);
            // The listener is given the holder rather than a SKU, because a SKU is only known at
            // bind time and a holder is created once but bound many times.
            itemView.setOnClickListener(new DonationClickListener(callback, this));
        }
    }
}
