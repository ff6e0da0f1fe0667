// Plain stand-in for bundled appcompat menu code.
package menus;

import androidx.appcompat.view.menu.MenuBuilder;

public class PopupInfo {
    public MenuBuilder menu;
}
