/*
 * Holds two mutable float fields, a and b, with no behavior.
 */
package e2;

public final class d_2 {
    public float a;

    public float b;
}
