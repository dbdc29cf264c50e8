/*
 * Receives purchase updates from the billing client and forwards them to the owning manager's
 * BillingListener. A result code of 0 with a list calls onPurchase once for each purchase, in list
 * order. Any other outcome calls onError once.
 */
package app.billing;

import com.android.billingclient.api.Purchase;

import java.util.Iterator;
import java.util.List;

public final class PurchasesUpdatedListener
{
    public final BillingManager billingManager;
    
    public PurchasesUpdatedListener(BillingManager billingManager)
    {
        this.billingManager = billingManager;
    }
    
    public final void onPurchasesUpdated(f.c.a.a.BillingResult billingResult, List purchases)
    {
        BillingManager manager = billingManager;
    
        // A success with a null list still counts as an error. A success with an empty list calls
        // neither listener method.
        if(billingResult.a == 0 && purchases != null)
        {
            Iterator iterator = ((List<Purchase>) purchases).iterator();
            while(iterator.hasNext())
            {
                Purchase purchase = (Purchase)iterator.next();
                manager.listener.onPurchase(purchase);
            }
        }
        else
        {
            manager.listener.onError(billingResult);
        }
    }
}
