/*
 * Gives one style id the short name DIALOG.
 */
package app.resources;

import app.R;

public final class ThemeStyles {

	public static final int DIALOG = R.style.ConsentDialog;
}
