/*
 * Orders SKU details by ascending price in micros; SortSkusCoroutine sorts with it.
 */
package app.donation

class PriceComparator : Comparator<com.android.billingclient.api.SkuDetails>
{
    override fun compare(skuDetails1: com.android.billingclient.api.SkuDetails?,
                         skuDetails2: com.android.billingclient.api.SkuDetails?): Int {
        // A null argument throws through the !! assertion.
        return skuDetails1!!.priceAmountMicros.compareTo(
            skuDetails2!!.priceAmountMicros
        )
    }
}
