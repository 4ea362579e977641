/*
 * Main screen: a toolbar with a region spinner over a tabbed ViewPager. On creation it builds the
 * spinner from the regions cached by articleDaemon. If the cache is incomplete, it shows a
 * blocking progress dialog and a placeholder entry until a region fetch success or failure event
 * arrives. Other bus events open article and job detail screens, toggle the delete menu item, and
 * switch between the spinner and the app title. On resume it logs how the app was entered and
 * forwards notification job or article ids to DetailActivity.
 */
package com.selvedor.part.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnItemSelected;

import com.astuetz.PagerSlidingTabStrip;
import com.facebook.AppEventsLogger;
import com.selvedor.part.R;
import com.selvedor.part.app.AppConstant;
import com.selvedor.part.app.BaseActionBarActivity;
import com.selvedor.part.app.Systems;
import com.selvedor.part.app.daemon.AnalyticsDaemon;
import com.selvedor.part.event.ClickAppliedJobEvent;
import com.selvedor.part.event.ClickArticleEvent;
import com.selvedor.part.event.ClickCollectedArticleEvent;
import com.selvedor.part.event.ClickDeleteSelectionMenuEvent;
import com.selvedor.part.event.CollectionListAllowDeleteEvent;
import com.selvedor.part.event.FetchRegionFailedEvent;
import com.selvedor.part.event.FetchRegionSuccessEvent;
import com.selvedor.part.event.ListFragmentVisibilityEvent;
import com.selvedor.part.event.MainToolbarClickEvent;
import com.selvedor.part.event.SelectRegionEvent;
import com.selvedor.part.view.MainPagerAdapter;
import com.squareup.otto.Subscribe;

import java.util.List;

public class MainActivity extends BaseActionBarActivity {

    public static final String CLICK_FROM_NOTIFICATION_KEY = "CLICK_FROM_NOTIFICATION_KEY";

    public static final String JOB_ID_KEY = "JOB_ID_KEY";

    public static final String ARTICLE_ID_KEY = "ARTICLE_ID_KEY";


    public static Intent createIntent(Context context, boolean fromNotification) {


        Intent intent = new Intent(context, MainActivity.class);

        // 清除其上的activity
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

        // 先将B放入接受Intent的task
        // 如果没有这样的task,那么先创建这样的task
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);


        // 标记是否从通知进入
        if (fromNotification) {

            // The extra is only written when true. onResume reads it with a default of false, so a
            // missing extra means a launcher start.
            intent.putExtra(CLICK_FROM_NOTIFICATION_KEY, true);
        }


        return intent;
    }

    public static Intent createIntent(Context context, boolean fromNotification, String jobID, String articleID) {


        Intent intent = new Intent(context, MainActivity.class);


        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);


        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);


        if (fromNotification) {

            intent.putExtra(CLICK_FROM_NOTIFICATION_KEY, true);
        }

        // Empty ids are left out, matching the isEmpty checks in onResume that decide whether to
        // open a detail screen.
        if (!TextUtils.isEmpty(jobID)) {

            intent.putExtra(JOB_ID_KEY, jobID);
        }

        if (!TextUtils.isEmpty(articleID)) {

            intent.putExtra(ARTICLE_ID_KEY, articleID);
        }


        return intent;
    }


    /**
     * These fields are package-private because MainActivity$$ViewInjector assigns them directly.
     */
    @InjectView(R.id.toolbar)
    Toolbar toolbar;
    @InjectView(R.id.viewPager)
    ViewPager viewPager;
    @InjectView(R.id.tabStrip)
    PagerSlidingTabStrip tabStrip;
    @InjectView(R.id.spinner)
    Spinner spinner;

    /**
     * Only created on the first-time initialization path. Otherwise it stays null, which is why
     * dismissDialogIfNeed checks it.
     */
    private ProgressDialog dialog;

    private MainPagerAdapter mainPagerAdapter;
    /**
     * Ensures the enterMain analytics event is sent once per activity instance, although onResume
     * runs on every return to this screen.
     */
    private boolean enterMainEventFlag = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        setContentView(R.layout.activity_main);
        // Must follow setContentView, because the views are looked up in the freshly inflated
        // layout.
        ButterKnife.inject(this);


        setSupportActionBar(toolbar);
        // 会默认为Activity的name
        getSupportActionBar().setDisplayShowTitleEnabled(false);


        toolbar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                bean().postBusEvent(new MainToolbarClickEvent());
            }
        });


        ViewCompat.setElevation(findViewById(R.id.header), getResources().getDimension(R.dimen.toolbar_elevation));


        mainPagerAdapter = new MainPagerAdapter(getSupportFragmentManager(), this);
        viewPager.setAdapter(mainPagerAdapter);
        // Keeps up to three pages on each side of the current tab alive, so swiping between tabs
        // does not destroy and rebuild their fragments.
        viewPager.setOffscreenPageLimit(3);


        // 为toolbar和tab留出位置
        viewPager.setPadding(0, getActionBarSize() * 2, 0, 0);
        // Converts 4dp to pixels. At a density of 2.0 this gives 8px; the cast truncates any
        // fraction.
        int preferredPageMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4F, getResources().getDisplayMetrics());
        viewPager.setPageMargin(preferredPageMargin);


        tabStrip.setViewPager(viewPager);


        if (Systems.isMinimumLollipop()) {

            // setBackgroundTintList on View only exists from Lollipop on, hence the version guard.
            spinner.setBackgroundTintList(getResources().getColorStateList(R.drawable.spinner_color));
        }


        List<String> regions = bean().articleDaemon.getRegions();

        //有足够的信息,那么直接显示
        if (!TextUtils.isEmpty(bean().articleDaemon.getCurrentRegion())) {
            // Both a current region and a non-empty region list are needed. Only then is the
            // spinner built directly and the dialog skipped.
            if (regions != null && !regions.isEmpty()) {
                resetSpinner();
                return;
            }
        }

        // 不够足够的信息显示
        // 那么先显示...

        // 这就是初始化
        // 提一个dialog
        dialog = ProgressDialog.show(this, getString(R.string.system_report_title), getString(R.string.first_time_initialization));
        // This placeholder is not in the region list, so onSpinnerSelected ignores it when the
        // spinner reports it as selected.
        String[] regionStrings = new String[]{"..."};
        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(this, R.layout.list_region_spinner, regionStrings);
        spinner.setAdapter(arrayAdapter);


    }


    @Override
    protected void onResume() {
        super.onResume();

        // Logs 'install' and 'app activate' App Events.
        AppEventsLogger.activateApp(this, AppConstant.getFacebookAppId());


        // 进入Main界面
        if (getIntent() != null) {


            if (enterMainEventFlag) {

                enterMainEventFlag = false;

                boolean fromNotification = getIntent().getBooleanExtra(CLICK_FROM_NOTIFICATION_KEY, false);
                bean().analyticsDaemon.enterMain(fromNotification ? AnalyticsDaemon.LaunchFrom.Notification : AnalyticsDaemon.LaunchFrom.Launcher);

                // 取走
                // 之后就是空了
                getIntent().removeExtra(CLICK_FROM_NOTIFICATION_KEY);
            }


            // A job id takes precedence over an article id. Either one is passed to the id-based
            // DetailActivity factory.
            String jobID = getIntent().getStringExtra(JOB_ID_KEY);
            String articleID = getIntent().getStringExtra(ARTICLE_ID_KEY);

            if (!TextUtils.isEmpty(jobID)) {

                Intent intent = DetailActivity.createIntent(this, jobID);
                startActivity(intent);
            } else if (!TextUtils.isEmpty(articleID)) {

                Intent intent = DetailActivity.createIntent(this, articleID);
                startActivity(intent);
            }

            // Removing the ids keeps the detail screen from opening again when the user comes back
            // here and onResume runs once more.
            getIntent().removeExtra(JOB_ID_KEY);
            getIntent().removeExtra(ARTICLE_ID_KEY);
        }


    }


    @Override
    protected void onPause() {
        super.onPause();

        AppEventsLogger.deactivateApp(this, AppConstant.getFacebookAppId());

    }

    /**
     * Reads the old region before changing it, so analytics can receive both the old and the new
     * value.
     */
    @OnItemSelected(R.id.spinner)
    void onSpinnerSelected(int positon) {

        String currentRegion = bean().articleDaemon.getCurrentRegion();

        String selectedRegion = (String) spinner.getAdapter().getItem(positon);
        List<String> regionList = bean().articleDaemon.getRegions();
        // Stops on the "..." placeholder, on an unknown entry, or when no regions are loaded, so
        // nothing is stored or broadcast then.
        if (regionList == null || !regionList.contains(selectedRegion)) {
            return;
        }
        bean().articleDaemon.setCurrentRegion(selectedRegion);

        selectRegion();

        bean().analyticsDaemon.changeRegion(currentRegion, bean().articleDaemon.getCurrentRegion());


        // Keeps the account's push registration region in step with the selected region.
        bean().accountDaemon.updateGCMRegion(bean().articleDaemon.getCurrentRegion());
    }

    /**
     * Expects getRegions() to return a non-null list, since its size is taken at once.
     */
    private void resetSpinner() {

        List<String> regionList = bean().articleDaemon.getRegions();
        String[] regions = new String[regionList.size()];
        regionList.toArray(regions);
        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(this, R.layout.list_region_spinner, regions);
        spinner.setAdapter(arrayAdapter);

        // Selects the current region's position; for the list [A, B, C] with current region B this
        // is position 1.
        spinner.setSelection(regionList.indexOf(bean().articleDaemon.getCurrentRegion()));


    }


    /**
     * Set from CollectionListAllowDeleteEvent and read in onPrepareOptionsMenu to show or hide the
     * delete item.
     */
    private boolean allowDelete;
    private MenuItem deleteSelectionMenu;

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);


        // 放一个占位的menuItem
        // 控制它的显示/隐藏
        deleteSelectionMenu = menu.findItem(R.id.delete_selection);

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        switch (id) {

            case R.id.delete_selection:

                // The activity only broadcasts the click; deleting the selection is left to the
                // event's subscribers.
                bean().postBusEvent(new ClickDeleteSelectionMenuEvent());

                break;
            case R.id.action_settings:

                gotoSettings();

                break;
        }

        // Every item, handled or not, is still passed to the superclass.
        return super.onOptionsItemSelected(item);
    }

    private void gotoSettings() {
        Intent intent = new Intent(this, SettingsActivity.class);
        startActivity(intent);

        bean().analyticsDaemon.enterSettings();
    }


    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {

        deleteSelectionMenu.setVisible(allowDelete);

        return true;
    }


    @Subscribe
    public void onClickArticleEvent(ClickArticleEvent event) {

        // Collected and listed articles open the same detail screen with the full Article object.
        Intent intent = DetailActivity.createIntent(this, event.getArticle());
        startActivity(intent);
    }

    @Subscribe
    public void onClickCollectedArticleEvent(ClickCollectedArticleEvent event) {

        Intent intent = DetailActivity.createIntent(this, event.getArticle());
        startActivity(intent);
    }

    @Subscribe
    public void onClickAppliedJobEvent(ClickAppliedJobEvent event) {

        Intent intent = JobDetailActivity.createIntent(this, event.getJob());
        startActivity(intent);
    }

    @Subscribe
    public void onFetchRegionFailedEvent(FetchRegionFailedEvent event) {


        // On failure the dialog is closed and a toast shown, and the spinner keeps its "..."
        // placeholder.
        dismissDialogIfNeed();

        Toast.makeText(this, getString(R.string.main_init_error), Toast.LENGTH_SHORT).show();
    }

    @Subscribe
    public void onFetchRegionSuccessEvent(FetchRegionSuccessEvent event) {


        // On success the dialog is closed, the spinner is rebuilt from the fetched regions, and
        // the current region is broadcast.
        dismissDialogIfNeed();


        resetSpinner();


        selectRegion();
    }


    private void dismissDialogIfNeed() {
        if (dialog != null) {

            dialog.dismiss();
        }
    }

    @Subscribe
    public void onArticleListFragmentInvisibleEvent(ListFragmentVisibilityEvent event) {


        // While the list fragment is visible the spinner replaces the title. Otherwise the app
        // name is shown and the spinner is removed from the layout.
        if (event.isVisibleToUser()) {

            spinner.setVisibility(View.VISIBLE);
            toolbar.setTitle("");
        } else {
            spinner.setVisibility(View.GONE);
            toolbar.setTitle(getString(R.string.app_name));
        }

    }

    @Subscribe
    public void onCollectionListAllowDeleteEvent(CollectionListAllowDeleteEvent event) {

        this.allowDelete = event.isAllowDelete();

        // 重新计算菜单
        invalidateOptionsMenu();

    }


    private void selectRegion() {

        // Tells subscribers which region articleDaemon now holds as current.
        bean().postBusEvent(new SelectRegionEvent(bean().articleDaemon.getCurrentRegion()));
    }
}
