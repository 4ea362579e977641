/*
 * Shows one job: its title, wage, region tags and hiring state, with its HTML article in a WebView
 * under a toolbar and header. newInstance puts the job into the arguments and onCreate reads it
 * back. onCreateView inflates and binds the views, sets up the toolbar and keeps the WebView below
 * the header. onViewCreated then fills the views, and it fetches the job by id first when the
 * passed job carries no article HTML.
 */
package com.selvedor.part.fragment;

import android.os.Bundle;
import android.support.v4.view.ViewCompat;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import bolts.Task;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.selvedor.part.R;
import com.selvedor.part.app.BaseFragmentV4;
import com.selvedor.part.model.Job;
import com.selvedor.part.view.custom.PartToolbar;
import com.selvedor.part.view.custom.RegionTextView;
import com.selvedor.part.view.custom.WageTextView;

public class JobDetailFragment extends BaseFragmentV4 {

    private static final String TAG = JobDetailFragment.class.getSimpleName();

    private static final String JOB_KEY = "JOB_KEY";

    /**
     * The job travels as a Serializable in the arguments bundle, which Android keeps when it
     * re-creates the fragment, so nothing has to be passed through a constructor.
     */
    public static JobDetailFragment newInstance(Job job) {
        JobDetailFragment fragment = new JobDetailFragment();
        Bundle args = new Bundle();
        args.putSerializable(JOB_KEY, job);
        fragment.setArguments(args);
        return fragment;
    }

    private Job job;

    @InjectView(R.id.titleTextView)
    TextView titleTextView;

    @InjectView(R.id.webView)
    WebView webView;

    @InjectView(R.id.wageTextView)
    WageTextView wageTextView;

    @InjectView(R.id.regionTextView)
    RegionTextView regionTextView;

    @InjectView(R.id.toolbar)
    PartToolbar toolbar;

    @InjectView(R.id.stateTextView)
    TextView stateTextView;

    @InjectView(R.id.header)
    View header;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Relies on the fragment having been built by newInstance: without arguments
        // getArguments() is null, and without the key job stays null and onViewCreated fails.
        job = (Job) getArguments().getSerializable(JOB_KEY);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_job_detail, container, false);
        ButterKnife.inject(this, rootView);

        toolbar.setTitle(getString(R.string.detail_title));
        toolbar.setNavigationIcon(R.drawable.abc_ic_ab_back_mtrl_am_alpha);
        // Back navigation finishes the hosting activity instead of popping a fragment back stack.
        toolbar.setNavigationOnClickListener(v -> getActivity().finish());
        toolbar.inflateMenu(R.menu.menu_detail);
        ViewCompat.setElevation(header, getResources().getDimension(R.dimen.toolbar_elevation));

        // Runs after every layout pass and sets the WebView's top margin to the header's measured
        // height, so a 168px header gives topMargin 168. Because setLayoutParams requests another
        // layout, the inequality check stops it from triggering a new pass each time.
        header.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            int height = header.getMeasuredHeight();
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) webView.getLayoutParams();
            if (layoutParams.topMargin != height) {
                layoutParams.setMargins(0, height, 0, 0);
                webView.setLayoutParams(layoutParams);
            }
        });
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        titleTextView.setText(job.getTitle());
        wageTextView.setWage(job.getDailyWage());
        regionTextView.setRegion(job.getRegionTags());
        if (job.isFulfil()) {
            stateTextView.setTextColor(getResources().getColor(R.color.red));
            stateTextView.setText(getString(R.string.job_full));
        } else {
            stateTextView.setTextColor(getResources().getColor(R.color.white));
            stateTextView.setText(getString(R.string.job_hiring));
        }

        // With HTML already present it is shown at once. Otherwise the job is reloaded by id and
        // the fetched copy replaces the field before display; onSuccess runs only on a successful
        // fetch, so on failure the WebView stays empty.
        if (!TextUtils.isEmpty(job.getArticleHtml())) {
            showHtmlBody(job.getWorknowAppURL().toString(), job.getArticleHtml());
        } else {
            bean().articleDaemon.fetchJobById(job.getJobId()).onSuccess(task -> {
                job = task.getResult();
                showHtmlBody(job.getWorknowAppURL().toString(), job.getArticleHtml());
                return null;
            });
        }
    }

    /**
     * The job's app URL serves as the base, so relative links and resources in the HTML resolve
     * against it; a null MIME type makes WebView treat the data as text/html.
     */
    private void showHtmlBody(String baseURLString, String htmlBody) {
        webView.loadDataWithBaseURL(baseURLString, htmlBody, null, "UTF-8", null);
    }

}
