/*
 * Shared logger tagged "paginator", created once when this file's class is loaded.
 */
package flipboard.gui.section

import util.Logger

val paginator: Logger = Logger.create("paginator")
