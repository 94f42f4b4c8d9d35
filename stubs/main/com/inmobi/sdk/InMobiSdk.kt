// Stand-in for the ad SDK: it keeps and logs the GDPR consent payload the app hands it.
package com.inmobi.sdk

import android.util.Log
import org.json.JSONObject

object InMobiSdk {
    var gdprConsent: JSONObject? = null
        private set

    fun updateGDPRConsent(consent: JSONObject) {
        gdprConsent = consent
        Log.d("InMobiSdk", "GDPR consent: $consent")
    }
}
