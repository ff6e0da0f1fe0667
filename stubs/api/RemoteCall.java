// Plain stand-in for bundled Play services base code.
package api;

public interface RemoteCall {
    void sendTransaction(Object client, Object completion);
}
