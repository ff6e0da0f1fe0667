// Plain stand-in for bundled analytics (measurement) library code.
package T1;

public class t_2 {}
