// Stand-in for an obfuscated Play services pair class: ML Kit's Wi-Fi (ssid, password); plain for bundled callback uses.
package com.google.android.gms.internal.measurement;

public class P1_2 {
    public final Object N;
    public final Object O;
    public final int kind;
    public final boolean flag;

    public P1_2(Object first, Object second, int kind, boolean flag) {
        this.N = first;
        this.O = second;
        this.kind = kind;
        this.flag = flag;
    }

    public void w(Throwable t) {
    }
}
