// Plain stand-in for bundled transport runtime code.
package sync;

public interface CriticalSection {
    Object loadTransportContexts();
}
