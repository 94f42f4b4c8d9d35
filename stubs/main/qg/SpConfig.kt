// Stand-in for the consent-management SDK: its configuration and the config { } builder.
package qg

import ah.ConsentType
import zg.SpEnvironment

class SpConfig internal constructor() {
    internal var propertyName = ""
    internal val messageTypes = mutableListOf<ConsentType>()

    // The account, property id and environment address the vendor's server, which this stand-in has not.
    fun setAccountId(accountId: Int) {}

    fun setPropertyId(propertyId: Int) {}

    fun setEnvironment(environment: SpEnvironment) {}

    fun setPropertyName(propertyName: String) {
        this.propertyName = propertyName
    }

    fun addMessageType(type: ConsentType) {
        messageTypes.add(type)
    }
}

fun config(block: SpConfig.() -> Unit): SpConfig = SpConfig().apply(block)
