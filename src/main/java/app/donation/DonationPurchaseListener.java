/*
 * Handles a reported purchase by asking the BillingManager's client to consume it. The token is
 * read from purchase.c, wrapped in ConsumeParams and paired with a ConsumeListener for that
 * purchase. If the client is not ready, or client.e returns no Future, the listener is called
 * right here with k.j or client.d() and the token. Otherwise onPurchase returns without calling
 * the listener itself.
 */
package app.donation;

import com.android.billingclient.api.Purchase;
import com.evsalia.donation.DonationActivity;

import app.billing.BillingManager;
import app.billing.ConsumeListener;

import f.c.a.a.BillingClientImpl;
import f.c.a.a.BillingResult;
import f.c.a.a.ConsumeParams;
import f.c.a.a.k;
import f.c.a.a.o;
import f.c.a.a.s;

import java.util.concurrent.Callable;
import java.util.concurrent.Future;

import org.json.JSONObject;

public final  class DonationPurchaseListener implements BillingManager.BillingListener {
    public final  DonationActivity activity;

    public DonationPurchaseListener(DonationActivity activity){
        this.activity = activity;
    }

    @Override
    public void onPurchase(Purchase purchase) {
        BillingManager value = (BillingManager) activity.billingManager.getValue();
        JSONObject json = purchase.c;
        // Prefers the "token" key, then "purchaseToken", and falls back to an empty string when
        // neither exists.
        String token = json.optString("token", json.optString("purchaseToken"));
        if (token == null) {
            throw new IllegalArgumentException("Purchase token must be set");
        } else {
            ConsumeParams consumeParams = new ConsumeParams();
            consumeParams.a = token;
            ConsumeParams params = consumeParams;
            final ConsumeListener listener = new ConsumeListener(purchase);
            BillingClientImpl client = (BillingClientImpl)value.billingClient;
            BillingResult billingResult;
            if (!client.isReady()) {
                billingResult = k.j;
            } else {
                Callable callable = new o(client, params, listener);
                // The consume task gets a 30000 ms limit, an s built from the same listener and
                // params, and handler client.b(). A non-null Future ends the method here.
                if ((Future) client.e(callable, 30000L, new s(listener, params), client.b()) != null) {
                    return;
                }

                billingResult = client.d();
            }

            ((ConsumeListener)listener).onConsumeResponse(billingResult, params.a);
        }
    }

    @Override
    public void onError(BillingResult billingResult){
    }
}
