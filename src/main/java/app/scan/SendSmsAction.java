/*
 * A no-argument function that opens a messaging app addressed to the stored phone number,
 * optionally with the message text filled in.
 */
package app.scan;

import android.content.Intent;
import android.net.Uri;

import com.zennevel.quickscan.ResultActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SendSmsAction extends Lambda implements Function0 {
    public final String phone;
    public final String body;
    public final ResultActivity activity;

    public SendSmsAction(String phone, String body, ResultActivity activity) {
        super(0);
        this.phone = phone;
        this.body = body;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        Intent intent = new Intent("android.intent.action.SENDTO", Uri.parse("smsto:" + this.phone));
        String str = this.body;
        // A null or empty body adds no sms_body extra, so the message starts blank.
        if (str != null && str.length() != 0) {
            intent.putExtra("sms_body", this.body);
        }
        this.activity.startActivity(intent);
        return Unit.INSTANCE;
    }
}
