/*
 * Hosts the log in and sign up screens and runs Facebook login. onCreate registers a Facebook
 * callback on a CallbackManager, records the entry source, shows the log in fragment, and listens
 * for sign-up and Facebook-click events. A Facebook click starts the login flow. Its result comes
 * back through onActivityResult into the CallbackManager, which calls the registered callback. On
 * success the token is exchanged through the account daemon, and the activity finishes.
 */
package com.selvedor.part.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.afollestad.materialdialogs.MaterialDialog;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.selvedor.part.R;
import com.selvedor.part.app.AppConstant;
import com.selvedor.part.app.BaseAppCompatActivity;
import com.selvedor.part.event.FbLogInClickEvent;
import com.selvedor.part.event.SignUpClickEvent;
import com.selvedor.part.fragment.LogInFragment;
import com.selvedor.part.fragment.SignUpFragment;
import com.selvedor.part.view.ViewHelper;

import timber.log.Timber;

public class LogInAndSignUpActivity extends BaseAppCompatActivity {

    public static final String ENTER_LOGIN_FROM_KEY = "ENTER_LOGIN_FROM_KEY";
    public static final String TAG = "LogInAndSignUpActivity";
    public static final String LOGIN_BACK_STACK = "LOGIN_BACK_STACK";
    /**
     * Created before the callback is registered, and used in onActivityResult to pass the Facebook
     * result on.
     */
    private CallbackManager callbackManager;

    /**
     * create log in and sign up intent.
     *
     * @param context current app context.
     * @return log in and sign up intent.
     */
    public static Intent createIntent(Context context, String enterLoginFrom) {
        Intent intent = new Intent(context, LogInAndSignUpActivity.class);
        intent.putExtra(ENTER_LOGIN_FROM_KEY, enterLoginFrom);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login_signup);
        callbackManager = CallbackManager.Factory.create();
        LoginManager.getInstance().registerCallback(callbackManager, new FacebookCallback<LoginResult>() {
            @Override
            public void onSuccess(LoginResult loginResult) {
                // Only the token string from the login result is sent on to the account daemon.
                loginWithFacebook(loginResult.getAccessToken().getToken());
            }

            @Override
            public void onCancel() {
                ViewHelper.showAlert(LogInAndSignUpActivity.this,
                        getString(R.string.facebook_login_cancel));
            }

            @Override
            public void onError(FacebookException error) {
                ViewHelper.showAlert(LogInAndSignUpActivity.this, error.getLocalizedMessage());
            }
        });

        String source = getIntent().getStringExtra(ENTER_LOGIN_FROM_KEY);
        // The source extra may be absent; no analytics event is sent then.
        if (source != null) {
            bean().analyticsDaemon.enterLoginFrom(source);
        }

        // replace puts the log in fragment in place without a back stack entry, so it forms the
        // base screen.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fragmentContainer, LogInFragment.newInstance()).commit();
        setUpRxEvent();
    }

    private void setUpRxEvent() {
        bind(bean().getSubject(SignUpClickEvent.class, FbLogInClickEvent.class)).subscribe(event -> {
            if (event instanceof SignUpClickEvent) {
                showSignUpPage();
            } else if (event instanceof FbLogInClickEvent) {
                // Starts the Facebook flow; its outcome only arrives through onActivityResult.
                LoginManager.getInstance().logInWithReadPermissions(this, AppConstant.getFbPermissions());
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Timber.d("onActivityResult, data:" + data);
        // Without this call the registered Facebook callback would never run.
        callbackManager.onActivityResult(requestCode, resultCode, data);
    }

    private void showSignUpPage() {
        // Sign up is added over log in and recorded in the back stack, so back returns to the log
        // in screen.
        getSupportFragmentManager().beginTransaction()
                .setCustomAnimations(R.anim.slide_in, R.anim.slide_out
                        , R.anim.slide_in, R.anim.slide_out
                )
                .add(R.id.fragmentContainer, SignUpFragment.newInstance(),
                        "SignUpFragment")
                .addToBackStack(LOGIN_BACK_STACK).commit();
    }

    private void loginWithFacebook(String accessToken) {
        MaterialDialog dialog = ViewHelper.showProgressBar(this);
        // doOnTerminate dismisses the progress dialog on both success and error.
        bind(bean().accountDaemon.logInWithFacebook(accessToken)).doOnTerminate(dialog::dismiss).subscribe(account -> {
            bean().analyticsDaemon.logInSuccess();
            ViewHelper.showToast(this, R.string.login_success);
            // Closing the activity returns the user to the screen that asked for login.
            finish();
        }, e -> {
            bean().analyticsDaemon.logInFailed();
            ViewHelper.showError(this, e);
        });
    }
}
