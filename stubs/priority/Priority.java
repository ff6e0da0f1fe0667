// Plain stand-in for bundled transport runtime code.
package priority;

public enum Priority { DEFAULT, VERY_LOW, HIGHEST }
