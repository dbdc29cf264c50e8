/*
 * Stand-in for the billing library's proxy activity, which starts a buy intent's PendingIntent;
 * the billing stand-in answers every buy unpaid before one exists, so it only closes.
 */
package com.android.billingclient.api;

import android.app.Activity;
import android.os.Bundle;

public class ProxyBillingActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
