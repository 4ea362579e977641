/*
 * Declares the app's REST endpoints for Retrofit, with each relative path resolved against the
 * base URL of the Retrofit instance that builds the implementation. Calling a method sends
 * nothing; the returned Observable, Single or Completable issues the request on subscription, and
 * each subscription makes a new call. Observable and Single emit the parsed body once, while
 * Completable only reports success or failure. Single<Response<Void>> hands back the HTTP status
 * instead of failing on error codes. Several paths are declared twice with different return types
 * or bodies, so callers can pick the form that fits their stream.
 */
package com.selvedor.part.retrofit;

import com.selvedor.part.model.Account;
import com.selvedor.part.model.AppSettings;
import com.selvedor.part.model.Category;
import com.selvedor.part.model.City;
import com.selvedor.part.model.Company;
import com.selvedor.part.model.CompanyPage;
import com.selvedor.part.model.CouponResult;
import com.selvedor.part.model.DeviceInfo;
import com.selvedor.part.model.Education;
import com.selvedor.part.model.Experience;
import com.selvedor.part.model.Job;
import com.selvedor.part.model.JobCandidate;
import com.selvedor.part.model.JobInvitation;
import com.selvedor.part.model.JobPostingQuota;
import com.selvedor.part.model.MinimalVersion;
import com.selvedor.part.model.MultipassToken;
import com.selvedor.part.model.Profile;
import com.selvedor.part.model.ReportReason;
import com.selvedor.part.model.StickTopQuota;
import com.selvedor.part.model.UserNotification;
import com.selvedor.part.model.chat.ChatGroup;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Response;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface ApiService {

  /**
   * Same GET as fetchRegionsSingle; only the stream type differs, so both receive identical data.
   */
  @GET("v1/regions.json")
  Observable<List<String>> fetchRegions();

  @GET("v1/regions.json")
  Single<List<String>> fetchRegionsSingle();

  @GET("v1/educations.json")
  Observable<List<Education>> fetchEducations();

  @GET("v1/users/me")
  Observable<Account> fetchAccount();

  @GET("v1/users/job_posting_quota")
  Observable<JobPostingQuota> fetchPostingQuota();

  @GET("v1/users/stick_top_quota")
  Observable<StickTopQuota> fetchStickTopQuota();

  /**
   * A POST with no parameters: Retrofit sends an empty request body because the method needs one.
   * The same holds for sendPhoneConfirmationCode, setJobToFulfil, acceptMeeting,
   * readAllNotifications and the other body-less POST and PATCH calls below.
   */
  @POST("v1/users/multipass_token")
  Observable<MultipassToken> fetchMultiPassToken();

  @GET("v1/cities.json")
  Observable<List<City>> fetchCities();

  @FormUrlEncoded
  @POST("v1/users/sign_in.json")
  Observable<Account> logIn(@Field("email") String email, @Field("password") String password);

  /**
   * The token travels as a URL query parameter of a GET, not in a body; a null token drops the
   * parameter entirely.
   */
  @GET("v1/users/facebook.json")
  Observable<Account> logInWithFacebook(@Query("access_token") String accessToken);

  /**
   * Completable ignores any body the server returns and only signals whether the call ended with a
   * success status.
   */
  @DELETE("v1/users/sign_out.json")
  Completable logOut();

  @GET("v1/profiles/me.json")
  Observable<Profile> fetchProfile();

  @Multipart
  @PATCH("v1/profiles/me.json")
  Observable<Profile> updateAvatar(@Part MultipartBody.Part file);

  @FormUrlEncoded
  @PATCH("v1/profiles/me.json")
  Observable<Profile> updateProfile(@FieldMap Map<String, String> params);

  @FormUrlEncoded
  @POST("v1/profiles/me/working_experiences")
  Observable<Experience> addExperience(@Field("name") String name, @Field("category_id") String categoryId);

  @DELETE("v1/profiles/me/working_experiences/{id}")
  Completable deleteWorkingExperience(@Path("id") String experienceId);

  @FormUrlEncoded
  @POST("v1/devices.json")
  Observable<DeviceInfo> createDevice(@Field("platform") String platform);

  /**
   * One of three PATCH declarations on the same device path; this one sends only push_token and
   * region, while updateNewArticlePushPermission and updateLocation send their own fields.
   */
  @FormUrlEncoded
  @PATCH("v1/devices/{device_id}.json")
  Observable<DeviceInfo> updateGCMRegisterIdAndRegion(
      @Path("device_id") String deviceId,
      @Field("push_token") String pushToken,
      @Field("region") String region);

  /**
   * The boolean is written into the form body as the text "true" or "false".
   */
  @FormUrlEncoded
  @PATCH("v1/devices/{device_id}.json")
  Single<DeviceInfo> updateNewArticlePushPermission(
      @Path("device_id") String deviceId,
      @Field("disable_region_push") boolean disable);

  @POST("v1/account/phone_validation/send_phone_confirmation")
  Completable sendPhoneConfirmationCode();

  @FormUrlEncoded
  @POST("v1/account/phone_validation/validate")
  Observable<Account> validatePhone(@Field("token") String token);

  @FormUrlEncoded
  @PATCH("v1/users/allow_job_invitation")
  Observable<Account> patchAllowJobInvitation(@Field("allow_job_invitation") boolean allow);

  // 案件相關

  @POST("v1/account/jobs/{id}/stick_top")
  Observable<Job> stickJobToTop(@Path("id") String jobId);

  @GET("v1/categories")
  Observable<List<Category>> fetchJobCategories();

  /**
   * Single variant of fetchJobCategories; both hit the same GET, so choose by the stream the
   * caller composes into.
   */
  @GET("v1/categories")
  Single<List<Category>> fetchJobCategoriesSingle();


  /**
   * The code goes in the form field "code", and the response body is parsed as a CouponResult.
   */
  @FormUrlEncoded
  @POST("v1/account/coupons/apply")
  Observable<CouponResult> applyCoupon(@Field("code") String couponCode);

  // ------------------------------------------ 取得資訊相關 API -------------------------------------

  @GET("v1/account/companies/{id}")
  Observable<Company> fetchCompany(@Path("id") String companyId);

  @GET("v1/account/companies.json")
  Observable<List<Company>> fetchCompanies();

  /* 廠商帳號管理端 */
  @GET("v1/employer/jobs/draft")
  Observable<List<Job>> fetchDraftJobs(@Query("page") int page, @Query("per_page") int perPage);

  /**
   * As with the draft, unpublished and reviewing lists, page and perPage are primitives, so both
   * query parameters are always sent; zero or negative values reach the server as written.
   */
  @GET("v1/employer/jobs/published")
  Observable<List<Job>> fetchPublishedJobs(@Query("page") int page, @Query("per_page") int perPage);

  @GET("v1/employer/jobs/unpublished")
  Observable<List<Job>> fetchUnpublishedJobs(@Query("page") int page, @Query("per_page") int perPage);

  @GET("v1/employer/jobs/reviewing")
  Observable<List<Job>> fetchReviewingJobs(@Query("page") int page, @Query("per_page") int perPage);

  /**
   * Uses the account-scoped path, unlike fetchJob, which reads the public v1/jobs resource for an
   * id.
   */
  @GET("v1/account/jobs/{job_id}.json")
  Observable<Job> fetchPostedJob(@Path("job_id") String jobId);

  /**
   * Because the result is wrapped in Response, HTTP error statuses arrive as a normal value and
   * callers must check isSuccessful(). Network failures still end the Single with an error.
   * resetPassword below works the same way.
   */
  @DELETE("v1/account/jobs/{id}")
  Single<Response<Void>> deleteJob(@Path("id") String jobId);

  /* 取得 Job Candidate 相關 */
  @GET("v1/account/jobs/{job_id}/candidates/applied.json")
  Observable<List<JobCandidate>> fetchAppliedCandidates(@Path("job_id") String jobId);

  /**
   * Returns the job's full candidate list; the applied and rejected subsets come from the sibling
   * applied.json and rejected.json paths.
   */
  @GET("v1/account/jobs/{job_id}/candidates.json")
  Observable<List<JobCandidate>> fetchCandidates(@Path("job_id") String jobId);

  /* 公司資訊相關 */
  @GET("v1/companies/featured")
  Single<List<CompanyPage>> fetchFeaturedCompanies(@Query("region") String region);

  @GET("v1/companies/{id}/page")
  Observable<CompanyPage> fetchCompanyPage(@Path("id") String companyId);

  @GET("v1/companies/{id}/jobs")
  Observable<List<Job>> fetchCompanyJobs(@Path("id") String companyId);

  @GET("v1/account/applied_jobs")
  Observable<List<JobCandidate>> fetchAppliedJobCandidates(
      @Query("page") int page, @Query("per_page") int perPage);

  /* 留言相關 */
  @GET("v1/account/chat_groups/{id}")
  Observable<ChatGroup> fetchChatGroup(
      @Path("id") String chatGroupId
  );

  @GET("v1/employer/candidates")
  Observable<List<JobCandidate>> fetchLatestCandidates(
      @Query("page") int page, @Query("per_page") int perPage);

  /**
   * Returns one UserNotification object for the page rather than a list, unlike the other paged
   * calls.
   */
  @GET("v1/notifications.json")
  Observable<UserNotification> fetchUserNotification(
      @Query("page") int page, @Query("per_page") int perPage);

  @GET("v1/account/jobs/{id}/candidates/rejected.json")
  Observable<List<JobCandidate>> fetchRejectedCandidates(@Path("id") String jobId);

  /**
   * All ids go into one path segment, so the caller joins them into a single string first.
   * Retrofit percent-encodes "/", "?" and "#" in the value, so none of them can split the path.
   */
  @GET("v1/jobs/{job_ids}.json")
  Observable<List<Job>> fetchJobByIds(@Path("job_ids") String jobIds);

  @GET("v1/jobs/{id}.json")
  Observable<Job> fetchJob(@Path("id") String jobId);

  @GET("v1/versions")
  Observable<MinimalVersion> fetchMinimalVersions();

  @GET("v1/report_reasons")
  Observable<List<ReportReason>> fetchReportReasons();

  /**
   * The job is chosen by the URL id, and the report details come only from the params map.
   */
  @FormUrlEncoded
  @POST("v1/jobs/{id}/report")
  Completable reportJob(@Path("id") String jobId, @FieldMap Map<String, String> params);

  @GET("v1/infos")
  Observable<AppSettings> fetchAppSettings();

  // --- 操作求職 -----
  @DELETE("v1/account/jobs/{job_id}/candidates/{id}")
  Observable<JobCandidate> rejectJobCandidate(@Path("job_id") String jobId, @Path("id") String candidateId);

  /**
   * Employer-side lookup of a candidate; fetchJobCandidateForSeeker reads a JobCandidate through
   * the job-seeker path instead.
   */
  @GET("v1/employer/candidates/{id}")
  Single<JobCandidate> fetchJobCandidateForVendor(@Path("id") String candidateId);

  @FormUrlEncoded
  @POST("v1/employer/candidates/{id}/meeting_invitation")
  Single<JobInvitation> inviteForMeeting(
      @Path("id") String candidateId,
      @FieldMap Map<String, String> params);

  @GET("v1/employer/meeting_invitations/active")
  Single<List<JobInvitation>> fetchActiveMeetings();

  /**
   * A DELETE whose response body is still parsed as the updated JobInvitation, unlike the
   * Completable deletes.
   */
  @DELETE("v1/employer/meeting_invitations/{id}/cancel")
  Single<JobInvitation> employerCancelMeeting(@Path("id") String invitationId);

  /**
   * Paged like the completed list below; the active list above takes no paging parameters.
   */
  @GET("v1/employer/meeting_invitations/not_active")
  Single<List<JobInvitation>> fetchNotActiveMeetings(@Query("page") int page, @Query("per_page") int perPage);

  @GET("v1/employer/meeting_invitations/{id}")
  Single<JobInvitation> fetchVendorInvitation(@Path("id") String invitationId);

  @GET("v1/employer/meeting_invitations/completed")
  Single<List<JobInvitation>> vendorCompletedMeetings(@Query("page") int page, @Query("per_page") int perPage);
  @GET("v1/employer/meeting_invitations/not_annotated")
  Single<List<JobInvitation>> fetchNotAnnotatedList();
  /**
   * The status argument goes out under the form field name "annotation".
   */
  @FormUrlEncoded
  @PATCH("v1/employer/meeting_invitations/{id}/annotate")
  Single<JobInvitation> patchMeetingStatus(
          @Path("id") String meetingId,
          @Field("annotation") String status);



  /* 求職者 */
  @GET("v1/jobseeker/meeting_invitations/active")
  Single<List<JobInvitation>> fetchSeekerActiveMeetings();

  @GET("v1/jobseeker/meeting_invitations/not_active")
  Single<List<JobInvitation>> fetchSeekerNotActiveMeetings(@Query("page") int page, @Query("per_page") int perPage);

  @DELETE("v1/jobseeker/meeting_invitations/{id}/cancel")
  Single<JobInvitation> seekerCancelMeeting(@Path("id") String invitationId);

  @GET("v1/jobseeker/meeting_invitations/{id}")
  Single<JobInvitation> fetchSeekerInvitation(@Path("id") String invitationId);

  /**
   * A PATCH with no parameters, so an empty body is sent; accepting uses PATCH, while cancel and
   * reject use DELETE on sibling paths.
   */
  @PATCH("v1/jobseeker/meeting_invitations/{id}/confirm")
  Single<JobInvitation> acceptMeeting(@Path("id") String invitationId);

  @DELETE("v1/jobseeker/meeting_invitations/{id}/reject")
  Single<JobInvitation> seekerRejectMeeting(@Path("id") String invitationId);

  @GET("v1/jobseeker/job_candidates/{id}")
  Single<JobCandidate> fetchJobCandidateForSeeker(@Path("id") String candidateId);

  @GET("v1/jobseeker/meeting_invitations/completed")
  Single<List<JobInvitation>> fetchSeekerCompletedMeetings(@Query("page") int page, @Query("per_page") int perPage);

  // ---------------------------------------- User switching mode API ---------------------------------------
  @FormUrlEncoded
  @PATCH("v1/users/switch_mode")
  Observable<Account> patchSwitchMode(@Field("app_mode") String mode);

  // ---------------------------------------- JOB Posting  ---------------------------------------------------
  @FormUrlEncoded
  @PATCH("v1/account/jobs/{id}/send_review_request.json")
  Observable<Job> submitForReview(@Path("id") String jobId, @Field("review_comment") String reviewComment);

  /**
   * Undoes submitForReview through a DELETE on a separate path, and the server's updated Job is
   * parsed from the response.
   */
  @DELETE("v1/account/jobs/{id}/cancel_review_request.json")
  Observable<Job> cancelReview(@Path("id") String jobId);

  /**
   * Fulfil and unfulfil are separate paths with different HTTP methods rather than one toggle
   * endpoint.
   */
  @PATCH("v1/account/jobs/{id}/fulfil.json")
  Observable<Job> setJobToFulfil(@Path("id") String jobId);

  @DELETE("v1/account/jobs/{id}/unfulfil.json")
  Observable<Job> setJobToUnfulfil(@Path("id") String jobId);

  /**
   * Only the keys present in params are sent, so the request carries just the fields the caller
   * put in the map.
   */
  @FormUrlEncoded
  @PATCH("v1/account/jobs/{id}.json")
  Observable<Job> saveEditedJob(@Path("id") String jobId, @FieldMap Map<String, String> params);

  /**
   * A null applyAnswer leaves the apply_answer field out of the body.
   */
  @FormUrlEncoded
  @POST("v1/jobs/{job_id}/apply.json")
  Observable<Job> applyJob(@Path("job_id") String jobId, @Field("apply_answer") String applyAnswer);

  /**
   * Retrofit ignores annotation order, so this is still a form-encoded POST.
   */
  @POST("v1/account/chat_groups")
  @FormUrlEncoded
  Observable<ChatGroup> createChatGroup(
      @Field("job_candidate_id") String jobCandidateId,
      @Field("message_content") String messageContent);

  /**
   * The three fields are sent as given; nothing here checks that password and passwordConfirmation
   * match.
   */
  @FormUrlEncoded
  @POST("v1/users/sign_up.json")
  Observable<Account> signUp(
      @Field("email") String email,
      @Field("password") String password,
      @Field("password_confirmation") String passwordConfirmation);

  /**
   * Third PATCH on the device path, carrying whatever fields the map holds.
   */
  @FormUrlEncoded
  @PATCH("v1/devices/{id}.json")
  Observable<DeviceInfo> updateLocation(@Path("id") String deviceId, @FieldMap Map<String, String> params);

  @FormUrlEncoded
  @PATCH("v1/users/me.json")
  Observable<Account> updateAccount(@FieldMap Map<String, String> params);

  /**
   * Sent with an empty body, and Completable discards the response.
   */
  @PATCH("v1/notifications/read_all.json")
  Completable readAllNotifications();

  /* 公司操作相關 */
  @Multipart
  @PATCH("v1/account/companies/{id}")
  Observable<Company> updateAndSubmitCompany(
      @Path("id") String id,
      @PartMap Map<String, RequestBody> params,
      @Part MultipartBody.Part file
  );

  /**
   * Same layout as updateAndSubmitCompany: each map entry becomes a form-data part named by its
   * key, and a null file part is skipped.
   */
  @Multipart
  @POST("v1/account/companies.json")
  Single<Company> createCompany(
      @PartMap Map<String, RequestBody> params,
      @Part MultipartBody.Part file
  );


  /**
   * Each map entry becomes a query parameter on v1/jobs, and an empty map requests the path with
   * no filters.
   */
  @GET("v1/jobs")
  Observable<List<Job>> fetchJobsWithParams(@QueryMap Map<String, String> options);

  @FormUrlEncoded
  @POST("v1/account/jobs.json")
  Observable<Job> createJob(@FieldMap Map<String, String> params);

  /* 公司相關 API */
  @DELETE("v1/account/companies/{id}/quit")
  Completable quitCompany(@Path("id") String companyId);


  @FormUrlEncoded
  @POST("v1/google_bot_reports.json")
  Completable reportRobot(
      @Field("device_id") String deviceId,
      @Field("device_family") String deviceFamily,
      @Field("version") String clientVersion
  );

  @FormUrlEncoded
  @POST("v1/users/reset_password")
  Single<Response<Void>> resetPassword(@Field("email") String email);
}
