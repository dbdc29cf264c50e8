/*
 * Stand-in for the billing library's buy-intent call with extra parameters: answered unpaid like
 * p.
 */
package f.c.a.a;

import android.os.Bundle;

import com.android.billingclient.api.SkuDetails;

import java.util.concurrent.Callable;

public final class v implements Callable<Bundle> {
    /**
     * Every argument is ignored, as in p.
     */
    public v(BillingClientImpl client, int apiVersion, SkuDetails skuDetails, String skuType, BillingFlowParams params, Bundle extraParams) {
    }

    @Override
    public Bundle call() {
        return new p(null, null, null).call();
    }
}
