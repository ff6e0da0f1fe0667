// Plain stand-in for bundled Play services base code.
package compat;

public class RequestParcel {}
