// Plain stand-in for bundled appcompat menu code.
package vision;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuItemImpl;
import menus.PopupInfo;

public class SwitchedRunnable implements Runnable {
    public SwitchedRunnable(Object owner, PopupInfo next, MenuItemImpl item, MenuBuilder menu, int kind) {}

    @Override
    public void run() {}
}
