// Stand-in for a callback wrapper: a Function1 as mapper (kind 1) or as success listener (kinds 2, 3).
package app.function;

import kotlin.jvm.functions.Function1;

import tasks.SuccessListener;

public final class FunctionCallback implements Mapper, SuccessListener {
    public final Function1 function;
    public final int kind;

    public FunctionCallback(Function1 function, int kind) {
        this.function = function;
        this.kind = kind;
    }

    @Override
    public Object map(Object input) {
        return function.invoke(input);
    }

    @Override
    public void onSuccess(Object result) {
        function.invoke(result);
    }
}
