/*
 * Stores a switch's Boolean argument under a preference key chosen by mode, 0 for
 * open_links_directly, 1 for auto_focus and any other value for touch_to_focus, writing through
 * the shared TaggedWrapper and returning Unit as a Kotlin Function1. The argument must be a
 * Boolean or the cast throws.
 */
package app.scan;

import app.wrapper.TaggedWrapper;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class BooleanPrefSetter extends Lambda implements Function1 {
    public final int mode;

    public final TaggedWrapper prefs;

    public BooleanPrefSetter(TaggedWrapper taggedWrapper, int mode) {
        super(1);
        this.mode = mode;
        this.prefs = taggedWrapper;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                boolean openLinksDirectly = ((Boolean) obj).booleanValue();
                this.prefs.putBoolean("open_links_directly", openLinksDirectly);
                return Unit.INSTANCE;
            case 1:
                boolean autoFocus = ((Boolean) obj).booleanValue();
                this.prefs.putBoolean("auto_focus", autoFocus);
                return Unit.INSTANCE;
            // Modes 2 and above, and negative modes, all write touch_to_focus.
            default:
                boolean touchToFocus = ((Boolean) obj).booleanValue();
                this.prefs.putBoolean("touch_to_focus", touchToFocus);
                return Unit.INSTANCE;
        }
    }
}
