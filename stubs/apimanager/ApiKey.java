// Plain stand-in for bundled Play services code: an API key.
package apimanager;

public class ApiKey {
}
