/*
 * Keeps the SessionStore it is built with and always hands back that same instance.
 */
package app.inject;

public class CoreStore {
    private final SessionStore sessionStore;

    public CoreStore(SessionStore sessionStore) {
        this.sessionStore = sessionStore;
    }

    public SessionStore sessionStore() {
        return sessionStore;
    }
}
