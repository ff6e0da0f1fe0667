// Plain stand-in for bundled datatransport code: an event payload encoding.
package app.encoding;

public class Encoding {
}
