/*
 * Unlike ColorIds, this id names a colour resource, not a theme attribute.
 */
package app.resources;

import app.R;

/**
 * Colour resources, read with ThemeHelper.getColor.
 */
public final class TextColorIds {

	public static final int action_item_selected = R.color.action_item_selected;
}
