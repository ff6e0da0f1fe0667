// Plain stand-in for bundled Play services code: a connection result.
package connection;

public class ConnectionStatus {
    public final int code;

    public ConnectionStatus(int code) { this.code = code; }
}
