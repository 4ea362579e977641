/*
 * Builds display strings for a job: a status hint, a wage amount with its unit, a single-line
 * apply question and a publish time label. The wage amount and wage unit methods share one
 * precedence, daily before hourly, and must stay in step so that the amount and unit agree.
 */
package com.selvedor.part.model.factory;

import android.content.Context;
import android.text.TextUtils;

import com.selvedor.part.R;
import com.selvedor.part.app.PartUI;
import com.selvedor.part.model.Job;

import java.util.Date;

public class JobFactory {


    /**
     * Statuses are matched as exact strings. rejected and any unmatched status return an empty
     * hint.
     */
    public static String getStatusHint(Context context, Job job) {

        if ("pending_review".equals(job.getStatus())) {
            return context.getString(R.string.error_status_is_pending_review);
        }

        if("rejected".equals(job.getStatus())) {
            return "";
        }

        if ("draft".equals(job.getStatus())) {
            return context.getString(R.string.error_status_is_draft);
        }

        if ("unpublished".equals(job.getStatus())) {
            return context.getString(R.string.error_status_is_unpublished);
        }

        return "";
    }

    /**
     * intValue drops the fraction, so a daily wage of 120.75 shows as "$120". A daily wage wins
     * even when an hourly wage is also set.
     */
    public static String getAvailableWageString(Job job) {
        if (job.getDailyWage() != null) {
            return "$" + job.getDailyWage().intValue();
        } else if (job.getHourlyWage() != null) {
            return "$" + job.getHourlyWage().intValue();
        } else {
            return "-";
        }
    }


    public static String getAvailableWageUnit(Context context, Job job) {
        if (job.getDailyWage() != null) {
            return context.getString(R.string.job_daily_wage_postfix);
        } else if (job.getHourlyWage() != null) {
            return context.getString(R.string.job_hourly_wage_postfix);
        } else {
            return "";
        }
    }


    /**
     * Only \n is replaced, so "a\nb" becomes "a b". Null or empty text yields the default
     * question.
     */
    public static String trimApplyQuestion(Context context, String resumeDescription) {
        if (TextUtils.isEmpty(resumeDescription)) {
            return context.getString(R.string.resume_default_question);
        }

        return resumeDescription.replace("\n", " ");
    }


    public static String getPublishedAtString(Context context, Date publishedAt) {
        if (publishedAt == null) {
            return context.getString(R.string.job_status_no_publish_time);
        }

        // formatShortDate receives the current time and the publish time, both in milliseconds.
        // Its result fills the job_publish_prefix format string.
        Date now = new Date();

        String postFix = context.getString(R.string.job_publish_prefix, PartUI.formatShortDate(now.getTime(), publishedAt.getTime()));
        return postFix;
    }
}
