// Stand-in for the consent-management SDK: the spConsentLibLazy { } builder.
package rg

import android.app.Activity
import kg.SpClient
import kg.SpConsentLib
import qg.SpConfig

/**
 * Builds the library on first lazy access; throws unless activity, config and callback were set.
 */
class SpConsentLibBuilder internal constructor() {
    private var config: SpConfig? = null
    private var activity: Activity? = null
    private var callback: SpClient? = null
    private var authId: String? = null

    fun setConfig(config: SpConfig) {
        this.config = config
    }

    fun setAuthId(authId: String) {
        this.authId = authId
    }

    fun setActivity(activity: Activity) {
        this.activity = activity
    }

    fun setCallback(callback: SpClient) {
        this.callback = callback
    }

    internal fun build() = SpConsentLib(
        checkNotNull(activity) { "setActivity was not called" },
        checkNotNull(config) { "setConfig was not called" },
        checkNotNull(callback) { "setCallback was not called" },
        authId
    )
}

fun spConsentLibLazy(block: SpConsentLibBuilder.() -> Unit): Lazy<SpConsentLib> =
    lazy { SpConsentLibBuilder().apply(block).build() }
