/*
 * Part of the stand-in for the app's backend, written from the client's calls alone (see PartServer).
 * Plain HTML pages the app opens in its web view with ?multipass_token= (premium pricing, stick-top
 * pricing, referral), the job share page, the password reset page, uploaded files, a static icon, and
 * the store's details page that the app's update check reads.
 * Purchases answer "unpaid": no page here makes an account premium or adds quota.
 */
package partserver;

import java.time.Instant;
import java.util.Base64;

import partserver.Http.Raw;
import partserver.Http.Req;
import partserver.Http.Router;

import static partserver.Http.notFound;

final class Pages {

    /** A 1x1 PNG served as the notification cover. */
    private static final byte[] ICON = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNkaPhfDwAEhAGAhSq8WgAAAABJRU5ErkJggg==");

    /** Calls one of the app's handlers the way the WVJBWebView stand-in takes calls (see its header). */
    private static final String BRIDGE = "<script>\n"
            + "function callApp(name,data){window.WVJBInterface&&WVJBInterface.send(JSON.stringify({handlerName:name,data:data}));}\n"
            + "</script>\n";

    private final State s;

    Pages(State s) {
        this.s = s;
    }

    static String esc(String text) {
        if (text == null) {
            return "";
        }
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    private static Raw page(String title, String body) {
        return Raw.html("<!DOCTYPE html>\n<html lang=\"zh-Hant\"><head><meta charset=\"utf-8\">"
                + "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1\"><title>" + esc(title) + "</title>"
                + BRIDGE + "</head><body>\n<h1>" + esc(title) + "</h1>\n" + body
                + "\n<p><button id=\"close\" onclick=\"callApp('webViewOperationSucceedHandler',{})\">關閉</button></p>\n</body></html>\n");
    }

    /** The user a multipass token stands for, or null. */
    private State.User signedIn(Req r) {
        String token = r.field("multipass_token");
        State.Multipass m = token == null ? null : s.multipasses.get(token);
        return m == null || s.now().isAfter(m.expiresAt) ? null : s.users.get(m.userId);
    }

    private static String who(State.User u) {
        return u == null ? "<p id=\"user\">尚未登入，請從 App 開啟此頁。</p>"
                : "<p id=\"user\">登入帳號：" + esc(u.email) + "</p>";
    }

    private String buyForm(String action, String plan, String label, State.User u, Req r) {
        if (u == null) {
            return "";
        }
        return "<form method=\"post\" action=\"" + action + "\">"
                + "<input type=\"hidden\" name=\"multipass_token\" value=\"" + esc(r.field("multipass_token")) + "\">"
                + "<input type=\"hidden\" name=\"plan\" value=\"" + plan + "\">"
                + "<button type=\"submit\">" + esc(label) + "</button></form>";
    }

    private Raw unpaid(Req r, String what) {
        State.User u = signedIn(r);
        return page("付款未完成", who(u) + "<p id=\"result\">「" + esc(what) + "」尚未付款：此伺服器不處理付款，帳號沒有任何變更。</p>");
    }

    void register(Router router) {
        router.add("GET", "/employer/subscriptions/intro", r -> {
            State.User u = signedIn(r);
            String status = u == null ? "" : s.isPremium(u)
                    ? "<p id=\"premium\">進階會員到期：" + esc(Views.time(u.premiumExpiredAt)) + "</p>"
                    : "<p id=\"premium\">目前不是進階會員。</p>";
            return page("進階會員方案", who(u) + status
                    + "<table border=\"1\"><tr><th>方案</th><th>內容</th><th>價格</th><th></th></tr>"
                    + "<tr><td>月費方案</td><td>30 天內不限刊登數</td><td>NT$ 990</td><td>"
                    + buyForm("/employer/subscriptions", "monthly", "購買", u, r) + "</td></tr>"
                    + "<tr><td>季費方案</td><td>90 天內不限刊登數</td><td>NT$ 2,490</td><td>"
                    + buyForm("/employer/subscriptions", "quarterly", "購買", u, r) + "</td></tr></table>");
        });
        router.add("POST", "/employer/subscriptions", r -> unpaid(r, "進階會員 " + r.field("plan")));

        router.add("GET", "/employer/stick_tops/intro", r -> {
            State.User u = signedIn(r);
            String quota = u == null ? "" : "<p id=\"quota\">剩餘置頂次數：" + u.stickTopQuota + "</p>";
            return page("工作置頂方案", who(u) + quota
                    + "<p>置頂的工作在搜尋結果中排在最前面 " + s.rule("stick_top_days") + " 天，並以醒目底色顯示。</p>"
                    + "<table border=\"1\"><tr><th>方案</th><th>價格</th><th></th></tr>"
                    + "<tr><td>置頂 1 次</td><td>NT$ 199</td><td>" + buyForm("/employer/stick_tops", "one", "購買", u, r) + "</td></tr>"
                    + "<tr><td>置頂 5 次</td><td>NT$ 899</td><td>" + buyForm("/employer/stick_tops", "five", "購買", u, r) + "</td></tr></table>");
        });
        router.add("POST", "/employer/stick_tops", r -> unpaid(r, "置頂 " + r.field("plan")));

        router.add("GET", "/account/referrals", r -> {
            State.User u = signedIn(r);
            if (u == null) {
                return page("推薦好友", who(null));
            }
            String code = "REF" + u.id;
            return page("推薦好友", who(u)
                    + "<p>你的推薦碼：<b id=\"code\">" + code + "</b></p>"
                    + "<p><button onclick=\"callApp('copyStringHandler','" + code + "')\">複製推薦碼</button></p>");
        });

        router.add("GET", "/jobs/{id}", r -> {
            State.Job j = s.jobs.get(r.param("id"));
            if (j == null || !("published".equals(j.status) || "unpublished".equals(j.status))) {
                throw notFound();
            }
            String state = "published".equals(j.status) ? (j.fulfil ? "已額滿" : "招募中") : "已下架";
            // The full-screen ad's target page: its button applies through the app's applyJobHandler.
            String apply = "招募中".equals(state) ? "<p><button id=\"apply\" onclick=\"callApp('applyJobHandler','" + j.id + "')\">立即應徵</button></p>" : "";
            return page(j.title, "<p>" + state + "</p><p>" + esc(j.desc) + "</p>" + apply);
        });

        router.add("GET", "/users/password/edit", r -> {
            String token = r.field("reset_password_token");
            if (token == null || !s.passwordResets.containsKey(token)) {
                return page("重設密碼", "<p id=\"result\">連結無效或已使用。</p>");
            }
            return page("重設密碼", "<form method=\"post\" action=\"/users/password\">"
                    + "<input type=\"hidden\" name=\"reset_password_token\" value=\"" + esc(token) + "\">"
                    + "<p>新密碼 <input type=\"password\" name=\"password\"></p>"
                    + "<p>確認新密碼 <input type=\"password\" name=\"password_confirmation\"></p>"
                    + "<button type=\"submit\">送出</button></form>");
        });
        router.add("POST", "/users/password", r -> {
            String token = r.field("reset_password_token");
            String userId = token == null ? null : s.passwordResets.get(token);
            String password = r.field("password");
            if (userId == null) {
                return page("重設密碼", "<p id=\"result\">連結無效或已使用。</p>");
            }
            if (password == null || password.length() < 6 || !password.equals(r.field("password_confirmation"))) {
                return page("重設密碼", "<p id=\"result\">密碼至少 6 個字元，且兩次輸入需一致。</p>");
            }
            State.User u = s.users.get(userId);
            s.setPassword(u, password);
            s.passwordResets.remove(token);
            s.tokens.values().removeIf(id -> id.equals(u.id)); // a new password signs out every device
            return page("重設密碼", "<p id=\"result\">密碼已更新，請回到 App 重新登入。</p>");
        });

        router.add("GET", "/uploads/{id}", r -> {
            State.Upload u = s.uploads.get(r.param("id"));
            if (u == null) {
                throw notFound();
            }
            return new Raw(200, u.contentType, u.bytes);
        });
        router.add("GET", "/static/icon.png", r -> new Raw(200, "image/png", ICON));

        // The store page as UpdaterLibrary reads it: only lines holding the softwareVersion marker
        // count, so the version, the system and each line of the notes share one line.
        router.add("GET", "/store/apps/details", r -> {
            StringBuilder notes = new StringBuilder();
            for (String line : ((String) s.storePage.get("release_notes")).split("\n")) {
                if (!line.isBlank()) {
                    notes.append("<div class=\"recent-change\">").append(esc(line.trim())).append("</div>");
                }
            }
            return Raw.html("<!DOCTYPE html>\n<html><head><meta charset=\"utf-8\"><title>Part</title></head><body>\n"
                    + "<div itemprop=\"softwareVersion\">" + esc((String) s.storePage.get("version")) + "</div>"
                    + "<div itemprop=\"operatingSystems\">Android 5.0 and up</div>" + notes + "\n</body></html>\n");
        });
        router.add("GET", "/", r -> page("Part stand-in server", "<p>" + esc(Instant.now().toString()) + "</p>"));
    }
}
