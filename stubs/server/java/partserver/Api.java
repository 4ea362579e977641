/*
 * Part of the stand-in for the app's backend, written from the client's calls alone (see PartServer).
 * The REST routes of retrofit/ApiService under /api/v1/, with their rules over the in-memory State.
 * Every handler runs holding the State's monitor, after State.sweep().
 */
package partserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonParser;

import java.time.Duration;
import java.time.Instant;
import java.time.LocalDate;
import java.time.OffsetDateTime;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;
import java.util.regex.Pattern;

import partserver.Http.ApiError;
import partserver.Http.Req;
import partserver.Http.Router;

import static partserver.Http.error;
import static partserver.Http.notFound;
import static partserver.Views.obj;

final class Api {

    private static final Pattern EMAIL = Pattern.compile("^[^@\\s]+@[^@\\s]+\\.[^@\\s]+$");
    private static final Pattern PHONE = Pattern.compile("^\\+?[0-9]{8,15}$");
    private static final Set<String> GENDERS = Set.of("none", "male", "female");
    private static final Set<String> TERMS = Set.of("short_term", "long_term");
    private static final int MAX_TEXT = 140;

    private final State s;
    private final Chat chat;

    Api(State s, Chat chat) {
        this.s = s;
        this.chat = chat;
    }

    // ------------------------------------------------------------------ helpers

    /** The caller, from the Authentication-Token header (or a legacy authentication_token param). */
    State.User auth(Req r) {
        State.User u = viewer(r);
        if (u == null) {
            throw error(401, "unauthorized", "請重新登入");
        }
        return u;
    }

    State.User viewer(Req r) {
        String token = r.header("Authentication-Token");
        if (token == null || token.isEmpty()) {
            token = r.field("authentication_token");
        }
        String userId = token == null ? null : s.tokens.get(token);
        return userId == null ? null : s.users.get(userId);
    }

    Views views(Req r, State.User viewer) {
        return new Views(s, r.base, viewer == null ? null : viewer.id);
    }

    /** page is 1-based (below 1 counts as 1), per_page defaults to 30. */
    static <T> List<T> page(List<T> list, Req r) {
        int page = Math.max(1, r.intQuery("page", 1));
        int per = Math.min(100, Math.max(1, r.intQuery("per_page", 30)));
        int from = (page - 1) * per;
        if (from >= list.size()) {
            return new ArrayList<>();
        }
        return new ArrayList<>(list.subList(from, Math.min(list.size(), from + per)));
    }

    private static String required(Req r, String name, String label) {
        String v = r.field(name);
        if (v == null || v.isBlank()) {
            throw error(422, "missing_" + name, "請填寫" + label);
        }
        return v.trim();
    }

    private static boolean bool(Req r, String name) {
        String v = r.field(name);
        if ("true".equals(v) || "1".equals(v)) {
            return true;
        }
        if ("false".equals(v) || "0".equals(v)) {
            return false;
        }
        throw error(422, "invalid_" + name, "參數格式錯誤：" + name);
    }

    private static Comparator<State.Job> newestJobsFirst() {
        return Comparator.comparing((State.Job j) -> j.createdAt).thenComparing(j -> Long.parseLong(j.id)).reversed();
    }

    private <T> List<T> select(Iterable<T> all, Predicate<T> keep) {
        List<T> out = new ArrayList<>();
        for (T t : all) {
            if (keep.test(t)) {
                out.add(t);
            }
        }
        return out;
    }

    private static long id(String id) {
        try {
            return Long.parseLong(id);
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    // ------------------------------------------------------------------ routes

    void register(Router router) {
        String v1 = "/api/v1";

        // reference data
        router.add("GET", v1 + "/regions", r -> s.regions);
        router.add("GET", v1 + "/educations", r -> {
            List<Object> out = new ArrayList<>();
            s.educations.forEach((k, v) -> out.add(obj("key", k, "name", v)));
            return out;
        });
        router.add("GET", v1 + "/cities", r -> cities());
        router.add("GET", v1 + "/categories", r -> new ArrayList<>(s.categories.values()));
        router.add("GET", v1 + "/infos", r -> {
            Map<String, Object> m = obj("categories", new ArrayList<>(s.categories.values()), "cities", cities());
            m.putAll(s.appSettings);
            return m;
        });
        router.add("GET", v1 + "/versions", r -> s.minimalVersion);
        router.add("GET", v1 + "/report_reasons", r -> {
            List<Object> out = new ArrayList<>();
            s.reportReasons.forEach((k, v) -> out.add(obj("id", k, "name", v)));
            return out;
        });

        // session and account
        router.add("POST", v1 + "/users/sign_in", this::signIn);
        router.add("POST", v1 + "/users/sign_up", this::signUp);
        router.add("GET", v1 + "/users/facebook", this::facebook);
        router.add("DELETE", v1 + "/users/sign_out", r -> {
            String token = r.header("Authentication-Token");
            if (token != null) {
                s.tokens.remove(token);
            }
            return obj();
        });
        router.add("GET", v1 + "/users/me", r -> views(r, auth(r)).account(auth(r), null));
        router.add("PATCH", v1 + "/users/me", this::updateAccount);
        router.add("PATCH", v1 + "/users/allow_job_invitation", r -> {
            State.User u = auth(r);
            u.allowJobInvitation = bool(r, "allow_job_invitation");
            return views(r, u).account(u, null);
        });
        router.add("PATCH", v1 + "/users/switch_mode", r -> {
            State.User u = auth(r);
            String mode = r.field("app_mode");
            if (!"employer".equals(mode) && !"job_seeker".equals(mode)) {
                throw error(422, "invalid_app_mode", "不支援的模式");
            }
            u.appMode = mode;
            return views(r, u).account(u, null);
        });
        router.add("GET", v1 + "/users/job_posting_quota", r -> obj("job_posting_quota", auth(r).jobPostingQuota));
        router.add("GET", v1 + "/users/stick_top_quota", r -> obj("stick_top_quota", auth(r).stickTopQuota));
        router.add("POST", v1 + "/users/multipass_token", r -> {
            State.Multipass m = new State.Multipass();
            m.token = s.newToken();
            m.userId = auth(r).id;
            m.expiresAt = s.now().plus(Duration.ofMinutes(s.rule("multipass_minutes")));
            s.multipasses.put(m.token, m);
            return obj("multipass_token", m.token);
        });
        router.add("POST", v1 + "/users/reset_password", this::resetPassword);
        router.add("POST", v1 + "/account/phone_validation/send_phone_confirmation", this::sendPhoneCode);
        router.add("POST", v1 + "/account/phone_validation/validate", this::validatePhone);
        router.add("POST", v1 + "/account/coupons/apply", this::applyCoupon);

        // profile
        router.add("GET", v1 + "/profiles/me", r -> views(r, auth(r)).profile(auth(r)));
        router.add("PATCH", v1 + "/profiles/me", this::updateProfile);
        router.add("POST", v1 + "/profiles/me/working_experiences", r -> {
            State.User u = auth(r);
            State.Experience e = new State.Experience();
            e.name = required(r, "name", "工作經驗");
            e.categoryId = required(r, "category_id", "工作類別");
            if (!s.categories.containsKey(e.categoryId)) {
                throw error(422, "invalid_category", "工作類別不存在");
            }
            if (e.name.length() > MAX_TEXT) {
                throw error(422, "name_too_long", "工作經驗過長");
            }
            e.id = s.newId();
            u.experiences.add(e);
            return views(r, u).experience(e);
        });
        router.add("DELETE", v1 + "/profiles/me/working_experiences/{id}", r -> {
            State.User u = auth(r);
            if (!u.experiences.removeIf(e -> e.id.equals(r.param("id")))) {
                throw notFound();
            }
            return obj();
        });

        // devices
        router.add("POST", v1 + "/devices", this::createDevice);
        router.add("PATCH", v1 + "/devices/{device_id}", this::updateDevice);
        router.add("POST", v1 + "/google_bot_reports", r -> {
            s.reports.add(obj("type", "google_bot", "device_id", r.field("device_id"),
                    "device_family", r.field("device_family"), "version", r.field("version"),
                    "created_at", Views.time(s.now())));
            return obj();
        });

        // seeker side: jobs, applying, companies
        router.add("GET", v1 + "/jobs", this::searchJobs);
        router.add("GET", v1 + "/jobs/{ids}", this::showJobs);
        router.add("POST", v1 + "/jobs/{job_id}/apply", this::apply);
        router.add("POST", v1 + "/jobs/{id}/report", r -> {
            State.Job j = s.jobs.get(r.param("id"));
            if (j == null) {
                throw notFound();
            }
            String reason = required(r, "report_reason_id", "檢舉原因");
            if (!s.reportReasons.containsKey(reason)) {
                throw error(422, "invalid_report_reason", "檢舉原因不存在");
            }
            State.User u = viewer(r);
            s.reports.add(obj("type", "job", "job_id", j.id, "report_reason_id", reason,
                    "description", r.field("description"), "user_id", u == null ? null : u.id,
                    "device_id", r.query.get("device_id"), "created_at", Views.time(s.now())));
            return obj();
        });
        router.add("GET", v1 + "/account/applied_jobs", r -> {
            State.User u = auth(r);
            List<State.Candidate> mine = select(s.candidates.values(), c -> c.userId.equals(u.id));
            mine.sort(Comparator.comparing((State.Candidate c) -> id(c.id)).reversed());
            return views(r, u).candidates(page(mine, r));
        });
        router.add("GET", v1 + "/companies/featured", this::featuredCompanies);
        router.add("GET", v1 + "/companies/{id}/page", r -> {
            State.Company c = s.companies.get(r.param("id"));
            if (c == null || !"passed".equals(c.status)) {
                throw notFound();
            }
            return views(r, viewer(r)).companyPage(c);
        });
        router.add("GET", v1 + "/companies/{id}/jobs", this::companyJobs);

        // employer side: posted jobs
        router.add("GET", v1 + "/employer/jobs/draft", r -> postedJobs(r, Set.of("draft", "rejected")));
        router.add("GET", v1 + "/employer/jobs/published", r -> postedJobs(r, Set.of("published")));
        router.add("GET", v1 + "/employer/jobs/unpublished", r -> postedJobs(r, Set.of("unpublished")));
        router.add("GET", v1 + "/employer/jobs/reviewing", r -> postedJobs(r, Set.of("pending_review")));
        router.add("POST", v1 + "/account/jobs", this::createJob);
        router.add("GET", v1 + "/account/jobs/{id}", r -> views(r, auth(r)).job(ownJob(r, r.param("id"))));
        router.add("PATCH", v1 + "/account/jobs/{id}", this::editJob);
        router.add("DELETE", v1 + "/account/jobs/{id}", this::deleteJob);
        router.add("PATCH", v1 + "/account/jobs/{id}/send_review_request", this::submitForReview);
        router.add("DELETE", v1 + "/account/jobs/{id}/cancel_review_request", this::cancelReview);
        router.add("PATCH", v1 + "/account/jobs/{id}/fulfil", r -> setFulfil(r, true));
        router.add("DELETE", v1 + "/account/jobs/{id}/unfulfil", r -> setFulfil(r, false));
        router.add("POST", v1 + "/account/jobs/{id}/stick_top", this::stickTop);

        // employer side: candidates
        router.add("GET", v1 + "/account/jobs/{job_id}/candidates", r -> jobCandidates(r, null));
        router.add("GET", v1 + "/account/jobs/{job_id}/candidates/applied", r -> jobCandidates(r, "applied"));
        router.add("GET", v1 + "/account/jobs/{job_id}/candidates/rejected", r -> jobCandidates(r, "rejected"));
        router.add("DELETE", v1 + "/account/jobs/{job_id}/candidates/{id}", this::rejectCandidate);
        router.add("GET", v1 + "/employer/candidates", r -> {
            State.User u = auth(r);
            List<State.Candidate> list = select(s.candidates.values(), c -> s.jobs.get(c.jobId).ownerId.equals(u.id));
            list.sort(Comparator.comparing((State.Candidate c) -> id(c.id)).reversed());
            return views(r, u).candidates(page(list, r));
        });
        router.add("GET", v1 + "/employer/candidates/{id}", r -> views(r, auth(r)).candidate(employerCandidate(r)));
        router.add("GET", v1 + "/jobseeker/job_candidates/{id}", r -> {
            State.User u = auth(r);
            State.Candidate c = s.candidates.get(r.param("id"));
            if (c == null || !c.userId.equals(u.id)) {
                throw notFound();
            }
            return views(r, u).candidate(c);
        });

        // meeting invitations: literal segments before {id}
        router.add("POST", v1 + "/employer/candidates/{id}/meeting_invitation", this::invite);
        router.add("GET", v1 + "/employer/meeting_invitations/active", r -> invitationList(r, true, ACTIVE, false));
        router.add("GET", v1 + "/employer/meeting_invitations/not_active", r -> invitationList(r, true, NOT_ACTIVE, true));
        router.add("GET", v1 + "/employer/meeting_invitations/completed", r -> invitationList(r, true, COMPLETED, true));
        router.add("GET", v1 + "/employer/meeting_invitations/not_annotated", r -> {
            State.User u = auth(r);
            Instant now = s.now();
            List<State.Invitation> list = select(s.invitations.values(), i -> i.employerId.equals(u.id)
                    && "completed".equals(i.status) && i.annotation == null && now.isBefore(i.annotationExpiredAt));
            list.sort(Comparator.comparing((State.Invitation i) -> i.meetAt).reversed());
            return views(r, u).invitations(list);
        });
        router.add("GET", v1 + "/employer/meeting_invitations/{id}", r -> views(r, auth(r)).invitation(invitationFor(r, true)));
        router.add("DELETE", v1 + "/employer/meeting_invitations/{id}/cancel",
                r -> changeInvitation(r, true, "waiting_response|candidate_confirmed", "employer_canceled"));
        router.add("PATCH", v1 + "/employer/meeting_invitations/{id}/annotate", this::annotate);
        router.add("GET", v1 + "/jobseeker/meeting_invitations/active", r -> invitationList(r, false, ACTIVE, false));
        router.add("GET", v1 + "/jobseeker/meeting_invitations/not_active", r -> invitationList(r, false, NOT_ACTIVE, true));
        router.add("GET", v1 + "/jobseeker/meeting_invitations/completed", r -> invitationList(r, false, COMPLETED, true));
        router.add("GET", v1 + "/jobseeker/meeting_invitations/{id}", r -> views(r, auth(r)).invitation(invitationFor(r, false)));
        router.add("PATCH", v1 + "/jobseeker/meeting_invitations/{id}/confirm",
                r -> changeInvitation(r, false, "waiting_response", "candidate_confirmed"));
        router.add("DELETE", v1 + "/jobseeker/meeting_invitations/{id}/reject",
                r -> changeInvitation(r, false, "waiting_response", "candidate_rejected"));
        router.add("DELETE", v1 + "/jobseeker/meeting_invitations/{id}/cancel",
                r -> changeInvitation(r, false, "candidate_confirmed", "candidate_canceled"));

        // companies of the caller
        router.add("GET", v1 + "/account/companies", r -> {
            State.User u = auth(r);
            List<Object> out = new ArrayList<>();
            for (State.Company c : s.companies.values()) {
                if (c.memberIds.contains(u.id)) {
                    out.add(views(r, u).company(c));
                }
            }
            return out;
        });
        router.add("POST", v1 + "/account/companies", this::createCompany);
        router.add("GET", v1 + "/account/companies/{id}", r -> views(r, auth(r)).company(ownCompany(r)));
        router.add("PATCH", v1 + "/account/companies/{id}", this::updateCompany);
        router.add("DELETE", v1 + "/account/companies/{id}/quit", r -> {
            State.User u = auth(r);
            ownCompany(r).memberIds.remove(u.id);
            return obj();
        });

        // notifications
        router.add("GET", v1 + "/notifications", r -> {
            State.User u = auth(r);
            List<State.Notice> mine = select(s.notices.values(), n -> n.userId.equals(u.id));
            mine.sort(Comparator.comparing((State.Notice n) -> id(n.id)).reversed());
            List<Object> out = new ArrayList<>();
            Views v = views(r, u);
            page(mine, r).forEach(n -> out.add(v.notice(n)));
            long unread = mine.stream().filter(n -> !n.read).count();
            return obj("notifications", out, "unread_notifications_count", (int) unread);
        });
        router.add("PATCH", v1 + "/notifications/read_all", r -> {
            State.User u = auth(r);
            for (State.Notice n : s.notices.values()) {
                if (n.userId.equals(u.id) && !n.read) {
                    n.read = true;
                    n.updatedAt = s.now();
                }
            }
            return obj();
        });

        // chat over REST (the socket is in Chat)
        router.add("GET", v1 + "/account/chat_groups/{id}", r -> {
            State.User u = auth(r);
            State.ChatGroup g = s.chatGroups.get(r.param("id"));
            if (g == null || !(g.employerId.equals(u.id) || g.seekerId.equals(u.id))) {
                throw notFound();
            }
            return views(r, u).chatGroup(g);
        });
        router.add("POST", v1 + "/account/chat_groups", r -> {
            State.User u = auth(r);
            State.ChatGroup g = chat.openGroup(u, required(r, "job_candidate_id", "應徵者"), r.field("message_content"));
            return views(r, u).chatGroup(g);
        });
    }

    private List<Object> cities() {
        List<Object> out = new ArrayList<>();
        s.cities.forEach((k, v) -> out.add(obj("id", k, "name", v)));
        return out;
    }

    // ------------------------------------------------------------------ session

    private String logIn(State.User u, Req r) {
        String token = s.newToken();
        s.tokens.put(token, u.id);
        State.Device d = s.devices.get(r.query.get("device_id"));
        if (d != null) {
            d.userId = u.id;
        }
        return token;
    }

    private Object signIn(Req r) {
        String email = required(r, "email", "電子郵件");
        String password = required(r, "password", "密碼");
        State.User u = s.userByEmail(email);
        if (u == null || !s.checkPassword(u, password)) {
            throw error(401, "invalid_credentials", "電子郵件或密碼錯誤");
        }
        return views(r, u).account(u, logIn(u, r));
    }

    private State.User newUser(String email) {
        State.User u = new State.User();
        u.id = s.newId();
        u.email = email;
        u.createdAt = s.now();
        s.users.put(u.id, u);
        return u;
    }

    private Object signUp(Req r) {
        String email = required(r, "email", "電子郵件");
        String password = required(r, "password", "密碼");
        checkNewEmail(email, null);
        if (password.length() < 6) {
            throw error(422, "password_too_short", "密碼至少需要 6 個字元");
        }
        if (!password.equals(r.field("password_confirmation"))) {
            throw error(422, "password_mismatch", "兩次輸入的密碼不一致");
        }
        State.User u = newUser(email);
        s.setPassword(u, password);
        return views(r, u).account(u, logIn(u, r));
    }

    private void checkNewEmail(String email, State.User self) {
        if (!EMAIL.matcher(email).matches()) {
            throw error(422, "invalid_email", "電子郵件格式不正確");
        }
        State.User other = s.userByEmail(email);
        if (other != null && other != self) {
            throw error(422, "email_taken", "這個電子郵件已經註冊過了");
        }
    }

    /** Any non-empty access token is an identity of its own; the real check belongs to the sign-in service. */
    private Object facebook(Req r) {
        String accessToken = r.field("access_token");
        if (accessToken == null || accessToken.isBlank()) {
            throw error(401, "invalid_facebook_token", "Facebook 登入失敗");
        }
        State.User u = s.users.get(s.facebookIdentities.getOrDefault(accessToken, ""));
        if (u == null) {
            u = newUser("fb_" + State.sha256(accessToken).substring(0, 16) + "@facebook.invalid");
            s.facebookIdentities.put(accessToken, u.id);
        }
        return views(r, u).account(u, logIn(u, r));
    }

    private Object resetPassword(Req r) {
        String email = required(r, "email", "電子郵件");
        State.User u = s.userByEmail(email.trim());
        if (u == null) {
            throw error(404, "email_not_found", "找不到這個電子郵件");
        }
        String token = s.newToken();
        s.passwordResets.put(token, u.id);
        String link = r.base + "/users/password/edit?reset_password_token=" + token;
        // The reset link is never emailed, unlike the live reset, which mails it to the user. The
        // message only goes into the in-memory mail outbox, which the admin /mail route lists with
        // the token.
        s.mailOutbox.add(obj("to", u.email, "subject", "重設密碼", "text", "請點選連結重設密碼：" + link,
                "link", link, "reset_password_token", token, "sent_at", Views.time(s.now())));
        return obj();
    }

    private Object updateAccount(Req r) {
        State.User u = auth(r);
        String email = r.field("email");
        if (email != null && !email.trim().equalsIgnoreCase(u.email)) {
            checkNewEmail(email.trim(), u);
            u.email = email.trim();
        }
        String phone = r.field("phone");
        if (phone != null) {
            phone = phone.replace(" ", "").replace("-", "");
            if (phone.isEmpty()) {
                u.phone = null;
                u.phoneConfirmedAt = null;
            } else if (!PHONE.matcher(phone).matches()) {
                throw error(422, "invalid_phone", "手機號碼格式不正確");
            } else if (!phone.equals(u.phone)) {
                u.phone = phone;
                u.phoneConfirmedAt = null;
            }
        }
        return views(r, u).account(u, null);
    }

    private Object sendPhoneCode(Req r) {
        State.User u = auth(r);
        if (u.phone == null) {
            throw error(422, "phone_missing", "請先填寫手機號碼");
        }
        u.smsCode = s.newDigits(6);
        u.smsCodeExpiresAt = s.now().plus(Duration.ofMinutes(s.rule("sms_code_minutes")));
        // The code is never sent as a text message, unlike the live phone confirmation, which
        // texts it to the user. It is only added to the in-memory SMS outbox, which the admin /sms
        // route lists, and printed to standard output on the next line.
        s.smsOutbox.add(obj("to", u.phone, "user_id", u.id, "code", u.smsCode,
                "text", "您的驗證碼是 " + u.smsCode, "sent_at", Views.time(s.now())));
        System.out.println("[partserver] SMS to " + u.phone + ": " + u.smsCode);
        return obj();
    }

    private Object validatePhone(Req r) {
        State.User u = auth(r);
        String code = required(r, "token", "驗證碼");
        if (u.smsCode == null || !u.smsCode.equals(code) || s.now().isAfter(u.smsCodeExpiresAt)) {
            throw error(422, "invalid_phone_confirmation_token", "驗證碼錯誤或已過期");
        }
        u.smsCode = null;
        u.phoneConfirmedAt = s.now();
        return views(r, u).account(u, null);
    }

    private Object applyCoupon(Req r) {
        State.User u = auth(r);
        String code = required(r, "code", "優惠碼").toUpperCase();
        State.Coupon c = s.coupons.get(code);
        if (c == null) {
            throw error(404, "coupon_not_found", "優惠碼不存在");
        }
        if (c.expiresAt != null && !s.now().isBefore(c.expiresAt)) {
            throw error(422, "coupon_expired", "優惠碼已過期");
        }
        if (u.usedCoupons.contains(code)) {
            throw error(422, "coupon_already_used", "你已經使用過這個優惠碼");
        }
        u.usedCoupons.add(code);
        u.jobPostingQuota += c.jobPostingQuota;
        u.stickTopQuota += c.stickTopQuota;
        if (c.premiumDays > 0) {
            Instant from = s.isPremium(u) ? u.premiumExpiredAt : s.now();
            u.premiumExpiredAt = from.plus(Duration.ofDays(c.premiumDays));
        }
        return obj("coupon", obj("code", c.code, "title", c.title, "description", c.description));
    }

    // ------------------------------------------------------------------ profile

    private Object updateProfile(Req r) {
        State.User u = auth(r);
        Http.FilePart avatar = r.files.get("avatar");
        if (avatar != null) {
            if (avatar.bytes.length == 0) {
                throw error(422, "invalid_avatar", "頭像檔案是空的");
            }
            u.avatarUploadId = s.storeUpload(avatar);
        }
        if (r.form.containsKey("name")) {
            String name = r.form.get("name").trim();
            if (name.length() > 50) {
                throw error(422, "name_too_long", "名稱過長");
            }
            u.name = name.isEmpty() ? null : name;
        }
        if (r.form.containsKey("gender")) {
            if (!GENDERS.contains(r.form.get("gender"))) {
                throw error(422, "invalid_gender", "性別不正確");
            }
            u.gender = r.form.get("gender");
        }
        if (r.form.containsKey("mobile")) {
            String mobile = r.form.get("mobile").replace(" ", "");
            if (!mobile.isEmpty() && !PHONE.matcher(mobile).matches()) {
                throw error(422, "invalid_mobile", "聯絡電話格式不正確");
            }
            u.mobile = mobile.isEmpty() ? null : mobile;
        }
        if (r.form.containsKey("self_intro")) {
            String intro = r.form.get("self_intro");
            if (intro.length() > MAX_TEXT) {
                throw error(422, "self_intro_too_long", "自我介紹不可超過 140 字");
            }
            u.selfIntro = intro.isEmpty() ? null : intro;
        }
        if (r.form.containsKey("education")) {
            if (!s.educations.containsKey(r.form.get("education"))) {
                throw error(422, "invalid_education", "學歷不正確");
            }
            u.education = r.form.get("education");
        }
        if (r.form.containsKey("birthday")) {
            try {
                LocalDate birthday = LocalDate.parse(r.form.get("birthday").trim());
                if (!birthday.isBefore(LocalDate.ofInstant(s.now(), Views.ZONE))) {
                    throw error(422, "invalid_birthday", "生日不正確");
                }
                u.birthday = birthday;
            } catch (DateTimeParseException e) {
                throw error(422, "invalid_birthday", "生日格式不正確");
            }
        }
        return views(r, u).profile(u);
    }

    // ------------------------------------------------------------------ devices

    private Object createDevice(Req r) {
        String deviceId = r.query.get("device_id");
        if (deviceId == null || deviceId.isBlank()) {
            throw error(422, "missing_device_id", "缺少裝置識別碼");
        }
        State.Device d = s.devices.computeIfAbsent(deviceId, k -> new State.Device());
        d.deviceId = deviceId;
        if (r.form.containsKey("platform")) {
            d.platform = r.form.get("platform");
        }
        d.updatedAt = s.now();
        State.User u = viewer(r);
        if (u != null) {
            d.userId = u.id;
        }
        return Views.device(d);
    }

    private Object updateDevice(Req r) {
        State.Device d = s.devices.get(r.param("device_id"));
        if (d == null) {
            throw error(404, "device_not_found", "找不到裝置");
        }
        if (r.form.containsKey("push_token")) {
            d.pushToken = r.form.get("push_token");
        }
        if (r.form.containsKey("region")) {
            d.region = r.form.get("region");
        }
        if (r.form.containsKey("disable_region_push")) {
            d.disableRegionPush = bool(r, "disable_region_push");
        }
        if (r.form.containsKey("lat") || r.form.containsKey("lng")) {
            try {
                Double.parseDouble(r.form.get("lat"));
                Double.parseDouble(r.form.get("lng"));
            } catch (NullPointerException | NumberFormatException e) {
                throw error(422, "invalid_location", "位置格式不正確");
            }
            d.lat = r.form.get("lat");
            d.lng = r.form.get("lng");
        }
        State.User u = viewer(r);
        if (u != null) {
            d.userId = u.id;
        }
        d.updatedAt = s.now();
        return Views.device(d);
    }

    // ------------------------------------------------------------------ seeker: jobs

    /** Jobs a seeker may see in lists: published, not past expired_at (sweep() unpublishes those). */
    private boolean listed(State.Job j) {
        return "published".equals(j.status);
    }

    private Object searchJobs(Req r) {
        State.User viewer = viewer(r);
        Views v = views(r, viewer);
        String query = r.query.get("query");
        String term = r.query.get("term");
        String region = r.query.get("region");
        String categoryId = r.query.get("category_id");
        if ("dummy_id".equals(categoryId)) {
            categoryId = null;
        }
        Double lat = null;
        Double lng = null;
        double distance = 0;
        if (r.query.containsKey("lat") && r.query.containsKey("lng")) {
            try {
                lat = Double.parseDouble(r.query.get("lat"));
                lng = Double.parseDouble(r.query.get("lng"));
                distance = r.query.containsKey("distance") ? Double.parseDouble(r.query.get("distance")) : 5000;
            } catch (NumberFormatException e) {
                throw error(422, "invalid_location", "位置格式不正確");
            }
        }
        List<State.Job> found = new ArrayList<>();
        for (State.Job j : s.jobs.values()) {
            if (!listed(j)) {
                continue;
            }
            if (query != null && !query.isBlank() && !matchesText(j, query.trim())) {
                continue;
            }
            if (term != null && !term.isBlank() && !term.equals(j.term)) {
                continue;
            }
            if (categoryId != null && !categoryId.isBlank() && !categoryId.equals(j.categoryId)) {
                continue;
            }
            // work-from-home jobs belong to every region and every distance
            if (region != null && !region.isBlank() && !j.workFromHome && !v.regionTags(j).contains(region)) {
                continue;
            }
            if (lat != null && !j.workFromHome && !within(j, lat, lng, distance)) {
                continue;
            }
            found.add(j);
        }
        found.sort(Comparator.comparing((State.Job j) -> v.stickTopActive(j) ? 0 : 1)
                .thenComparing(Comparator.comparing((State.Job j) -> j.publishedAt).reversed())
                .thenComparing(Comparator.comparing((State.Job j) -> id(j.id)).reversed()));
        return v.jobs(page(found, r));
    }

    private boolean matchesText(State.Job j, String query) {
        String q = query.toLowerCase();
        State.Company c = j.companyId == null ? null : s.companies.get(j.companyId);
        return (j.title != null && j.title.toLowerCase().contains(q))
                || (j.desc != null && j.desc.toLowerCase().contains(q))
                || (c != null && c.name.toLowerCase().contains(q));
    }

    private static boolean within(State.Job j, double lat, double lng, double metres) {
        try {
            double jLat = Double.parseDouble(j.workingLat);
            double jLng = Double.parseDouble(j.workingLng);
            double dLat = Math.toRadians(jLat - lat);
            double dLng = Math.toRadians(jLng - lng);
            double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                    + Math.cos(Math.toRadians(lat)) * Math.cos(Math.toRadians(jLat)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
            return 2 * 6371000 * Math.asin(Math.sqrt(a)) <= metres;
        } catch (NullPointerException | NumberFormatException e) {
            return false;
        }
    }

    /** One id → that job; a comma-joined list (or nothing) → an array of the visible ones. */
    private Object showJobs(Req r) {
        State.User viewer = viewer(r);
        Views v = views(r, viewer);
        String ids = r.param("ids");
        if (ids.isEmpty() || ids.contains(",")) {
            List<State.Job> list = new ArrayList<>();
            for (String id : ids.split(",")) {
                State.Job j = s.jobs.get(id.trim());
                if (j != null && visible(j, viewer)) {
                    list.add(j);
                }
            }
            return v.jobs(list);
        }
        State.Job j = s.jobs.get(ids);
        if (j == null || !visible(j, viewer)) {
            throw notFound();
        }
        if (viewer == null || !viewer.id.equals(j.ownerId)) {
            j.hits++;
        }
        return v.job(j);
    }

    /** Published and unpublished jobs are public (applied jobs stay readable); others only for the owner. */
    private static boolean visible(State.Job j, State.User viewer) {
        return "published".equals(j.status) || "unpublished".equals(j.status)
                || (viewer != null && viewer.id.equals(j.ownerId));
    }

    private Object apply(Req r) {
        State.User u = auth(r);
        State.Job j = s.jobs.get(r.param("job_id"));
        if (j == null || !visible(j, u)) {
            throw notFound();
        }
        if (s.candidateOf(j.id, u.id) != null) {
            throw error(422, "already_applied", "你已經應徵過這份工作了");
        }
        if (j.ownerId.equals(u.id)) {
            throw error(422, "own_job", "不能應徵自己刊登的工作");
        }
        if (!"published".equals(j.status)) {
            throw error(422, "job_not_published", "這份工作已下架");
        }
        if (j.fulfil) {
            throw error(422, "job_fulfilled", "這份工作已經額滿");
        }
        if (u.name == null || "none".equals(u.gender) || u.mobile == null || u.birthday == null || u.avatarUploadId == null) {
            throw error(422, "incomplete_profile", "請先完成履歷（姓名、性別、電話、生日、大頭照）");
        }
        String answer = r.field("apply_answer") == null ? "" : r.field("apply_answer");
        if (answer.length() > MAX_TEXT) {
            throw error(422, "apply_answer_too_long", "回答不可超過 140 字");
        }
        State.Candidate c = new State.Candidate();
        c.id = s.newId();
        c.jobId = j.id;
        c.userId = u.id;
        c.applyAnswer = answer;
        c.createdAt = s.now();
        s.candidates.put(c.id, c);
        s.notify(j.ownerId, Views.displayName(u) + " 應徵了「" + j.title + "」", "account/jobs/" + j.id + "/candidates");
        return views(r, u).job(j);
    }

    private Object featuredCompanies(Req r) {
        Views v = views(r, viewer(r));
        String region = r.query.get("region");
        Map<State.Company, Integer> counts = new LinkedHashMap<>();
        for (State.Job j : s.jobs.values()) {
            State.Company c = j.companyId == null ? null : s.companies.get(j.companyId);
            if (c == null || !"passed".equals(c.status) || !listed(j)) {
                continue;
            }
            if (region != null && !region.isBlank() && !j.workFromHome && !v.regionTags(j).contains(region)) {
                continue;
            }
            counts.merge(c, 1, Integer::sum);
        }
        List<State.Company> list = new ArrayList<>(counts.keySet());
        list.sort(Comparator.comparing((State.Company c) -> counts.get(c)).reversed());
        List<Object> out = new ArrayList<>();
        list.forEach(c -> out.add(v.companyPage(c)));
        return out;
    }

    /** Accepts a company id or a CompanyPage.company_user_id (the company's creator). */
    private Object companyJobs(Req r) {
        Views v = views(r, viewer(r));
        String id = r.param("id");
        State.Company company = s.companies.get(id);
        State.User companyUser = s.users.get(id);
        if (company == null && companyUser == null) {
            throw notFound();
        }
        List<State.Job> list = select(s.jobs.values(), j -> listed(j) && (company != null
                ? id.equals(j.companyId)
                : j.ownerId.equals(id) && j.companyId != null && "passed".equals(s.companies.get(j.companyId).status)));
        list.sort(Comparator.comparing((State.Job j) -> j.publishedAt).reversed());
        return v.jobs(list);
    }

    // ------------------------------------------------------------------ employer: jobs

    private State.Job ownJob(Req r, String id) {
        State.User u = auth(r);
        State.Job j = s.jobs.get(id);
        if (j == null || !j.ownerId.equals(u.id)) {
            throw notFound();
        }
        return j;
    }

    private Object postedJobs(Req r, Set<String> statuses) {
        State.User u = auth(r);
        List<State.Job> list = select(s.jobs.values(), j -> j.ownerId.equals(u.id) && statuses.contains(j.status));
        list.sort(newestJobsFirst());
        return views(r, u).jobs(page(list, r));
    }

    private Object createJob(Req r) {
        State.User u = auth(r);
        State.Job j = new State.Job();
        j.id = s.newId();
        j.ownerId = u.id;
        j.createdAt = s.now();
        readJobForm(j, r, u);
        s.jobs.put(j.id, j);
        return views(r, u).job(j);
    }

    private Object editJob(Req r) {
        State.Job j = ownJob(r, r.param("id"));
        if (!"draft".equals(j.status) && !"rejected".equals(j.status)) {
            throw error(422, "job_not_editable", "只有草稿或退件的工作可以編輯");
        }
        readJobForm(j, r, auth(r));
        return views(r, auth(r)).job(j);
    }

    /** The form of model/util/JobUtils.generateJobParams, checked as JobUtils.detectJobDtoError checks it. */
    private void readJobForm(State.Job j, Req r, State.User u) {
        String companyId = r.field("company_id");
        if (companyId != null && !companyId.isBlank()) {
            State.Company c = s.companies.get(companyId);
            if (c == null || !c.memberIds.contains(u.id)) {
                throw error(422, "invalid_company", "公司不存在");
            }
            if ("rejected".equals(c.status)) {
                throw error(422, "company_rejected", "公司審核未通過，無法用此公司刊登");
            }
        }
        String title = required(r, "title", "工作標題");
        String desc = required(r, "desc", "工作內容");
        String term = required(r, "term", "工作期間類型");
        if (!TERMS.contains(term)) {
            throw error(422, "invalid_term", "工作期間類型不正確");
        }
        String workingPeriod = required(r, "working_period", "工作時段");
        String workingDate = required(r, "working_date", "工作日期");
        String payWageMethod = required(r, "pay_wage_method", "發薪方式");
        boolean workFromHome = "true".equals(r.field("work_from_home"));
        Double hourly = money(r, "hourly_wage");
        Double daily = money(r, "daily_wage");
        if (hourly == null && daily == null) {
            throw error(422, "missing_wage", "請填寫時薪或日薪");
        }
        int numberNeeded;
        try {
            numberNeeded = Integer.parseInt(required(r, "number_needed", "需求人數"));
        } catch (NumberFormatException e) {
            throw error(422, "invalid_number_needed", "需求人數不正確");
        }
        if (numberNeeded <= 0 || numberNeeded > 500) {
            throw error(422, "invalid_number_needed", "需求人數需介於 1 到 500");
        }
        List<String> cityIds = new ArrayList<>();
        String cityJson = r.field("city_ids");
        if (cityJson != null && !cityJson.isBlank()) {
            try {
                JsonArray arr = JsonParser.parseString(cityJson).getAsJsonArray();
                arr.forEach(e -> cityIds.add(e.getAsString()));
            } catch (RuntimeException e) {
                throw error(422, "invalid_city_ids", "縣市格式不正確");
            }
        }
        for (String id : cityIds) {
            if (!s.cities.containsKey(id)) {
                throw error(422, "invalid_city", "縣市不存在");
            }
        }
        if (!workFromHome && cityIds.isEmpty()) {
            throw error(422, "missing_city", "請選擇工作縣市");
        }
        String categoryId = required(r, "category_id", "工作類別");
        if (!s.categories.containsKey(categoryId)) {
            throw error(422, "invalid_category", "工作類別不存在");
        }
        String applyQuestion = r.field("apply_question");
        if (applyQuestion != null && applyQuestion.length() > MAX_TEXT) {
            throw error(422, "apply_question_too_long", "應徵問題不可超過 140 字");
        }
        Instant expiredAt = j.expiredAt;
        String expired = r.field("expired_at");
        if (expired != null && !expired.isBlank()) {
            LocalDate day;
            try {
                day = LocalDate.parse(expired.trim());
            } catch (DateTimeParseException e) {
                throw error(422, "invalid_expired_at", "截止日期格式不正確");
            }
            LocalDate today = LocalDate.ofInstant(s.now(), Views.ZONE);
            int maxDays = (Integer) s.appSettings.get(s.isPremium(u) ? "job_premium_max_expired_at_days" : "job_max_expired_at_days");
            if (day.isBefore(today) || day.isAfter(today.plusDays(maxDays))) {
                throw error(422, "invalid_expired_at", "截止日期需在今天起 " + maxDays + " 天內");
            }
            expiredAt = day.plusDays(1).atStartOfDay(Views.ZONE).toInstant(); // end of that day
        }

        j.companyId = companyId == null || companyId.isBlank() ? null : companyId;
        j.title = title;
        j.desc = desc;
        j.term = term;
        j.applyQuestion = applyQuestion == null || applyQuestion.isEmpty() ? null : applyQuestion;
        j.workingPeriod = workingPeriod;
        j.workingDate = workingDate;
        j.payWageMethod = payWageMethod;
        j.workFromHome = workFromHome;
        j.cityIds = cityIds;
        j.hourlyWage = hourly;
        j.dailyWage = daily;
        j.numberNeeded = numberNeeded;
        j.contactPhone = emptyToNull(r.field("contact_phone"));
        j.contactEmail = emptyToNull(r.field("contact_email"));
        j.contactName = emptyToNull(r.field("contact_name"));
        j.workingLocation = workFromHome ? null : emptyToNull(r.field("working_location"));
        j.workingAddress = workFromHome ? null : emptyToNull(r.field("working_address"));
        j.workingLat = workFromHome ? null : emptyToNull(r.field("working_lat"));
        j.workingLng = workFromHome ? null : emptyToNull(r.field("working_lng"));
        j.administrativeAreaLevel3 = workFromHome ? null : emptyToNull(r.field("administrative_area_level_3"));
        j.categoryId = categoryId;
        j.expiredAt = expiredAt;
    }

    private static String emptyToNull(String v) {
        return v == null || v.isBlank() ? null : v.trim();
    }

    private static Double money(Req r, String name) {
        String v = r.field(name);
        if (v == null || v.isBlank()) {
            return null;
        }
        try {
            double d = Double.parseDouble(v.trim());
            if (d <= 0) {
                throw error(422, "invalid_" + name, "薪資需大於 0");
            }
            return d;
        } catch (NumberFormatException e) {
            throw error(422, "invalid_" + name, "薪資格式不正確");
        }
    }

    private Object deleteJob(Req r) {
        State.Job j = ownJob(r, r.param("id"));
        if (!"draft".equals(j.status) && !"rejected".equals(j.status)) {
            throw error(422, "job_not_deletable", "只有草稿或退件的工作可以刪除");
        }
        s.jobs.remove(j.id);
        return obj();
    }

    private Object submitForReview(Req r) {
        State.User u = auth(r);
        State.Job j = ownJob(r, r.param("id"));
        if (!"draft".equals(j.status) && !"rejected".equals(j.status)) {
            throw error(422, "job_not_submittable", "只有草稿或退件的工作可以送審");
        }
        if (u.phoneConfirmedAt == null) {
            throw error(422, "phone_not_confirmed", "請先完成手機驗證");
        }
        if (u.name == null) {
            throw error(422, "profile_name_missing", "請先填寫聯絡人名稱");
        }
        boolean premium = s.isPremium(u);
        if (!premium && u.jobPostingQuota <= 0) {
            throw error(422, "not_enough_posting_quota", "刊登額度不足");
        }
        if (!premium) {
            u.jobPostingQuota--;
        }
        j.quotaConsumed = !premium;
        j.status = "pending_review";
        j.reviewComment = r.field("review_comment");
        j.rejectedReason = null;
        return views(r, u).job(j);
    }

    private Object cancelReview(Req r) {
        State.Job j = ownJob(r, r.param("id"));
        if (!"pending_review".equals(j.status)) {
            throw error(422, "job_not_reviewing", "這份工作不在審核中");
        }
        refundPosting(j);
        j.status = "draft";
        return views(r, auth(r)).job(j);
    }

    void refundPosting(State.Job j) {
        if (j.quotaConsumed) {
            s.users.get(j.ownerId).jobPostingQuota++;
            j.quotaConsumed = false;
        }
    }

    private Object setFulfil(Req r, boolean fulfil) {
        State.Job j = ownJob(r, r.param("id"));
        if (!"published".equals(j.status)) {
            throw error(422, "job_not_published", "只有刊登中的工作可以設定額滿");
        }
        j.fulfil = fulfil;
        return views(r, auth(r)).job(j);
    }

    private Object stickTop(Req r) {
        State.User u = auth(r);
        State.Job j = ownJob(r, r.param("id"));
        if (!"published".equals(j.status)) {
            throw error(422, "job_not_published", "只有刊登中的工作可以置頂");
        }
        if (u.stickTopQuota <= 0) {
            throw error(422, "not_enough_stick_top_quota", "置頂額度不足");
        }
        u.stickTopQuota--;
        Instant from = j.stickTopUntil != null && j.stickTopUntil.isAfter(s.now()) ? j.stickTopUntil : s.now();
        j.stickTopUntil = from.plus(Duration.ofDays(s.rule("stick_top_days")));
        return views(r, u).job(j);
    }

    // ------------------------------------------------------------------ employer: candidates

    private Object jobCandidates(Req r, String status) {
        State.Job j = ownJob(r, r.param("job_id"));
        List<State.Candidate> list = select(s.candidates.values(),
                c -> c.jobId.equals(j.id) && (status == null || status.equals(c.status)));
        list.sort(Comparator.comparing((State.Candidate c) -> id(c.id)).reversed());
        return views(r, auth(r)).candidates(list);
    }

    private Object rejectCandidate(Req r) {
        State.Job j = ownJob(r, r.param("job_id"));
        State.Candidate c = s.candidates.get(r.param("id"));
        if (c == null || !c.jobId.equals(j.id)) {
            throw notFound();
        }
        c.status = "rejected";
        State.Invitation active = s.activeInvitationOf(c.id);
        if (active != null) {
            active.status = "employer_canceled";
        }
        return views(r, auth(r)).candidate(c);
    }

    private State.Candidate employerCandidate(Req r) {
        State.User u = auth(r);
        State.Candidate c = s.candidates.get(r.param("id"));
        if (c == null || !s.jobs.get(c.jobId).ownerId.equals(u.id)) {
            throw notFound();
        }
        return c;
    }

    // ------------------------------------------------------------------ meeting invitations

    private static final Set<String> ACTIVE = Set.of("waiting_response", "candidate_confirmed");
    private static final Set<String> NOT_ACTIVE = Set.of("employer_canceled", "candidate_not_respond", "candidate_canceled", "candidate_rejected");
    private static final Set<String> COMPLETED = Set.of("completed");

    private Object invite(Req r) {
        State.User u = auth(r);
        State.Candidate c = employerCandidate(r);
        State.User seeker = s.users.get(c.userId);
        if (!"applied".equals(c.status)) {
            throw error(422, "candidate_rejected", "這位應徵者已被婉拒");
        }
        if (!seeker.allowJobInvitation) {
            throw error(422, "job_invitation_not_allowed", "這位應徵者不接受邀約");
        }
        if (s.activeInvitationOf(c.id) != null) {
            throw error(422, "already_invited", "已經有進行中的邀約");
        }
        String meetType = required(r, "meet_type", "邀約類型");
        if (!"working".equals(meetType) && !"interview".equals(meetType)) {
            throw error(422, "invalid_meet_type", "邀約類型不正確");
        }
        Instant meetAt;
        try {
            meetAt = OffsetDateTime.parse(required(r, "meet_at", "時間")).toInstant();
        } catch (DateTimeParseException e) {
            throw error(422, "invalid_meet_at", "時間格式不正確");
        }
        Instant now = s.now();
        if (!meetAt.isAfter(now)) {
            throw error(422, "invalid_meet_at", "邀約時間需在未來");
        }
        State.Invitation i = new State.Invitation();
        i.id = s.newId();
        i.candidateId = c.id;
        i.jobId = c.jobId;
        i.employerId = u.id;
        i.seekerId = c.userId;
        i.meetType = meetType;
        i.meetAt = meetAt;
        i.description = r.field("description") == null ? "" : r.field("description");
        i.meetAddress = required(r, "meet_address", "地點");
        i.createdAt = now;
        Instant deadline = now.plus(Duration.ofHours(s.rule("invitation_response_hours")));
        i.waitingResponseExpiredAt = deadline.isBefore(meetAt) ? deadline : meetAt;
        s.invitations.put(i.id, i);
        s.notify(i.seekerId, "你收到「" + s.jobs.get(i.jobId).title + "」的" + ("interview".equals(meetType) ? "面試" : "上工") + "邀約",
                "jobseeker/meeting_invitations/" + i.id);
        return views(r, u).invitation(i);
    }

    private Object invitationList(Req r, boolean asEmployer, Set<String> statuses, boolean paged) {
        State.User u = auth(r);
        List<State.Invitation> list = select(s.invitations.values(),
                i -> (asEmployer ? i.employerId : i.seekerId).equals(u.id) && statuses.contains(i.status));
        if (statuses == ACTIVE) {
            list.sort(Comparator.comparing((State.Invitation i) -> i.meetAt));
        } else if (statuses == COMPLETED) {
            list.sort(Comparator.comparing((State.Invitation i) -> i.meetAt).reversed());
        } else {
            list.sort(Comparator.comparing((State.Invitation i) -> id(i.id)).reversed());
        }
        return views(r, u).invitations(paged ? page(list, r) : list);
    }

    private State.Invitation invitationFor(Req r, boolean asEmployer) {
        State.User u = auth(r);
        State.Invitation i = s.invitations.get(r.param("id"));
        if (i == null || !(asEmployer ? i.employerId : i.seekerId).equals(u.id)) {
            throw notFound();
        }
        return i;
    }

    private Object changeInvitation(Req r, boolean asEmployer, String from, String to) {
        State.Invitation i = invitationFor(r, asEmployer);
        if (!Set.of(from.split("\\|")).contains(i.status)) {
            throw error(422, "invalid_invitation_status", "邀約目前的狀態無法進行這個操作");
        }
        i.status = to;
        String title = s.jobs.get(i.jobId).title;
        if (asEmployer) {
            s.notify(i.seekerId, "「" + title + "」的邀約已被取消", "jobseeker/meeting_invitations/" + i.id);
        } else {
            State.User seeker = s.users.get(i.seekerId);
            String what = "candidate_confirmed".equals(to) ? "接受" : "candidate_rejected".equals(to) ? "婉拒" : "取消";
            s.notify(i.employerId, Views.displayName(seeker) + " " + what + "了「" + title + "」的邀約",
                    "employer/meeting_invitations/" + i.id);
        }
        return views(r, auth(r)).invitation(i);
    }

    private Object annotate(Req r) {
        State.Invitation i = invitationFor(r, true);
        String annotation = required(r, "annotation", "出席狀況");
        if (!Set.of("show_up", "no_show", "canceled").contains(annotation)) {
            throw error(422, "invalid_annotation", "出席狀況不正確");
        }
        if (!"completed".equals(i.status) || !s.now().isBefore(i.annotationExpiredAt)) {
            throw error(422, "annotation_not_allowed", "目前無法標記這個邀約");
        }
        i.annotation = annotation;
        return views(r, auth(r)).invitation(i);
    }

    // ------------------------------------------------------------------ companies

    private State.Company ownCompany(Req r) {
        State.User u = auth(r);
        State.Company c = s.companies.get(r.param("id"));
        if (c == null || !c.memberIds.contains(u.id)) {
            throw notFound();
        }
        return c;
    }

    private Object createCompany(Req r) {
        State.User u = auth(r);
        State.Company c = new State.Company();
        c.name = required(r, "name", "公司名稱");
        c.vatNumber = required(r, "vat_number", "統一編號");
        c.address = required(r, "address", "公司地址");
        Http.FilePart doc = r.files.get("identification_document");
        if (doc == null || doc.bytes.length == 0) {
            throw error(422, "missing_identification_document", "請上傳公司證明文件");
        }
        c.documentUploadId = s.storeUpload(doc);
        c.id = s.newId();
        c.creatorId = u.id;
        c.memberIds.add(u.id);
        c.createdAt = s.now();
        s.companies.put(c.id, c);
        return views(r, u).company(c);
    }

    private Object updateCompany(Req r) {
        State.User u = auth(r);
        State.Company c = ownCompany(r);
        if ("passed".equals(c.status)) {
            throw error(422, "company_passed", "公司已通過審核，無法修改");
        }
        for (String key : List.of("name", "vat_number", "address")) {
            if (r.form.containsKey(key) && r.form.get(key).isBlank()) {
                throw error(422, "missing_" + key, "公司資料不可空白");
            }
        }
        if (r.form.containsKey("name")) {
            c.name = r.form.get("name").trim();
        }
        if (r.form.containsKey("vat_number")) {
            c.vatNumber = r.form.get("vat_number").trim();
        }
        if (r.form.containsKey("address")) {
            c.address = r.form.get("address").trim();
        }
        Http.FilePart doc = r.files.get("identification_document");
        if (doc != null && doc.bytes.length > 0) {
            c.documentUploadId = s.storeUpload(doc);
        }
        c.status = "reviewing";
        c.rejectedReason = null;
        return views(r, u).company(c);
    }

    static ApiError unknownRoute() {
        return error(404, "not_found", "找不到這個網址");
    }
}
