/*
 * An attribute id is no colour itself; each theme resolves it to its own.
 */
package app.resources;

import app.R;

/**
 * Theme attributes, read with ThemeHelper.getThemeColor.
 */
public final class ColorIds {

	public static final int section_background = R.attr.section_background;
	public static final int action_item_unselected = R.attr.action_item_unselected;
}
