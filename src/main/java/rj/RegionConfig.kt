/*
 * Regions come from the default Locale's country alone, so Locale.setDefault switches them, as the
 * tests do. A country in neither list, such as JP, needs no consent. isStaging reads a flag from
 * the default preferences through AppManager's context.
 */
package rj

import androidx.preference.PreferenceManager
import flipboard.service.AppManager
import java.util.Locale

/**
 * Consent regions, from the device locale's country.
 */
object RegionConfig {
    private val gdprCountries = setOf(
        "AT", "BE", "BG", "HR", "CY", "CZ", "DK", "EE", "FI", "FR", "DE", "GR", "HU", "IE", "IT", "LV", "LT", "LU",
        "MT", "NL", "PL", "PT", "RO", "SK", "SI", "ES", "SE", "IS", "LI", "NO", "GB"
    )

    fun isCcpaRegion(): Boolean = Locale.getDefault().country == "US"

    fun isGdprRegion(): Boolean = Locale.getDefault().country in gdprCountries

    fun isStaging(): Boolean = PreferenceManager.getDefaultSharedPreferences(AppManager.getInstance().appContext())
        .getBoolean("consent_staging", false)
}
