/*
 * Holds the cookie wall's vendor lists and turns the consent library's accepted categories into
 * on/off switches for ad personalization, Firebase Analytics, the Facebook SDK and Adjust. On
 * construction it reads cached vendors, rebuilds the stored category choices, applies them without
 * reporting, and hooks the library's change callback so later choices are applied and reported.
 * fetchVendors refreshes and persists the lists. isVendorAllowed answers from whichever lists are
 * cached, so no vendor-gated SDK is enabled while none are.
 */
package app.core

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import app.api.ConsentApi
import com.adjust.sdk.Adjust
import com.facebook.o0_2
import com.facebook.s_2
import com.google.firebase.analytics.FirebaseAnalytics
import consent.ConsentCategory
import consent.ConsentState
import app.debugsettings.DebugSettingsStore
import dispatchers.DispatcherProvider
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.json.Json
import nl.eenlimburg.app.R
import nl.groei.consent.activities.GcwChoiceListActivity
import nl.beltevia.news.models.CookieWallVendors
import app.data.repository.PersonalizationManager
import java.util.Collections
import timber.log.Timber

/**
 * Keeps the cookie wall vendors and applies the user's consent to the analytics SDKs
 */
class CookieWallConsent(
    val context: Context,
    val settings: DispatcherProvider,
    private val analyticsConfig: AnalyticsTracker,
    private val adConsentStore: PersonalizationManager,
    private val cookieWallApi: ConsentApi,
    private val consentNotifier: DebugSettingsStore
) {

    /**
     * Null until vendors are decoded from preferences or fetched; while null, isVendorAllowed
     * returns false for every ID.
     */
    private var cachedVendors: CookieWallVendors? = null

    /** The consent library's state: the categories on offer and which were accepted or declined. */
    @JvmField
    val state = ConsentState

    /**
     * Vendors load before applyConsent so the first vendor checks see the cached lists; onChange
     * is set last, so the startup apply passes false and is not reported.
     */
    init {
        cachedVendors = loadCachedVendors()

        // Reload the consent from preferences
        ConsentState.categories.clear()
        // Only these two categories are offered. A category with no stored choice lands in neither
        // set; otherwise its stored boolean (false if absent) picks accepted or declined.
        ConsentState.categories.addAll(listOf(ConsentCategory.SOCIAL_MEDIA, ConsentCategory.RECOMMENDATIONS))
        for (category: ConsentCategory in ConsentState.categories) {
            if(ConsentState.hasChoice(
                    context,
                    category
                )
            ) {
                if (ConsentState.preferences.getPreferences(context).getBoolean(category.key, false)) {
                    ConsentState.accepted += category
                } else {
                    ConsentState.declined += category
                }
            }
        }
        // getIdentifier returns 0 for a missing resource, and getString then throws
        // Resources.NotFoundException, failing construction.
        val broadcasterName =
            context.resources.getIdentifier("gcw_broadcaster_name", "string", context.packageName)
        ConsentState.broadcasterName = context.resources.getString(broadcasterName)
        applyConsent(false)
        // A choice made in the choice list takes effect at once and is reported as a change.
        ConsentState.onChange = { applyConsent(true) }
    }

    /**
     * Lists are checked in the order essential, social media, recommendations, and the first
     * containing the ID decides. Essential vendors are allowed outright, the others follow their
     * category's acceptance, and an ID in no list gives false. Example: ID 5 only in socialMedia,
     * with SOCIAL_MEDIA accepted, gives true.
     */
    fun isVendorAllowed(vendorId: Int): Boolean {
        var allowed = false
        cachedVendors?.let {
            if (it.essential?.any { vendor -> vendor.id == vendorId } == true) {
                // Required/essential cookies
                allowed = true
            } else if (it.socialMedia?.any { vendor -> vendor.id == vendorId } == true) {
                // Social media cookies
                allowed = ConsentCategory.SOCIAL_MEDIA in ConsentState.accepted
            } else if (it.recommendations?.any { vendor -> vendor.id == vendorId } == true) {
                // Recommendations cookies
                allowed = ConsentCategory.RECOMMENDATIONS in ConsentState.accepted
            }
        }
        return allowed
    }

    /**
     * Shows the choice list (GcwChoiceListActivity)
     * @param delegate A delegate that is notified of the current choice
     */
    fun showChoiceList(scope: CoroutineScope, delegate: ((CookieWallEvent) -> Unit)?) {
        // The delegate gets Pending, then Selected with the categories whose stored preference is
        // true; launch is not awaited, so the activity start below does not wait for these
        // callbacks.
        scope.launch(settings.main) {
            delegate?.invoke(CookieWallEvent.Pending())
            var selectedValues = arrayOf<ConsentCategory>()
            for (s in ConsentState.categories) {
                if(ConsentState.hasChoice(
                        context,
                        s
                    )
                ) {
                    if (ConsentState.preferences.getPreferences(context).getBoolean(s.key, false)) {
                        selectedValues += s
                    }
                }
            }
            delegate?.invoke(CookieWallEvent.Selected(null, null, selectedValues))
        }

        val cookieIntent = Intent(context, GcwChoiceListActivity::class.java)
        // Starting an activity from a non-Activity context such as the application context
        // requires FLAG_ACTIVITY_NEW_TASK.
        if (context !is Activity) {
            cookieIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        context.startActivity(cookieIntent)
    }

    /**
     * Loads the vendors from the API and saves the result in preferences,
     * falling back to the vendors saved before
     * @return false if no vendors could be fetched or loaded from preferences
     */
    suspend fun fetchVendors(endpoint: String): Boolean {
        val startTime = System.currentTimeMillis()
        try {
            // The trailing () invokes the returned call. A null vendors field throws at !! and is
            // handled like a network failure, falling through to the saved copy.
            val response = cookieWallApi.fetchCookieWallVendors(endpoint)()
            val vendors = response.vendors!!
            val serialized = Json.encodeToString(CookieWallVendors.serializer(), vendors)
            context.getSharedPreferences("cookie_wall_preferences", Context.MODE_PRIVATE)
                .edit()
                .putString("vendors", serialized)
                .apply()
            // apply writes asynchronously, but the in-memory cache is updated at once, so
            // isVendorAllowed sees the new lists immediately.
            cachedVendors = vendors

            val endTime = System.currentTimeMillis()
            Timber.i("Successfully fetched and cached vendors in ${endTime - startTime}ms")
            return true
        } catch (e: Exception) {
            // Cancellation is rethrown so the calling coroutine stops instead of falling back.
            if (e is CancellationException) throw e
            Timber.e(e, "Unable to fetch vendors!")
        }

        // As a fallback, try loading vendors from file
        try {
            // True when a saved copy decodes, false when none exists or it cannot be decoded.
            cachedVendors = loadCachedVendors()
            if (cachedVendors != null) {
                return true
            } else {
                return false
            }
        } catch (e: Exception) {
            Timber.e(e, "Unable to load vendors from file cache!")
        }

        return true
    }

    /**
     * Returns null for a missing or empty entry and for undecodable JSON, leaving cachedVendors
     * untouched in those cases; a successful decode also replaces cachedVendors, and a stored JSON
     * null decodes to null via the nullable serializer.
     */
    fun loadCachedVendors(): CookieWallVendors? {
        val serialized =
            context.getSharedPreferences("cookie_wall_preferences", Context.MODE_PRIVATE)
                .getString("vendors", null)
        if (serialized.isNullOrEmpty()) return null

        return try {
            cachedVendors = Json.decodeFromString(CookieWallVendors.serializer().nullable, serialized)
            cachedVendors
        } catch (e: Exception) {
            Timber.w(e, "Unable to deserialize vendors!")
            null
        }
    }

    /**
     * Called with false at startup and true from the change callback. Each SDK switch comes from
     * isVendorAllowed, so it depends on both the cached lists and the accepted categories; with no
     * vendors cached, Firebase, Facebook and Adjust are all switched off.
     */
    fun applyConsent(trackChange: Boolean) {
        adConsentStore.enabled = ConsentCategory.RECOMMENDATIONS in ConsentState.accepted
        if (adConsentStore.enabled) {
            adConsentStore.ensureSubscriberId()
        }

        // If any of the vendors have consent, enable AppMeasurement or Facebook App Events
        val firebaseEnabled = isVendorAllowed(10041)
        val facebookEnabled = isVendorAllowed(10007)
        val adjustEnabled = isVendorAllowed(813)
        Timber.d("User consent has changed: Firebase enabled: $firebaseEnabled, Facebook enabled: $facebookEnabled")
        FirebaseAnalytics.getInstance(analyticsConfig.context)
            .setAnalyticsCollectionEnabled(firebaseEnabled)

        // Make sure Facebook SDK is initialised
        val facebookAppId = analyticsConfig.context.getString(R.string.facebook_app_id)
        // An empty Facebook app ID skips every Facebook step, whatever the consent.
        if (facebookAppId.isNotEmpty()) {
            if (facebookEnabled && !s_2.f()) {
                s_2.o = true
            }

            // Set AutoLog status
            if (!c6.a_2.b(o0_2::class.java)) {
                try {
                    val autoLogSetting = o0_2.d
                    autoLogSetting.a = facebookEnabled
                    autoLogSetting.b = System.currentTimeMillis()
                    if (o0_2.a.get()) {
                        o0_2.i.k(autoLogSetting)
                    } else {
                        o0_2.i.e()
                    }
                } catch (e: Throwable) {
                    c6.a_2.a(o0_2::class.java, e)
                }
            }

            if (facebookEnabled) {
                r5.c_2.b(s_2.g as Application?, s_2.c)
            }
        }

        // Enable or disable Adjust
        Adjust.setEnabled(adjustEnabled)

        // Report the consent change to analytics
        if (trackChange) {
            // Builds privacy_cookies as a bracketed, comma-joined list of quoted names: both
            // categories accepted gives ["social media-cookies","other cookies"], none gives
            // ["declined"].
            val consentNames = ArrayList<String>()
            if (ConsentCategory.SOCIAL_MEDIA in ConsentState.accepted) {
                consentNames.add("\"social media-cookies\"")
            }
            if (ConsentCategory.RECOMMENDATIONS in ConsentState.accepted) {
                consentNames.add("\"other cookies\"")
            }
            if (consentNames.size == 0) {
                consentNames.add("\"declined\"")
            }
            // Maps merge left to right, so a same-named key from the screen parameters or page
            // labels replaces the one set here.
            val properties = mapOf(
                "privacy_cookies" to "[${consentNames.joinToString(",")}]",
                "domain" to analyticsConfig.trackingDomain,
                "platform" to "app"
            ) + analyticsConfig.currentScreenParams() + AnalyticsTracker.buildPageLabels()
            val tracker = analyticsConfig.getClient()
            val eventProperties = LinkedHashSet<Any>()
            // check throws IllegalStateException when fill returns true, so the event is sent only
            // after fill returns false.
            check(!eventutil.EventPropertyFiller.fill(properties, eventProperties, "settings.modify")) { "Event name should be filled" }
            tracker.sendEvents(app.analytics.EventData("settings.modify", Collections.unmodifiableSet(eventProperties)))
        }

        // Runs on every apply, reported or not.
        consentNotifier.setFlags(
            ConsentCategory.RECOMMENDATIONS in ConsentState.accepted,
            trackChange
        )
    }
}
