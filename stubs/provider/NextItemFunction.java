// Plain stand-in for bundled kotlin-stdlib sequence code: the shared next-item function.
package provider;

import kotlin.jvm.functions.Function0;

public final class NextItemFunction implements Function0 {
    public static final NextItemFunction INSTANCE = new NextItemFunction();

    @Override
    public Object invoke() {
        return null;
    }
}
