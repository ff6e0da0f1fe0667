// Plain stand-in for bundled transport runtime code.
package scheduling;

import java.util.Set;

public class ConfigValue {
    public ConfigValue(Long delta, Long maxAllowedDelay, Set flags) {}
}
