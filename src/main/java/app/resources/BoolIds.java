/*
 * Two fixed int ids for boolean resources, held as compile-time constants.
 */
package app.resources;

public final class BoolIds {

	public static final int flagA = 2131034119;
	public static final int flagB = 2131034120;
}
