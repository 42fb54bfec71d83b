// Stand-in for Google Sign-In (play-services-auth): the result the sign-in screen would hand back to the app.
package stubs.signin;

import android.content.Intent;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInStatusCodes;
import com.google.android.gms.common.api.Status;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Google's sign-in activity cannot run here; the app's GoogleProvider reads its activity result with
 * {@code Auth.GoogleSignInApi.getSignInResultFromIntent(data)}. This builds that result data: a signed-in stand-in
 * account whose server auth code ({@code stand-in-google:<email>}) the backend stand-in's Google token endpoint
 * accepts, or a cancel. Deliver it as the result of the sign-in intent the app started (request code 1234).
 */
public final class GoogleSignInStandIn {
    private GoogleSignInStandIn() {
    }

    /** Result data of a sign-in by the Google account [email]. */
    public static Intent signedIn(String email, String displayName) {
        try {
            JSONObject json = new JSONObject();
            json.put("id", "stand-in-" + Integer.toHexString(email.hashCode()));
            json.put("email", email);
            json.put("displayName", displayName);
            json.put("serverAuthCode", "stand-in-google:" + email);
            json.put("expirationTime", System.currentTimeMillis() / 1000 + 3600);
            json.put("obfuscatedIdentifier", email);
            json.put("grantedScopes", new org.json.JSONArray());
            GoogleSignInAccount account = GoogleSignInAccount.zaa(json.toString());
            return new Intent().putExtra("googleSignInAccount", account);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Result data of a sign-in the user cancelled. */
    public static Intent cancelled() {
        return new Intent().putExtra("googleSignInStatus", new Status(GoogleSignInStatusCodes.SIGN_IN_CANCELLED));
    }
}
