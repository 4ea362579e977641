/*
 * Part of the stand-in for the app's backend, written from the client's calls alone (see PartServer).
 * JSON shapes, named as the client's Gson models read them (model/*.kt @SerializedName).
 * Dates: ISO-8601 with offset (+08:00); birthdays: yyyy-MM-dd. Ids are strings.
 */
package partserver;

import java.time.Instant;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Views {

    static final ZoneId ZONE = ZoneId.of("Asia/Taipei");
    private static final DateTimeFormatter DATE_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSXXX").withZone(ZONE);

    private final State s;
    /** "http://host:port" for absolute URLs (uploads, job links). */
    private final String base;
    /** The user the reply is for, or null. */
    private final String viewerId;

    Views(State s, String base, String viewerId) {
        this.s = s;
        this.base = base;
        this.viewerId = viewerId;
    }

    static Map<String, Object> obj(Object... keyValues) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < keyValues.length; i += 2) {
            m.put((String) keyValues[i], keyValues[i + 1]);
        }
        return m;
    }

    static String time(Instant t) {
        return t == null ? null : DATE_TIME.format(t);
    }

    String uploadUrl(String uploadId) {
        return uploadId == null ? null : base + "/uploads/" + uploadId;
    }

    static String displayName(State.User u) {
        if (u.name != null && !u.name.isBlank()) {
            return u.name;
        }
        return u.email.substring(0, u.email.indexOf('@') < 0 ? u.email.length() : u.email.indexOf('@'));
    }

    // ------------------------------------------------------------------ people

    Map<String, Object> account(State.User u, String token) {
        Map<String, Object> m = obj(
                "id", u.id,
                "email", u.email,
                "profile", profile(u),
                "phone", u.phone,
                "phone_confirmed_at", time(u.phoneConfirmedAt),
                "premium_expired_at", time(u.premiumExpiredAt),
                "app_mode", u.appMode,
                "allow_job_invitation", u.allowJobInvitation,
                "recent_no_show_count", recentCount(u, "no_show"),
                "recent_show_up_count", recentCount(u, "show_up"));
        if (token != null) {
            m.put("authentication_token", token);
        }
        return m;
    }

    Map<String, Object> user(State.User u) {
        return obj("id", u.id,
                "email", u.email,
                "profile", profile(u),
                "recent_no_show_count", recentCount(u, "no_show"),
                "recent_show_up_count", recentCount(u, "show_up"));
    }

    private int recentCount(State.User u, String annotation) {
        Instant since = s.now().minus(java.time.Duration.ofDays(s.rule("recent_record_days")));
        int n = 0;
        for (State.Invitation i : s.invitations.values()) {
            if (i.seekerId.equals(u.id) && annotation.equals(i.annotation) && i.meetAt.isAfter(since)) {
                n++;
            }
        }
        return n;
    }

    Map<String, Object> profile(State.User u) {
        List<Object> experiences = new ArrayList<>();
        u.experiences.forEach(e -> experiences.add(experience(e)));
        return obj("name", u.name,
                "avatar_url", uploadUrl(u.avatarUploadId),
                "gender", u.gender,
                "birthday", u.birthday == null ? null : u.birthday.toString(),
                "mobile", u.mobile,
                "self_intro", u.selfIntro,
                "education", u.education,
                "working_experiences", experiences);
    }

    Map<String, Object> experience(State.Experience e) {
        return obj("id", e.id, "name", e.name, "category", s.categories.get(e.categoryId));
    }

    // ------------------------------------------------------------------ companies

    Map<String, Object> company(State.Company c) {
        boolean member = viewerId != null && c.memberIds.contains(viewerId);
        return obj("id", c.id,
                "name", c.name,
                "vat_number", c.vatNumber,
                "address", c.address,
                "status", c.status,
                "rejected_reason", c.rejectedReason,
                "identification_document_url", member ? uploadUrl(c.documentUploadId) : null,
                "identification_document_medium_url", member ? uploadUrl(c.documentUploadId) : null);
    }

    Map<String, Object> companyPage(State.Company c) {
        return obj("id", c.id,
                "company_user_id", c.creatorId,
                "title", c.name,
                "vat_number", c.vatNumber,
                "address", c.address,
                "desc", c.desc,
                "cover_url", c.coverUrl,
                "logo_url", c.logoUrl,
                "website_url", c.websiteUrl,
                "facebook_url", c.facebookUrl);
    }

    // ------------------------------------------------------------------ jobs

    List<String> regionTags(State.Job j) {
        List<String> tags = new ArrayList<>();
        for (String id : j.cityIds) {
            if (s.cities.containsKey(id)) {
                tags.add(s.cities.get(id));
            }
        }
        return tags;
    }

    private List<String> displayRegionTags(State.Job j) {
        if (j.workFromHome) {
            return List.of("在家工作");
        }
        List<String> tags = regionTags(j);
        if (tags.size() == 1 && j.administrativeAreaLevel3 != null && !j.administrativeAreaLevel3.isBlank()) {
            return List.of(tags.get(0) + j.administrativeAreaLevel3);
        }
        return tags;
    }

    boolean stickTopActive(State.Job j) {
        return j.stickTopUntil != null && j.stickTopUntil.isAfter(s.now());
    }

    Map<String, Object> job(State.Job j) {
        int count = 0;
        for (State.Candidate c : s.candidates.values()) {
            if (c.jobId.equals(j.id)) {
                count++;
            }
        }
        State.Candidate mine = viewerId == null ? null : s.candidateOf(j.id, viewerId);
        State.Company company = j.companyId == null ? null : s.companies.get(j.companyId);
        List<Object> cities = new ArrayList<>();
        for (String id : j.cityIds) {
            if (s.cities.containsKey(id)) {
                cities.add(obj("id", id, "name", s.cities.get(id)));
            }
        }
        return obj("id", j.id,
                "title", j.title,
                "desc", j.desc,
                "part_time_type", j.term,
                "fulfil", j.fulfil,
                "url", base + "/jobs/" + j.id,
                "region_tags", regionTags(j),
                "display_region_tags", displayRegionTags(j),
                "hourly_wage", j.hourlyWage,
                "daily_wage", j.dailyWage,
                "feature", false,
                "post_type", "job",
                "published_at", time(j.publishedAt),
                "applied_at", mine == null ? null : time(mine.createdAt),
                "apply_question", j.applyQuestion,
                "status", j.status,
                "job_candidates_count", count,
                "rejected_reason", j.rejectedReason,
                "company", company == null ? null : company(company),
                "working_period", j.workingPeriod,
                "working_date", j.workingDate,
                "pay_wage_method", j.payWageMethod,
                "number_needed", j.numberNeeded,
                "working_location", j.workingLocation,
                "working_address", j.workingAddress,
                "working_lat", j.workingLat,
                "working_lng", j.workingLng,
                "administrative_area_level_3", j.administrativeAreaLevel3,
                "contact_phone", j.contactPhone,
                "contact_email", j.contactEmail,
                "contact_name", j.contactName,
                "work_from_home", j.workFromHome,
                "cities", cities,
                "category", j.categoryId == null ? null : s.categories.get(j.categoryId),
                "highlight_bg", stickTopActive(j),
                "expired_at", time(j.expiredAt),
                "term", j.term,
                "hits", j.hits,
                "added_value_stick_top_until", time(j.stickTopUntil),
                "human_candidates_count", String.valueOf(count),
                "created_at", time(j.createdAt));
    }

    List<Object> jobs(List<State.Job> list) {
        List<Object> out = new ArrayList<>();
        list.forEach(j -> out.add(job(j)));
        return out;
    }

    // ------------------------------------------------------------------ candidates and invitations

    Map<String, Object> candidate(State.Candidate c) {
        State.Invitation active = s.activeInvitationOf(c.id);
        return obj("id", c.id,
                "apply_answer", c.applyAnswer,
                "user", user(s.users.get(c.userId)),
                "created_at", time(c.createdAt),
                "job", job(s.jobs.get(c.jobId)),
                "chat_group_id", c.chatGroupId,
                "status", c.status,
                "active_meeting_invitation_id", active == null ? null : active.id);
    }

    List<Object> candidates(List<State.Candidate> list) {
        List<Object> out = new ArrayList<>();
        list.forEach(c -> out.add(candidate(c)));
        return out;
    }

    Map<String, Object> invitation(State.Invitation i) {
        return obj("id", i.id,
                "status", i.status,
                "employer_annotation", i.annotation,
                "employer", user(s.users.get(i.employerId)),
                "candidate", user(s.users.get(i.seekerId)),
                "job", job(s.jobs.get(i.jobId)),
                "job_candidate_id", i.candidateId,
                "meet_address", i.meetAddress,
                "description", i.description,
                "meet_type", i.meetType,
                "meet_at", time(i.meetAt),
                "created_at", time(i.createdAt),
                "annotation_expired_at", time(i.annotationExpiredAt),
                "waiting_response_expired_at", time(i.waitingResponseExpiredAt));
    }

    List<Object> invitations(List<State.Invitation> list) {
        List<Object> out = new ArrayList<>();
        list.forEach(i -> out.add(invitation(i)));
        return out;
    }

    // ------------------------------------------------------------------ notifications, devices

    Map<String, Object> notice(State.Notice n) {
        return obj("id", n.id,
                "message", n.message,
                "deep_link_url", s.ruleText("url_scheme") + "://" + n.route,
                "read", n.read,
                "cover", base + "/static/icon.png",
                "updated_at", time(n.updatedAt),
                "created_at", time(n.createdAt));
    }

    static Map<String, Object> device(State.Device d) {
        return obj("id", d.deviceId,
                "device_id", d.deviceId,
                "platform", d.platform,
                "push_token", d.pushToken,
                "region", d.region,
                "disable_region_push", d.disableRegionPush,
                "lat", d.lat,
                "lng", d.lng);
    }

    // ------------------------------------------------------------------ chat

    Map<String, Object> message(State.Message m) {
        State.User author = s.users.get(m.userId);
        return obj("id", m.id,
                "local_id", m.localId,
                "content", m.content,
                "user_id", m.userId,
                "chat_group_id", m.groupId,
                "created_at", time(m.createdAt),
                "display_name", displayName(author),
                "display_avatar", uploadUrl(author.avatarUploadId));
    }

    /** The group as viewerId sees it (unread count is per viewer). */
    Map<String, Object> chatGroup(State.ChatGroup g) {
        List<State.Message> list = s.messagesOf(g.id);
        State.User employer = s.users.get(g.employerId);
        State.Job job = s.jobs.get(g.jobId);
        State.Company company = job.companyId == null ? null : s.companies.get(job.companyId);
        String employerName = company != null ? company.name : displayName(employer);
        return obj("id", g.id,
                "job", job(job),
                "latest_message", list.isEmpty() ? null : message(list.get(list.size() - 1)),
                "unread_count", viewerId == null ? 0 : s.unreadCount(g, viewerId),
                "created_at", time(g.createdAt),
                "updated_at", time(g.updatedAt),
                "job_candidate", candidate(s.candidates.get(g.candidateId)),
                "employer", obj("id", employer.id,
                        "display_name", employerName,
                        "display_avatar", uploadUrl(employer.avatarUploadId)));
    }
}
