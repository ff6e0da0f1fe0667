// Plain stand-in for bundled RecyclerView item animator code.
package J0;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

public class h_2 {
    public ViewHolder a;
    public ViewHolder b;
    public int c;
    public int d;
    public int e;
    public int f;
}
