// Plain stand-in for bundled Play services code: a remote call run against a client.
package app.call;

public interface ServiceCall {
    void invoke(Object client, Object source);
}
