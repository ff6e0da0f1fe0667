// Plain stand-in for bundled transport runtime code.
package clock;

import common.KindedValue;

public class Defaults {
    public static KindedValue instance;
}
