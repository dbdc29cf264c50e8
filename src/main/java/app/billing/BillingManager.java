/*
 * Ties an activity to a billing client and a listener for purchase outcomes. The client is created
 * with a PurchasesUpdatedListener that points back at this manager, so client updates reach
 * BillingListener.
 */
package app.billing;

import android.app.Activity;

import com.android.billingclient.api.Purchase;

public final class BillingManager
{
    public final Activity activity;
    public final BillingListener listener;
    public final PurchasesUpdatedListener purchasesUpdatedListener;
    public final f.c.a.a.BillingClient billingClient;
    
    public BillingManager(Activity activity, BillingListener billingListener)
    {
        super();
        this.activity = activity;
        listener = billingListener;
        // This must exist before the client is built, because the client takes it as its update
        // callback.
        purchasesUpdatedListener = new PurchasesUpdatedListener(this);
        this.billingClient = new f.c.a.a.BillingClientImpl(null, true, activity, purchasesUpdatedListener);
    }
    
    /**
     * onPurchase is called once per purchase in a successful update; onError is called with the
     * failing result.
     */
    public interface BillingListener
    {
        void onError(f.c.a.a.BillingResult billingResult);
        
        void onPurchase(Purchase purchase);
    }
}
