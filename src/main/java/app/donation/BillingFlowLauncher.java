/*
 * Turns a tapped SkuDetails into a purchase screen. invoke wraps it in a one-item list, checks it
 * and fills a BillingFlowParams, then asks the BillingManager's client for a buy bundle and starts
 * ProxyBillingActivity with the bundle's BUY_INTENT. The request runs as a Callable submitted
 * through client.e, and the calling thread waits at most 5000 ms for it. Nested labelled blocks
 * route every outcome: early rejections, a timeout and other exceptions pick a k result and reach
 * client.c, a non-zero response code calls client.c itself, and success skips it. Only a result
 * whose a is 0 is logged, and only when DebugConfig.enabled is set.
 */
package app.donation;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;

import com.android.billingclient.api.ProxyBillingActivity;
import com.android.billingclient.api.SkuDetails;
import com.evsalia.donation.DonationActivity;

import app.billing.BillingManager;
import common.DebugConfig;

import f.c.a.a.BillingClient;
import f.c.a.a.BillingClientImpl;
import f.c.a.a.BillingFlowParams;
import f.c.a.a.BillingResult;
import f.c.a.a.k;
import f.c.a.a.p;
import f.c.a.a.v;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * launches the billing flow
 */
public final class BillingFlowLauncher extends Lambda<Unit> implements Function1<SkuDetails, Unit> {

    /**
     * Supplies the billingManager; the purchase screen is started from the manager's own activity,
     * not from this field.
     */
    public final DonationActivity activity;

    /**
     * Arity 1 matches the single SkuDetails argument taken by invoke.
     */
    public BillingFlowLauncher(DonationActivity activity){
        super(1);
        this.activity = activity;
    }

    @Override
    public Unit invoke(SkuDetails skuDetails) {
        // Read once per click; its billingClient and activity drive the whole request below.
        BillingManager value = (BillingManager) this.activity.billingManager.getValue();
        // A null skuDetails is still added to the list, so the null check below rejects it with
        // IllegalArgumentException.
        ArrayList<SkuDetails> skuDetailsParamsList = new ArrayList<>();
        skuDetailsParamsList.add(skuDetails);
        if (skuDetailsParamsList.isEmpty()) {
            throw new IllegalArgumentException("SkuDetails must be provided.");
        } else {
            int size = skuDetailsParamsList.size();

            for (int index = 0; index < size; ++index) {
                if ((SkuDetails) skuDetailsParamsList.get(index) == null) {
                    throw new IllegalArgumentException("SKU cannot be null.");
                }
            }

            if (skuDetailsParamsList.size() > 1) {
                SkuDetails firstSkuDetails = skuDetailsParamsList.get(0);
                String skuType = firstSkuDetails.getType();
                int typeCount = skuDetailsParamsList.size();

                for (int index = 0; index < typeCount; ++index) {
                    SkuDetails extraSkuDetail = skuDetailsParamsList.get(index);
                    if (!skuType.equals("play_pass_subs") && !extraSkuDetail.getType().equals("play_pass_subs") && !skuType.equals(extraSkuDetail.getType())) {
                        throw new IllegalArgumentException("SKUs should have the same type.");
                    }
                }

                String packageName = firstSkuDetails.c();
                int packageCount = skuDetailsParamsList.size();

                for (int index = 0; index < packageCount; ++index) {
                    SkuDetails extraSkuDetail = skuDetailsParamsList.get(index);
                    if (!skuType.equals("play_pass_subs") && !extraSkuDetail.getType().equals("play_pass_subs") && !packageName.equals(extraSkuDetail.c())) {
                        throw new IllegalArgumentException("All SKUs must have the same package name.");
                    }
                }
            }

            // Fields are set by hand. Only a depends on the SKU: it is true when the first SKU's
            // c() is non-empty. g stays false and e stays 0, which later decides hasExtraParams
            // and apiVersion.
            BillingFlowParams params = new BillingFlowParams();
            params.a = !skuDetailsParamsList.get(0).c().isEmpty();
            params.b = null;
            params.d = null;
            params.c = null;
            params.e = 0;
            params.f = skuDetailsParamsList;
            params.g = false;

            // The cast requires the manager to hold a BillingClientImpl; otherwise
            // ClassCastException is thrown before any request is made.
            BillingClient billingClient = value.billingClient;
            Activity activity = value.activity;
            BillingClientImpl client = (BillingClientImpl) billingClient;
            BillingResult billingResult;
            // The labels give three exits. break done skips the shared client.c call, break
            // notifyListener jumps to that call with the chosen result, and break disconnected
            // first sets k.j. Falling out of the isReady branch also lands on k.j.
            done: {
                notifyListener: {
                    disconnected: {
                        // When isReady() is false nothing is sent, and control falls through to
                        // k.j and client.c.
                        if (client.isReady()) {
                            // This copy of params.f means the checks below read the same items the
                            // request is built from.
                            ArrayList skuDetailsList = new ArrayList();
                            skuDetailsList.addAll(params.f);
                            SkuDetails firstSkuDetails = (SkuDetails) skuDetailsList.get(0);
                            String skuType = firstSkuDetails.getType();
                            // Only type "subs" is gated here. With client.h false the flow ends
                            // with k.l and no request is made.
                            if (skuType.equals("subs") && !client.h) {
                                f.e.b.b.e.e.a.f("BillingClient", "Current client doesn't support subscriptions.");
                                billingResult = k.l;
                                break notifyListener;
                            }
                            boolean hasExtraParams;
                            // Given the values set above, this is true exactly when params.a is.
                            // For example, a first SKU whose c() returns "" gives false, so the
                            // client.j check cannot stop it.
                            if (!params.g && params.b == null && params.d == null && params.e == 0 && !params.a) {
                                hasExtraParams = false;
                            } else {
                                hasExtraParams = true;
                            }

                            // With extra params and client.j false, the flow returns k.f before
                            // anything is built.
                            if (hasExtraParams && !client.j) {
                                f.e.b.b.e.e.a.f("BillingClient", "Current client doesn't support extra params for buy intent.");
                                billingResult = k.f;
                                break notifyListener;
                            }
                            if (skuDetailsList.size() > 1 && !client.o) {
                                f.e.b.b.e.e.a.f("BillingClient", "Current client doesn't support multi-item purchases.");
                                billingResult = k.m;
                                break notifyListener;
                            }

                            // Joins each SKU's String.valueOf form with ", " for the log and
                            // timeout messages. SKUs A and B yield "A, B"; a single SKU yields
                            // just its text.
                            String skuNames = "";
                            for (int index = 0; index < skuDetailsList.size(); ++index) {
                                skuNames = String.valueOf(skuNames) + String.valueOf(skuDetailsList.get(index));
                                if (index < skuDetailsList.size() - 1) {
                                    skuNames = (String.valueOf(skuNames)).concat(", ");
                                }
                            }

                            f.e.b.b.e.e.a.e("BillingClient", "Constructing buy intent for " + skuNames + ", item type: " + skuType);
                            Callable callable;
                            Handler handler;
                            // The extras Bundle is built and passed to v only when client.j is
                            // set. Otherwise p gets just the first SKU and its type.
                            if (client.j) {
                                boolean iabV9Supported = client.k_2;
                                boolean enablePendingPurchases = client.p;
                                String libraryVersion = client.b;
                                Bundle extraParams = new Bundle();
                                // The version string from client.b is always sent. Each optional
                                // key below is added only when its value is set, so an absent
                                // value leaves no key at all.
                                extraParams.putString("playBillingLibraryVersion", libraryVersion);
                                if (params.e != 0) {
                                    extraParams.putInt("prorationMode", params.e);
                                }

                                if (!TextUtils.isEmpty(params.b)) {
                                    extraParams.putString("accountId", params.b);
                                }

                                if (!TextUtils.isEmpty(params.d)) {
                                    extraParams.putString("obfuscatedProfileId", params.d);
                                }

                                if (params.g) {
                                    extraParams.putBoolean("vr", true);
                                }

                                if (!TextUtils.isEmpty(null)) {
                                    extraParams.putStringArrayList("skusToReplace", new ArrayList<>(Arrays.asList(new String[]{null})));
                                }

                                if (!TextUtils.isEmpty(params.c)) {
                                    extraParams.putString("oldSkuPurchaseToken", params.c);
                                }

                                if (!TextUtils.isEmpty(null)) {
                                    extraParams.putString("oldSkuPurchaseId", null);
                                }

                                if (!TextUtils.isEmpty(null)) {
                                    extraParams.putString("paymentsPurchaseParams", null);
                                }

                                // enablePendingPurchases is sent only when both client.k_2 and
                                // client.p are true.
                                if (iabV9Supported && enablePendingPurchases) {
                                    extraParams.putBoolean("enablePendingPurchases", true);
                                }

                                // Four of these lists get one entry per SKU, empty or 0 when a
                                // value is missing, so position i always refers to the i-th SKU.
                                // skuDetailsTokens keeps only non-empty tokens and can be shorter.
                                ArrayList<String> skuDetailsTokens = new ArrayList<>();
                                ArrayList<String> offerIdTokens = new ArrayList<>();
                                ArrayList<String> offerIds = new ArrayList<>();
                                ArrayList<Integer> offerTypes = new ArrayList<>();
                                ArrayList<String> serializedDocids = new ArrayList<>();
                                int count = skuDetailsList.size();
                                boolean hasOfferIdToken = false;
                                boolean hasOfferId = false;
                                boolean hasOfferType = false;
                                boolean hasSerializedDocid = false;
                                // The has* flags record whether any SKU carried a value, and a
                                // list is put into the bundle only if its flag is set. For
                                // example, offer types [0] are left out, while [3] is sent.
                                for (int index = 0; index < count; ++index) {
                                    SkuDetails details = (SkuDetails) skuDetailsList.get(index);
                                    if (!details.b.optString("skuDetailsToken").isEmpty()) {
                                        skuDetailsTokens.add(details.b.optString("skuDetailsToken"));
                                    }

                                    String offerToken = "";
                                    try {
                                        // offer_id_token is read by parsing details.a anew, while
                                        // the other keys come from details.b.
                                        offerToken = new JSONObject(details.a).optString("offer_id_token");
                                    } catch (JSONException e) {
                                        // unparsable details leave the token empty
                                    }

                                    String offerId = details.b.optString("offer_id");
                                    // optInt yields 0 when offer_type is absent or not numeric,
                                    // and 0 counts as no offer type.
                                    int offerType = details.b.optInt("offer_type");
                                    String serializedDocid = details.b.optString("serializedDocid");
                                    offerIdTokens.add(offerToken);
                                    hasOfferIdToken |= !TextUtils.isEmpty(offerToken);
                                    offerIds.add(offerId);
                                    hasOfferId |= !TextUtils.isEmpty(offerId);
                                    offerTypes.add(Integer.valueOf(offerType));
                                    hasOfferType |= offerType != 0;
                                    hasSerializedDocid |= !TextUtils.isEmpty(serializedDocid);
                                    serializedDocids.add(serializedDocid);
                                }

                                if (!skuDetailsTokens.isEmpty()) {
                                    extraParams.putStringArrayList("skuDetailsTokens", skuDetailsTokens);
                                }

                                // Any non-empty offer token needs client.m. Without it the flow
                                // stops with k.g before the request.
                                if (hasOfferIdToken) {
                                    if (!client.m) {
                                        billingResult = k.g;
                                        break notifyListener;
                                    }

                                    extraParams.putStringArrayList("SKU_OFFER_ID_TOKEN_LIST", offerIdTokens);
                                }

                                if (hasOfferId) {
                                    extraParams.putStringArrayList("SKU_OFFER_ID_LIST", offerIds);
                                }

                                if (hasOfferType) {
                                    extraParams.putIntegerArrayList("SKU_OFFER_TYPE_LIST", offerTypes);
                                }

                                if (hasSerializedDocid){
                                    extraParams.putStringArrayList("SKU_SERIALIZED_DOCID_LIST", serializedDocids);
                                }
                                boolean hasSkuPackageName;
                                // hasSkuPackageName is true only when the first SKU's c() is
                                // non-empty; together with client.n it selects apiVersion 15.
                                if (!TextUtils.isEmpty(firstSkuDetails.c())) {
                                    extraParams.putString("skuPackageName", firstSkuDetails.c());
                                    hasSkuPackageName = true;
                                } else {
                                    hasSkuPackageName = false;
                                }

                                if (!TextUtils.isEmpty(null)) {
                                    extraParams.putString("accountName", null);
                                }

                                if (skuDetailsList.size() > 1) {
                                    ArrayList<String> skusList = new ArrayList<>(skuDetailsList.size() - 1);
                                    ArrayList<String> skuTypesList = new ArrayList<>(skuDetailsList.size() - 1);

                                    for(int i = 1; i < skuDetailsList.size(); ++i) {
                                        skusList.add(((SkuDetails)skuDetailsList.get(i)).getSku());
                                        skuTypesList.add(((SkuDetails)skuDetailsList.get(i)).getType());
                                    }

                                    extraParams.putStringArrayList("additionalSkus", skusList);
                                    extraParams.putStringArrayList("additionalSkuTypes", skuTypesList);
                                }

                                // A PROXY_PACKAGE extra on the manager's activity intent is
                                // forwarded together with that package's versionName, looked up
                                // through client.e's PackageManager. A package that is not
                                // installed sends the text "package not found" instead of failing.
                                if (!TextUtils.isEmpty(activity.getIntent().getStringExtra("PROXY_PACKAGE"))) {
                                    String proxyPackageName = activity.getIntent().getStringExtra("PROXY_PACKAGE");
                                    extraParams.putString("proxyPackage", proxyPackageName);

                                    try {
                                        extraParams.putString("proxyPackageVersion", client.e.getPackageManager().getPackageInfo(proxyPackageName, 0).versionName);
                                    } catch (PackageManager.NameNotFoundException e) {
                                        extraParams.putString("proxyPackageVersion", "package not found");
                                    }
                                }

                                int apiVersion;
                                // The first match wins: client.n with a package name gives 15,
                                // else client.k_2 gives 9, else 6 because params.g is false. For
                                // example, client.n true with an empty c() and k_2 true gives 9.
                                if (client.n && hasSkuPackageName) {
                                    apiVersion = 15;
                                } else if (client.k_2) {
                                    apiVersion = 9;
                                } else {
                                    apiVersion = params.g ? 7 : 6;
                                }

                                callable = new v(client, apiVersion, firstSkuDetails, skuType, params, extraParams);
                                handler = client.c;
                            } else {
                                callable = new p(client, firstSkuDetails, skuType);
                                handler = client.c;
                            }

                            // Both branches use handler client.c. The task is submitted with a
                            // 5000 ms limit, and the same limit bounds the blocking wait on the
                            // next lines.
                            Future future = client.e(callable, 5000L, null, handler);
                            try {
                                Bundle bundle = (Bundle) future.get(5000L, TimeUnit.MILLISECONDS);
                                // A response code other than 0 is wrapped in a fresh BillingResult
                                // and handed to client.c. The flow then ends through done without
                                // starting any screen.
                                int responseCode = f.e.b.b.e.e.a.a(bundle, "BillingClient");
                                f.e.b.b.e.e.a.d(bundle, "BillingClient");
                                if (responseCode != 0) {
                                    f.e.b.b.e.e.a.f("BillingClient", "Unable to buy item, Error response code: " + responseCode);
                                    billingResult = new BillingResult();
                                    billingResult.a = responseCode;
                                    client.c(billingResult);
                                    break done;
                                }
                                // On code 0, the bundle's BUY_INTENT PendingIntent is passed to
                                // ProxyBillingActivity, which is started from the manager's
                                // activity.
                                Intent intent = new Intent(activity, ProxyBillingActivity.class);
                                intent.putExtra("BUY_INTENT", (PendingIntent) bundle.getParcelable("BUY_INTENT"));
                                activity.startActivity(intent);
                            } catch (TimeoutException | CancellationException e) {
                                f.e.b.b.e.e.a.f("BillingClient", "Time out while launching billing flow: ; for sku: " + skuNames + "; try to reconnect");
                                billingResult = k.k;
                                break notifyListener;
                            } catch (Exception e) {
                                f.e.b.b.e.e.a.f("BillingClient", "Exception while launching billing flow: ; for sku: " + skuNames + "; try to reconnect");
                                break disconnected;
                            }
                            // Success sets k.i and skips client.c, so client.c is not called after
                            // a screen is launched.
                            billingResult = k.i;
                            break done;
                        }
                    }
                    billingResult = k.j;
                }
                client.c(billingResult);
            }

            // Only a is read here. The method returns Unit.INSTANCE whatever the result.
            if (billingResult.a == 0) {
                if (DebugConfig.enabled) {
                    Log.d("dev_fernhill", "launchBillingFlow OK");
                }
            }

            return Unit.INSTANCE;
        }
    }
}
