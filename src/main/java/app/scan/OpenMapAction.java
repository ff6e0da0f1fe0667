/*
 * A no-argument function that opens a map app at the stored coordinates through a geo uri.
 */
package app.scan;

import android.content.Intent;
import android.net.Uri;

import com.zennevel.quickscan.ResultActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OpenMapAction extends Lambda implements Function0 {
    public final double lat;
    public final double lon;
    public final ResultActivity activity;

    public OpenMapAction(double lat, double lon, ResultActivity activity) {
        super(0);
        this.lat = lat;
        this.lon = lon;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        // For example, lat 48.5 and lon 2.25 give "geo:48.5,2.25".
        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("geo:" + lat + "," + lon));
        this.activity.startActivity(intent);
        return Unit.INSTANCE;
    }
}
