// Plain stand-in for bundled analytics (measurement) library code.
package T1;

public enum y0_2 { ANALYTICS_STORAGE }
