// Plain stand-in for bundled appcompat code.
package appcompat;

import android.view.Window;
import androidx.appcompat.widget.ToolbarWidgetWrapper;

public class ToolbarBar {
    public Window.Callback windowCallback;
    public ToolbarWidgetWrapper wrapper;
}
