/*
 * Hands the given SKUs, unsorted, to the donation activity's SKU adapter and notifies the adapter
 * of the change.
 */
package app.donation

import com.android.billingclient.api.SkuDetails
import com.evsalia.donation.DonationActivity

class PublishSkusCoroutine(private val activity: DonationActivity, private val skus: List<SkuDetails>)
{
    /**
     * Runs on the caller's dispatcher, with no switch to Main.
     */
    suspend operator fun invoke() = with(activity) {
        with(skuAdapter) {
            this.skus = this@PublishSkusCoroutine.skus
            notifyDataChanged()
        }
    }

}
