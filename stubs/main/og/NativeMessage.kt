// Stand-in for the consent-management SDK: a message for the app to draw itself (this stand-in sends none).
package og

class NativeMessage
