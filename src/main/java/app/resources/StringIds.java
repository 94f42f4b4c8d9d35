package app.resources;

/**
 * Two fixed string ids, inlined into readers at compile time.
 */
public final class StringIds {

	public static final int stringA = 2131427362;
	public static final int stringB = 2131427363;


}
