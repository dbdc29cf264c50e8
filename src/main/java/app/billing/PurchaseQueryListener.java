package app.billing;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

import java.util.List;

public final class PurchaseQueryListener
{
    public final Function1 callback;
    
    public PurchaseQueryListener(Function1 callback)
    {
        this.callback = callback;
    }
    
    /**
     * On failure or a null list the callback receives an empty list in place of the purchases.
     */
    public final void onQueryResult(f.c.a.a.BillingResult billingResult, List purchases)
    {
        Function1 callback = this.callback;
        callback.invoke(billingResult.a == 0 && purchases != null ? CollectionsKt.toList(purchases) : CollectionsKt.emptyList());
    }
}
