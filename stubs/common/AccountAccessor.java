// Plain stand-in for bundled Play services code: an account accessor.
package common;

public interface AccountAccessor {
}
