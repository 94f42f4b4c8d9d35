/*
 * Names string resource ids: two as fixed literals and fifteen copied from fields of R with the
 * same names.
 */
package app.resources;

import app.R;

/**
 * String ids. The two fixed ones are inlined into readers at compile time.
 */
public final class StringIds {

	/**
	 * stringA and stringB hold consecutive values, 2131427362 and 2131427363. Changing either one
	 * means rebuilding every reader, because each reader carries the old number.
	 */
	public static final int stringA = 2131427362;
	public static final int stringB = 2131427363;
	/**
	 * From here on, each field repeats R's name, so a rename in R must be matched on the same line
	 * here.
	 */
	public static final int pin_error = R.string.pin_error;
	public static final int item_pinned = R.string.item_pinned;
	public static final int item_unpinned = R.string.item_unpinned;
	public static final int no_content = R.string.no_content;
	public static final int load_error = R.string.load_error;
	public static final int feedback_error = R.string.feedback_error;
	public static final int pin = R.string.pin;
	public static final int unpin = R.string.unpin;
	public static final int refresh = R.string.refresh;
	public static final int reason_not_interested = R.string.reason_not_interested;
	public static final int reason_seen = R.string.reason_seen;
	public static final int hide_story = R.string.hide_story;
	public static final int hide_source = R.string.hide_source;
	public static final int less_from_source = R.string.less_from_source;
	public static final int privacy_settings = R.string.privacy_settings;
}
