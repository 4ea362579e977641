/*
 * Part of the stand-in for the app's backend, written from the client's calls alone (see PartServer).
 * Staff and test routes under /__admin/ (no authentication; the server binds to 127.0.0.1 only).
 * Nothing in the app calls these: reviews, quota and premium grants, coupons, outboxes and the clock
 * change only when a person or a test calls them.
 */
package partserver;

import java.time.Duration;
import java.time.Instant;
import java.util.ArrayList;
import java.util.List;

import partserver.Http.Req;
import partserver.Http.Router;

import static partserver.Http.error;
import static partserver.Http.notFound;
import static partserver.Views.obj;

/**
 * Adds staff and test routes to a Router, and each handler reads and changes the shared State
 * directly. Review routes move jobs from pending_review to published or rejected, and companies
 * from reviewing to passed or rejected, notifying the owner or every member through State.notify.
 * Api is used only to refund a rejected job's posting. Clock, coupon, quota and release routes
 * write State fields that other code reads, and listing routes return State collections or Views
 * maps, some with extra fields the views leave out. No route exists until register is called.
 */
final class Admin {

    private final State s;
    private final Api api;

    Admin(State s, Api api) {
        this.s = s;
        this.api = api;
    }

    /**
     * An absent or blank field counts as 0, so every optional numeric field adds nothing when
     * omitted. Text is trimmed before parsing, and text that is not an integer gives 422
     * "invalid_<name>". Negative values pass, so "-3" gives -3.
     */
    private static int number(Req r, String name) {
        String v = r.field(name);
        if (v == null || v.isBlank()) {
            return 0;
        }
        try {
            return Integer.parseInt(v.trim());
        } catch (NumberFormatException e) {
            throw error(422, "invalid_" + name, "not a number: " + name);
        }
    }

    /**
     * Both reject routes use this, so a reject with no reason, or only spaces, fails with 422. The
     * reason is stored trimmed.
     */
    private static String reason(Req r) {
        String reason = r.field("reason");
        if (reason == null || reason.isBlank()) {
            throw error(422, "missing_reason", "reason is required");
        }
        return reason.trim();
    }

    /**
     * An unknown id in the path gives 404 here and in company(r), before the route reads any
     * field.
     */
    private State.Job job(Req r) {
        State.Job j = s.jobs.get(r.param("id"));
        if (j == null) {
            throw notFound();
        }
        return j;
    }

    private State.Company company(Req r) {
        State.Company c = s.companies.get(r.param("id"));
        if (c == null) {
            throw notFound();
        }
        return c;
    }

    /**
     * A new Views is built for each use, bound to this request's base.
     */
    private Views views(Req r) {
        return new Views(s, r.base, null);
    }

    void register(Router router) {
        String a = "/__admin";

        // Each entry is the account view with the user's two quota counts added.
        router.add("GET", a + "/users", r -> {
            List<Object> out = new ArrayList<>();
            s.users.values().forEach(u -> {
                var m = views(r).account(u, null);
                m.put("job_posting_quota", u.jobPostingQuota);
                m.put("stick_top_quota", u.stickTopQuota);
                out.add(m);
            });
            return out;
        });
        // grant quota / premium: job_posting_quota, stick_top_quota, premium_days (all optional, added)
        router.add("POST", a + "/users/{id}/grant", r -> {
            State.User u = s.users.get(r.param("id"));
            if (u == null) {
                throw notFound();
            }
            // Amounts are added to the current quota, so a negative field lowers it. Nothing here
            // keeps the quota from going below zero.
            u.jobPostingQuota += number(r, "job_posting_quota");
            u.stickTopQuota += number(r, "stick_top_quota");
            int days = number(r, "premium_days");
            // Zero or negative premium_days leave the expiry alone. If the user is still premium,
            // the days extend the current expiry: 3 days left plus premium_days=30 gives 33 days
            // from now. Otherwise they count from the server clock, giving now+30.
            if (days > 0) {
                Instant from = s.isPremium(u) ? u.premiumExpiredAt : s.now();
                u.premiumExpiredAt = from.plus(Duration.ofDays(days));
            }
            var m = views(r).account(u, null);
            m.put("job_posting_quota", u.jobPostingQuota);
            m.put("stick_top_quota", u.stickTopQuota);
            return m;
        });

        // job review: each job with the comment its owner sent for the reviewer
        router.add("GET", a + "/jobs", r -> {
            String status = r.field("status");
            List<Object> out = new ArrayList<>();
            // The status must match exactly; without a status field every job is listed.
            s.jobs.values().stream().filter(j -> status == null || status.equals(j.status)).forEach(j -> {
                var m = views(r).job(j);
                m.put("review_comment", j.reviewComment);
                out.add(m);
            });
            return out;
        });
        router.add("POST", a + "/jobs/{id}/approve", r -> {
            State.Job j = job(r);
            // Only a job pending review can be approved, so approving twice gives 422.
            if (!"pending_review".equals(j.status)) {
                throw error(422, "job_not_reviewing", "job is not pending review");
            }
            Instant now = s.now();
            j.status = "published";
            j.publishedAt = now;
            j.rejectedReason = null;
            // An expiry still in the future is kept. A missing or past one becomes now plus
            // job_default_expired_at_days, a setting that must hold an Integer for the cast.
            if (j.expiredAt == null || !j.expiredAt.isAfter(now)) {
                j.expiredAt = now.plus(Duration.ofDays((Integer) s.appSettings.get("job_default_expired_at_days")));
            }
            // The owner's notice carries the route to the job's account page.
            s.notify(j.ownerId, "你的工作「" + j.title + "」已通過審核並刊登", "account/jobs/" + j.id);
            return views(r).job(j);
        });
        router.add("POST", a + "/jobs/{id}/reject", r -> {
            State.Job j = job(r);
            if (!"pending_review".equals(j.status)) {
                throw error(422, "job_not_reviewing", "job is not pending review");
            }
            j.status = "rejected";
            j.rejectedReason = reason(r);
            // Api.refundPosting gets the rejected job, so what was spent on posting it is handled
            // there.
            api.refundPosting(j);
            s.notify(j.ownerId, "你的工作「" + j.title + "」未通過審核：" + j.rejectedReason, "account/jobs/" + j.id);
            return views(r).job(j);
        });

        // company review and public page
        router.add("GET", a + "/companies", r -> {
            String status = r.field("status");
            List<Object> out = new ArrayList<>();
            // As for jobs, an absent status lists every company.
            s.companies.values().stream().filter(c -> status == null || status.equals(c.status)).forEach(c -> {
                var m = views(r).company(c);
                // The review list also shows the identification document's upload URL and a copy
                // of the member ids.
                m.put("identification_document_url", views(r).uploadUrl(c.documentUploadId));
                m.put("member_ids", new ArrayList<>(c.memberIds));
                out.add(m);
            });
            return out;
        });
        router.add("POST", a + "/companies/{id}/approve", r -> {
            State.Company c = company(r);
            // Only a company under review can be approved or rejected; any other status gives 422.
            if (!"reviewing".equals(c.status)) {
                throw error(422, "company_not_reviewing", "company is not under review");
            }
            c.status = "passed";
            c.rejectedReason = null;
            // Every member id gets its own notice.
            c.memberIds.forEach(id -> s.notify(id, "公司「" + c.name + "」已通過審核", "account/companies"));
            return views(r).company(c);
        });
        router.add("POST", a + "/companies/{id}/reject", r -> {
            State.Company c = company(r);
            if (!"reviewing".equals(c.status)) {
                throw error(422, "company_not_reviewing", "company is not under review");
            }
            c.status = "rejected";
            c.rejectedReason = reason(r);
            c.memberIds.forEach(id -> s.notify(id, "公司「" + c.name + "」未通過審核：" + c.rejectedReason, "account/companies"));
            return views(r).company(c);
        });
        // page fields: desc, cover_url, logo_url, website_url, facebook_url (only those sent change)
        router.add("POST", a + "/companies/{id}/page", r -> {
            State.Company c = company(r);
            // Only fields present in the request change. A field sent empty sets the value to an
            // empty string, not null.
            if (r.field("desc") != null) {
                c.desc = r.field("desc");
            }
            if (r.field("cover_url") != null) {
                c.coverUrl = r.field("cover_url");
            }
            if (r.field("logo_url") != null) {
                c.logoUrl = r.field("logo_url");
            }
            if (r.field("website_url") != null) {
                c.websiteUrl = r.field("website_url");
            }
            if (r.field("facebook_url") != null) {
                c.facebookUrl = r.field("facebook_url");
            }
            return views(r).companyPage(c);
        });

        // coupons: code, title, description, job_posting_quota, stick_top_quota, premium_days, expires_in_days
        router.add("POST", a + "/coupons", r -> {
            State.Coupon c = new State.Coupon();
            // The code is trimmed and upper-cased, so " save10 " is stored as "SAVE10". Reusing a
            // code replaces the earlier coupon under that key.
            c.code = r.field("code") == null ? "" : r.field("code").trim().toUpperCase();
            if (c.code.isEmpty()) {
                throw error(422, "missing_code", "code is required");
            }
            // Without a title, the code is used as the title.
            c.title = r.field("title") == null ? c.code : r.field("title");
            c.description = r.field("description") == null ? "" : r.field("description");
            c.jobPostingQuota = number(r, "job_posting_quota");
            c.stickTopQuota = number(r, "stick_top_quota");
            c.premiumDays = number(r, "premium_days");
            int days = number(r, "expires_in_days");
            // An expires_in_days of 0 or less, or none at all, leaves expiresAt null.
            c.expiresAt = days > 0 ? s.now().plus(Duration.ofDays(days)) : null;
            s.coupons.put(c.code, c);
            return obj("code", c.code, "title", c.title, "description", c.description,
                    "job_posting_quota", c.jobPostingQuota, "stick_top_quota", c.stickTopQuota,
                    "premium_days", c.premiumDays, "expires_at", Views.time(c.expiresAt));
        });

        // outboxes and records
        router.add("GET", a + "/sms", r -> {
            String phone = r.field("phone");
            List<Object> out = new ArrayList<>();
            // Phone numbers must match exactly, while mail addresses below are compared ignoring
            // case.
            s.smsOutbox.stream().filter(m -> phone == null || phone.equals(m.get("to"))).forEach(out::add);
            return out;
        });
        router.add("GET", a + "/mail", r -> {
            String to = r.field("to");
            List<Object> out = new ArrayList<>();
            s.mailOutbox.stream().filter(m -> to == null || to.equalsIgnoreCase((String) m.get("to"))).forEach(out::add);
            return out;
        });
        // a notice as the service sends one: message, route (the deep link after "<scheme>://")
        router.add("POST", a + "/users/{id}/notify", r -> {
            if (!s.users.containsKey(r.param("id"))) {
                throw notFound();
            }
            // The message and route are passed on as sent, even when either is absent and so null.
            s.notify(r.param("id"), r.field("message"), r.field("route"));
            return obj();
        });
        router.add("GET", a + "/reports", r -> s.reports);
        router.add("GET", a + "/devices", r -> {
            List<Object> out = new ArrayList<>();
            s.devices.values().forEach(d -> {
                var m = Views.device(d);
                m.put("user_id", d.userId);
                out.add(m);
            });
            return out;
        });

        // clock: days, hours, minutes, seconds (added together)
        router.add("POST", a + "/clock/advance", r -> {
            // The four fields are summed before the sign check, so days=1 with hours=-2 moves the
            // clock 22 hours forward. Only a negative total gives 422.
            Duration d = Duration.ofDays(number(r, "days")).plusHours(number(r, "hours"))
                    .plusMinutes(number(r, "minutes")).plusSeconds(number(r, "seconds"));
            if (d.isNegative()) {
                throw error(422, "invalid_duration", "the clock only goes forward");
            }
            s.advanceClock(d);
            // sweep runs after the clock has moved, so it sees the new time.
            s.sweep();
            return obj("now", Views.time(s.now()));
        });
        router.add("GET", a + "/clock", r -> obj("now", Views.time(s.now())));

        // a release that makes older apps update: android_minimal_version, android_minimal_api_level
        router.add("POST", a + "/minimal_version", r -> {
            // Only the keys sent are overwritten, including the update message. The whole map is
            // returned, old values too.
            for (String key : new String[] {"android_minimal_version", "android_minimal_api_level", "android_version_update_message"}) {
                if (r.field(key) != null) {
                    s.minimalVersion.put(key, r.field(key));
                }
            }
            return s.minimalVersion;
        });
        // a release in the store, which the app's update check reads: version, release_notes (lines)
        router.add("POST", a + "/store_page", r -> {
            // As above, only version and release_notes that are present replace the stored values.
            for (String key : new String[] {"version", "release_notes"}) {
                if (r.field(key) != null) {
                    s.storePage.put(key, r.field(key));
                }
            }
            return s.storePage;
        });
    }
}
