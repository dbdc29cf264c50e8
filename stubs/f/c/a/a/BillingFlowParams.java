/*
 * Stand-in for the billing library's purchase parameters: a has a SKU package name, b account id,
 * c old purchase token, d profile id, e proration mode, f the SKUs, g VR.
 */
package f.c.a.a;

import com.android.billingclient.api.SkuDetails;

import java.util.ArrayList;

public final class BillingFlowParams {
    public boolean a;
    public String b;
    public String c;
    public String d;
    public int e;
    public ArrayList<SkuDetails> f;
    public boolean g;
}
