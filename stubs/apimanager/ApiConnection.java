// Plain stand-in for bundled Play services code: an API connection.
package apimanager;

import connection.ConnectionStatus;

public class ApiConnection {
    public void onConnectionFailed(ConnectionStatus status, Exception exception) {}
}
