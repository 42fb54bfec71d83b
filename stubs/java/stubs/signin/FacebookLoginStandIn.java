// Stand-in for Facebook Login (facebook-login's FacebookActivity): the result the login screen would hand back to the app.
package stubs.signin;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import com.facebook.AccessToken;
import com.facebook.AccessTokenSource;
import com.facebook.FacebookSdk;
import java.lang.reflect.Method;
import java.util.Collections;
import java.util.Date;

/**
 * Facebook's login activity cannot run here; the SDK's LoginManager reads its activity result from the extra
 * {@code com.facebook.LoginFragment:Result}. This builds that result data for the login request the app started (the
 * intent of its started activity, request code 1234): a login by a stand-in account whose access token
 * ({@code stand-in-facebook:<email>}) the backend stand-in's token endpoint accepts. A cancel needs no data: deliver
 * {@code RESULT_CANCELED} without an intent.
 */
public final class FacebookLoginStandIn {
    private FacebookLoginStandIn() {
    }

    /** Result data of a login by the Facebook account [email], answering the login intent [started]. */
    public static Intent signedIn(Intent started, String email) {
        Bundle extras = started.getBundleExtra("com.facebook.LoginFragment:Request");
        Parcelable request = extras.getParcelable("request");
        AccessToken token = new AccessToken("stand-in-facebook:" + email, FacebookSdk.getApplicationId(),
                "stand-in-" + Integer.toHexString(email.hashCode()), Collections.singletonList("email"), null, null,
                AccessTokenSource.FACEBOOK_APPLICATION_WEB, new Date(System.currentTimeMillis() + 3_600_000L), new Date(), null);
        try {
            // LoginClient.Result's factory is package-private: the SDK makes it inside FacebookActivity.
            Class<?> result = Class.forName("com.facebook.login.LoginClient$Result");
            Method create = result.getDeclaredMethod("createTokenResult", request.getClass(), AccessToken.class);
            create.setAccessible(true);
            return new Intent().putExtra("com.facebook.LoginFragment:Result", (Parcelable) create.invoke(null, request, token));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
