// Plain stand-in for bundled appcompat menu code.
package menus;

import android.view.MenuItem;
import androidx.appcompat.view.menu.MenuBuilder;

public interface BuilderCallback {
    boolean onMenuItemClick(MenuBuilder menu, MenuItem item);
    void onMenuPanel(MenuBuilder menu);
}
