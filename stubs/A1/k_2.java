// Plain stand-in for bundled Play services common library code.
package A1;

public interface k_2 {}
