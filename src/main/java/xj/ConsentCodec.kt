/*
 * Turns a stored consent string back into UTF-8 text; malformed Base64 throws
 * IllegalArgumentException.
 */
package xj

import android.util.Base64

/**
 * The consent library stores each consent string Base64-encoded.
 */
object ConsentCodec {
    fun decode(stored: String): String = String(Base64.decode(stored, Base64.NO_WRAP))
}
