// Stand-in for the consent-management SDK: its configuration and the config { } builder.
package qg

import ah.ConsentType
import zg.SpEnvironment

class SpConfig internal constructor() {
    internal var accountId = 0
    internal var propertyId = 0
    internal var propertyName = ""
    internal var environment = SpEnvironment.PUBLIC
    internal val messageTypes = mutableListOf<ConsentType>()

    fun setAccountId(accountId: Int) {
        this.accountId = accountId
    }

    fun setPropertyId(propertyId: Int) {
        this.propertyId = propertyId
    }

    fun setPropertyName(propertyName: String) {
        this.propertyName = propertyName
    }

    fun setEnvironment(environment: SpEnvironment) {
        this.environment = environment
    }

    fun addMessageType(type: ConsentType) {
        messageTypes.add(type)
    }
}

fun config(block: SpConfig.() -> Unit): SpConfig = SpConfig().apply(block)
