/*
 * Holds the signed-in Account and drives login, sign-up and logout through a state machine that
 * starts in the idle state around the shared PtAccountClient. The login and sign-up methods store
 * credentials on the client, fire a trigger and return a task backed by a completion source. The
 * client's listener callbacks later settle that source, store or clear the account and fire the
 * next trigger. Profile, email and avatar updates send the stored account's auth token and write
 * what the server returns back into the account, so they need a logged-in account first.
 */
package com.selvedor.part.app.service;

import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.MimeTypeMap;

import bolts.Task;

import com.fasterxml.jackson.core.type.TypeReference;
import com.selvedor.json.ClientJsonMapper;
import com.selvedor.part.R;
import com.selvedor.part.app.AbstractState;
import com.selvedor.part.app.BaseService;
import com.selvedor.part.app.StateMachine;
import com.selvedor.part.app.selvedor.ApiClient;
import com.selvedor.part.client.PtAccountClient;
import com.selvedor.part.client.PtClientListener;
import com.selvedor.part.client.state.PtAccountIdleState;
import com.selvedor.part.client.state.PtAccountLoggedInState;
import com.selvedor.part.client.state.PtAccountOfflineLoggedInState;
import com.selvedor.part.client.state.PtAccountTrigger;
import com.selvedor.part.model.Account;
import com.selvedor.part.model.Education;
import com.selvedor.part.model.Profile;
import com.selvedor.part.model.PtError;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;
import retrofit.mime.TypedFile;

public class AccountService extends BaseService {
	private final static String TAG = AccountService.class.getSimpleName();

	private final StateMachine<AbstractState> stateMachine;
	private final PtAccountClient ptAccountClient;
	private final UploadService uploadService;
	private Account account;
    /**
     * Replaced by each logIn or logInWithFacebook call. The listener settles whichever source is
     * current and skips it while it is still null, for example after tryLogIn with no earlier
     * login call.
     */
    private Task.TaskCompletionSource logInCompleter;
	private Task.TaskCompletionSource signUpCompleter;

	public AccountService(ApiClient apiClient, PtAccountClient ptAccountClient, UploadService uploadService) {
		super(apiClient);
		this.ptAccountClient = ptAccountClient;
		this.uploadService = uploadService;
		// Field initializers run before this constructor body, so the listener registered here is
		// already non-null.
		this.ptAccountClient.setListener(listener);

		// The idle state wraps the same client whose listener is this service, so client results
		// come back here as triggers.
		stateMachine = new StateMachine<AbstractState>(new PtAccountIdleState(this.ptAccountClient));
		stateMachine.initialize();
	}

	@Override
	public void onDestroy() {
		stateMachine.terminate();
	}

	public Account getAccount() {
		return account;
	}

	private void setAccount(Account account) {
		this.account = account;
	}

	/**
	 * Online and offline logged-in states both count as logged in.
	 */
	public boolean isLoggedIn() {
		return stateMachine.getCurrentState() instanceof PtAccountLoggedInState || stateMachine.getCurrentState() instanceof PtAccountOfflineLoggedInState;
	}

    /**
     * The completer is created before the trigger fires, so a callback that arrives during the
     * trigger can already settle it.
     */
    public Task<Void> logIn(String email, String password) {
        logInCompleter = Task.create();
        ptAccountClient.setEmail(email);
        ptAccountClient.setPassword(password);
        triggerLogIn();
        return logInCompleter.getTask();
    }

    public Task<Void> signUp(String email, String password) {
        signUpCompleter = Task.create();
        ptAccountClient.setEmail(email);
        ptAccountClient.setPassword(password);
        triggerSignUp();
        return signUpCompleter.getTask();
    }

    /**
     * Only the access token is set here; any email or password stored on the client by earlier
     * calls stays in place.
     */
    public Task<Void> logInWithFacebook(String accessToken) {
        logInCompleter = Task.create();
        ptAccountClient.setFbAccessToken(accessToken);
        triggerLogIn();
        return logInCompleter.getTask();
    }

	/**
	 * Returns an already completed task without waiting for onLogOutSuccess, so getAccount may
	 * still return the old account when the task completes.
	 */
	public Task<Void> logOut() {
		triggerLogOut();
        return Task.forResult(null);
	}

	/**
	 * Fires a login trigger with whatever credentials the client already holds; the outcome shows
	 * only through isLoggedIn and getAccount.
	 */
	public void tryLogIn() {
		triggerLogIn();
	}

	private Task<Profile> updateProfileWithParams(Map<String, String> params) {
		// Writes the token into the caller's map and reads account, which is null after logout or
		// before any login.
		params.put("authentication_token", account.getAuthToken());
		return apiClient.builder()
				.withHttpPatch()
				.withPath("/v1/profiles/me.json")
				.withAddParams(params)
				.build(Profile.class)
				.request()
				.onSuccess(task -> {
					Profile profile = task.getResult();
					account.setProfile(profile);
					return profile;
				})
				.continueWith(task -> {
					// Errors that decode to a PtError are rethrown carrying the server message;
					// any other fault is rethrown as is.
					if(task.isFaulted()) {
						PtError ptError = PtError.decodePtError(task.getError());
						if(ptError != null) {
							throw new RuntimeException(ptError.getMessage());
						}
						throw task.getError();
					}
					return task.getResult();
				});
	}

	/**
	 * Only filled-in fields are sent, so this method cannot clear a field. For example, name ""
	 * with mobile set sends only mobile. Unknown gender is omitted, and any gender other than Male
	 * is sent as Female's string.
	 */
	public Task<Profile> updateProfile(Profile modifiedProfile) {
		Map<String, String> params = new HashMap<String, String>();

		if(!TextUtils.isEmpty(modifiedProfile.getName())) {
			params.put("name", modifiedProfile.getName());
		}

		if(!TextUtils.isEmpty(modifiedProfile.getMobile())) {
			params.put("mobile", modifiedProfile.getMobile());
		}

		if(!TextUtils.isEmpty(modifiedProfile.getSelfIntro())) {
			params.put("self_intro", modifiedProfile.getSelfIntro());
		}

		if(modifiedProfile.getGender() != Profile.Gender.Unknown) {
			params.put("gender", modifiedProfile.getGender().equals(Profile.Gender.Male) ?
					Profile.Gender.Male.getStringValue() : Profile.Gender.Female.getStringValue());
		}

		if(modifiedProfile.getEducationKey() != null) {
			params.put("education", modifiedProfile.getEducationKey());
		}

		if(modifiedProfile.getBirthday() != null) {
			// A new formatter on each call formats the birthday as year-month-day in the default
			// time zone.
			SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
			String dateString = sdf.format(modifiedProfile.getBirthday());
			params.put("birthday", dateString);
		}

		return updateProfileWithParams(params);
	}

	/**
	 * The TypeReference keeps the List<Education> element type so the response decodes into
	 * Education objects, not plain maps.
	 */
	private final TypeReference<List<Education>> educationListType = new TypeReference<List<Education>>() {};

	public Task<List<Education>> fetchEducations() {
		return apiClient.builder()
				.withHttpGet()
				.withPath("/v1/educations.json")
				.build(educationListType)
				.request();
	}

	/**
	 * Wraps Retrofit's callback in a Bolts task through a completion source. The MIME type is
	 * always looked up for "jpg", whatever the file's real extension.
	 */
	public Task<Profile> uploadAvatar(Uri fileUri) {
		final Task<Profile>.TaskCompletionSource tcs = Task.create();
		File file = new File(fileUri.getPath());
		String mime = MimeTypeMap.getSingleton().getMimeTypeFromExtension("jpg");
		TypedFile typedFile = new TypedFile(mime, file);
		uploadService.uploadAvatar(typedFile, account.getAuthToken(), new Callback<Object>() {
			@Override
			public void success(Object object, Response response) {
				Log.d(TAG, "uploadAvatar success");
				// The untyped response body is cast to a Map and turned back into JSON text, so
				// the shared mapper can decode it as a Profile.
				JSONObject jsonObject = new JSONObject((Map) object);
				try {

					Profile profile = ClientJsonMapper.getInstance().readValue(jsonObject.toString(), Profile.class);

					account.setProfile(profile);

					Log.d(TAG, "uploadAvatar decode profile success, profile:" + profile);

					tcs.setResult(profile);

				} catch (IOException e) {

					Log.d(TAG, "uploadAvatar decode profile failed:" + e);

					tcs.setError(e);

					e.printStackTrace();
				}
			}

			@Override
			public void failure(RetrofitError error) {

				Log.d(TAG, "uploadAvatar failed:" + error);

				tcs.setError(error);

			}
		});

		return tcs.getTask();
	}

	/**
	 * On success the whole stored account is replaced by the server's copy, profile included.
	 */
	public Task<Account> updateAccountEmail(String email) {
		return apiClient.builder()
				.withHttpPatch()
				.withPath("/v1/users/me.json")
				.withAddParam("email", email)
				.withAddParam("authentication_token", account.getAuthToken())
				.build(Account.class)
				.request()
				.onSuccess(task -> {
					account = task.getResult();
					return task.getResult();
				});
	}

	/**
	 * Each constant carries the string resource ID of its display label.
	 */
	public static enum RequiredProfileColumn {
		Name(R.string.profile_name),
		Gender(R.string.profile_gender),
		Mobile(R.string.profile_mobile),
		Birthday(R.string.profile_birthday),
		Avatar(R.string.profile_avatar);

		private final int resId;
		RequiredProfileColumn(int resId) {
			this.resId = resId;
		}
		public int getResId() {
			return resId;
		}
	}

	/**
	 * Checks the account passed in, not the stored one. Missing fields are listed in a fixed
	 * order. For example, a profile with only name and gender yields [Mobile, Birthday, Avatar];
	 * an empty list means nothing is missing.
	 */
	public List<RequiredProfileColumn> checkRequiredColumn(Account account) {
		Profile profile = account.getProfile();
		List<RequiredProfileColumn> requiredProfileColumns = new ArrayList<RequiredProfileColumn>();

		if(TextUtils.isEmpty(profile.getName())) {
			requiredProfileColumns.add(RequiredProfileColumn.Name);
		}

		if(Profile.Gender.Unknown == profile.getGender()) {
			requiredProfileColumns.add(RequiredProfileColumn.Gender);
		}

		if(TextUtils.isEmpty(profile.getMobile())) {
			requiredProfileColumns.add(RequiredProfileColumn.Mobile);
		}

		if(profile.getBirthday() == null) {
			requiredProfileColumns.add(RequiredProfileColumn.Birthday);
		}

		if(profile.getAvatarURL() == null) {
			requiredProfileColumns.add(RequiredProfileColumn.Avatar);
		}

		return requiredProfileColumns;
	}

	/**
	 * Each callback logs, updates the stored account, settles the matching completer and then
	 * fires the next state trigger.
	 */
	private PtClientListener listener = new PtClientListener() {
		@Override
		public void onLoginFailed(Exception ex, PtError ptError) {

			Log.d(TAG, "onLoginFailed ex:" + ex + " ptError:" + ptError);

            // When the server returned a PtError, its message replaces the original exception so
            // callers see the server's text.
            if(ptError != null) ex = new Exception(ptError.getMessage());

            // trySetError leaves a source that is already settled unchanged instead of throwing.
            if(logInCompleter != null) logInCompleter.trySetError(ex);

			triggerIdle();
		}

		@Override
		public void onLoginSuccess(Account account) {

			Log.d(TAG, "onLoginSuccess:" + account);

			setAccount(account);

			if(logInCompleter != null) logInCompleter.trySetResult(null);

			triggerLoggedIn();
		}

		@Override
		public void onOfflineLoginSuccess(Account account) {

			Log.d(TAG, "onOfflineLoginSuccess:" + account);

			setAccount(account);

			if(logInCompleter != null) logInCompleter.trySetResult(null);

			triggerOfflineLoggedIn();
		}

		@Override
		public void onSignUpSuccess(Account account) {

			Log.d(TAG, "onSignUpSuccess:" + account);

			setAccount(account);

			// Unlike the login callbacks, setResult and setError are used here; they throw if the
			// source is already settled.
			if(signUpCompleter != null) signUpCompleter.setResult(null);

			triggerLoggedIn();
		}

		@Override
		public void onSignUpFailed(Exception ex, PtError ptError) {

			Log.d(TAG, "onSignUpFailed ex:" + ex + " ptError:" + ptError);

            if(ptError != null) ex = new Exception(ptError.getMessage());

			if(signUpCompleter != null) signUpCompleter.setError(ex);

			triggerIdle();

		}

		@Override
		public void onLogOutSuccess() {
			// Logout has no completer to settle; it only drops the account and returns the machine
			// to idle.
			setAccount(null);

			triggerIdle();
		}
	};

	/**
	 * Each trigger helper builds a fresh PtAccountTrigger with exactly one flag set and passes it
	 * to the state machine.
	 */
	private void triggerLogIn() {
		PtAccountTrigger trigger = new PtAccountTrigger();
		trigger.logIn = true;
		stateMachine.trigger(trigger);
	}

	private void triggerLoggedIn() {
		PtAccountTrigger trigger = new PtAccountTrigger();
		trigger.loggedIn = true;
		stateMachine.trigger(trigger);
	}

	private void triggerIdle() {
		PtAccountTrigger trigger = new PtAccountTrigger();
		trigger.idle = true;
		stateMachine.trigger(trigger);
	}

	private void triggerSignUp() {
		PtAccountTrigger trigger = new PtAccountTrigger();
		trigger.signUp = true;
		stateMachine.trigger(trigger);
	}

	private void triggerLogOut() {
		PtAccountTrigger trigger = new PtAccountTrigger();
		trigger.logOut = true;
		stateMachine.trigger(trigger);
	}


	private void triggerOfflineLoggedIn() {
		PtAccountTrigger trigger = new PtAccountTrigger();
		trigger.offlineLoggedIn = true;
		stateMachine.trigger(trigger);
	}

}
