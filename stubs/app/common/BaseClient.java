// Plain stand-in for bundled Play services code: the base service client.
package app.common;

public class BaseClient {
    public Object getService() {
        return null;
    }
}
