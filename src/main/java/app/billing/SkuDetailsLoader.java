/*
 * Reacts to the billing client's setup result. With code 0 in a(), it queries SKU details for the
 * stored SKU list and type through the manager's BillingClientImpl, and PurchaseQueryListener
 * hands the outcome to the callback. Any other code does nothing, and b() is empty. A null type or
 * any empty SKU throws instead of reporting a result.
 */
package app.billing;

import android.text.TextUtils;

import com.android.billingclient.api.SkuDetails;

import f.c.a.a.k;
import f.c.a.a.q;
import f.c.a.a.t;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.List;

public final class SkuDetailsLoader
        implements f.c.a.a.c_2
{
    public final BillingManager billingManager;
    public final List<String> skus;
    public final String skuType;
    public final Function1<List<? extends SkuDetails>, Unit> callback;
    
    public SkuDetailsLoader(BillingManager billingManager, List<String> skus, String skuType, Function1<? super List<? extends SkuDetails>, Unit> callback)
    {
        this.billingManager = billingManager;
        this.skus = skus;
        this.skuType = skuType;
        // The unchecked cast only narrows the wildcard so that the field can hold it; it is always
        // called with a list of SkuDetails.
        this.callback = (Function1<List<? extends SkuDetails>, Unit>) (Function1) callback;
    }
    
    @Override
    public void b() {}
    
    @Override
    public void a(f.c.a.a.BillingResult billingResult)
    {
        if(billingResult.a == 0)
        {
            BillingManager manager = billingManager;
            List<String> skus = this.skus;
            String skuType = this.skuType;
            Function1 callback = this.callback;
            // The SKUs are copied before validation, so the loop below works on a snapshot of the
            // caller's list.
            ArrayList<String> skuCopy = new ArrayList<>(skus);
            f.c.a.a.BillingClient client = manager.billingClient;
            // A null type throws here, but an empty non-null type is reported as k.e through the
            // listener further down.
            if(skuType == null) throw new IllegalArgumentException("SKU type must be set");
            PurchaseQueryListener listener = new PurchaseQueryListener(callback);
            f.c.a.a.BillingClientImpl clientImpl = (f.c.a.a.BillingClientImpl) client;
            f.c.a.a.BillingResult result;
            // While clientImpl.isReady() is false, k.j is reported without sending a query.
            if(!clientImpl.isReady())
            {
                result = k.j;
            }
            else if(TextUtils.isEmpty(skuType))
            {
                f.e.b.b.e.e.a.f("BillingClient", "Please fix the input params. SKU type can't be empty.");
                result = k.e;
            }
            else
            {
                ArrayList skuList = new ArrayList<>();
                for(String sku : skuCopy)
                {
                    if(TextUtils.isEmpty(sku))
                    {
                        // One empty entry aborts the whole request before anything is dispatched;
                        // for example, ["a", ""] throws on the second entry.
                        throw new IllegalArgumentException("SKU must be set.");
                    }
                    skuList.add(new f.c.a.a.l(sku));
                }
                // A non-null return ends the method without calling the listener here; a null
                // return reports clientImpl.d() instead.
                if(clientImpl.e(new q(clientImpl, skuType, skuList, listener), 30000L, new t(listener), clientImpl.b()) != null)
                {
                    return;
                }
                result = clientImpl.d();
            }
            // The listener gets null purchases, so the callback receives an empty list whenever
            // the query is not dispatched.
            listener.onQueryResult(result, null);
        }
    }
}
