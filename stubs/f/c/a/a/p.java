/*
 * Stand-in for the billing library's buy-intent call: the stand-in sells nothing, so every buy
 * is answered unpaid (1, user cancelled).
 */
package f.c.a.a;

import android.os.Bundle;

import com.android.billingclient.api.SkuDetails;

import java.util.concurrent.Callable;

public final class p implements Callable<Bundle> {
    /**
     * Every argument is ignored; the answer never varies.
     */
    public p(BillingClientImpl client, SkuDetails skuDetails, String skuType) {
    }

    @Override
    public Bundle call() {
        Bundle bundle = new Bundle();
        bundle.putInt("RESPONSE_CODE", 1);
        bundle.putString("DEBUG_MESSAGE", "Unpaid: the billing stand-in sells nothing");
        return bundle;
    }
}
