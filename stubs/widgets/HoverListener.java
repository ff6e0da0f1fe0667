// Plain stand-in for bundled appcompat menu code.
package widgets;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuItemImpl;

public interface HoverListener {
    void cancelPending(MenuBuilder menu, MenuItemImpl item);
    void scheduleMenuItem(MenuBuilder menu, MenuItemImpl item);
}
