// Plain stand-in for bundled camera capture session code.
package core;

import chain.FutureChain;

public class CaptureSession {
    public Object lock;
    public FutureChain openFuture;
    public Object state;
    public void closeSession() {}
}
