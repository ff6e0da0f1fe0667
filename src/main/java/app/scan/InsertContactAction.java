/*
 * A no-argument function that opens the system insert-contact screen, prefilled with the name,
 * phone, email and company values it holds, and returns Unit.
 */
package app.scan;

import android.content.Intent;

import com.zennevel.quickscan.ResultActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class InsertContactAction extends Lambda implements Function0 {
    public final String name;
    public final String phone;
    public final String email;
    public final String company;
    public final ResultActivity activity;

    public InsertContactAction(String name, String phone, String email, String company, ResultActivity activity) {
        super(0);
        this.name = name;
        this.phone = phone;
        this.email = email;
        this.company = company;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        Intent intent = new Intent("android.intent.action.INSERT");
        // This type asks for a new raw contact entry.
        intent.setType("vnd.android.cursor.dir/raw_contact");
        String name = this.name;
        // Null or empty fields add no extra, so the form leaves those fields blank. The same check
        // applies to each of the four values.
        if (name != null && name.length() != 0) {
            intent.putExtra("name", name);
        }
        String phone = this.phone;
        if (phone != null && phone.length() != 0) {
            intent.putExtra("phone", phone);
        }
        String email = this.email;
        if (email != null && email.length() != 0) {
            intent.putExtra("email", email);
        }
        String company = this.company;
        if (company != null && company.length() != 0) {
            intent.putExtra("company", company);
        }
        this.activity.startActivity(intent);
        return Unit.INSTANCE;
    }
}
