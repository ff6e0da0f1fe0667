// Plain stand-in for bundled appcompat code.
package appcompat;

import android.view.Window;
import androidx.appcompat.view.menu.MenuBuilder;

public class DelegateImpl {
    public Window window;
    public void closeActionMenu(MenuBuilder menu) {}
}
