// Plain stand-in for bundled transport runtime code.
package scheduling;

public enum Flag { NETWORK_UNMETERED, DEVICE_IDLE }
