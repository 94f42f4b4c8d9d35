/*
 * Holds a section id with a version number; not being a data class, two keys are equal only if
 * they are the same instance.
 */
package flipboard.gui.section

class SectionKey(val sectionId: String, val version: Long)
