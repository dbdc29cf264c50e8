package ads.interstitial;

/**
 * Callbacks of the interstitial flow.
 */
public final class AdCallbacks {
    /**
     * Called on every listener in InterstitialAdManager's list, never just one.
     */
    public interface Listener {
        /** The interstitial closed, or none was loaded to show. */
        void onContinue();

        /** The interstitial failed to load. */
        void onRetry();
    }
}
