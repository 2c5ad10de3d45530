// Stand-in for the app's backend, which can't be had: state (sessions, accounts, captchas, SMS codes, merchants,
// terminals, cards, uploads, bills) and one handler per routeCode; backend-made data comes from data.json.
package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/*
 * Route codes of com.elrazo.UserApi, which is not in the tree (chosen here: uppercase MD5 of "UserApi.<method>"):
 *   checkUserName      2516039E60694558D85974DC2197C100  (K0, key exchange, header routeCode, app key)
 *   getToken           64F5F6917BD27B762401387427500C29
 *   login              D086C1104285BA6027DFD9ABA5E08C98
 *   getForgetPwdMobile 8CBE92DE6DE23F5E47E1E03C3501EE11
 *   resetPwd           66970E73FE3CFB23FF0715E157603E83
 *   getUniqueCode      7F6E6CFF55A33DD2F2E10BB6800641D4  (same as CommonApi.fetchUniqueCode)
 *   sendBaseRequest    481681EAE3B67D3F0C1C8B79EBFE9113  (same as the SMS route of the other interfaces)
 * All other codes are the ones in the app's *Api interfaces (shared/survey/api-and-gaps.md 1.6).
 */
final class Backend {
    static final String TOKEN = "64F5F6917BD27B762401387427500C29", LOGIN = "D086C1104285BA6027DFD9ABA5E08C98",
            FORGET_MOBILE = "8CBE92DE6DE23F5E47E1E03C3501EE11", RESET_PWD = "66970E73FE3CFB23FF0715E157603E83",
            CAPTCHA = "7F6E6CFF55A33DD2F2E10BB6800641D4", SMS = "481681EAE3B67D3F0C1C8B79EBFE9113",
            ADVERTS = "264D38BDF614C81135FA6B53EC7C36DA", PERSONAL_INFO = "411AEBF9ACEB07839074C47C092D8488";
    /** Routes served to a session that has not logged in yet. */
    private static final Set<String> PUBLIC = Set.of(TOKEN, LOGIN, FORGET_MOBILE, RESET_PWD, CAPTCHA, SMS, ADVERTS);
    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyy-MM-dd"),
            TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    static final class Session {
        String key, token, k0User, account, verifiedPhone;
        long lastUsed, verifiedAt;
    }

    static final class Captcha {
        final String code, token;
        final long created = System.currentTimeMillis();

        Captcha(String code, String token) {
            this.code = code;
            this.token = token;
        }
    }

    static final class Sms {
        final String code;
        final long created = System.currentTimeMillis();
        int failures;

        Sms(String code) {
            this.code = code;
        }
    }

    static final class Upload {
        final String field, filename, type;
        final byte[] bytes;

        Upload(String field, String filename, String type, byte[] bytes) {
            this.field = field;
            this.filename = filename;
            this.type = type;
            this.bytes = bytes;
        }
    }

    final String appKey;
    final JsonObject data;
    final Map<String, Session> sessions = new HashMap<>();
    final Map<String, Captcha> captchas = new HashMap<>();
    final Map<String, Sms> smsCodes = new HashMap<>();
    final Map<String, String> lastSms = new HashMap<>();
    final Map<String, Upload> files = new HashMap<>();
    final Map<String, JsonObject> accounts = new LinkedHashMap<>();
    final Map<String, String> accessTokens = new HashMap<>();
    final Map<String, JsonObject> merchants = new LinkedHashMap<>();
    final Map<String, JsonObject> terminals = new LinkedHashMap<>();
    final List<JsonObject> bills = new ArrayList<>();
    private final SecureRandom random = new SecureRandom();
    private final long sessionMillis = Long.getLong("stub.session.minutes", 30L) * 60_000L;

    Backend(JsonObject data) {
        resolveDates(data);
        this.data = data;
        this.appKey = s(data, "appKey");
        for (JsonElement e : data.getAsJsonArray("agents")) {
            JsonObject a = e.getAsJsonObject().deepCopy();
            accounts.put(s(a, "username"), a);
        }
        for (JsonObject m : list(data, "merchants")) merchants.put(s(m, "mercNum"), m.deepCopy());
        for (JsonObject t : list(data, "terminals")) terminals.put(s(t, "termSerialNo"), t.deepCopy());
        for (JsonObject b : list(data, "bills")) bills.add(b.deepCopy());
    }

    // ---------------------------------------------------------------- session

    JsonObject keyExchange(String username) {
        Session s = new Session();
        s.key = randomText("ABCDEFGHJKLMNPQRSTUVWXYZabcdefghijkmnopqrstuvwxyz23456789", 8);
        s.token = randomText("0123456789ABCDEF", 32);
        s.k0User = username;
        s.lastUsed = System.currentTimeMillis();
        sessions.put(s.token, s);
        return obj("key", s.key, "token", s.token);
    }

    /** The live session of this token, or null when unknown or idle too long. */
    Session session(String token) {
        long now = System.currentTimeMillis();
        sessions.values().removeIf(x -> now - x.lastUsed > sessionMillis);
        Session s = token == null ? null : sessions.get(token);
        if (s != null) s.lastUsed = now;
        return s;
    }

    /** Inner reply of a route, or null when the caller has to log in (again). */
    JsonObject call(String rc, Session s, JsonObject p, Map<String, Upload> parts, boolean multipart, String base) {
        JsonObject me = s.account == null ? null : accounts.get(s.account);
        if (me == null && !PUBLIC.contains(rc)) return null;
        switch (rc) {
            case TOKEN: return token(p, base);
            case CAPTCHA: return newCaptcha();
            case LOGIN: return login(s, p);
            case FORGET_MOBILE: return forgetMobile(p);
            case RESET_PWD: return resetPwd(p);
            case SMS: return sendSms(me, p);
            case ADVERTS: return adverts(p, base);
            case PERSONAL_INFO: return personalInfo(me);
            default: return fail("未知的交易码 " + rc);
        }
    }

    // ---------------------------------------------------------------- login, token, captcha, SMS

    private JsonObject token(JsonObject p, String base) {
        String version = s(p, "version"), timestamp = s(p, "timestamp");
        if (version.isEmpty() || timestamp.isEmpty() || !Crypto.md5(timestamp + version).equalsIgnoreCase(s(p, "signature"))) {
            return fail("签名校验失败");
        }
        boolean refused = false;
        for (String v : (s(data, "refuseVersions") + "," + System.getProperty("refuse.version", "")).split("[,\\[\\]\"\\s]+")) {
            if (!v.isEmpty() && v.equals(version)) refused = true;
        }
        if (refused) {
            return put(result("-99", "当前版本 " + version + " 已停用，请更新后使用"), "url", base + "download/app-latest.apk", "isUpgrade", "1");
        }
        String accessToken = randomText("0123456789abcdef", 32);
        accessTokens.put(accessToken, s(p, "equipment"));
        return put(ok(), "accessToken", accessToken, "isUpgrade", "0", "url", "");
    }

    private JsonObject newCaptcha() {
        long now = System.currentTimeMillis();
        captchas.values().removeIf(c -> now - c.created > 10 * 60_000L);
        String id = randomText("0123456789abcdef", 32), token = randomText("0123456789abcdef", 16);
        String code = randomText("ABCDEFGHJKMNPQRSTUVWXYZ23456789", 4);
        captchas.put(id, new Captcha(code, token));
        StubServer.log("captcha " + id + ": " + code);
        return put(ok(), "verificationCode", id, "getCaptchaCode", token);
    }

    /** Checks and consumes a captcha (case-insensitive). */
    private boolean captchaOk(String id, String typed) {
        Captcha c = captchas.remove(id);
        return c != null && System.currentTimeMillis() - c.created <= 10 * 60_000L && c.code.equalsIgnoreCase(typed.trim());
    }

    private JsonObject login(Session s, JsonObject p) {
        if (!captchaOk(s(p, "verificationCode"), s(p, "vcCode"))) return fail("图形验证码错误");
        JsonObject a = accounts.get(Crypto.plainPhone(s(p, "username")));
        if (a == null || !s(a, "password").equals(s(p, "password"))) return fail("用户名或密码错误");
        s.account = s(a, "username");
        JsonObject d = pick(a, "username", "phone", "agtNum", "agentId", "realName", "cardNo", "operAuth", "realMerchant", "isRewardOwnerListView");
        JsonArray notices = data.getAsJsonArray("notices");
        d.addProperty("noticeId", notices.size() == 0 ? "" : s(notices.get(0).getAsJsonObject(), "id"));
        return put(ok("登录成功"), "data", d);
    }

    private JsonObject forgetMobile(JsonObject p) {
        JsonObject a = accounts.get(Crypto.plainPhone(s(p, "username")));
        return a == null ? fail("用户不存在") : put(ok(), "phone", s(a, "phone"));
    }

    /** operCode 1 (net-in phone), 3 (T+S opening), 4 (forgotten password / new phone / withdrawal). */
    private JsonObject sendSms(JsonObject me, JsonObject p) {
        String newPhone = Crypto.plainPhone(s(p, "newphone"));
        String phone;
        if (!newPhone.isEmpty()) {
            if (me == null) return null;
            phone = newPhone;
        } else {
            JsonObject a = me != null ? me : accounts.get(Crypto.plainPhone(s(p, "username")));
            if (a == null) return fail("用户不存在");
            phone = s(a, "phone");
        }
        if (!phone.matches("1[0-9]{10}")) return fail("手机号格式不正确");
        if (!captchaOk(s(p, "verificationCode"), s(p, "resultCode"))) return fail("图形验证码错误");
        String code = randomText("0123456789", 6);
        smsCodes.put(phone, new Sms(code));
        lastSms.put(phone, code);
        StubServer.log("SMS to " + phone.substring(0, 3) + "****" + phone.substring(7) + ": " + code);
        return ok("验证码已发送");
    }

    /** Checks and (when right) consumes the SMS code of a phone; five wrong tries void it. */
    private boolean smsOk(String phone, String code) {
        Sms c = smsCodes.get(phone);
        if (c == null || System.currentTimeMillis() - c.created > 5 * 60_000L) return false;
        if (!c.code.equals(code.trim())) {
            if (++c.failures >= 5) smsCodes.remove(phone);
            return false;
        }
        smsCodes.remove(phone);
        return true;
    }

    private JsonObject resetPwd(JsonObject p) {
        JsonObject a = accounts.get(Crypto.plainPhone(s(p, "username")));
        if (a == null) return fail("用户不存在");
        String pwd = s(p, "newpassword");
        if (pwd.length() < 6 || pwd.length() > 20) return fail("请输入6-20位新密码");
        if (!smsOk(s(a, "phone"), s(p, "vfcode"))) return fail("短信验证码错误或已失效");
        a.addProperty("password", pwd);
        return ok("密码重置成功");
    }

    // ---------------------------------------------------------------- home and user tab

    /** Home (pageSelect SY, arrange "1,2") and splash (SP, 1) adverts, grouped under the arrange keys "1".."4". */
    private JsonObject adverts(JsonObject p, String base) {
        JsonObject r = ok();
        String arrange = s(p, "arrange").isEmpty() ? "1,2,3,4" : s(p, "arrange");
        for (String key : arrange.split(",")) {
            List<JsonObject> items = new ArrayList<>();
            for (JsonObject a : list(data, "adverts")) {
                if (s(a, "pageSelect").equalsIgnoreCase(s(p, "pageSelect")) && s(a, "arrange").equals(key.trim())) {
                    JsonObject item = pick(a, "id", "jumpLink", "jumpTitle", "mainTitle", "materialName", "materialUrl", "subTitle");
                    item.addProperty("materialUrl", s(a, "materialUrl").replace("{base}", base));
                    items.add(item);
                }
            }
            r.add(key.trim(), arr(items));
        }
        return r;
    }

    /** User-tab figures computed from the agent's merchants, their trades and the account's balances. */
    private JsonObject personalInfo(JsonObject me) {
        LocalDate today = LocalDate.now();
        String day = today.format(DAY), month = day.substring(0, 7), yesterday = today.minusDays(1).format(DAY);
        int addMerc = 0, addCurrMerc = 0;
        for (JsonObject m : merchantsOf(me)) {
            if (s(m, "createDate").startsWith(day)) addMerc++;
            if (s(m, "createDate").startsWith(month)) addCurrMerc++;
        }
        double preDay = 0, currMonth = 0;
        for (JsonObject t : tradesOf(me)) {
            if (!"成功".equals(s(t, "tranStatus"))) continue;
            double amt = num(s(t, "tranAmount"));
            if (s(t, "tranDate").startsWith(yesterday)) preDay += amt;
            if (s(t, "tranDate").startsWith(month)) currMonth += amt;
        }
        return put(ok(), "data", obj("addMerc", String.valueOf(addMerc), "addCurrMerc", String.valueOf(addCurrMerc), "preDayAmt", money(preDay),
                "currMonthAmt", money(currMonth), "frostAmount", money(num(s(me, "frozen"))), "settleAmount", money(num(s(me, "withdrawable")))));
    }

    private List<JsonObject> merchantsOf(JsonObject me) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject m : merchants.values()) if (s(m, "agtNum").equals(s(me, "agtNum"))) l.add(m);
        return l;
    }

    private List<JsonObject> tradesOf(JsonObject me) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject t : list(data, "trades")) {
            JsonObject m = merchants.get(s(t, "mercNum"));
            if (m != null && s(m, "agtNum").equals(s(me, "agtNum"))) l.add(t);
        }
        return l;
    }

    // ---------------------------------------------------------------- helpers

    static double num(String v) {
        try {
            return Double.parseDouble(v.replace("+", "").trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static String money(double v) {
        return String.format(java.util.Locale.ROOT, "%.2f", v);
    }

    static String s(JsonObject o, String k) {
        if (o == null || !o.has(k) || o.get(k).isJsonNull()) return "";
        JsonElement e = o.get(k);
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static JsonObject result(String code, String msg) {
        return obj("code", code, "msg", msg);
    }

    static JsonObject ok() {
        return ok("成功");
    }

    static JsonObject ok(String msg) {
        return result("1", msg);
    }

    static JsonObject fail(String msg) {
        return result("0", msg);
    }

    static JsonObject obj(Object... kv) {
        return put(new JsonObject(), kv);
    }

    /** Adds key/value pairs; values are strings, numbers, booleans or JSON elements. */
    static JsonObject put(JsonObject o, Object... kv) {
        for (int i = 0; i + 1 < kv.length; i += 2) {
            String k = (String) kv[i];
            Object v = kv[i + 1];
            if (v instanceof JsonElement) o.add(k, (JsonElement) v);
            else if (v instanceof Number) o.addProperty(k, (Number) v);
            else if (v instanceof Boolean) o.addProperty(k, (Boolean) v);
            else o.addProperty(k, v == null ? "" : v.toString());
        }
        return o;
    }

    /** The named keys of src as strings ("" when absent). */
    static JsonObject pick(JsonObject src, String... keys) {
        JsonObject o = new JsonObject();
        for (String k : keys) o.addProperty(k, s(src, k));
        return o;
    }

    static JsonArray arr(Collection<JsonObject> items) {
        JsonArray a = new JsonArray();
        items.forEach(a::add);
        return a;
    }

    static List<JsonObject> list(JsonObject o, String k) {
        List<JsonObject> l = new ArrayList<>();
        if (o != null && o.has(k) && o.get(k).isJsonArray()) o.getAsJsonArray(k).forEach(e -> l.add(e.getAsJsonObject()));
        return l;
    }

    private String randomText(String alphabet, int n) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < n; i++) sb.append(alphabet.charAt(random.nextInt(alphabet.length())));
        return sb.toString();
    }

    static String now() {
        return LocalDateTime.now().format(TIME);
    }

    /** Data-file dates may be written "D-n[ rest]" = n days before today (yyyy-MM-dd) followed by rest. */
    private static void resolveDates(JsonElement e) {
        Pattern rel = Pattern.compile("^D-(\\d+)(.*)$");
        if (e.isJsonObject()) {
            for (Map.Entry<String, JsonElement> en : e.getAsJsonObject().entrySet()) {
                JsonElement v = en.getValue();
                if (v.isJsonPrimitive() && v.getAsJsonPrimitive().isString()) {
                    Matcher m = rel.matcher(v.getAsString());
                    if (m.matches()) en.setValue(new com.google.gson.JsonPrimitive(
                            LocalDate.now().minusDays(Long.parseLong(m.group(1))).format(DAY) + m.group(2)));
                } else {
                    resolveDates(v);
                }
            }
        } else if (e.isJsonArray()) {
            e.getAsJsonArray().forEach(Backend::resolveDates);
        }
    }
}
