// Plain stand-in for bundled appcompat menu code.
package menus;

import androidx.appcompat.view.menu.MenuBuilder;

public interface PresenterCallback {
    void closeMenu(MenuBuilder menu, boolean allMenusAreClosing);
    boolean openMenu(MenuBuilder menu);
}
