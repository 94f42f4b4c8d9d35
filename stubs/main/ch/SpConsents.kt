// Stand-in for the consent-management SDK: the consent strings chosen in this run, by type.
package ch

import ah.ConsentType

class SpConsents(val consents: Map<ConsentType, String>)
