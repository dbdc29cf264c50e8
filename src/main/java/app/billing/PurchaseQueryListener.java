package app.billing;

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
     * On failure or a null list the callback receives h.j.e_2.n in place of the purchases.
     */
    public final void onQueryResult(f.c.a.a.e_2 billingResult, List purchases)
    {
        Function1 callback = this.callback;
        callback.invoke(billingResult.a == 0 && purchases != null ? h.j.c_2.d(purchases) : h.j.e_2.n);
    }
}
