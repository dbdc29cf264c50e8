/*
 * Lists the donation SKUs and fills the list once billing connects. The SKU ids come from the
 * donation_skus array, and SkuDetailsLoader queries them as in-app products. The resulting details
 * are handed, together with this activity, to SortSkusCoroutine on a background dispatcher. Taps
 * go to BillingFlowLauncher, and purchase results go to DonationPurchaseListener.
 */
package com.evsalia.donation

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.billing.BillingManager
import app.billing.SkuDetailsLoader
import app.donation.BillingFlowLauncher
import app.donation.DonationAdapter
import app.donation.DonationPurchaseListener
import app.donation.SortSkusCoroutine
import com.evsalia.cameralocker.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Lists the donation SKUs by price; a tap on one starts its purchase.
 */
class DonationActivity : AppCompatActivity() {
  @JvmField
  val billingManager = lazy { BillingManager(this, DonationPurchaseListener(this)) }

  val skuAdapter = DonationAdapter(BillingFlowLauncher(this))

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(R.layout.activity_donation)
    setSupportActionBar(findViewById(R.id.app_toolbar))
    findViewById<RecyclerView>(R.id.recycler_view).apply {
      layoutManager = LinearLayoutManager(context)
      adapter = skuAdapter
    }
    val manager = billingManager.value
    val skus = resources.getStringArray(R.array.donation_skus).toList()
    // The callback launches on a new scope on Dispatchers.Default, which is not tied to the
    // activity's lifecycle.
    manager.billingClient.startConnection(SkuDetailsLoader(manager, skus, "inapp") { details ->
      CoroutineScope(Dispatchers.Default).launch { SortSkusCoroutine(details, this@DonationActivity)() }
    })
  }
}
