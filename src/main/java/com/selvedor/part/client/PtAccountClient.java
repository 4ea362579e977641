/*
 * Manages the app's account session: login, sign-up, logout and refetching the profile. Login uses
 * a stored auth token, a Facebook access token, or an email and password. Callers set the listener
 * and credentials through the setters before calling logIn or signUp, because those methods read
 * the mutable fields directly. A successful server login or sign-up stores the auth token and the
 * account as JSON in Pref. A later logIn finds that token and restores the account offline without
 * a request. Results reach callers only through PtClientListener callbacks, except retryLogin,
 * which also returns its task.
 */
package com.selvedor.part.client;

import android.text.TextUtils;
import android.util.Log;

import bolts.Continuation;
import bolts.Task;

import com.facebook.Session;
import com.selvedor.json.ClientJsonMapper;
import com.selvedor.part.app.Pref;
import com.selvedor.part.app.selvedor.ApiClient;
import com.selvedor.part.model.Account;
import com.selvedor.part.model.Profile;
import com.selvedor.part.model.PtError;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

/**
 * 账户登录、注册与注销的客户端，结果通过 PtClientListener 回调。
 */
public class PtAccountClient {

    private static final String TAG = PtAccountClient.class.getSimpleName();

    private final ApiClient apiClient;
    private final Pref pref;
    /**
     * Sent as device_id on login, sign-up and logout requests.
     */
    private final String installationId;

    /**
     * Cleared by clearLocalAccountData, so after a failed login or a logout, logIn falls through
     * to email unless a token is set again.
     */
    private String fbAccessToken;
    private String email;
    private String password;
    private PtClientListener listener;

    public PtAccountClient(ApiClient apiClient, Pref pref, String installationId) {
        this.apiClient = apiClient;
        this.pref = pref;
        this.installationId = installationId;
    }

    public void setListener(PtClientListener listener) {
        this.listener = listener;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setFbAccessToken(String fbAccessToken) {
        this.fbAccessToken = fbAccessToken;
    }

    /**
     * 已有本地 auth token 时从本地恢复账户，否则用 FB 或 Email 登录。
     */
    public void logIn() {
        // A stored auth token takes priority over any credentials. With both a token and an
        // fbAccessToken present, no request is made and the account is decoded from Pref.
        if (!TextUtils.isEmpty(pref.authToken.get())) {
            // 1. 从文件恢复Account 数据
            final Account account = createAccountFromLocal();
            // Null means the stored JSON could not be read. Local data is wiped so the next logIn
            // takes a network path, and no PtError is passed.
            if (account == null) {
                // 账户无法从本地解析，那登录失败
                Log.d(TAG, "Account decode failed, login failed");
                clearLocalAccountData();
                listener.onLoginFailed(new Exception("Account decode failed"), null);
            } else {
                Log.d(TAG, "Get account from local, go to offline state.");
                listener.onOfflineLoginSuccess(account);
            }
        } else if (!TextUtils.isEmpty(fbAccessToken)) {
            logInWithFacebook();
        } else {
            logInWithEmail();
        }
    }

    private Account createAccountFromLocal() {
        // 1. 从文件恢复Account 数据
        String accountString = pref.accountString.get();
        Account account = null;
        try {
            // Any mapper exception is printed and swallowed, so the caller sees null.
            account = ClientJsonMapper.getInstance().readValue(accountString, Account.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return account;
    }

    /**
     * Shared failure path for both network logins. It wipes the stored token, the account JSON and
     * the Facebook token, then passes the raw error and its decoded PtError.
     */
    private void loginFailed(Exception error) {
        clearLocalAccountData();
        listener.onLoginFailed(error, PtError.decodePtError(error));
    }

    private void logInWithFacebook() {
        logInWithFacebookTask()
                .onSuccess(new Continuation<Account, Object>() {
                    @Override
                    public Object then(Task<Account> task) throws Exception {
                        Account account = task.getResult();
                        // The account is saved before onLoginSuccess so the listener sees
                        // persisted state. If saving throws IOException, this task faults and the
                        // continuation below reports a login failure instead.
                        saveAccount(account);

                        listener.onLoginSuccess(account);
                        return null;
                    }
                })
                // 统一处理请求和保存过程中的错误
                .continueWith(new Continuation<Object, Object>() {
                    @Override
                    public Object then(Task<Object> task) throws Exception {
                        // continueWith runs on both success and failure but only acts on a fault.
                        // A fault can come from the request, in which case onSuccess skipped its
                        // body and passed the error on, or from the success block itself.
                        if (task.isFaulted()) {
                            loginFailed(task.getError());
                        }

                        return null;
                    }
                });
    }

    private void saveAccount(Account account) throws IOException {
        // The token is stored first; logIn's offline branch depends on it alone.
        pref.authToken.set(account.getAuthToken());

        final String accountJsonString = ClientJsonMapper.getInstance()
                .writeValueAsString(account);
        pref.accountString.set(accountJsonString);
    }

    private Task<Account> logInWithFacebookTask() {
        // GET with access_token and device_id as parameters; the response is mapped to Account.
        return apiClient.builder()
                .withHttpGet()
                .withPath("/v1/users/facebook.json")
                .withAddParam("access_token", fbAccessToken)
                .withAddParam("device_id", installationId)
                .build(Account.class)
                .request();
    }

    private void logInWithEmail() {
        // With no email or password, no request is made. Failure is reported with an empty-message
        // exception, and local data is cleared.
        if (TextUtils.isEmpty(email) || TextUtils.isEmpty(password)) {
            Exception error = new Exception("");
            loginFailed(error);
            return;
        }
        logInWithEmailTask()
                .onSuccess(new Continuation<Account, Object>() {
                    @Override
                    public Object then(Task<Account> task) throws Exception {
                        Account account = task.getResult();
                        saveAccount(account);

                        listener.onLoginSuccess(account);
                        return null;
                    }
                })
                .continueWith(new Continuation<Object, Object>() {
                    @Override
                    public Object then(Task<Object> task) throws Exception {
                        if (task.isFaulted()) {
                            loginFailed(task.getError());
                        }
                        return null;
                    }
                });
    }

    /**
     * Authenticates with the stored auth token; only retryLogin calls this.
     */
    private Task<Profile> fetchProfile() {
        return apiClient.builder()
                .withHttpGet()
                .withPath("/v1/profiles/me.json")
                .withAddParam("authentication_token", pref.authToken.get())
                .build(Profile.class)
                .request();
    }

    private Task<Account> logInWithEmailTask() {
        return apiClient.builder()
                .withHttpPost()
                .withPath("/v1/users/sign_in.json")
                .withAddParam("email", email)
                .withAddParam("password", password)
                .withAddParam("device_id", installationId)
                .build(Account.class)
                .request();
    }

    public void signUp() {
        signUpWithEmail()
                .onSuccess(new Continuation<Account, Object>() {
                    @Override
                    public Object then(Task<Account> task) throws Exception {
                        Account account = task.getResult();
                        // Saved the same way as on login. Unlike login, a sign-up failure reports
                        // through onSignUpFailed and does not clear local data.
                        saveAccount(account);

                        listener.onSignUpSuccess(account);
                        return null;
                    }
                })
                .continueWith(new Continuation<Object, Object>() {

                    @Override
                    public Object then(Task<Object> task) throws Exception {
                        if (task.isFaulted()) {
                            listener.onSignUpFailed(task.getError(), PtError.decodePtError(task.getError()));
                        }
                        return null;
                    }
                });
    }

    private Task<Account> signUpWithEmail() {
        return apiClient.builder()
                .withHttpPost()
                .withPath("/v1/users/sign_up.json")
                .withAddParam("email", email)
                .withAddParam("password", password)
                .withAddParam("password_confirmation", password)
                .withAddParam("device_id", installationId)
                .build(Account.class)
                .request();
    }

    public void logOut() {
        // Closes any active Facebook SDK session and clears its cached token.
        Session session = Session.getActiveSession();
        if (session != null) {
            session.closeAndClearTokenInformation();
        }

        // Pick the logOutParams before local info had lost.
        final Map<String, String> logOutParams = new HashMap<>();
        logOutParams.put("authentication_token", pref.authToken.get());
        logOutParams.put("device_id", installationId);

        // Must follow building logOutParams, because clearing removes the auth token the server
        // request needs.
        clearLocalAccountData();

        logOutFromServer(logOutParams);

        // Fires as soon as the request starts, not after the server answers; the server's result
        // never affects it.
        listener.onLogOutSuccess();
    }

    private void logOutFromServer(final Map<String, String> logOutParams) {
        apiClient.builder()
                .withHttpDelete()
                .withPath("/v1/users/sign_out.json")
                .withAddParams(logOutParams)
                .build(Void.class)
                .request()
                .continueWith(new Continuation<Void, Object>() {
                    @Override
                    public Object then(Task<Void> task) throws Exception {
                        // The result and any error are discarded.
                        return null;
                    }
                });
    }

    private void clearLocalAccountData() {
        // 1. remove fb access token.
        fbAccessToken = null;

        // 2.删除本地账户数据
        // logout locally, remove auth token and user account info.
        pref.authToken.remove();
        pref.accountString.remove();
    }

    // 重新拉取 Profile，并与本地账户一起通知登录成功
    public Task<Profile> retryLogin() {
        // Fetches the profile with the stored token. On success, it rebuilds the account from
        // Pref, attaches the profile and notifies onLoginSuccess. If the fetch faults, the block
        // is skipped, the listener is not called and the faulted task goes back to the caller. The
        // profile is not written back to Pref.
        return fetchProfile()
                .onSuccess(new Continuation<Profile, Profile>() {
                    @Override
                    public Profile then(Task<Profile> task) throws Exception {
                        final Account account = createAccountFromLocal();
                        account.setProfile(task.getResult());
                        listener.onLoginSuccess(account);
                        return task.getResult();
                    }
                });
    }
}
