/*
 * Robolectric tests reach the log-in screen the way a user does: launch the seeker main screen,
 * select the profile tab, click its log-in row, and build the activity that click started. The
 * tests type into hinted fields and tap buttons through a helper that first re-arms the click
 * debouncer. They then wait for the screen to finish or for a toast or dialog, and read the
 * account daemon's logged-in state. For the Facebook test, the SDK's result is built by reflection
 * and delivered back as the activity result.
 */
package com.selvedor.part.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Parcelable;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.facebook.AccessToken;
import com.facebook.AccessTokenSource;
import com.facebook.FacebookActivity;
import com.selvedor.part.R;
import com.selvedor.part.Screens;
import com.selvedor.part.StartApp;
import com.selvedor.part.TestServer;
import com.selvedor.part.app.Bean;
import com.selvedor.part.app.PartApplication;
import com.selvedor.part.fragment.landing.SeekerProfileFragment;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Arrays;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Log in and reset the password, Facebook log-in, sign up: from the "Log in" row of the
 * seeker's profile tab.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h3000dp")
public class LogInAndSignUpActivityTest {

    @BeforeClass
    public static void startServer() {
        // Every test talks to the shared test server, which is started once for the class.
        TestServer.start();
    }

    @Test
    public void logInWithEmailAndPasswordClosesTheScreen() {
        // account() signs up and then logs out, so the screen opens logged out while the password
        // is known.
        String email = account();
        Activity login = openLogIn();

        type(login, R.id.emailEditText, email);
        type(login, R.id.passwordEditText, "secret123");
        tap(login.findViewById(R.id.logInButton));
        // The screen finishing marks a completed log-in; the logged-in state and the success toast
        // are read only after it.
        TestServer.waitUntil(login::isFinishing);

        assertTrue(bean().accountDaemon.isLoggedIn());
        assertEquals(login.getString(R.string.login_success), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aWrongPasswordShowsTheServersMessageAndStays() {
        String email = account();
        Activity login = openLogIn();

        type(login, R.id.emailEditText, email);
        type(login, R.id.passwordEditText, "wrong-one");
        tap(login.findViewById(R.id.logInButton));
        // The server's message is matched verbatim against the latest MaterialDialog's content
        // text.
        TestServer.waitUntil(() -> dialogSaying("電子郵件或密碼錯誤"));

        assertFalse(login.isFinishing());
        assertFalse(bean().accountDaemon.isLoggedIn());
    }

    @Test
    public void anEmptyPasswordKeepsTheButtonOff() {
        Activity login = openLogIn();

        type(login, R.id.emailEditText, "someone@mail.example");

        // With an e-mail filled in and no password, the button stays disabled, so no tap is made.
        assertFalse(login.findViewById(R.id.logInButton).isEnabled());
    }

    @Test
    public void forgotPasswordMailsAResetLink() {
        String email = account();
        Activity login = openLogIn();

        tap(login.findViewById(R.id.forgotPassword));
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        dialog.getInputEditText().setText(email);
        dialog.getActionButton(DialogAction.POSITIVE).performClick();
        // The toast appears only after the server answers, so the test waits for its text before
        // reading the mailbox.
        TestServer.waitUntil(() -> login.getString(R.string.login_reset_password_success_message)
                .equals(ShadowToast.getTextOfLatestToast()));

        // The test server's mail log for that address must contain a reset token.
        assertTrue(TestServer.admin("GET", "/mail?to=" + email, null).contains("reset_password_token"));
    }

    @Test
    public void signUpLogsTheNewAccountIn() {
        Activity login = openLogIn();
        // The confirmation here matches the password, so the new account is logged in and the
        // screen closes.
        signUp(login, "secret123");
        TestServer.waitUntil(login::isFinishing);

        assertTrue(bean().accountDaemon.isLoggedIn());
    }

    @Test
    public void signUpWithAnotherConfirmationSaysSoAndSendsNothing() {
        Activity login = openLogIn();
        // The confirmation differs by one character, and the mismatch toast is checked without
        // waiting, along with no log-in taking place.
        signUp(login, "secret124");

        assertEquals(login.getString(R.string.sign_up_password_not_match), ShadowToast.getTextOfLatestToast());
        assertFalse(login.isFinishing());
        assertFalse(bean().accountDaemon.isLoggedIn());
    }

    @Test
    public void facebookLogInSendsTheSdksTokenAndClosesTheScreen() throws Exception {
        Activity login = openLogIn();

        tap(withText(login.getWindow().getDecorView(), login.getString(R.string.login_facebook)));
        Intent started = shadowOf(login).getNextStartedActivity();
        // The Facebook button must start the SDK's own activity, whose intent carries the log-in
        // request that is read next.
        assertEquals(FacebookActivity.class.getName(), started.getComponent().getClassName());
        // What FacebookActivity returns once the user has signed in.
        Parcelable request = started.getBundleExtra("com.facebook.LoginFragment:Request").getParcelable("request");
        // System.nanoTime makes the token string new for each run.
        AccessToken token = new AccessToken("fb-token-" + System.nanoTime(), "1234567890", "fb-user",
                Arrays.asList("public_profile", "email"), null, null, AccessTokenSource.FACEBOOK_APPLICATION_WEB, null, null, null);
        // The SDK's factory for a token result is found by reflection using the request's runtime
        // class, and is made accessible before it is invoked statically.
        Method tokenResult = Class.forName("com.facebook.login.LoginClient$Result")
                .getDeclaredMethod("createTokenResult", request.getClass(), AccessToken.class);
        tokenResult.setAccessible(true);
        Intent data = new Intent().putExtra("com.facebook.LoginFragment:Result", (Parcelable) tokenResult.invoke(null, request, token));
        // RESULT_OK together with that result is delivered as if it came from the SDK's activity,
        // after which the screen must finish logged in.
        shadowOf(login).receiveResult(started, Activity.RESULT_OK, data);
        TestServer.waitUntil(login::isFinishing);

        assertTrue(bean().accountDaemon.isLoggedIn());
    }

    // ---- helpers, also used by the other account-job tests

    static Bean bean() {
        return PartApplication.getBean();
    }

    /** A new account with password secret123, logged out again; returns its e-mail. */
    static String account() {
        // System.nanoTime keeps each address distinct across calls and runs.
        String email = "user" + System.nanoTime() + "@mail.example";
        TestServer.await(bean().accountDaemon.signUp(email, "secret123", "secret123"));
        TestServer.await(bean().accountDaemon.logOut());
        return email;
    }

    /** The seeker main screen from the start, on its profile ("Me") tab. */
    public static FragmentActivity profileTab() {
        FragmentActivity main = (FragmentActivity) StartApp.launch();
        ((com.roughike.bottombar.BottomBar) main.findViewById(R.id.bottomBar)).selectTabAtPosition(4);
        TestServer.waitUntil(() -> profileView(main) != null && profileView(main).isShown());
        return main;
    }

    public static View profileView(FragmentActivity main) {
        // Returns the view of the first attached SeekerProfileFragment, or null while there is
        // none, which the callers' waits tolerate.
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof SeekerProfileFragment) {
                return fragment.getView();
            }
        }
        return null;
    }

    /** Clicks the row of the profile tab that shows the text. */
    public static void clickRow(FragmentActivity main, int text) {
        // The row may be bound after the tab appears, so the test waits for it first; withText
        // returns null while the profile view is still null.
        TestServer.waitUntil(() -> withText(profileView(main), main.getString(text)) != null);
        Screens.click(withText(profileView(main), main.getString(text)));
    }

    /**
     * Clicks a view and runs the main looper. ButterKnife's click listeners ignore a click until a
     * post of the previous one has run, which a test that ends right after its click never runs.
     */
    public static void tap(View view) {
        try {
            Field enabled = Class.forName("butterknife.internal.DebouncingOnClickListener").getDeclaredField("enabled");
            enabled.setAccessible(true);
            // Passing null sets the static flag; a missing class or field fails the test with an
            // AssertionError.
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        view.performClick();
        // Running the looper after the click lets posted work run before the caller reads any
        // state.
        TestServer.waitUntil(() -> true);
    }

    /** Builds the activity that the given one started last, with the intent it used. */
    public static <T extends Activity> T follow(Activity from, Class<T> type) {
        T activity = Screens.started(from, type);
        // Screens.started builds the activity, and the always-true wait then lets its startup work
        // run.
        TestServer.waitUntil(() -> true);
        return activity;
    }

    static Activity openLogIn() {
        FragmentActivity main = profileTab();
        clickRow(main, R.string.settings_log_in);
        return follow(main, LogInAndSignUpActivity.class);
    }

    static View signUpForm(Activity login) {
        // The sign-up form uses the same field ids as the log-in form, so its fields are looked up
        // in the tagged fragment's own view.
        return ((FragmentActivity) login).getSupportFragmentManager().findFragmentByTag("SignUpFragment").getView();
    }

    /** Opens the sign-up form from the log-in screen and sends a new address with the given confirmation. */
    private static void signUp(Activity login, String confirmation) {
        tap(login.findViewById(R.id.signUpButton));
        // The sign-up form counts as in place once its confirmation field exists.
        TestServer.waitUntil(() -> login.findViewById(R.id.confirmPasswordEditText) != null);
        View form = signUpForm(login);
        type(form, R.id.emailEditText, "new" + System.nanoTime() + "@mail.example");
        type(form, R.id.passwordEditText, "secret123");
        type(form, R.id.confirmPasswordEditText, confirmation);
        tap(form.findViewById(R.id.signUpButton));
    }

    static void type(Activity activity, int id, String text) {
        type(activity.getWindow().getDecorView(), id, text);
    }

    /** Types into the field, which, as a user would need, says what it is for (its hint). */
    static void type(View root, int id, String text) {
        EditText field = root.findViewById(id);
        // A field with a null or empty hint fails the test, and the failure message names the
        // field's resource entry.
        assertTrue(root.getResources().getResourceEntryName(id) + " has no label", field.getHint() != null && field.getHint().length() > 0);
        field.setText(text);
    }

    static boolean dialogSaying(String text) {
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        // False when the latest dialog is missing, hidden, or has no content view; otherwise its
        // content must equal the text exactly.
        return dialog != null && dialog.isShowing() && dialog.getContentView() != null
                && text.contentEquals(dialog.getContentView().getText());
    }

    /** The text view with exactly this text in the tree, or null (also when there is no tree). */
    public static View withText(View view, String text) {
        return view == null ? null : Screens.findText(view, text);
    }
}
