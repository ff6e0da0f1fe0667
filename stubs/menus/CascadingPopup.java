// Plain stand-in for bundled appcompat menu code.
package menus;

import android.os.Handler;
import java.util.ArrayList;

public class CascadingPopup {
    public Handler handler;
    public ArrayList infos;
}
