// Plain stand-in for bundled Material carousel code: one debug keyline entry.
package e2;

public final class c_2 {
}
