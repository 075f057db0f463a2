// Stand-in for Google Play services sign-in, which cannot run here; only the members the app calls.
package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * Stand-in account picker. Asks for an email ("email" extra preselects one). OK returns RESULT_OK
 * with "email" and "idToken" extras; Cancel or Back returns RESULT_CANCELED.
 */
public class SignInActivity extends Activity {
    public static final String EXTRA_EMAIL = "email";
    public static final String EXTRA_ID_TOKEN = "idToken";
    private static final String KEY = "learnstroke-signin-stand-in";

    /** base64url-no-padding(email) + "." + lowercase hex HMAC-SHA256(KEY, email). */
    public static String idTokenFor(String email) {
        // Unlike a real Google ID token, which is a JWT signed by Google, this token is built
        // locally from the email and an HMAC under a fixed key, so the same email always gives the
        // same token.
        try {
            byte[] bytes = email.getBytes(StandardCharsets.UTF_8);
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(KEY.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
            StringBuilder hex = new StringBuilder();
            for (byte b : mac.doFinal(bytes)) hex.append(String.format("%02x", b));
            return Base64.getUrlEncoder().withoutPadding().encodeToString(bytes) + "." + hex;
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        int pad = (int) (24 * getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(pad, pad, pad, pad);

        TextView title = new TextView(this);
        title.setText("Choose an account");
        title.setTextSize(20);
        EditText etEmail = new EditText(this);
        etEmail.setHint("Email");
        etEmail.setSingleLine(true);
        etEmail.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
        String preset = getIntent().getStringExtra(EXTRA_EMAIL);
        if (preset != null) etEmail.setText(preset);
        Button ok = new Button(this);
        ok.setText("OK");
        Button cancel = new Button(this);
        cancel.setText("Cancel");

        ok.setOnClickListener(v -> {
            String email = etEmail.getText().toString().trim();
            // Any text containing "@" is accepted as the account, with no check that such a Google
            // account exists, unlike real sign-in.
            if (!email.contains("@")) {
                etEmail.setError("Enter an email address");
                return;
            }
            Intent data = new Intent();
            data.putExtra(EXTRA_EMAIL, email);
            data.putExtra(EXTRA_ID_TOKEN, idTokenFor(email));
            setResult(RESULT_OK, data);
            finish();
        });
        cancel.setOnClickListener(v -> {
            setResult(RESULT_CANCELED);
            finish();
        });

        int match = ViewGroup.LayoutParams.MATCH_PARENT, wrap = ViewGroup.LayoutParams.WRAP_CONTENT;
        root.addView(title, new LinearLayout.LayoutParams(match, wrap));
        root.addView(etEmail, new LinearLayout.LayoutParams(match, wrap));
        root.addView(ok, new LinearLayout.LayoutParams(match, wrap));
        root.addView(cancel, new LinearLayout.LayoutParams(match, wrap));
        setContentView(root);
    }
}
