// Plain stand-in for bundled Play services code: a remote service API.
package app.remote;

public class ServiceApi {
}
