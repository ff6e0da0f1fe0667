// Plain stand-in for bundled Play services code: the binder that receives a remote result.
package app.remote;

import android.os.Binder;

import app.tasks.TaskSource;

public class ResultCallback extends Binder {
    public final TaskSource source;
    public final int kind;

    public ResultCallback(TaskSource source, int kind) {
        this.source = source;
        this.kind = kind;
    }
}
