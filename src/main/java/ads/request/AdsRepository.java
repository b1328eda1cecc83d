/*
 * Holds the ad cache, the ad API client and the listener for ad requests. Construction is refused
 * until AdConfig's static publisherId has been set.
 */
package ads.request;

import adcache.AdsCache;
import adcache.AdsListener;

import adconfig.AdConfig;

import api.AdsApi;

import checks.Assertions;

public final class AdsRepository {

    public final AdsCache adsCache;
    public final AdsApi adsApi;
    public final AdsListener adsListener;

    public AdsRepository(AdsCache adsCache, AdsApi adsApi, com.facebook.b_2 adsListener) {
        // A null publisher id stops construction through the helper before any argument is checked
        // or stored.
        if (AdConfig.publisherId == null) {
            Assertions.throwUninitializedPropertyAccessException("publisherId");
            throw null;
        } else {
            Assertions.checkNotNullParameter(adsCache, "adsCache");
            Assertions.checkNotNullParameter(adsApi, "adsApi");
            this.adsCache = adsCache;
            this.adsApi = adsApi;
            this.adsListener = adsListener;
        }
    }
}
