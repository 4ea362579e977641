/*
 * Part of the stand-in for the app's backend, written from the client's calls alone (see PartServer).
 * The in-memory state: reference data from data.json, the records, the clock and the id counter.
 * Every read or write of it happens while holding the State's monitor.
 */
package partserver;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.time.Duration;
import java.time.Instant;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class State {

    // ------------------------------------------------------------------ records

    static final class User {
        String id;
        String email;
        String passwordSalt;
        String passwordHash;
        String phone;
        Instant phoneConfirmedAt;
        Instant premiumExpiredAt;
        String appMode = "job_seeker";
        boolean allowJobInvitation = true;
        int jobPostingQuota;
        int stickTopQuota;
        String smsCode;
        Instant smsCodeExpiresAt;
        Instant createdAt;
        // profile
        String name;
        String avatarUploadId;
        String gender = "none";
        LocalDate birthday;
        String mobile;
        String selfIntro;
        String education;
        final List<Experience> experiences = new ArrayList<>();
        final Set<String> usedCoupons = new HashSet<>();
    }

    static final class Experience {
        String id;
        String name;
        String categoryId;
    }

    static final class Device {
        String deviceId;
        String platform;
        String pushToken;
        String region;
        boolean disableRegionPush;
        String lat;
        String lng;
        String userId;
        Instant updatedAt;
    }

    static final class Company {
        String id;
        String name;
        String vatNumber;
        String address;
        String status = "reviewing"; // reviewing | passed | rejected
        String rejectedReason;
        String documentUploadId;
        String creatorId;
        final Set<String> memberIds = new HashSet<>();
        // public page, filled by staff
        String desc;
        String coverUrl;
        String logoUrl;
        String websiteUrl;
        String facebookUrl;
        Instant createdAt;
    }

    static final class Job {
        String id;
        String ownerId;
        String companyId; // null = personal unit
        String title;
        String desc;
        String term;
        String applyQuestion;
        String workingPeriod;
        String workingDate;
        String payWageMethod;
        boolean workFromHome;
        List<String> cityIds = new ArrayList<>();
        Double hourlyWage;
        Double dailyWage;
        int numberNeeded;
        String contactPhone;
        String contactEmail;
        String contactName;
        String workingLocation;
        String workingAddress;
        String workingLat;
        String workingLng;
        String administrativeAreaLevel3;
        String categoryId;
        Instant expiredAt;
        String status = "draft"; // draft | pending_review | published | unpublished | rejected
        String reviewComment;
        String rejectedReason;
        boolean quotaConsumed;
        boolean fulfil;
        int hits;
        Instant publishedAt;
        Instant stickTopUntil;
        Instant createdAt;
    }

    static final class Candidate {
        String id;
        String jobId;
        String userId;
        String applyAnswer;
        String status = "applied"; // applied | rejected
        String chatGroupId;
        Instant createdAt;
    }

    static final class Invitation {
        String id;
        String candidateId;
        String jobId;
        String employerId;
        String seekerId;
        String status = "waiting_response";
        String annotation;
        String meetType;
        String description;
        String meetAddress;
        Instant meetAt;
        Instant createdAt;
        Instant waitingResponseExpiredAt;
        Instant annotationExpiredAt;
    }

    static final class Notice {
        String id;
        String userId;
        String message;
        String route; // deep link path, e.g. "jobs/12"
        boolean read;
        Instant createdAt;
        Instant updatedAt;
    }

    static final class ChatGroup {
        String id;
        String candidateId;
        String jobId;
        String employerId;
        String seekerId;
        final Map<String, Long> lastReadMessageId = new HashMap<>();
        Instant createdAt;
        Instant updatedAt;
    }

    static final class Message {
        String id;
        String groupId;
        String userId;
        String localId;
        String content;
        Instant createdAt;
    }

    static final class Upload {
        String id;
        String contentType;
        byte[] bytes;
    }

    static final class Coupon {
        String code;
        String title;
        String description;
        int jobPostingQuota;
        int stickTopQuota;
        int premiumDays;
        Instant expiresAt;
    }

    static final class Multipass {
        String token;
        String userId;
        Instant expiresAt;
    }

    // ------------------------------------------------------------------ reference data (data.json)

    final List<String> regions = new ArrayList<>();
    final Map<String, String> cities = new LinkedHashMap<>(); // id -> name
    final Map<String, Map<String, Object>> categories = new LinkedHashMap<>(); // id -> {id,name,description}
    final Map<String, String> educations = new LinkedHashMap<>(); // key -> name
    final Map<String, String> reportReasons = new LinkedHashMap<>(); // id -> name
    final Map<String, Object> appSettings = new LinkedHashMap<>();
    final Map<String, Object> minimalVersion = new LinkedHashMap<>();
    final Map<String, Object> storePage = new LinkedHashMap<>(); // the store's latest version and release notes
    final JsonObject rules;

    // ------------------------------------------------------------------ records by id

    final Map<String, User> users = new LinkedHashMap<>();
    final Map<String, String> tokens = new HashMap<>(); // auth token -> user id
    final Map<String, String> facebookIdentities = new HashMap<>(); // access token -> user id
    final Map<String, Device> devices = new LinkedHashMap<>();
    final Map<String, Company> companies = new LinkedHashMap<>();
    final Map<String, Job> jobs = new LinkedHashMap<>();
    final Map<String, Candidate> candidates = new LinkedHashMap<>();
    final Map<String, Invitation> invitations = new LinkedHashMap<>();
    final Map<String, Notice> notices = new LinkedHashMap<>();
    final Map<String, ChatGroup> chatGroups = new LinkedHashMap<>();
    final Map<String, Message> messages = new LinkedHashMap<>();
    final Map<String, Upload> uploads = new HashMap<>();
    final Map<String, Coupon> coupons = new LinkedHashMap<>(); // upper-cased code -> coupon
    final Map<String, Multipass> multipasses = new HashMap<>();
    final Map<String, String> passwordResets = new HashMap<>(); // reset token -> user id
    /** What a real server would have sent by SMS / e-mail, newest last; read through admin routes. */
    final List<Map<String, Object>> smsOutbox = new ArrayList<>();
    final List<Map<String, Object>> mailOutbox = new ArrayList<>();
    final List<Map<String, Object>> reports = new ArrayList<>();

    private long nextId = 1;
    private Duration clockOffset = Duration.ZERO;
    private final SecureRandom random = new SecureRandom();

    State(JsonObject data) {
        data.getAsJsonArray("regions").forEach(e -> regions.add(e.getAsString()));
        data.getAsJsonArray("cities").forEach(e -> cities.put(str(e, "id"), str(e, "name")));
        data.getAsJsonArray("categories").forEach(e -> {
            Map<String, Object> c = new LinkedHashMap<>();
            c.put("id", str(e, "id"));
            c.put("name", str(e, "name"));
            c.put("description", str(e, "description"));
            categories.put(str(e, "id"), c);
        });
        data.getAsJsonArray("educations").forEach(e -> educations.put(str(e, "key"), str(e, "name")));
        data.getAsJsonArray("report_reasons").forEach(e -> reportReasons.put(str(e, "id"), str(e, "name")));
        data.getAsJsonObject("app_settings").entrySet().forEach(e -> appSettings.put(e.getKey(), e.getValue().getAsInt()));
        data.getAsJsonObject("minimal_version").entrySet().forEach(e -> minimalVersion.put(e.getKey(), e.getValue().getAsString()));
        data.getAsJsonObject("store_page").entrySet().forEach(e -> storePage.put(e.getKey(), e.getValue().getAsString()));
        rules = data.getAsJsonObject("rules");
    }

    private static String str(com.google.gson.JsonElement e, String key) {
        com.google.gson.JsonElement v = e.getAsJsonObject().get(key);
        return v == null || v.isJsonNull() ? null : v.getAsString();
    }

    /** Reads data.json: system property partserver.data, else the class path, else stubs/server/data.json. */
    static State load() {
        try {
            String path = System.getProperty("partserver.data");
            String text;
            if (path != null) {
                text = Files.readString(Path.of(path));
            } else {
                InputStream in = State.class.getResourceAsStream("/data.json");
                text = in != null ? new String(in.readAllBytes(), StandardCharsets.UTF_8)
                        : Files.readString(Path.of("stubs/server/data.json"));
            }
            return new State(JsonParser.parseString(text).getAsJsonObject());
        } catch (IOException e) {
            throw new IllegalStateException("cannot read data.json", e);
        }
    }

    int rule(String name) {
        return rules.get(name).getAsInt();
    }

    String ruleText(String name) {
        return rules.get(name).getAsString();
    }

    // ------------------------------------------------------------------ clock, ids, secrets

    Instant now() {
        return Instant.now().plus(clockOffset);
    }

    void advanceClock(Duration d) {
        clockOffset = clockOffset.plus(d);
    }

    String newId() {
        return String.valueOf(nextId++);
    }

    String newToken() {
        byte[] bytes = new byte[24];
        random.nextBytes(bytes);
        return Base64.getUrlEncoder().withoutPadding().encodeToString(bytes);
    }

    String newDigits(int n) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < n; i++) {
            sb.append(random.nextInt(10));
        }
        return sb.toString();
    }

    static String sha256(String text) {
        try {
            byte[] d = MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : d) {
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    void setPassword(User u, String password) {
        u.passwordSalt = newToken();
        u.passwordHash = sha256(u.passwordSalt + password);
    }

    boolean checkPassword(User u, String password) {
        return u.passwordHash != null && u.passwordHash.equals(sha256(u.passwordSalt + password));
    }

    // ------------------------------------------------------------------ time-driven changes

    /** Applies what the clock decides: job expiry, unanswered and finished invitations. */
    void sweep() {
        Instant now = now();
        for (Job j : jobs.values()) {
            if ("published".equals(j.status) && j.expiredAt != null && !now.isBefore(j.expiredAt)) {
                j.status = "unpublished";
            }
        }
        for (Invitation i : invitations.values()) {
            if ("waiting_response".equals(i.status) && !now.isBefore(i.waitingResponseExpiredAt)) {
                i.status = "candidate_not_respond";
            } else if ("candidate_confirmed".equals(i.status) && !now.isBefore(i.meetAt)) {
                i.status = "completed";
                i.annotationExpiredAt = i.meetAt.plus(Duration.ofDays(rule("annotation_days")));
            }
        }
        multipasses.values().removeIf(m -> now.isAfter(m.expiresAt));
    }

    // ------------------------------------------------------------------ look-ups

    boolean isPremium(User u) {
        return u.premiumExpiredAt != null && u.premiumExpiredAt.isAfter(now());
    }

    User userByEmail(String email) {
        for (User u : users.values()) {
            if (u.email.equalsIgnoreCase(email)) {
                return u;
            }
        }
        return null;
    }

    Candidate candidateOf(String jobId, String userId) {
        for (Candidate c : candidates.values()) {
            if (c.jobId.equals(jobId) && c.userId.equals(userId)) {
                return c;
            }
        }
        return null;
    }

    Invitation activeInvitationOf(String candidateId) {
        for (Invitation i : invitations.values()) {
            if (i.candidateId.equals(candidateId)
                    && ("waiting_response".equals(i.status) || "candidate_confirmed".equals(i.status))) {
                return i;
            }
        }
        return null;
    }

    List<Message> messagesOf(String groupId) {
        List<Message> list = new ArrayList<>();
        for (Message m : messages.values()) {
            if (m.groupId.equals(groupId)) {
                list.add(m);
            }
        }
        return list; // oldest first (ids grow)
    }

    int unreadCount(ChatGroup g, String userId) {
        long lastRead = g.lastReadMessageId.getOrDefault(userId, 0L);
        int n = 0;
        for (Message m : messagesOf(g.id)) {
            if (!m.userId.equals(userId) && Long.parseLong(m.id) > lastRead) {
                n++;
            }
        }
        return n;
    }

    void notify(String userId, String message, String route) {
        Notice n = new Notice();
        n.id = newId();
        n.userId = userId;
        n.message = message;
        n.route = route;
        n.createdAt = now();
        n.updatedAt = n.createdAt;
        notices.put(n.id, n);
    }

    String storeUpload(Http.FilePart part) {
        Upload u = new Upload();
        u.id = newId();
        u.contentType = part.contentType;
        u.bytes = part.bytes;
        uploads.put(u.id, u);
        return u.id;
    }
}
