// Stand-in for the consent-management SDK: a user's choice on a message, and the privacy manager's tabs.
package bh

enum class ActionType { ACCEPT_ALL, REJECT_ALL }

class ConsentAction(private val type: ActionType) {
    fun type(): ActionType = type
}

enum class PmTab { PURPOSES }
