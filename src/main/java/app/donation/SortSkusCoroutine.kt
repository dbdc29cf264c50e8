/*
 * Sorts the SKUs by ascending price on the caller's dispatcher, then installs the sorted list in
 * the activity's SKU adapter and notifies it on Main.
 */
package app.donation

import com.android.billingclient.api.SkuDetails
import com.evsalia.donation.DonationActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SortSkusCoroutine(private val skus: List<SkuDetails>, private val activity: DonationActivity)
{
    suspend operator fun invoke()
    {
        // sortedWith returns a new list, so the input list is left as it was.
        val sortedSkus = skus.sortedWith(PriceComparator())
        withContext(Dispatchers.Main) {
            with(activity) {
                with(skuAdapter) {
                    this.skus = sortedSkus
                    notifyDataChanged()
                }
            }
        }
    }

}
