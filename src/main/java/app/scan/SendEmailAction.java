/*
 * A no-argument function that offers the user a chooser of email apps, with one recipient, a
 * subject and a body already filled in.
 */
package app.scan;

import android.content.Intent;
import android.net.Uri;

import com.zennevel.quickscan.ResultActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SendEmailAction extends Lambda implements Function0 {
    public final String address;
    public final String subject;
    public final String body;
    public final ResultActivity activity;

    public SendEmailAction(String address, String subject, String body, ResultActivity activity) {
        super(0);
        this.address = address;
        this.subject = subject;
        this.body = body;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        Intent emailIntent = new Intent("android.intent.action.SENDTO");
        // 'mailto:' is the scheme used to request email.
        emailIntent.setData(Uri.parse("mailto:"));

        Intent intent = new Intent("android.intent.action.SEND");
        // The recipient extra must be a String array, and here it holds the single address.
        intent.putExtra("android.intent.extra.EMAIL", new String[]{ address });
        intent.putExtra("android.intent.extra.SUBJECT", subject);
        intent.putExtra("android.intent.extra.TEXT", body);
        // The mailto SENDTO selector limits resolution to email apps, while the SEND intent still
        // carries the extras.
        intent.setSelector(emailIntent);
        Intent chooser = Intent.createChooser(intent, "Send email...");
        this.activity.startActivity(chooser);
        return Unit.INSTANCE;
    }
}
