// Plain stand-in for bundled datatransport code: the event store.
package app.store;

import app.encoding.Encoding;

public class EventStore {
    public static Encoding ENCODING;
}
