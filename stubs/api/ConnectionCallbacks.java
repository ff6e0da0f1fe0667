// Plain stand-in for bundled Play services code: an API connection's callbacks.
package api;

public class ConnectionCallbacks {
    public Object manager, apiKey, client, accountAccessor, scopes;
    public boolean connected;
}
