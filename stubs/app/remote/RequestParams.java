// Plain stand-in for bundled Play services code: a remote request's parameters.
package app.remote;

public class RequestParams {
}
