// Plain stand-in for bundled Play services base code.
package compat;

public class BaseClient {
    public Object getService() { return null; }
}
