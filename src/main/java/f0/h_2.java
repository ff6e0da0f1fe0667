/*
 * Declares an abstract Drawable that also implements Drawable.Callback and g, leaving a(Drawable)
 * to its subclasses.
 */
package f0;

import android.graphics.drawable.Drawable;

public abstract class h_2 extends Drawable implements Drawable.Callback, g {
    public abstract void a(Drawable drawable);
}
