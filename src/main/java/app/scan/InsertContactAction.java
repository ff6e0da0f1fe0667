package app.scan;

import android.content.Intent;

import com.zennevel.quickscan.ResultActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class InsertContactAction extends Lambda implements Function0 {
    public final String $name;
    public final String $phone;
    public final String $email;
    public final String $company;
    public final ResultActivity this$0;

    public InsertContactAction(String str, String str2, String str3, String str4, ResultActivity resultActivity) {
        super(0);
        this.$name = str;
        this.$phone = str2;
        this.$email = str3;
        this.$company = str4;
        this.this$0 = resultActivity;
    }

    @Override
    public final Object invoke() {
        Intent intent = new Intent("android.intent.action.INSERT");
        intent.setType("vnd.android.cursor.dir/raw_contact");
        String name = $name;
        // Empty or null fields are left out so the contact editor shows them blank.
        if (name != null && name.length() != 0) {
            intent.putExtra("name", name);
        }
        String phone = $phone;
        if (phone != null && phone.length() != 0) {
            intent.putExtra("phone", phone);
        }
        String email = $email;
        if (email != null && email.length() != 0) {
            intent.putExtra("email", email);
        }
        String company = $company;
        if (company != null && company.length() != 0) {
            intent.putExtra("company", company);
        }
        this.this$0.startActivity(intent);
        return Unit.INSTANCE;
    }
}
