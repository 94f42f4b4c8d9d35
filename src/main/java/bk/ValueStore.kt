/*
 * Each set replaces the held value; no earlier value is kept.
 */
package bk

/**
 * Holds the last value set; [value] is null until the first [set].
 */
class ValueStore<T> {
    private var current: T? = null

    fun set(value: T) {
        current = value
    }

    fun value(): T? = current
}
