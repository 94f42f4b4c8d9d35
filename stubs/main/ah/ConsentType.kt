// Stand-in for the consent-management SDK (its messages come from its vendor's server): message types.
package ah

enum class ConsentType { CCPA, GDPR }
