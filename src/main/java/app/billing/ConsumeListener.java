package app.billing;

import android.util.Log;

import com.android.billingclient.api.Purchase;

import f.core.util.LogConfig;

public final class ConsumeListener
{
    public final Purchase purchase;
    
    public ConsumeListener(Purchase purchase)
    {
        this.purchase = purchase;
    }
    
    /**
     * Only success is logged, and only when LogConfig.enabled is set. Failures and outToken are
     * ignored.
     */
    public final void onConsumeResponse(f.c.a.a.e_2 billingResult, String outToken)
    {
        Purchase purchase = this.purchase;
        if(billingResult.a == 0)
        {
            String message = "consumeAsync OK " + purchase;
            if (LogConfig.enabled) {
                Log.d("dev_example", message);
            }
        }
    }
}
