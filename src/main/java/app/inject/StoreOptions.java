package app.inject;

/**
 * Options handed to the session and device stores; the stores here need none yet.
 */
public final class StoreOptions {
}
