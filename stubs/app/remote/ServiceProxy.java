// Plain stand-in for bundled Play services code: the remote service's binder proxy.
package app.remote;

import app.binder.BinderProxy;

public class ServiceProxy extends BinderProxy {
}
