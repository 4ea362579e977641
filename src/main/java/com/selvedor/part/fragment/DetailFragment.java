/*
 * Shows one article's details (title, wage, region and an HTML body in a WebView) and, for posts
 * of type "job", an apply button tied to a separately loaded Job. The fragment is built with
 * either a whole Article or only its id, and onViewCreated either displays it at once or fetches
 * it first. displayArticle sets up the buttons, then loadHtmlBody picks the body source: the
 * article's own HTML, a Job load, the local DB, or the server. Job results pass through resetJob,
 * which also refreshes the apply button. apply() posts a PreviewResumeEvent, and a later
 * ApplyJobEvent delivered to onApplyJobEvent submits the application through applyJob.
 */
package com.selvedor.part.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewCompat;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import bolts.Continuation;
import bolts.Task;

import butterknife.ButterKnife;

import com.afollestad.materialdialogs.MaterialDialog;
import com.selvedor.part.R;
import com.selvedor.part.activity.LogInAndSignUpActivity;
import com.selvedor.part.activity.ProfileActivity;
import com.selvedor.part.app.BaseFragmentV4;
import com.selvedor.part.app.PartUI;
import com.selvedor.part.app.daemon.AnalyticsDaemon;
import com.selvedor.part.event.ApplyJobEvent;
import com.selvedor.part.event.ArticleCollectedEvent;
import com.selvedor.part.event.ArticleRemovedEvent;
import com.selvedor.part.event.FetchJobInBgSuccessEvent;
import com.selvedor.part.event.PreviewResumeEvent;
import com.selvedor.part.model.Article;
import com.selvedor.part.model.Job;
import com.selvedor.part.model.PtError;
import com.selvedor.part.view.custom.RegionTextView;
import com.selvedor.part.view.custom.WageTextView;
import com.squareup.otto.Subscribe;

import java.util.List;

public class DetailFragment extends BaseFragmentV4 {
    /**
     * Log tag for this fragment's debug messages.
     */
    public static final String TAG = DetailFragment.class.getSimpleName();
    /**
     * Argument keys; newInstance sets exactly one of them, and onCreate reads both.
     */
    public static final String SELECT_ARTICLE_KEY = "SELECT_ARTICLE_KEY";
    public static final String SELECT_ARTICLE_ID_KEY = "SELECT_ARTICLE_ID_KEY";

    /**
     * Comes from the arguments, or stays null until fetchArticleById succeeds; the display methods
     * assume it is set.
     */
    private Article article;
    /**
     * Used only when no Article was passed in.
     */
    private String articleId;
    /**
     * Null until a Job load succeeds; apply() and applyJob check it before acting.
     */
    private Job job;
    /**
     * Login state captured in onCreate; onResume compares against it to notice a login made since,
     * for example from the login page opened by apply().
     */
    private boolean isLoggedIn=false;

    // Views are bound by DetailFragment$$ViewInjector
    TextView titleTextView;

    WebView webView;

    ProgressBar progressBar;

    WageTextView wageTextView;

    RegionTextView regionTextView;

    Button applyButton;

    Button trackButton;

    Toolbar toolbar;

    View header;

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @return A new instance of fragment DetailFragment.
     */
    public static DetailFragment newInstance(Article article) {
        DetailFragment fragment = new DetailFragment();
        Bundle args = new Bundle();
        // Article is stored as a Serializable, so it must implement Serializable.
        args.putSerializable(SELECT_ARTICLE_KEY, article);
        fragment.setArguments(args);
        return fragment;
    }

    public static DetailFragment newInstance(String articleId) {
        DetailFragment fragment = new DetailFragment();
        Bundle args = new Bundle();
        // The id is stored as a Serializable, but it is a String, so getString in onCreate can
        // read it back.
        args.putSerializable(SELECT_ARTICLE_ID_KEY, articleId);
        fragment.setArguments(args);
        return fragment;
    }

    public DetailFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only one key is present, so the other field ends up null; onViewCreated chooses its path
        // by whether article is null.
        article = (Article) getArguments().getSerializable(SELECT_ARTICLE_KEY);
        articleId = getArguments().getString(SELECT_ARTICLE_ID_KEY);
        isLoggedIn = bean().accountDaemon.isLoggedIn();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_detail, container, false);
        // Must run before any bound field is used below.
        ButterKnife.inject(this, rootView);
        toolbar.setTitle(getString(R.string.detail_title));
        toolbar.setNavigationIcon(R.drawable.abc_ic_ab_back_mtrl_am_alpha);
        // The back arrow finishes the whole hosting activity rather than popping this fragment.
        toolbar.setNavigationOnClickListener(view -> getActivity().finish());
        toolbar.inflateMenu(R.menu.menu_detail);
        // Only forward_item is handled; any other item returns false and is left to other
        // handlers.
        toolbar.setOnMenuItemClickListener(menuItem -> {
            boolean handled=false;
            switch (menuItem.getItemId()) {
                case R.id.forward_item:
                    forwardArticle();
                    handled=true;
                    break;
            }
            return handled;
        });

        ViewCompat.setElevation(header, getResources().getDimension(R.dimen.toolbar_elevation));
        // Runs on every layout pass and pushes the WebView down by the header's measured height,
        // e.g. a 168px header gives a top margin of 168. The inequality check matters because
        // setLayoutParams requests a new layout, which would otherwise set the margin again on
        // every pass.
        header.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            int height = header.getMeasuredHeight();
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) webView.getLayoutParams();
            if (params.topMargin != height) {
                params.setMargins(0, height, 0, 0);//left,top,right,bottom
                webView.setLayoutParams(params);
            }
        });

        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        if (article != null) {
            displayArticle();
        } else {
            fetchArticleById();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads only when the user was logged out at onCreate and is logged in now, so the job's
        // applied state reflects the new account.
        if (!isLoggedIn && bean().accountDaemon.isLoggedIn()){
            reloadJob();
        }
    }

    private void toggleTrackArticle(){
        // Does not update the button itself; trackArticle flips it first, and the collected or
        // removed events recompute it from collectedIds.
        bean().articleDaemon.toggleArticleCollectionState(article);
    }

    private void setTrackItemIcon(){
        // The button state follows whether the article's id is in the daemon's collectedIds set.
        boolean isCollected = bean().articleDaemon.collectedIds.contains(article.getArticleId());
        resetTrackButton(isCollected);
    }

    private void resetTrackButton(boolean isCollected){
        trackButton.setSelected(isCollected);
        trackButton.setText(isCollected ? R.string.detail_remove_track : R.string.detail_track);
    }

    /**
     * Does nothing while the article is still being fetched by id.
     */
    private void forwardArticle(){
        if (article!=null){
            bean().analyticsDaemon.forwardArticle();

            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            sendIntent.putExtra(Intent.EXTRA_SUBJECT, getResources().getString(R.string.sharing_title));
            // The shared text is built from the sanitized title and the article's app URL.
            sendIntent.putExtra(Intent.EXTRA_TEXT, PartUI.shareArticle(getActivity(), article.getSanitizedTitle(), article.getWorknowAppURL()));
            sendIntent.setType("text/plain");
            startActivity(sendIntent);
        }
    }

    private void fetchArticleById(){
        // On success the fetched article is stored and displayed; a failed fetch skips straight to
        // the continueWith below.
        bean().articleDaemon.fetchArticleByArticleId(articleId).onSuccess(new Continuation<Article, Void>() {
            @Override
            public Void then(Task<Article> task) throws Exception {
                article=task.getResult();
                displayArticle();

                return null;
            }
        }).continueWith(new Continuation<Void, Void>() {
            @Override
            public Void then(Task<Void> task) throws Exception {
                // Also true when displayArticle threw inside the onSuccess step, because Bolts
                // passes that exception on as a fault.
                if (task.isFaulted()) {
                    Toast.makeText(getActivity(), getString(R.string.detail_unknown_error), Toast.LENGTH_SHORT).show();
                }

                return null;
            }
        });
    }

    public void displayArticle() {
        // Any post type other than "job" hides the apply button and removes trackButton's end
        // margin; job posts show it and keep a small gap between the two buttons.
        if (!TextUtils.equals("job", article.getPostType())){
            applyButton.setVisibility(View.GONE);

            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) trackButton.getLayoutParams();
            params.setMargins(0, 0, 0, 0);//left,top,right,bottom
        }else {
            applyButton.setVisibility(View.VISIBLE);

            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) trackButton.getLayoutParams();
            int margin = (int) getResources().getDimension(R.dimen.detail_button_minor_margin);
            params.setMargins(0, 0, margin, 0);//left,top,right,bottom
        }

        // Runs after the button layout so the track button's selected state and label match the
        // collection.
        setTrackItemIcon();
        titleTextView.setText(article.getSanitizedTitle());
        wageTextView.setWage(article.getHourlyWage());
        regionTextView.setRegion(article.getRegionTags());
        loadHtmlBody();
    }

    /**
     * Four paths: HTML already on the article (refreshed from the Job for job posts), a Job load
     * for job posts without HTML, or the DB and then the server for other posts.
     */
    private void loadHtmlBody(){
        if (!TextUtils.isEmpty(article.getArticleHtml())) {
            // The article's HTML is shown at once; for job posts a Job fetch follows, and its HTML
            // replaces the body only when it is non-empty.
            showHtmlBody(article.getWorknowAppURL(), article.getArticleHtml());
            if (TextUtils.equals("job", article.getPostType())) {
                bean().articleDaemon.fetchJobById(article.getArticleId()).onSuccess(new Continuation<Job, Void>() {
                    @Override
                    public Void then(Task<Job> task) throws Exception {
                        job = task.getResult();
                        if (!TextUtils.isEmpty(job.getArticleHtml())) {
                            showHtmlBody(job.getWorknowAppURL().toString(), job.getArticleHtml());
                        }
                        // Runs even when the Job has no HTML, so the apply button still reflects
                        // appliedAt.
                        updateApplyButton();

                        return null;
                    }
                });
            }
        }else {
            if (TextUtils.equals("job", article.getPostType())) {
                // onSuccessTask runs resetJob only on success; failures fall through to the error
                // handler below.
                bean().articleDaemon.loadJobById(article.getArticleId()).onSuccessTask(new Continuation<Job, Task<Void>>() {
                    @Override
                    public Task<Void> then(Task<Job> task) throws Exception {
                        resetJob(task.getResult());

                        return null;
                    }
                }).continueWith(new Continuation<Void, Void>() {
                    @Override
                    public Void then(Task<Void> task) throws Exception {
                        // The error is shown only if no Job is held, so a Job delivered earlier,
                        // for example by onFetchJobInBgSuccessEvent, suppresses it.
                        if (task.isFaulted() && job == null) {
                            PtError error = PtError.decodePtError(task.getError());
                            // decodePtError may not recognise the error; a null result falls back
                            // to the generic toast.
                            if (error != null) {
                                showErrorMessage(error.getMessage());
                            } else {
                                Toast.makeText(getActivity(), getString(R.string.detail_unknown_error), Toast.LENGTH_SHORT).show();
                            }
                        }
                        return null;
                    }
                });
            }else {
                // continueWithTask runs on both success and failure of the DB read.
                bean().articleDaemon.loadArticleBodyFromDB(article).continueWithTask(new Continuation<String, Task<Void>>() {
                    @Override
                    public Task<Void> then(Task<String> task) throws Exception {
                        // A failed read or a null or empty DB result falls back to the server.
                        if (!TextUtils.isEmpty(task.getResult())) {
                            Log.d(TAG, "Load article from db.");
                            article.setArticleHtml(task.getResult());
                            showHtmlBody(article.getWorknowAppURL(), article.getArticleHtml());
                        }else {
                            fetchHtmlBodyFromServer();
                        }

                        return null;
                    }
                });
            }
        }
    }

    private void fetchHtmlBodyFromServer(){
        // Stores the fetched HTML on the article before showing it, so the article holds the same
        // body the WebView shows.
        bean().articleDaemon.fetchArticleBody(article).onSuccess(new Continuation<String, Void>() {
            @Override
            public Void then(Task<String> task) throws Exception {
                Log.d(TAG, "fetchHtmlBodyFromServer");
                article.setArticleHtml(task.getResult());
                showHtmlBody(article.getWorknowAppURL(), article.getArticleHtml());

                return null;
            }
        }).continueWith(new Continuation<Void, Void>() {
            @Override
            public Void then(Task<Void> task) throws Exception {
                // A cancelled fetch shows no message; only real faults are reported.
                if (!task.isCancelled() && task.isFaulted()) {
                    PtError error = PtError.decodePtError(task.getError());
                    if (error != null) {
                        showErrorMessage(error.getMessage());
                    } else {
                        Toast.makeText(getActivity(), getString(R.string.detail_unknown_error), Toast.LENGTH_SHORT).show();
                    }
                }

                return null;
            }
        });
    }

    private void showHtmlBody(String baseURLString, String htmlBody){
        // Hides the spinner on each path that shows a body; paths that end in an error leave it
        // visible.
        progressBar.setVisibility(View.GONE);
        // A null MIME type makes the WebView treat the data as text/html; relative links resolve
        // against baseURLString.
        webView.loadDataWithBaseURL(baseURLString, htmlBody, null, "UTF-8", null);
    }

    public void trackArticle(View v){
        Button trackButton = (Button)v;
        // Flips the button from its current selected state right away, before the collection
        // request is sent.
        resetTrackButton(!trackButton.isSelected());
        toggleTrackArticle();
    }

    /**
     * Not logged in shows the login prompt, no Job loaded shows an error dialog, and otherwise the
     * resume preview is requested.
     */
    public void apply() {
        if (!bean().accountDaemon.isLoggedIn()) {
            showLoginRequired();
        } else if (job == null) {
            MaterialDialog dialog = new MaterialDialog.Builder(getActivity())
                    .title(R.string.system_report_title)
                    .content(R.string.detail_job_missing_error)
                    .contentColorRes(R.color.material_content)
                    .positiveText(R.string.continue_title)
                    .show();
            dialog.show();
        } else {
            showResume();
        }
    }

    private void showLoginRequired(){
        MaterialDialog dialog = new MaterialDialog.Builder(getActivity())
                .title(R.string.detail_login_required)
                .content(R.string.detail_login_description)
                .contentColorRes(R.color.material_content)
                .positiveText(R.string.settings_log_in)
                .negativeText(R.string.cancel)
                .callback(new MaterialDialog.ButtonCallback() {
                    @Override
                    public void onPositive(MaterialDialog dialog) {
                        super.onPositive(dialog);
                        showLoginPage();
                    }

                    @Override
                    public void onNegative(MaterialDialog dialog) {
                        super.onNegative(dialog);
                        dialog.dismiss();
                    }
                })
                .show();
        dialog.show();
    }

    private void showResume() {
        // Only asks for a resume preview; the application itself is submitted later, when an
        // ApplyJobEvent reaches onApplyJobEvent.
        bean().postBusEvent(new PreviewResumeEvent(job));
    }

    private void showLoginPage() {
        // Apply is passed as where the login was entered from.
        Intent intent = LogInAndSignUpActivity.createIntent(getActivity(), AnalyticsDaemon.EnterLoginFrom.Apply);
        startActivity(intent);
    }

    private void applyJob(String answer) {
        // Checks run in order: missing required profile fields, no Job, already applied, and only
        // then a submission.
        List<String>missingRequiredFieldList = bean().accountDaemon.checkRequiredColumn(getActivity());
        if (!missingRequiredFieldList.isEmpty()){
            // For example, a missing list of ["name", "phone"] is shown as "name,phone" in the
            // alert.
            String missingFieldList = TextUtils.join(",", missingRequiredFieldList);
            showRequiredColumnAlert(missingFieldList);
        }else if (job==null){
            showErrorMessage(getString(R.string.detail_unknown_error));
        }else if (job.getAppliedAt()!=null){
            showErrorMessage(getString(R.string.job_already_apply));
        }else {
            bean().analyticsDaemon.applyJob();

            bean().articleDaemon.applyJob(job, answer).onSuccess(new Continuation<Job, Void>() {
                @Override
                public Void then(Task<Job> task) throws Exception {
                    Toast.makeText(getActivity(), getString(R.string.detail_apply_success), Toast.LENGTH_SHORT).show();
                    // Only appliedAt is copied from the returned Job; resetJob then redraws the
                    // body and disables the apply button.
                    job.setAppliedAt(task.getResult().getAppliedAt());
                    resetJob(job);

                    return null;
                }
            }).continueWith(new Continuation<Void, Void>() {
                @Override
                public Void then(Task<Void> task) throws Exception {
                    if (task.isFaulted()) {
                        PtError error = PtError.decodePtError(task.getError());
                        if (error != null) {
                            showErrorMessage(error.getMessage());
                        } else {
                            // Without a decodable PtError, the exception's own localized message
                            // is shown.
                            showErrorMessage(task.getError().getLocalizedMessage());
                        }
                    }

                    return null;
                }
            });
        }
    }

    private void showRequiredColumnAlert(String missingRequiredFieldList){
        // The comma-joined field list is formatted into the dialog title.
        String message = getActivity().getString(R.string.detail_unfinish_message, missingRequiredFieldList);
        MaterialDialog dialog = new MaterialDialog.Builder(getActivity())
                .title(message)
                .positiveText(R.string.detail_fill_required_column)
                .negativeText(R.string.detail_do_not_apply)
                .callback(new MaterialDialog.ButtonCallback() {
                    @Override
                    public void onPositive(MaterialDialog dialog) {
                        super.onPositive(dialog);
                        showProfileActivity();
                    }

                    @Override
                    public void onNegative(MaterialDialog dialog) {
                        super.onNegative(dialog);
                        dialog.dismiss();
                    }
                })
                .show();
        dialog.show();
    }

    private void showProfileActivity(){
        Intent intent = ProfileActivity.createIntent(getActivity(), true);
        getActivity().startActivity(intent);
    }

    private void showErrorMessage(String message){
        // Every error path ends here: a dialog titled as a system report with a single continue
        // button.
        MaterialDialog dialog = new MaterialDialog.Builder(getActivity())
                .title(R.string.system_report_title)
                .content(message)
                .positiveText(R.string.continue_title)
                .show();
        dialog.show();
    }

    @Subscribe
    public void onArticleCollectedEvent(ArticleCollectedEvent event){
        // Recomputes the button from collectedIds instead of trusting the optimistic flip done in
        // trackArticle.
        setTrackItemIcon();
        Toast.makeText(getActivity(), getString(R.string.toast_collected), Toast.LENGTH_SHORT).show();

        // Analytics records the current region preference along with Detail as the place the track
        // came from.
        bean().analyticsDaemon.trackArticle(bean().pref.currentRegion.get(), AnalyticsDaemon.TrackFrom.Detail);
    }

    @Subscribe
    public void onArticleRemovedEvent(ArticleRemovedEvent event){
        // Removal only resyncs the button, with no toast or analytics.
        setTrackItemIcon();
    }

    private void reloadJob(){
        // Does nothing when no Job has been loaded yet.
        if (job!=null){
            bean().articleDaemon.fetchJobById(job.getJobId()).onSuccess(new Continuation<Job, Void>() {
                @Override
                public Void then(Task<Job> task) throws Exception {
                    resetJob(task.getResult());

                    return null;
                }
            });
        }
    }

    /**
     * Expects a non-null Job with a non-null app URL, because the URL is dereferenced to build the
     * base URL.
     */
    private void resetJob(Job job){
        this.job = job;
        showHtmlBody(this.job.getWorknowAppURL().toString(), this.job.getArticleHtml());
        updateApplyButton();
    }

    private void updateApplyButton(){
        // A null job or one with no appliedAt leaves the button enabled with the apply label.
        if (job != null && job.getAppliedAt() != null) {
            applyButton.setText(getString(R.string.detail_already_apply));
            applyButton.setEnabled(false);
        }else {
            applyButton.setText(getString(R.string.detail_apply));
            applyButton.setEnabled(true);
        }
    }

    @Subscribe
    public void onApplyJobEvent(ApplyJobEvent event){
        // The answer from the event is passed on to applyJob, which runs its profile and job
        // checks before submitting.
        applyJob(event.getAnswer());
    }

    @Subscribe
    public void onFetchJobInBgSuccessEvent(FetchJobInBgSuccessEvent event){
        Log.d(TAG, "onFetchJobInBgSuccessEvent job:"+job);
        // The Job from the background fetch replaces whatever Job is held and redraws the body and
        // apply button.
        resetJob(event.getJob());
    }
}
