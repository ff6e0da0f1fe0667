// Plain stand-in for Play services' module-name lookup.
package common;

public final class PlayServicesNames {
    public static String getModuleName(String name) {
        return name;
    }
}
