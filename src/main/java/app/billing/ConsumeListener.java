package app.billing;

import android.util.Log;

import com.android.billingclient.api.Purchase;

import common.DebugConfig;

public final class ConsumeListener
{
    public final Purchase purchase;
    
    public ConsumeListener(Purchase purchase)
    {
        this.purchase = purchase;
    }
    
    /**
     * Only success is logged, and only when DebugConfig.enabled is set. Failures and outToken are
     * ignored.
     */
    public final void onConsumeResponse(f.c.a.a.BillingResult billingResult, String outToken)
    {
        Purchase purchase = this.purchase;
        if(billingResult.a == 0)
        {
            String message = "consumeAsync OK " + purchase;
            if (DebugConfig.enabled) {
                Log.d("dev_example", message);
            }
        }
    }
}
