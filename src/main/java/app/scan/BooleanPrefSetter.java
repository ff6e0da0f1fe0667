package app.scan;

import app.wrapper.TaggedWrapper;

import m3.Unit;

import v3.Function1;

import w3.Lambda;

/**
 * One Function1 class serves three settings switches: mode 0 stores "open_links_directly", mode 1
 * "auto_focus", and any other value "touch_to_focus".
 */
public final class BooleanPrefSetter extends Lambda implements Function1 {
    public final int mode;

    public final TaggedWrapper prefs;

    public BooleanPrefSetter(TaggedWrapper taggedWrapper, int mode) {
        super(1);
        this.mode = mode;
        this.prefs = taggedWrapper;
    }

    @Override // v3.Function1
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                boolean openLinksDirectly = ((Boolean) obj).booleanValue();
                TaggedWrapper taggedWrapper = this.prefs;
                taggedWrapper.putBoolean2("open_links_directly", openLinksDirectly);
                return Unit.c;
            case 1:
                boolean autoFocus = ((Boolean) obj).booleanValue();
                TaggedWrapper taggedWrapper2 = this.prefs;
                taggedWrapper2.putBoolean2("auto_focus", autoFocus);
                return Unit.c;
            default:
                boolean touchToFocus = ((Boolean) obj).booleanValue();
                TaggedWrapper taggedWrapper3 = this.prefs;
                taggedWrapper3.putBoolean2("touch_to_focus", touchToFocus);
                return Unit.c;
        }
    }
}
