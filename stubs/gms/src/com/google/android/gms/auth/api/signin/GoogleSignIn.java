// Stand-in for Google Play services sign-in, which cannot run here; only the members the app calls.
package com.google.android.gms.auth.api.signin;

import android.content.Context;
import android.content.Intent;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;

public final class GoogleSignIn {
    /** Status code of a cancelled sign-in. */
    public static final int SIGN_IN_CANCELLED = 12501;

    private GoogleSignIn() {
    }

    public static GoogleSignInClient getClient(Context context, GoogleSignInOptions options) {
        return new GoogleSignInClient(context);
    }

    /** Succeeds when data carries an "email" extra; otherwise fails with ApiException(12501). */
    public static Task<GoogleSignInAccount> getSignedInAccountFromIntent(Intent data) {
        String email = data == null ? null : data.getStringExtra(SignInActivity.EXTRA_EMAIL);
        if (email == null || email.isEmpty()) {
            return Task.forException(new ApiException(SIGN_IN_CANCELLED));
        }
        String idToken = data.getStringExtra(SignInActivity.EXTRA_ID_TOKEN);
        if (idToken == null || idToken.isEmpty()) idToken = SignInActivity.idTokenFor(email);
        return Task.forResult(new GoogleSignInAccount(email, idToken));
    }
}
