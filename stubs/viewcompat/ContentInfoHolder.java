// Plain stand-in for bundled core view compat code.
package viewcompat;

import content.PlatformContent;

public class ContentInfoHolder {
    public ContentInfoHolder(PlatformContent content) {}
}
