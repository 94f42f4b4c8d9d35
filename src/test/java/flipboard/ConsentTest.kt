/*
 * Robolectric tests of the consent flow over the default SharedPreferences. Consent is seeded by
 * writing the keys that ConsentStorage and the stores read. Messages are answered by clicking on
 * the sheet tagged consent. The default Locale picks the region, and because it is global, each
 * test sets it right before the step that depends on it.
 */
package flipboard

import android.os.Looper
import android.util.Base64
import androidx.fragment.app.Fragment
import androidx.preference.PreferenceManager
import app.inject.ConfigStore
import app.inject.PrefsStore
import app.inject.StoreFactory
import com.inmobi.sdk.InMobiSdk
import dh.ConsentStorage
import flipboard.activities.BaseActivity
import flipboard.consent.ConsentHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "en-rUS")
class ConsentTest {
    private val context get() = RuntimeEnvironment.getApplication()
    private val prefs get() = PreferenceManager.getDefaultSharedPreferences(context)
    /**
     * Built lazily per test instance, so each test gets its own resumed BaseActivity, made only
     * when it first uses one.
     */
    private val activity by lazy { Robolectric.buildActivity(BaseActivity::class.java).setup().get() }

    /** ConsentHelper is one object for the whole run: each test starts with nothing retrieved or in flight. */
    @Before
    fun resetConsentHelper() {
        for (flag in listOf("loadingMessage", "showingPrivacyManager", "consentRetrieved")) {
            // setBoolean(null, ...) works because the fields are static; a renamed field makes
            // every test fail here with NoSuchFieldException.
            ConsentHelper::class.java.getDeclaredField(flag).apply { isAccessible = true }.setBoolean(null, false)
        }
    }

    /**
     * commit writes at once. Example: store("gdpr", "REJECT_ALL") sets sp.gdpr.gdprApplies to
     * true, the key hasConsent reads. It also sets sp.gdpr.userConsent to the Base64 text that
     * ConsentCodec.decode turns back into REJECT_ALL.
     */
    private fun store(type: String, choice: String) = prefs.edit().putBoolean("sp.$type.${type}Applies", true)
        .putString("sp.$type.userConsent", Base64.encodeToString(choice.toByteArray(), Base64.NO_WRAP)).commit()

    /** Answers the consent message on screen, after checking which type it asks for. */
    private fun answer(type: String, button: String) {
        val sheet = shownSheet(activity, "consent").requireView()
        // The message's first text ends in its type in brackets, such as (CCPA), which tells the
        // two messages apart.
        assertTrue(texts(sheet).first().endsWith("($type)"))
        click(sheet, button)
        // Waits until the sheet is gone, so the answer is stored before the caller asserts.
        idleUntil { activity.supportFragmentManager.findFragmentByTag("consent") == null }
    }

    @Test
    fun storeProvidersReadTheStoredConsentThroughTheSharedFactory() {
        prefs.edit().putString("sp.ccpa.userConsent", "stored").commit()
        val storage = ConsentStorage.load(context)
        // Found through the SessionStore that load builds over the default preferences, not over
        // the session file.
        assertEquals("stored", storage.sessionStore().ccpaConsent().value())
        // No GDPR string is stored, so PrefsStore.entry gives null rather than an empty
        // ValueStore.
        assertNull(storage.configStore().gdprConsent())

        val factory = StoreFactory.factory
        StoreFactory.factory = object : StoreFactory() {
            override fun createConfigStore(prefsStore: PrefsStore): ConfigStore? = null
        }
        try {
            // With the swapped factory, load throws; finally puts the shared factory back for
            // later tests.
            assertThrows(NullPointerException::class.java) { ConsentStorage.load(context) }
        } finally {
            StoreFactory.factory = factory
        }
    }

    @Test
    fun retrievalAsksOnceStoresTheAnswerAndHandsItOn() {
        // JP is neither a GDPR country nor US, so nothing is asked and nothing is pending.
        Locale.setDefault(Locale.JAPAN)
        assertFalse(ConsentHelper.tryRetrieveConsentStatus(activity))
        assertFalse(ConsentHelper.isConsentStatusPending)
        Locale.setDefault(Locale.US)
        // Pending follows the locale with no new call: in the US, CCPA applies and is unanswered,
        // while GDPR counts as complete.
        assertTrue(ConsentHelper.isConsentStatusPending)
        assertFalse(ConsentHelper.isCcpaComplete)
        assertTrue(ConsentHelper.isGdprComplete)
        store("gdpr", "REJECT_ALL")

        // The first call starts a retrieval; a forced call made while it is in flight is refused.
        assertTrue(ConsentHelper.tryRetrieveConsentStatus(activity))
        assertFalse(ConsentHelper.tryRetrieveConsentStatus(activity, force = true))
        answer("CCPA", "Accept")

        assertTrue(ConsentHelper.isCcpaApplicable)
        assertEquals("ACCEPT_ALL", ConsentHelper.getCcpaConsent())
        assertTrue(ConsentHelper.isCcpaComplete)
        assertFalse(ConsentHelper.isConsentStatusPending)
        // The stored GDPR choice also reaches InMobiSdk, as JSON with gdpr set to "1".
        assertEquals("""{"gdpr_consent_available":true,"gdpr_consent":"REJECT_ALL","gdpr":"1"}""", InMobiSdk.gdprConsent.toString())
        assertEquals("", ConsentHelper.consentStore.value())
        // Without force, an answered status is not retrieved again.
        assertFalse(ConsentHelper.tryRetrieveConsentStatus(activity))
        // Answered: a forced retrieval asks nothing and is over at once.
        assertTrue(ConsentHelper.tryRetrieveConsentStatus(activity, force = true))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf<Fragment>(), activity.supportFragmentManager.fragments)
        // A second forced call returns true too, so the first left nothing in flight.
        assertTrue(ConsentHelper.tryRetrieveConsentStatus(activity, force = true))
        shadowOf(Looper.getMainLooper()).idle()

        ConsentHelper.clearAllConsentData(context)
        // Every key of the default preferences is gone, both consent types included.
        assertEquals(setOf<String>(), prefs.all.keys)
    }

    @Test
    fun privacyManagerAsksForCcpaBeforeGdprAndOnlyWhereItApplies() {
        ConsentHelper.tryShowConsentPrivacyManager(activity)
        store("ccpa", "ACCEPT_ALL")
        store("gdpr", "ACCEPT_ALL")
        // Both types are stored as applying, yet in Germany the GDPR message is the one shown.
        Locale.setDefault(Locale.GERMANY)
        ConsentHelper.tryShowConsentPrivacyManager(activity)
        answer("GDPR", "Reject")
        assertEquals("REJECT_ALL", ConsentHelper.getGdprConsent())
        // Back in the US, the privacy manager asks about CCPA, and that rejection replaces the
        // stored ACCEPT_ALL too.
        Locale.setDefault(Locale.US)
        ConsentHelper.tryShowConsentPrivacyManager(activity)
        answer("CCPA", "Reject")
        assertEquals("REJECT_ALL", ConsentHelper.getCcpaConsent())
    }

    @Test
    fun aFailedLoadIsReportedAndLetsTheNextTryStart() {
        activity.finish()
        // The attempt on a finishing activity still starts, and its failure arrives once the main
        // looper runs.
        assertTrue(ConsentHelper.tryRetrieveConsentStatus(activity))
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(ConsentHelper.isConsentStatusPending)
        // The failure left nothing in flight, so a new attempt starts instead of being refused.
        assertTrue(ConsentHelper.tryRetrieveConsentStatus(activity))
    }
}
