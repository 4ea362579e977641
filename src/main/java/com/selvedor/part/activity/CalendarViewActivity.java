/*
 * Lets the user pick a job's expiry date within a range set by AppSettings. The initial date and
 * settings arrive as intent extras and must be read before the calendar is configured. Selectable
 * dates run from today plus the minimum days to today plus the maximum days, with the maximum
 * taken from the premium or regular setting depending on the account. Picking a date posts a
 * SelectExpiredAtEvent through the rx event bus and closes the screen, instead of returning a
 * result.
 */
package com.selvedor.part.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selvedor.part.R;
import com.selvedor.part.app.BaseAppCompatActivity;
import com.selvedor.part.event.SelectExpiredAtEvent;
import com.selvedor.part.model.AppSettings;
import com.selvedor.part.view.TodayDecorator;
import com.selvedor.part.view.ViewHelper;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

import java.util.Date;

import org.threeten.bp.DateTimeUtils;
import org.threeten.bp.Duration;
import org.threeten.bp.Instant;

public class CalendarViewActivity extends BaseAppCompatActivity {
    static final String DATE_KEY = "DATE_KEY";
    static final String APP_SETTINGS = "APP_SETTINGSÒ";

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.calendarView)
    MaterialCalendarView calendarView;

    AppSettings appSettings;
    Date selectedDate;

    public static Intent createIntent(Context context, Date selectedDate, AppSettings appSettings) {
        Intent intent = new Intent(context, CalendarViewActivity.class);
        intent.putExtra(DATE_KEY, selectedDate);
        intent.putExtra(APP_SETTINGS, appSettings);

        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_calendar_view);
        ButterKnife.bind(this);
        // Both extras must be read before setUpCalendarView, because getMinimumDate and
        // getMaximumDate read appSettings and the calendar preselects selectedDate.
        selectedDate = (Date)getIntent().getSerializableExtra(DATE_KEY);
        appSettings = (AppSettings)getIntent().getParcelableExtra(APP_SETTINGS);
        setUpToolbar();
        setUpCalendarView();
    }

    private void setUpCalendarView() {
        calendarView.setHeaderTextAppearance(R.style.Worknow_CalendarView_Header);
        calendarView.setDateTextAppearance(R.style.TextAppearance_AppCompat_Medium);
        calendarView.setWeekDayTextAppearance(R.style.TextAppearance_AppCompat_Medium);
        calendarView.setSelectionMode(MaterialCalendarView.SELECTION_MODE_SINGLE);

        calendarView.addDecorator(new TodayDecorator(ContextCompat.getColor(this, R.color.colorPrimary)));
        calendarView.setSelectionColor(ContextCompat.getColor(this, R.color.complete_yellow));
        // Bounds are now plus a number of days. For example, with a minimum of 1 and a maximum of
        // 30, only dates from tomorrow to 30 days ahead can be picked.
        calendarView.state().edit()
                .setMinimumDate(getMinimumDate())
                .setMaximumDate(getMaximumDate())
                .commit();
        // Opens on the current month even when selectedDate falls in another month.
        calendarView.setCurrentDate(new Date());

        calendarView.setDateSelected(selectedDate, true);
        // The selected flag is not checked, so any date-change callback posts that date and closes
        // the screen.
        calendarView.setOnDateChangedListener((widget, date, selected) -> {
            bean().postRxEvent(new SelectExpiredAtEvent(date.getDate()));
            finish();
        });
    }

    /**
     * Premium accounts get the premium day limit. For example, with a premium limit of 60 and a
     * regular limit of 30, the latest date is 60 or 30 days from now.
     */
    private Date getMaximumDate() {
        Instant instant = DateTimeUtils.toInstant(new Date());
        if (bean().accountDaemon.isPremiumUser()) {
            return DateTimeUtils.toDate(instant.plus(Duration.ofDays(appSettings.getJobPremiumMaxExpiredAtDays())));
        } else {
            return DateTimeUtils.toDate(instant.plus(Duration.ofDays(appSettings.getJobMaxExpiredAtDays())));
        }
    }

    private Date getMinimumDate() {
        return DateTimeUtils.toDate(DateTimeUtils.toInstant(new Date()).plus(Duration.ofDays(appSettings.getJobMinExpiredAtDays())));
    }

    private void setUpToolbar() {
        toolbar.setNavigationIcon(ViewHelper.getUpArrowIcon(this));
        toolbar.setNavigationOnClickListener((v) -> onBackPressed());
        toolbar.setTitle(R.string.post_job_set_expired_at);
    }
}
