// Stand-in for an obfuscated callback wrapper: a Function1 as mapper (kind 1) or as success listener (kinds 2, 3).
package androidx.camera.lifecycle;

import app.function.Mapper;

import kotlin.jvm.functions.Function1;

import tasks.SuccessListener;

public final class c_2 implements Mapper, SuccessListener {
    public final Function1 function;
    public final int kind;

    public c_2(Function1 function, int kind) {
        this.function = function;
        this.kind = kind;
    }

    @Override
    public Object map(Object input) {
        return function.invoke(input);
    }

    @Override
    public void onVoidResult(Object result) {
        function.invoke(result);
    }
}
