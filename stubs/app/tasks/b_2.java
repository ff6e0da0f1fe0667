// Plain stand-in for bundled futures library code.
package app.tasks;

import java.util.concurrent.Future;

public interface b_2 extends Future {}
