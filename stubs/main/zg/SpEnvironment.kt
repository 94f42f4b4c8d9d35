// Stand-in for the consent-management SDK: which of the vendor's environments to ask.
package zg

enum class SpEnvironment { STAGE, PUBLIC }
