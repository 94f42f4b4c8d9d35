/*
 * Runs the consent flow for an activity through the consent library: it builds a library instance
 * bound to that activity, then either loads the consent message or opens the privacy manager.
 * Three shared flags on the object connect the parts. loadingMessage and showingPrivacyManager
 * block overlapping requests and are cleared by the library callbacks, by dismissing the dialog or
 * sheet, and by the activity's destruction. consentRetrieved is set when consent arrives and gates
 * the completeness checks. Once consent is ready, it is passed to InMobi and published through
 * consentStore.
 */
package flipboard.consent

import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.preference.PreferenceManager
import ah.ConsentType
import bh.ConsentAction
import bh.PmTab
import bk.ValueStore
import ch.SpConsents
import ci.ConsentSheet
import com.inmobi.sdk.InMobiSdk
import dh.ConsentStorage
import fk.AppLog
import fk.ErrorReporter
import flipboard.activities.BaseActivity
import flipboard.gui.ConsentDialog
import flipboard.service.AppManager
import app.resources.ThemeStyles
import kg.MessageController
import kg.SpClient
import kg.SpConsentLib
import og.NativeMessage
import org.json.JSONObject
import qg.config
import rg.spConsentLibLazy
import rj.RegionConfig
import ti.SheetDialog
import ti.SheetDismissListener
import xj.ConsentCodec
import zg.SpEnvironment

object ConsentHelper {
    private val logger = AppLog.create("consent", false)

    /**
     * Builds a library instance tied to the activity's lifecycle, with cancelable passed through
     * to the callback that decides whether the dialog can be cancelled.
     */
    private fun buildConsentLib(activity: BaseActivity, cancelable: Boolean): SpConsentLib {
        // The delegate defers construction until first read, and the return below is that first
        // read; the user ID is set as the auth ID only when it is not "0".
        val spConsentLib by spConsentLibLazy {
            setConfig(spConfig)

            // a user ID of "0" is treated as no user
            val userId = AppManager.getInstance().currentUser().userId.let { if (it == "0") null else it }
            if (userId != null) {
                setAuthId(userId)
            }

            setActivity(activity)
            setCallback(newConsentCallback(activity, cancelable))
        }

        // On destroy the observer removes itself, disposes the instance and clears both busy
        // flags, so a destroyed activity never leaves later requests blocked.
        activity.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                owner.lifecycle.removeObserver(this)
                logger.log("dispose SpConsentLib")
                spConsentLib.dispose()
                loadingMessage = false
                showingPrivacyManager = false
            }
        })

        return spConsentLib
    }

    /**
     * Derived from stored consent data, so it stays false until consent has been saved at least
     * once.
     */
    val isCcpaApplicable: Boolean
        get() = ConsentStorage.hasConsent(AppManager.getInstance().appContext(), ConsentType.CCPA)

    /**
     * Returns null if any link in the stored chain is missing; otherwise the stored value is
     * decoded by ConsentCodec before it is returned.
     */
    fun getCcpaConsent(): String? {
        return ConsentStorage.load(AppManager.getInstance().appContext()).sessionStore()?.ccpaConsent()?.value()?.let { ConsentCodec.decode(it) }
    }

    val isGdprApplicable: Boolean
        get() = ConsentStorage.hasConsent(AppManager.getInstance().appContext(), ConsentType.GDPR)

    fun getGdprConsent(): String? {
        return ConsentStorage.load(AppManager.getInstance().appContext()).configStore()?.gdprConsent()?.value()?.let { ConsentCodec.decode(it) }
    }

    /**
     * Not a CCPA region gives true; CCPA region before retrieval gives false; after retrieval it
     * is true when CCPA does not apply or a consent string exists. For example, a region with CCPA
     * applicable but no stored string gives false.
     */
    val isCcpaComplete: Boolean
        get() = if (!RegionConfig.isCcpaRegion()) true else if (!consentRetrieved) false else !isCcpaApplicable || getCcpaConsent() != null

    val isGdprComplete: Boolean
        get() = if (!RegionConfig.isGdprRegion()) true else if (!consentRetrieved) false else !isGdprApplicable || getGdprConsent() != null

    /**
     * Outside both regions nothing is ever pending; inside either region it stays true until
     * onConsentReady sets consentRetrieved.
     */
    val isConsentStatusPending: Boolean
        get() = if (!RegionConfig.isCcpaRegion() && !RegionConfig.isGdprRegion()) false else !consentRetrieved

    /**
     * Both flags block repeated requests while the library is busy, and every finish, error,
     * dismiss and destroy path clears them.
     */
    private var loadingMessage = false
    private var showingPrivacyManager = false
    /**
     * Set only in onConsentReady and never reset in this object, so after the first success later
     * calls to tryRetrieveConsentStatus skip unless forced.
     */
    private var consentRetrieved = false
    val consentStore = ValueStore<String>()

    /**
     * The message types are chosen from the region when the object first initialises, so a region
     * in neither list adds no message type.
     */
    private val spConfig = config {
        setAccountId(1142)
        setPropertyId(if (AppManager.getInstance().isBriefingBuild()) 29608 else 29607)
        setPropertyName(if (AppManager.getInstance().isBriefingBuild()) "YOUR_BRIEFING_PROPERTY_NAME" else "YOUR_PROPERTY_NAME")
        setEnvironment(if (RegionConfig.isStaging()) SpEnvironment.STAGE else SpEnvironment.PUBLIC)
        if (RegionConfig.isCcpaRegion()) {
            addMessageType(ConsentType.CCPA)
        }
        if (RegionConfig.isGdprRegion()) {
            addMessageType(ConsentType.GDPR)
        }
    }

    /**
     * Clears the consent storage and removes four CCPA keys from the default shared preferences;
     * it leaves the in-memory flags as they are.
     */
    fun clearAllConsentData(context: Context) {
        logger.log("[clearAllConsentData]")
        ConsentStorage.clear(context)
        val sp = PreferenceManager.getDefaultSharedPreferences(context)
        sp.edit()
            .remove("sp.ccpa.authId")
            .remove("sp.ccpa.metaData")
            .remove("sp.ccpa.ccpaApplies")
            .remove("sp.ccpa.userConsent")
            .apply()
    }

    /**
     * Returns true only when a message load was actually started. It returns false outside consent
     * regions, after a successful retrieval unless force is set, and while a load is still
     * running.
     */
    @JvmStatic
    fun tryRetrieveConsentStatus(flipboardActivity: BaseActivity, force: Boolean = false): Boolean {
        val who = flipboardActivity.javaClass.simpleName

        if (!RegionConfig.isGdprRegion() && !RegionConfig.isCcpaRegion()) {
            logger.log("[tryRetrieveConsentStatus] entry point: $who, skipping (consent disabled)")
            return false
        }

        if (!force && consentRetrieved) {
            logger.log("[tryRetrieveConsentStatus] entry point: $who, skipping (consent status already retrieved)")
            return false
        }

        if (loadingMessage) {
            logger.log("[tryRetrieveConsentStatus] entry point: $who, skipping (already loading message)")
            return false
        }

        // Set before the library is built so that a second call arriving before any callback sees
        // the load as already running.
        loadingMessage = true

        logger.log("[tryRetrieveConsentStatus] entry point: $who, loading message, has Acme user ID: ${AppManager.getInstance().currentUser().describe()}")
        // The same "0" rule used for the auth ID applies here, so the load receives null for that
        // user.
        buildConsentLib(flipboardActivity, false)
            .loadMessage(AppManager.getInstance().currentUser().userId.let { if (it == "0") null else it })
        return true
    }

    /**
     * Does nothing while a privacy manager is already showing, or when no regulation applies to
     * the user.
     */
    fun tryShowConsentPrivacyManager(activity: BaseActivity) {
        if (showingPrivacyManager) {
            logger.log("[tryShowConsentPrivacyManager] skipping (already showing privacy manager)")
            return
        }

        // CCPA is checked first, so a user in both regions with both regulations applicable gets
        // the CCPA privacy manager.
        val messageType = when {
            RegionConfig.isCcpaRegion() && isCcpaApplicable -> ConsentType.CCPA
            RegionConfig.isGdprRegion() && isGdprApplicable -> ConsentType.GDPR
            else -> null
        }

        if (messageType == null) {
            logger.log("[tryShowConsentPrivacyManager] skipping (consent not needed)")
            return
        }

        showingPrivacyManager = true

        logger.log("[tryShowConsentPrivacyManager] loading privacy manager for ${messageType.name}")
        // The privacy manager ID depends on both the regulation and the build flavour, and it
        // opens on the purposes tab.
        buildConsentLib(activity, true).showPrivacyManager(when (messageType) {
            ConsentType.CCPA -> if (AppManager.getInstance().isBriefingBuild()) "YOUR_BRIEFING_CCPA_PM_ID" else "YOUR_CCPA_PM_ID"
            ConsentType.GDPR -> if (AppManager.getInstance().isBriefingBuild()) "YOUR_BRIEFING_GDPR_PM_ID" else "YOUR_GDPR_PM_ID"
        }, PmTab.PURPOSES, messageType)
    }

    /**
     * dialog and sheet are captured by the callback object so that onUIFinished can dismiss
     * whichever one onUIReady created.
     */
    private fun newConsentCallback(activity: BaseActivity, cancelable: Boolean): SpClient {
        var dialog: ConsentDialog? = null
        var sheet: SheetDialog? = null

        activity.settings().enableLogging(true).build()

        return object : SpClient {
            override fun onNativeMessageReady(message: NativeMessage, messageController: MessageController) {
                logger.log("[onNativeMessageReady]")
            }

            // Marks the end of either flow, so both flags are cleared here whichever flow was
            // running.
            override fun onSpFinished(spConsents: SpConsents) {
                logger.log("[onSpFinished]")
                loadingMessage = false
                showingPrivacyManager = false
            }

            override fun onConsentReady(consent: SpConsents) {
                logger.log("[onConsentReady] >>")
                activity.onConsentUpdated()

                // Set before the logging and InMobi update below, because those read
                // isCcpaApplicable and getGdprConsent, which rely on stored consent and not on
                // this flag.
                consentRetrieved = true

                logger.log("   CCPA applies: $isCcpaApplicable, consent: ${getCcpaConsent()}")
                logger.log("   GDPR applies: $isGdprApplicable, consent: ${getGdprConsent()}")

                // gdpr_consent is added only when a GDPR string exists, and gdpr is "1" or "0"
                // depending on whether GDPR applies.
                val inMobiPayload = JSONObject()
                inMobiPayload.put("gdpr_consent_available", getGdprConsent() != null)
                getGdprConsent()?.let {
                    inMobiPayload.put("gdpr_consent", it)
                }
                inMobiPayload.put("gdpr", if (isGdprApplicable) "1" else "0")
                InMobiSdk.updateGDPRConsent(inMobiPayload)

                consentStore.set("")

                logger.log("<< [onConsentReady]")
            }

            // Returns the action unchanged, so the library goes on with the user's choice.
            override fun onAction(view: View, consentAction: ConsentAction): ConsentAction {
                logger.log("[onAction] action type: ${consentAction.type().name}")
                return consentAction
            }

            override fun onNoIntentActivitiesFound(url: String) {
                logger.log("[onNoIntentActivitiesFound]")
            }

            // The view is also removed from its parent, so onUIReady can attach it again the next
            // time without it still having a parent.
            override fun onUIFinished(view: View) {
                logger.log("[onUIFinished]")
                dialog?.dismiss()

                sheet?.dismiss()

                (view.parent as? ViewGroup)?.removeView(view)
            }

            override fun onUIReady(view: View) {
                logger.log("[onUIReady]")
                activity.onConsentUpdated()

                // If the activity is no longer active nothing is shown, and the flags are cleared
                // so a later request is not blocked.
                if (!activity.isActive) {
                    loadingMessage = false
                    showingPrivacyManager = false
                    return
                }

                // With the briefing layout the view is sized to the root view's height and shown
                // in a non-swipeable dialog. Otherwise it fills its parent inside a sheet that
                // cannot be cancelled or dragged.
                if (AppManager.getInstance().usesBriefingLayout()) {
                    view.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, activity.rootView().height)
                    view.setBackgroundColor(Color.TRANSPARENT)

                    val consentDialog = ConsentDialog(activity, ThemeStyles.DIALOG)
                    consentDialog.setContentView(view)
                    consentDialog.setSwipeable(false)
                    consentDialog.setCanceledOnTouchOutside(false)
                    consentDialog.setCancelable(cancelable)
                    // The peek height equals the root height, so the sheet opens at full height
                    // instead of part way.
                    consentDialog.sheetBehavior().setPeekHeight(activity.rootView().height)
                    // Dismissing the dialog clears the busy flags through onDialogDismissed.
                    consentDialog.setOnDismissListener(::onDialogDismissed)
                    dialog = consentDialog
                    dialog?.show()
                } else {
                    view.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                    view.setBackgroundColor(Color.TRANSPARENT)

                    val consentSheet = ConsentSheet(view)
                    consentSheet.setCancelable(false)
                    consentSheet.setDraggable(false)
                    // Dismissing the sheet clears the same two flags as the dialog path.
                    consentSheet.setDismissListener(object : SheetDismissListener() {
                        override fun onDismiss(dialog: DialogFragment) {
                            loadingMessage = false
                            showingPrivacyManager = false
                        }
                    })
                    sheet = consentSheet
                    sheet?.show(activity.supportFragmentManager, "consent")
                }
            }

            private fun onDialogDismissed(di: DialogInterface) {
                loadingMessage = false
                showingPrivacyManager = false
            }

            // onConsentUpdated is posted through AppManager instead of being called directly in
            // this callback.
            override fun onError(error: Throwable) {
                AppManager.getInstance().postAction { activity.onConsentUpdated() }

                // The message is built before the flags are cleared below, because it reads them;
                // loadingMessage is checked first when both are set.
                val message = buildString {
                    append("SourcePoint library failed to load")
                    if (loadingMessage) {
                        append(" when showing message")
                    } else if (showingPrivacyManager) {
                        append(" when showing privacy manager")
                    }
                }

                logger.log("[onError] $message", error)
                ErrorReporter.report(error, message)

                // Both flags are cleared after reporting so that a later attempt can start again.
                loadingMessage = false
                showingPrivacyManager = false
            }
        }
    }
}
