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
 * All other codes are the ones in the app's *Api interfaces.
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
        String key, token, account, verifiedPhone, authedMerc;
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
        final String filename, type;
        final byte[] bytes;

        Upload(String filename, String type, byte[] bytes) {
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
    /** Bank cards seen so far (card number -> name, id card, phone), for the four-element checks. */
    final Map<String, JsonObject> cards = new HashMap<>();
    final List<JsonObject> feedback = new ArrayList<>();
    private int serial = 1000;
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
        for (JsonObject m : merchants.values()) cardCheck(s(m, "bankaccNum"), s(m, "settleName"), s(m, "settleIdCard"), s(m, "bankPhone"));
        for (JsonObject a : accounts.values()) {
            JsonObject c = a.getAsJsonObject("settleCard");
            cardCheck(s(c, "bankNum"), s(c, "realName"), s(c, "idCard"), s(c, "phoneNum"));
        }
    }

    // ---------------------------------------------------------------- session

    JsonObject keyExchange() {
        Session s = new Session();
        s.key = randomText("ABCDEFGHJKLMNPQRSTUVWXYZabcdefghijkmnopqrstuvwxyz23456789", 8);
        s.token = randomText("0123456789ABCDEF", 32);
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
    JsonObject call(String rc, Session s, JsonObject p, Map<String, Upload> parts, String base) {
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
            // pickers
            case "215C2F4CACC2D0AD6924592995FFD734": return put(ok(), "proviceList", arr(provinces()), "info", arr(provinces()));
            case "88627F38FAFB7DFC6DBA3E21570358C4":
                return s(p, "proviceNo").isEmpty() ? put(ok(), "proviceList", arr(provinces()), "info", arr(provinces()))
                        : put(ok(), "cityList", arr(cities(s(p, "proviceNo"))), "info", arr(cities(s(p, "proviceNo"))));
            case "86B6E618BBFED085B74D05C95AF612A4":
                return !s(p, "cityNo").isEmpty() ? put(ok(), "areaList", arr(counties(s(p, "cityNo"))))
                        : put(ok(), "cityList", arr(cities(s(p, "proviceNo"))), "info", arr(cities(s(p, "proviceNo"))));
            case "43A041E5E30180A8B792290209A08864": return addressTree();
            case "08FF56974CB0DC957282F1BBA0ACD725": return reverseGeocode(s(p, "location"));
            case "FEF1A2A3B92DEEADE3AE19D74EDF19CA": return put(ok(), "list", arr(list(data, "banks")));
            case "C0FFCB6049058B5B2A4C632BE79FEBCB": return cardBin(s(p, "bankCardNo"));
            case "FC942B0817F27128CEDCA741742CAC0D": {
                JsonObject bin = cardBin(s(p, "cardNum"));
                return "1".equals(s(bin, "code")) ? put(ok(), "bankName", s(bin, "bankName")) : bin;
            }
            case "5498C59C0C8F98B5611A0094E1D67EB1": return mccs("", s(p, "searchParam"));
            case "AEB098383B29F076B12407F564CA3911": return mccs(s(p, "customCode"), "");
            case "3739C4DA30DDA758541F484439027FAE": {
                List<JsonObject> l = new ArrayList<>();
                for (JsonObject c : list(data, "mccCategories")) l.add(put(c.deepCopy(), "picUrl", s(c, "picUrl").replace("{base}", base)));
                return put(ok(), "list", arr(l));
            }
            case "4D63CA0AE44F99A22AB8C14B1379A930": return put(ok(), "mccs", arr(list(data, "personalMccs")));
            case "011E827E4F4DCE1CBB7B40F25B2EBAB4": return feeTemplates(s(p, "settleWay"), s(p, "profitType"));
            case "932733256A3F29B9F9A5EC46C8E349B0": return upload(parts, base);
            // merchants and onboarding
            case "6728D70095BA191067BFDEE4DD555815": return merchantList(me, p);
            case "6240BA8334FAA6B389549417D17C2EF4": return merchantDetail(me, s(p, "mercNum"));
            case "3A4129D53BDA7A78AF2885DB22549FB7": return realMerchantInfo(me, s(p, "mercNum"), base);
            case "FF3BB3999A28C31D4556B8A6E02EFBE3": return netInList(me, p);
            case "8F40D19DA30B94463037F6AED6E5C2B5": return idCardCheck(s(p, "idCardNo"), s(p, "mercNum"));
            case "F7FE505C453D7C2445D776F7C89A6253":
            case "656616B530B106893C67F057C3FB8D51":
                if (p.has("bankcardID")) {
                    String err = cardCheck(s(p, "bankcardID"), s(p, "settleName"), s(p, "accNum"), Crypto.plainPhone(s(p, "phoneShow")));
                    return err == null ? ok("验证通过") : fail(err);
                }
                return baseInfoCheck(p);
            case "F6C8EEE934A8DE6DEF3118BAD04163BD": return put(ok(), "data", obj("flag", s(data, "otherPicRequired")));
            case "BE7EEE28DAC3CF9BD95CD4BEDF0F4F9F": return submitMerchant(me, p, "PERSONAL", null);
            case "D05C637D0E38F246E60317FE25F7F07F": return submitMerchant(me, p, "MERCHANT", null);
            case "F95C2E7D0525556BE4DB49C10B03B46A": return submitMerchant(me, p, null, s(p, "mercNum"));
            case "DCE7840739A47F730B2BFC190C0A2127": return faceCheck(me, p, parts, base);
            // inquiries
            case "204BFD7E92A3C4244ECEC670B4DD21FE": return trades(me, p);
            case "DD9E4C050CF5C5C7B821E597D7EC535D": return settlements(me, p);
            // terminals
            case "84BF14963088C50E41FCB5B10CC51322": return terminalRules(me, s(p, "termSerialNo"), s(p, "mercNum"));
            case "561DD99D379FA7A7C559BC9C411558CB": return checkTermType(me, s(p, "serialNo"), s(p, "mercNum"));
            case "08939FCDED18E83F7DC947487F77EEAB": {
                JsonObject m = null;
                for (JsonObject x : merchantsOf(me)) {
                    if (s(x, "taskFlowNum").equals(s(p, "workflowId")) || s(x, "mercNum").equals(s(p, "workflowId"))) m = x;
                }
                return bind(me, m, s(p, "termNos"), p);
            }
            case "491AEF49A32E407E25C725AD0471658A": return bind(me, mine(me, s(p, "mercNum")), s(p, "termNos"), p);
            case "DAAB5F89C8B5B6BB05376B5E7BDA54B9": return bind(me, mine(me, s(p, "mercNum")), s(p, "termSerialNo"), p);
            case "B715D8903631519D84EED41FF7052F20": return rebind(me, p);
            case "51240C2EDBC6458C3154A4D2B2D1A2E2": return rewardOwner(me, p);
            case "298D5DF7FC73D300F400A8D45D1E1FA3": return rewardList(me, p);
            // merchant changes
            case "66868DFC2F6236080B7207CBD71186A1":
                return settleChange(me, s(p, "mercNum"), "", s(p, "settleNumber"), s(p, "bankName"), s(p, "reservedPhoneNum"),
                        s(p, "bankProCode"), s(p, "bankCityCode"), "", "", "", "", parts, base, false, "1");
            case "8BB6AAE4D44666A7DD80AF4A3C4F3D2A":
                return settleChange(me, s(p, "merNum").isEmpty() ? s(p, "mercNum") : s(p, "merNum"), s(p, "accName"), s(p, "accNum"),
                        s(p, "bankName"), s(p, "phone"), s(p, "bankProvCode"), s(p, "bankCityCode"), s(p, "bankAreaCode"), s(p, "bankCode"),
                        s(p, "linkNo"), s(p, "filePath"), parts, base, false, "3");
            case "E80D877AD6656BC6775A322169FFE651":
                return settleChange(me, s(p, "mercNum"), s(p, "accName"), s(p, "settleNumber"), s(p, "bankName"), s(p, "reservedPhoneNum"),
                        s(p, "bankProCode"), s(p, "bankCityCode"), "", "", "", "", parts, base, true, "");
            case "CDC5E91A6F4F171C835DD5DEA27C8662":
            case "251556CCC20D41751252FBA158B069F7":
            case "61775A413E533377DEC13EC24AFF0AE6": return merchantChange(me, p);
            case "CCC9EFFE93BFC865B0E9F6B616EF2D91": return queryBasic(me, s(p, "mercNum"));
            case "D4D693C729A4FE5C5270CBFDF9B210C0": return queryFee(me, s(p, "mercNum"));
            case "F5437C9CF739568D31B6DDCAC83519F8": return querySettle(me, s(p, "mercNum"));
            // T+S opening
            case "F5500FAFA506370D1808E4D3C3BE730C": {
                JsonObject m = mine(me, s(p, "mercNum"));
                if (m == null) return fail("商户不存在");
                if ("SHJJ".equals(s(m, "auditStatus"))) return fail("商户审核未通过，不能开通T+S");
                return "Y".equals(s(m, "isOpenTS")) ? fail("该商户已开通T+S") : ok("可以开通T+S");
            }
            case "54BE2D8EA23CCA288001849362FF91D5": {
                JsonObject m = mine(me, s(p, "mercNum"));
                if (m == null) return fail("商户不存在");
                if (!"Y".equals(s(m, "faceVerified"))) return fail("请先完成人脸识别");
                m.remove("faceVerified");
                return openTs(m);
            }
            case "C0654E9152F06349F68F44D86101259B":
            case "7E3A9FD6345CFD3B5B80726C8116BC92": {
                JsonObject m = mine(me, s(p, "mercNum"));
                if (m == null) return fail("商户不存在");
                if (p.has("cardNo")) {
                    // The app sends the ID number masked (its first and last four digits kept).
                    boolean legal = s(p, "realName").equals(s(m, "regMerIdCardName")) && idMatches(s(p, "idCardNo"), s(m, "regMerIdCardNum"));
                    boolean settle = s(p, "realName").equals(s(m, "settleName")) && idMatches(s(p, "idCardNo"), s(m, "settleIdCard"));
                    if (!legal && !settle) return fail("姓名或身份证号与商户信息不一致");
                    String err = cardCheck(s(p, "cardNo"), s(p, "realName"), legal ? s(m, "regMerIdCardNum") : s(m, "settleIdCard"),
                            Crypto.plainPhone(s(p, "mobile")));
                    if (err != null) return fail(err);
                    s.authedMerc = s(m, "mercNum");
                    return ok("四要素验证通过");
                }
                if (!s(m, "mercNum").equals(s.authedMerc)) return fail("请先完成四要素验证");
                if (!smsOk(Crypto.plainPhone(s(p, "mobile")), s(p, "vfCode"))) return fail("短信验证码错误或已失效");
                s.authedMerc = null;
                return openTs(m);
            }
            // personal centre
            case "885DC1776BA42BC55A50FE3C1C9BD26B": {
                String phone = Crypto.plainPhone(s(p, "newphone"));
                if (!phone.matches("1[0-9]{10}")) return fail("手机号格式不正确");
                if (!smsOk(phone, s(p, "vfcode"))) return fail("短信验证码错误或已失效");
                me.addProperty("phone", phone);
                return ok("手机号更换成功");
            }
            case "8C17957781DF879FC00B90C801161539":
                if (s(p, "title").trim().isEmpty() || s(p, "content").trim().isEmpty()) return fail("请填写标题和内容");
                feedback.add(obj("username", s(me, "username"), "title", s(p, "title"), "content", s(p, "content"), "createTime", now()));
                return ok("感谢您的反馈");
            case "3F4D829AC7758E59508800A0B48899BF":
                if (!s(me, "password").equals(s(p, "oldPassword"))) return fail("原密码错误");
                if (s(p, "newPassword").length() < 6 || s(p, "newPassword").length() > 20) return fail("请输入6-20位新密码");
                me.addProperty("password", s(p, "newPassword"));
                return ok("密码修改成功");
            case "93F456578951312947D0F4781F6CDFD1": {
                List<JsonObject> l = new ArrayList<>();
                for (JsonObject t : list(data, "serviceTypes")) l.add(put(pick(t, "serviceType", "serviceTypeName"), "problemType", "", "problemTypeName", ""));
                return put(ok(), "data", arr(l));
            }
            case "A576AC4539EC3E7D11FCD4612E05C8E3": {
                List<JsonObject> l = new ArrayList<>();
                for (JsonObject t : list(data, "problemTypes")) {
                    if (!s(t, "serviceType").equals(s(p, "serviceType"))) continue;
                    String name = "";
                    for (JsonObject st : list(data, "serviceTypes")) if (s(st, "serviceType").equals(s(t, "serviceType"))) name = s(st, "serviceTypeName");
                    l.add(put(pick(t, "serviceType", "problemType", "problemTypeName"), "serviceTypeName", name));
                }
                return put(ok(), "data", arr(l));
            }
            case "FF476CDB68F37A7F2163D6623B22F2E2": {
                List<JsonObject> l = new ArrayList<>();
                for (JsonObject q : list(data, "problems")) {
                    if (!s(p, "serviceType").isEmpty() && !s(q, "serviceType").equals(s(p, "serviceType"))) continue;
                    if (!s(p, "problemType").isEmpty() && !s(q, "problemType").equals(s(p, "problemType"))) continue;
                    String text = s(p, "problemContent").trim();
                    if (!text.isEmpty() && !s(q, "title").contains(text) && !s(q, "problemContent").contains(text)) continue;
                    l.add(pick(q, "title", "problemContent"));
                }
                return put(ok(), "data", arr(l));
            }
            case "F9E6F80DD240100FC148DC6ADF73909E": return withdraw(s, me, s(p, "stlAmount"));
            case "587FF6D92763CFB354DCB0788DF796E6": {
                List<JsonObject> l = new ArrayList<>();
                for (JsonObject n : list(data, "notices")) l.add(pick(n, "id", "title", "content", "createTime"));
                return put(ok(), "data", arr(l));
            }
            case "77606C53824BE9F53CB3CEFC83014EF4":
                for (JsonObject n : list(data, "notices")) if (s(n, "id").equals(s(p, "id"))) return put(ok(), "data", pick(n, "id", "title", "content", "createTime"));
                return fail("公告不存在");
            case "E22B87346D726B3C3B8DD5F8E864E417": {
                List<JsonObject> l = new ArrayList<>();
                for (JsonObject b : bills) if (s(b, "username").equals(s(me, "username"))) l.add(pick(b, "amount", "bankInfo", "changeType", "createTime", "settleBatch", "status"));
                l.sort((a, b) -> s(b, "createTime").compareTo(s(a, "createTime")));
                return put(ok(), "account", num(s(me, "withdrawable")), "data", arr(page(l, s(p, "currentPage"), s(p, "pageSize"))));
            }
            case "3CD2D945CECBAF05F5DF73E1635BD8AA": {
                if (!s(p, "realName").equals(s(me, "realName")) || !s(p, "idCard").equalsIgnoreCase(s(me, "cardNo"))) return fail("结算人须为代理商本人");
                String phone = Crypto.plainPhone(s(p, "phoneNum"));
                if (s(p, "bankName").isEmpty() || !phone.matches("1[0-9]{10}")) return fail("请填写完整的结算信息");
                String err = cardCheck(s(p, "bankNum"), s(p, "realName"), s(p, "idCard"), phone);
                if (err != null) return fail(err);
                me.add("settleCard", obj("realName", s(p, "realName"), "idCard", s(p, "idCard"), "bankNum", s(p, "bankNum"), "bankName", s(p, "bankName"),
                        "phoneNum", phone, "provinceCode", s(p, "provinceCode"), "cityCode", s(p, "cityCode")));
                return ok("结算信息变更成功");
            }
            case "48260DEB99BFCD9892EAEA7F3D9398F2": {
                JsonObject c = me.getAsJsonObject("settleCard");
                String code = "BANK";
                for (JsonObject b : list(data, "banks")) if (s(b, "name").equals(s(c, "bankName"))) code = s(b, "code");
                return put(ok(), "backGroudColorPath", "bank/" + code + "/background.png", "logoPath", "bank/" + code + "/logo.png",
                        "bankName", s(c, "bankName"), "bankNum", s(c, "bankNum"), "idCard", s(c, "idCard"), "phoneNum", s(c, "phoneNum"), "realName", s(c, "realName"));
            }
            case "D8DBB1F28CC7D4478F31A71A690044BA": {
                String phone = Crypto.plainPhone(s(p, "phone"));
                if (!smsOk(phone, s(p, "vfCode"))) return fail("短信验证码错误或已失效");
                s.verifiedPhone = phone;
                s.verifiedAt = System.currentTimeMillis();
                return ok("验证成功");
            }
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
        // The code only goes to this stub server's log, with the phone's middle four digits
        // masked, unlike the real backend, which texts it to the phone.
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

    // ---------------------------------------------------------------- pickers

    private List<JsonObject> provinces() {
        List<JsonObject> l = new ArrayList<>();
        int id = 1;
        for (JsonObject pr : list(data, "areas")) {
            l.add(obj("id", id++, "provinceName", s(pr, "provinceName"), "provinceNo", s(pr, "provinceNo"), "unionProvinceNo", s(pr, "provinceNo")));
        }
        return l;
    }

    private List<JsonObject> cities(String provinceNo) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject pr : list(data, "areas")) {
            if (!s(pr, "provinceNo").equals(provinceNo)) continue;
            for (JsonObject c : list(pr, "cities")) {
                l.add(obj("cityName", s(c, "cityName"), "cityNo", s(c, "cityNo"), "provinceNo", provinceNo, "unionCityNo", s(c, "cityNo")));
            }
        }
        return l;
    }

    private List<JsonObject> counties(String cityNo) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject pr : list(data, "areas")) {
            for (JsonObject c : list(pr, "cities")) {
                if (!s(c, "cityNo").equals(cityNo)) continue;
                for (JsonObject a : list(c, "counties")) {
                    l.add(obj("areaName", s(a, "areaName"), "areaNo", s(a, "areaNo"), "cityNo", cityNo,
                            "id", Integer.parseInt(s(a, "areaNo")), "unionAreaNo", s(a, "areaNo")));
                }
            }
        }
        return l;
    }

    /** Name of a province, city or county code ("" when unknown). */
    private String areaName(String code) {
        for (JsonObject pr : list(data, "areas")) {
            if (s(pr, "provinceNo").equals(code)) return s(pr, "provinceName");
            for (JsonObject c : list(pr, "cities")) {
                if (s(c, "cityNo").equals(code)) return s(c, "cityName");
                for (JsonObject a : list(c, "counties")) if (s(a, "areaNo").equals(code)) return s(a, "areaName");
            }
        }
        return "";
    }

    private JsonObject addressTree() {
        JsonArray info = new JsonArray();
        for (JsonObject pr : list(data, "areas")) {
            JsonArray cs = new JsonArray();
            for (JsonObject c : list(pr, "cities")) {
                JsonArray as = new JsonArray();
                for (JsonObject a : list(c, "counties")) as.add(obj("code", s(a, "areaNo"), "name", s(a, "areaName")));
                cs.add(obj("code", s(c, "cityNo"), "name", s(c, "cityName"), "list", as));
            }
            info.add(obj("code", s(pr, "provinceNo"), "name", s(pr, "provinceName"), "list", cs));
        }
        return put(ok(), "info", info);
    }

    /** The county nearest to "lat,lon" (either order). */
    private JsonObject reverseGeocode(String location) {
        String[] xy = location.split(",");
        if (xy.length != 2) return fail("定位信息有误");
        double lat = num(xy[0]), lon = num(xy[1]);
        if (Math.abs(lat) > 90) {
            double t = lat;
            lat = lon;
            lon = t;
        }
        JsonObject best = null;
        double bestD = Double.MAX_VALUE;
        for (JsonObject pr : list(data, "areas")) {
            for (JsonObject c : list(pr, "cities")) {
                for (JsonObject a : list(c, "counties")) {
                    double d = Math.pow(num(s(a, "lat")) - lat, 2) + Math.pow(num(s(a, "lon")) - lon, 2);
                    if (d < bestD) {
                        bestD = d;
                        best = obj("provCode", s(pr, "provinceNo"), "provName", s(pr, "provinceName"), "cityCode", s(c, "cityNo"),
                                "cityName", s(c, "cityName"), "areaCode", s(a, "areaNo"), "areaName", s(a, "areaName"),
                                "address", s(pr, "provinceName") + s(c, "cityName") + s(a, "areaName"));
                    }
                }
            }
        }
        if (best == null || bestD > 1.0) return fail("未能识别当前位置所在地区");
        JsonObject r = ok();
        best.entrySet().forEach(e -> r.add(e.getKey(), e.getValue()));
        return r;
    }

    private JsonObject cardBin(String cardNo) {
        JsonObject best = null;
        for (JsonObject b : list(data, "cardBins")) {
            if (cardNo.startsWith(s(b, "prefix")) && (best == null || s(b, "prefix").length() > s(best, "prefix").length())) best = b;
        }
        if (cardNo.length() < 12 || best == null) return fail("未识别的银行卡号");
        return put(ok(), "bankName", s(best, "bankName"), "bankCode", s(best, "bankCode"), "bankLinkNo", s(best, "bankLinkNo"));
    }

    private JsonObject mccs(String customCode, String search) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject m : list(data, "mccs")) {
            if (!customCode.isEmpty() && !s(m, "customCode").equals(customCode)) continue;
            if (!search.isEmpty() && !s(m, "mccName").contains(search) && !s(m, "mcc").contains(search)) continue;
            l.add(m);
        }
        return put(ok(), "list", arr(l));
    }

    private JsonObject feeTemplates(String settleWay, String profitType) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject f : list(data, "feeTemplates")) {
            if (!settleWay.isEmpty() && !s(f, "settleWay").equals(settleWay)) continue;
            if (!profitType.isEmpty() && !s(f, "profitType").equals(profitType)) continue;
            l.add(pick(f, "addFeeAmt", "alipayRate", "capAmt", "cfeeRate", "dcfeeRate", "rateCode", "rateDesc", "unionpayRate", "wechatRate"));
        }
        return put(ok(), "posPay", arr(l));
    }

    private JsonObject feeTemplate(String rateCode, String settleWay) {
        for (JsonObject f : list(data, "feeTemplates")) {
            if (s(f, "rateCode").equals(rateCode) && s(f, "settleWay").equals(settleWay)) return f;
        }
        return new JsonObject();
    }

    /** Stores the first uploaded file and answers the address it is served at (getPhoto under base). */
    private JsonObject upload(Map<String, Upload> parts, String base) {
        for (Upload u : parts.values()) {
            String name = u.filename.replaceAll("[^A-Za-z0-9._-]", "");
            String path = "upload/" + LocalDate.now().format(DateTimeFormatter.BASIC_ISO_DATE) + "/" + (++serial) + "_" + (name.isEmpty() ? "file.jpg" : name);
            files.put(path, u);
            return put(ok("上传成功"), "path", base + "getPhoto?imgId=" + path);
        }
        return fail("未收到上传文件");
    }

    // ---------------------------------------------------------------- merchants and onboarding

    /** The agent's merchant, or null. */
    private JsonObject mine(JsonObject me, String mercNum) {
        JsonObject m = merchants.get(mercNum);
        return m != null && s(m, "agtNum").equals(s(me, "agtNum")) ? m : null;
    }

    /** A merchant with the names the beans use (legalPerson, idCardNum, area names, settlement aliases ...). */
    private JsonObject view(JsonObject m) {
        JsonObject x = m.deepCopy();
        put(x, "legalPerson", s(m, "regMerIdCardName"), "idCardNum", s(m, "regMerIdCardNum"), "legalPersonIdCard", s(m, "regMerIdCardNum"),
                "legalPhone", s(m, "phone"), "legalTel", s(m, "phone"), "linkPhone", s(m, "phone"), "busLicNum", s(m, "busLicenseNo"),
                "busScope", s(m, "bizScope"), "addrDetail", s(m, "regMerAddress"), "agentNum", s(m, "agtNum"), "isOpenTs", s(m, "isOpenTS"),
                "idCardValidityPeroid", s(m, "legalcardValidityPeroid"),
                "provCode", s(m, "regMerProvCode"), "provName", areaName(s(m, "regMerProvCode")), "province", areaName(s(m, "regMerProvCode")),
                "cityCode", s(m, "regMerCityCode"), "cityName", areaName(s(m, "regMerCityCode")), "city", areaName(s(m, "regMerCityCode")),
                "areaCode", s(m, "regMerAreaCode"), "areaName", areaName(s(m, "regMerAreaCode")),
                "area", s(m, "area").isEmpty() ? areaName(s(m, "regMerAreaCode")) : s(m, "area"),
                "products", s(m, "products").isEmpty() ? "POS" : s(m, "products"),
                "isSupportAuthorize", s(m, "isSupportAuthorize").isEmpty() ? "N" : s(m, "isSupportAuthorize"),
                "docType", s(m, "docType").isEmpty() ? "ID_CARD" : s(m, "docType"),
                "accName", s(m, "settleName"), "accNum", s(m, "bankaccNum"), "idCard", s(m, "settleIdCard"),
                "accType", "3".equals(s(m, "contriFlag")) ? "TO_PUBLIC" : "TO_PRIVATE",
                "accountType", "3".equals(s(m, "contriFlag")) ? "TOPUBLIC" : "TOPRIVATE",
                "bankProvName", areaName(s(m, "bankProvCode")), "bankCityName", areaName(s(m, "bankCityCode")),
                "bankAreaName", areaName(s(m, "bankAreaCode")));
        String category = "";
        for (JsonObject mc : list(data, "mccs")) {
            if (!s(mc, "mcc").equals(s(m, "mcc"))) continue;
            for (JsonObject c : list(data, "mccCategories")) if (s(c, "customCode").equals(s(mc, "customCode"))) category = s(c, "customName");
        }
        put(x, "customName", category);
        return x;
    }

    private static <T> List<T> page(List<T> l, String pageText, String sizeText) {
        int size = (int) num(sizeText), page = Math.max(1, (int) num(pageText));
        if (size <= 0) return l;
        int from = Math.min(l.size(), (page - 1) * size);
        return l.subList(from, Math.min(l.size(), from + size));
    }

    private List<JsonObject> newestFirst(JsonObject me) {
        List<JsonObject> l = merchantsOf(me);
        l.sort((a, b) -> s(b, "createDate").compareTo(s(a, "createDate")));
        return l;
    }

    private JsonObject merchantList(JsonObject me, JsonObject p) {
        String status = s(p, "auditStatus"), q = s(p, "numOrName").trim();
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject m : newestFirst(me)) {
            if (!status.isEmpty() && !s(m, "auditStatus").equals(status)) continue;
            if (!q.isEmpty() && !s(m, "mercNum").contains(q) && !s(m, "mercName").contains(q)) continue;
            l.add(pick(view(m), "auditStatus", "busLicenseNo", "customMercType", "idCardNum", "isOpenTS", "leadFlag", "legalPerson",
                    "legalPhone", "mercName", "mercNum", "netWorkType"));
        }
        return put(ok(), "list", arr(page(l, s(p, "page"), s(p, "size"))));
    }

    private List<JsonObject> terminalsOf(String mercNum) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject t : terminals.values()) if (s(t, "mercNum").equals(mercNum)) l.add(t);
        return l;
    }

    private JsonObject terminalType(JsonObject t) {
        JsonObject types = data.getAsJsonObject("terminalTypes");
        return types.has(s(t, "type")) ? types.getAsJsonObject(s(t, "type")) : new JsonObject();
    }

    private JsonObject merchantDetail(JsonObject me, String mercNum) {
        JsonObject m = mine(me, mercNum);
        if (m == null) return fail("商户不存在");
        JsonObject x = view(m);
        List<JsonObject> terms = new ArrayList<>(), rates = new ArrayList<>();
        for (JsonObject t : terminalsOf(mercNum)) {
            terms.add(obj("depositFlag", s(terminalType(t), "depositFlag"), "termSerialNo", s(t, "termSerialNo"), "termType", s(terminalType(t), "termType")));
        }
        for (String way : "Y".equals(s(m, "isOpenTS")) ? new String[]{"T1", "TS"} : new String[]{"T1"}) {
            JsonObject f = feeTemplate(s(m, "rateCode"), way);
            rates.add(obj("settleWay", way, "addFeeAmt", "TS".equals(way) && !s(m, "tsServFee").isEmpty() ? s(m, "tsServFee") : s(f, "addFeeAmt"),
                    "addFeeRate", s(m, "creditRate").isEmpty() ? s(f, "cfeeRate") : s(m, "creditRate"),
                    "debitRate", s(m, "debitRate").isEmpty() ? s(f, "dcfeeRate") : s(m, "debitRate"),
                    "debitTopFee", s(m, "debitTopFee").isEmpty() ? s(f, "capAmt") : s(m, "debitTopFee")));
        }
        JsonObject card = pick(x, "accName", "accNum", "accountType", "idCard");
        return put(ok(), "merchant", pick(x, "addrDetail", "area", "auditRemark", "busLicNum", "busScope", "city", "isOpenTs", "legalPerson",
                        "legalPersonIdCard", "legalTel", "mercName", "mercNum", "province"),
                "mercTerm", arr(terms), "rateInfo", arr(rates), "stlCard", arr(List.of(card)));
    }

    private static final String[][] IMAGES = {{"BANKCARD", "bankCardPicture"}, {"BUSINESS_PLACE", "placePicture"},
            {"BUSLICENSE", "busLicensePicture"}, {"CARD_BACK", "idCardNumTwoPicture"}, {"CARD_POSITIVE", "idCardNumOnePicture"},
            {"DOOR_HEAD", "headPicture"}, {"HAND_BUSINESS", "legalrPsonHandheldPicture"}, {"OPEN_ACC_PERMISSION", "opnAccountPictuer"},
            {"OTHER", "otherPicture"}, {"OTHER2", "other2Picture"}, {"POS_POSITION", "posLocationPicture"}};

    private JsonObject realMerchantInfo(JsonObject me, String mercNum, String base) {
        JsonObject m = mine(me, mercNum);
        if (m == null) return fail("商户不存在");
        JsonObject x = view(m), img = new JsonObject();
        for (String[] i : IMAGES) img.addProperty(i[0], s(m, i[1]).replace("{base}", base));
        JsonObject bank = pick(x, "accName", "accNum", "accType", "bankAreaCode", "bankAreaName", "bankCityCode", "bankCityName", "bankCode",
                "bankName", "bankNameBranch", "bankProvCode", "bankProvName", "linkNo");
        put(bank, "idCardNum", s(m, "settleIdCard"), "phone", s(m, "bankPhone"));
        return put(ok(), "mercInfo", pick(x, "addrDetail", "agentNum", "areaCode", "areaName", "auditStatus", "bizScope", "busLicenseNo",
                        "busLicenseValidityPeroid", "busLicenseValidityPeroidStart", "cityCode", "cityName", "customMccType", "customMercType",
                        "customName", "docType", "idCardNum", "idCardValidityPeroid", "idCardValidityPeroidStart", "isOpenTS",
                        "isSupportAuthorize", "legalPerson", "legalPhone", "linkPhone", "mcc", "mercName", "mercNum", "products", "provCode",
                        "provName", "rateCode"),
                "bankInfo", bank, "imgMap", img);
    }

    private static String checkResult(String auditStatus) {
        return "SHTG".equals(auditStatus) ? "CHEC_SUCCESS" : "SHJJ".equals(auditStatus) ? "BACK" : "APP_SUCCESS";
    }

    private JsonObject netInList(JsonObject me, JsonObject p) {
        List<JsonObject> l = new ArrayList<>();
        String day = s(p, "changeDate").replaceAll("[^0-9]", "");
        for (JsonObject m : newestFirst(me)) {
            String changeDate = s(m, "changeDate").isEmpty() ? s(m, "createDate") : s(m, "changeDate");
            JsonObject item = obj("changeDate", changeDate, "changeType", s(m, "changeType"), "checkResult", checkResult(s(m, "auditStatus")),
                    "failReason", s(m, "auditRemark"), "mercName", s(m, "mercName"), "mercNum", s(m, "mercNum"), "regietSource", s(m, "regietSource"));
            if (!s(p, "mercNum").isEmpty() && !s(m, "mercNum").contains(s(p, "mercNum"))) continue;
            if (!day.isEmpty() && !changeDate.replaceAll("[^0-9]", "").startsWith(day)) continue;
            boolean match = true;
            for (String k : new String[]{"changeType", "checkResult", "regietSource"}) {
                if (!s(p, k).isEmpty() && !s(p, k).equals(s(item, k))) match = false;
            }
            if (match) l.add(item);
        }
        return put(ok(), "totalRec", l.size(), "data", arr(page(l, s(p, "currentPage"), s(p, "pageSize"))));
    }

    /** Another live merchant (not rejected, not exceptMercNum) whose field equals value, or null. */
    private JsonObject otherMerchant(String field, String value, String exceptMercNum, String changeType) {
        if (value.isEmpty()) return null;
        for (JsonObject m : merchants.values()) {
            if (s(m, field).equalsIgnoreCase(value) && !s(m, "mercNum").equals(exceptMercNum) && !"SHJJ".equals(s(m, "auditStatus"))
                    && (changeType == null || changeType.equals(s(m, "changeType")))) return m;
        }
        return null;
    }

    private JsonObject idCardCheck(String idCardNo, String mercNum) {
        if (!idCardNo.matches("[0-9]{17}[0-9Xx]")) return fail("身份证号格式不正确");
        if (otherMerchant("regMerIdCardNum", idCardNo, mercNum, "PERSONAL") != null) return fail("该身份证号已入网，请勿重复进件");
        return ok("校验通过");
    }

    private JsonObject baseInfoCheck(JsonObject p) {
        boolean found = false;
        for (JsonObject c : cities(s(p, "provinceNo"))) {
            if (!s(c, "cityNo").equals(s(p, "cityNo"))) continue;
            for (JsonObject a : counties(s(c, "cityNo"))) if (s(a, "areaNo").equals(s(p, "areaNo"))) found = true;
        }
        if (!found) return fail("所选省市区不存在");
        if (otherMerchant("busLicenseNo", s(p, "busLicenseNo"), s(p, "mercNum"), null) != null) return fail("该营业执照已入网，请勿重复进件");
        return ok("校验通过");
    }

    /** Four-element check: a known card must match the name, id card and phone it was first seen with; an unknown card is remembered. */
    /** An ID number as sent, whole or with '*' in place of hidden digits, against the stored one. */
    private static boolean idMatches(String sent, String stored) {
        if (sent.length() != stored.length() || stored.isEmpty()) return false;
        for (int i = 0; i < sent.length(); i++) {
            if (sent.charAt(i) != '*' && Character.toUpperCase(sent.charAt(i)) != Character.toUpperCase(stored.charAt(i))) return false;
        }
        return true;
    }

    String cardCheck(String cardNo, String name, String idCard, String phone) {
        if (!cardNo.matches("[0-9]{12,19}")) return "银行卡号格式不正确";
        JsonObject c = cards.get(cardNo);
        if (c == null) {
            cards.put(cardNo, obj("name", name, "idCard", idCard, "phone", phone));
            return null;
        }
        String[][] pairs = {{"name", name}, {"idCard", idCard}, {"phone", phone}};
        for (String[] kv : pairs) {
            if (kv[1].isEmpty()) continue;
            if (s(c, kv[0]).isEmpty()) c.addProperty(kv[0], kv[1]);
            else if (!s(c, kv[0]).equalsIgnoreCase(kv[1])) return "银行卡四要素校验不一致";
        }
        return null;
    }

    private static final Set<String> COMMON = Set.of("routeCode", "version", "equipment", "accessToken", "platform", "appType", "equipversionment");

    /** New merchant (changeType given) or resubmission of a rejected one (mercNum given). */
    private JsonObject submitMerchant(JsonObject me, JsonObject p, String changeType, String mercNum) {
        JsonObject m;
        if (mercNum != null) {
            m = mine(me, mercNum);
            if (m == null) return fail("商户不存在");
            if (!"SHJJ".equals(s(m, "auditStatus"))) return fail("该商户当前状态不可重新进件");
        } else {
            m = new JsonObject();
        }
        String type = changeType != null ? changeType : s(m, "changeType");
        for (String k : new String[]{"regMerIdCardName", "regMerIdCardNum", "phone", "bankaccNum", "mcc", "regMerProvCode", "regMerCityCode", "regMerAreaCode"}) {
            if (s(p, k).isEmpty() && s(m, k).isEmpty()) return fail("缺少必填项 " + k);
        }
        String idCard = s(p, "regMerIdCardNum").isEmpty() ? s(m, "regMerIdCardNum") : s(p, "regMerIdCardNum");
        if ("PERSONAL".equals(type) && otherMerchant("regMerIdCardNum", idCard, s(m, "mercNum"), "PERSONAL") != null) {
            return fail("该身份证号已入网，请勿重复进件");
        }
        if (otherMerchant("busLicenseNo", s(p, "busLicenseNo"), s(m, "mercNum"), null) != null) return fail("该营业执照已入网，请勿重复进件");
        JsonObject n = m.deepCopy();
        for (Map.Entry<String, JsonElement> e : p.entrySet()) if (!COMMON.contains(e.getKey())) n.add(e.getKey(), e.getValue());
        n.addProperty("bankPhone", Crypto.plainPhone(s(n, "bankPhone")));
        n.addProperty("phone", Crypto.plainPhone(s(n, "phone")));
        if (!s(n, "phone").matches("1[0-9]{10}")) return fail("法人手机号格式不正确");
        String settleName = "3".equals(s(n, "contriFlag")) ? s(n, "pulicAccName") : s(n, "priLegNotSettleName");
        put(n, "settleName", settleName.isEmpty() ? s(n, "regMerIdCardName") : settleName,
                "settleIdCard", s(n, "priLegNotSettleIdCard").isEmpty() ? s(n, "regMerIdCardNum") : s(n, "priLegNotSettleIdCard"));
        if (s(n, "mercName").isEmpty()) n.addProperty("mercName", "个体户" + s(n, "regMerIdCardName"));
        String err = cardCheck(s(n, "bankaccNum"), s(n, "settleName"), "3".equals(s(n, "contriFlag")) ? "" : s(n, "settleIdCard"), s(n, "bankPhone"));
        if (err != null) return fail(err);
        if (mercNum == null) {
            put(n, "mercNum", String.format("849%012d", ++serial), "taskFlowNum", "WF" + LocalDate.now().format(DateTimeFormatter.BASIC_ISO_DATE) + (++serial),
                    "changeType", type, "regietSource", "AGENTAPP", "agtNum", s(me, "agtNum"), "createDate", now(), "isOpenTS", "N",
                    "customMercType", "PERSONAL".equals(type) ? "personalMerc" : "businessMerc",
                    "netWorkType", "PERSONAL".equals(type) ? "" : "REALNAME");
        }
        put(n, "auditStatus", "YTJ", "auditRemark", "", "changeDate", now(), "agtNum", s(me, "agtNum"));
        merchants.put(s(n, "mercNum"), n);
        return put(ok("进件已提交，等待审核"), "mercNum", s(n, "mercNum"), "auditStatus", "YTJ", "taskFlowNum", s(n, "taskFlowNum"));
    }

    /** Liveness result of the merchant's legal person (the picture itself is only stored). */
    private JsonObject faceCheck(JsonObject me, JsonObject p, Map<String, Upload> parts, String base) {
        JsonObject m = mine(me, s(p, "mercNum"));
        if (m == null) return fail("商户不存在");
        if (parts.isEmpty()) return fail("未收到人脸照片");
        if (!s(p, "idCardName").equals(s(m, "regMerIdCardName")) || !s(p, "idCardNumber").equalsIgnoreCase(s(m, "regMerIdCardNum"))) {
            return fail("身份信息与商户法人不一致");
        }
        upload(parts, base);
        m.addProperty("faceVerified", "Y");
        return ok("人脸识别通过");
    }

    private JsonObject openTs(JsonObject m) {
        if ("SHJJ".equals(s(m, "auditStatus"))) return fail("商户审核未通过，不能开通T+S");
        m.addProperty("isOpenTS", "Y");
        return ok("T+S开通成功");
    }

    // ---------------------------------------------------------------- inquiries

    private JsonObject trades(JsonObject me, JsonObject p) {
        String day = s(p, "date").replaceAll("[^0-9]", "");
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject t : tradesOf(me)) {
            JsonObject m = merchants.get(s(t, "mercNum"));
            // the query step sends the merchant number, when one was typed, under mercName
            if (!s(p, "mercName").isEmpty() && !s(m, "mercName").contains(s(p, "mercName")) && !s(m, "mercNum").equals(s(p, "mercName"))) continue;
            if (!s(p, "refNum").isEmpty() && !s(t, "refNum").contains(s(p, "refNum"))) continue;
            if (!day.isEmpty() && !s(t, "tranDate").replaceAll("[^0-9]", "").startsWith(day)) continue;
            JsonObject x = pick(t, "backInfo", "cardNum", "cardType", "mercNum", "refNum", "termNo", "deductAmount", "tranAmount", "tranDate",
                    "tranFee", "tranFlag", "tranStatus");
            l.add(put(x, "mercName", s(m, "mercName"), "shopName", s(m, "mercName"), "shopNum", s(m, "mercNum")));
        }
        l.sort((a, b) -> s(b, "tranDate").compareTo(s(a, "tranDate")));
        return paged(l, p);
    }

    private JsonObject settlements(JsonObject me, JsonObject p) {
        String day = s(p, "date").replaceAll("[^0-9]", "");
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject t : list(data, "settlements")) {
            JsonObject m = merchants.get(s(t, "mercNum"));
            if (m == null || !s(m, "agtNum").equals(s(me, "agtNum"))) continue;
            // the query step sends the merchant number, when one was typed, under mercName
            if (!s(p, "mercName").isEmpty() && !s(m, "mercName").contains(s(p, "mercName")) && !s(m, "mercNum").equals(s(p, "mercName"))) continue;
            if (!day.isEmpty() && !s(t, "settleDate").replaceAll("[^0-9]", "").startsWith(day)) continue;
            JsonObject x = pick(t, "mercNum", "realAmt", "servFee", "settleDate", "settleFlag", "shopName", "status", "tranAmt", "tranCount", "tranFee");
            l.add(put(x, "mercName", s(m, "mercName")));
        }
        l.sort((a, b) -> s(b, "settleDate").compareTo(s(a, "settleDate")));
        return paged(l, p);
    }

    private static JsonObject paged(List<JsonObject> l, JsonObject p) {
        int size = Math.max(1, (int) num(s(p, "pageSize")));
        return put(ok(), "totalRow", l.size(), "totalPage", String.valueOf((l.size() + size - 1) / size),
                "data", arr(page(l, s(p, "currentPage"), s(p, "pageSize"))));
    }

    // ---------------------------------------------------------------- terminals

    /** Error text when the serial can't be bound by this agent, else null. */
    private String terminalProblem(JsonObject me, String serial) {
        JsonObject t = terminals.get(serial);
        if (t == null) return "机具 " + serial + " 不存在";
        if (!s(t, "agtNum").equals(s(me, "agtNum"))) return "机具 " + serial + " 不属于当前代理商";
        if (!s(t, "mercNum").isEmpty()) return "机具 " + serial + " 已绑定商户";
        return null;
    }

    private JsonObject terminalRules(JsonObject me, String serial, String mercNum) {
        if (!mercNum.isEmpty() && mine(me, mercNum) == null) return fail("商户不存在");
        String err = terminalProblem(me, serial.trim());
        if (err != null) return fail(err);
        JsonObject type = terminalType(terminals.get(serial.trim())), r = ok();
        for (String k : new String[]{"TemType", "depositFlag", "depositFlagName", "isCustomTerm", "ruleList", "customList"}) {
            if (type.has(k)) r.add(k, type.get(k));
        }
        return r;
    }

    private JsonObject checkTermType(JsonObject me, String serial, String mercNum) {
        JsonObject m = mine(me, mercNum);
        if (m == null) return fail("商户不存在");
        String err = terminalProblem(me, serial.trim());
        if (err != null) return fail(err);
        boolean upgrade = terminalType(terminals.get(serial.trim())).has("vip")
                && terminalType(terminals.get(serial.trim())).get("vip").getAsBoolean() && !"VIP".equals(s(m, "profitType"));
        return upgrade ? put(ok("绑定该机具需将商户升级为VIP费率，是否继续？"), "flag", "upgradeVIP") : put(ok("校验通过"), "flag", "normal");
    }

    private JsonObject bind(JsonObject me, JsonObject m, String serialText, JsonObject p) {
        if (m == null) return fail("商户不存在");
        if ("SHJJ".equals(s(m, "auditStatus"))) return fail("商户审核未通过，不能绑定机具");
        List<String> serials = new ArrayList<>();
        for (String x : serialText.split("[,;\\s]+")) if (!x.isEmpty()) serials.add(x);
        if (serials.isEmpty()) return fail("请输入机具号");
        String policy = s(p, "customPolicyFlag");
        for (String x : serials) {
            String err = terminalProblem(me, x);
            if (err != null) return fail(err);
            if (!policy.isEmpty()) {
                boolean known = false;
                for (JsonObject c : list(terminalType(terminals.get(x)), "customList")) if (s(c, "policyFlag").equals(policy)) known = true;
                if (!known) return fail("机具 " + x + " 不支持所选政策");
            }
        }
        for (String x : serials) {
            JsonObject t = terminals.get(x);
            put(t, "mercNum", s(m, "mercNum"), "rewardBelong", "10B", "depositStatus", "10A", "policyFlag", policy, "bindTime", now());
            for (String k : new String[]{"depositFlag", "serviceChargeParty", "depositAmt", "posPhone", "wayChargeKey"}) {
                if (!s(p, k).isEmpty()) t.addProperty(k, s(p, k));
            }
        }
        if (!s(p, "profitType").isEmpty()) m.addProperty("profitType", s(p, "profitType"));
        return ok("机具绑定成功");
    }

    private JsonObject rebind(JsonObject me, JsonObject p) {
        JsonObject m = mine(me, s(p, "mercNum"));
        if (m == null) return fail("商户不存在");
        JsonObject old = terminals.get(s(p, "termSerialNo").trim());
        if (old == null || !s(old, "mercNum").equals(s(m, "mercNum"))) return fail("原机具未绑定该商户");
        String serial = s(p, "newTerminalNum").trim(), err = terminalProblem(me, serial);
        if (err != null) return fail(err);
        JsonObject t = terminals.get(serial);
        for (String k : new String[]{"mercNum", "rewardBelong", "depositStatus", "policyFlag"}) {
            if (old.has(k)) t.add(k, old.get(k));
            old.remove(k);
        }
        t.addProperty("bindTime", now());
        return ok("机具换绑成功");
    }

    private JsonObject rewardList(JsonObject me, JsonObject p) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject t : terminals.values()) {
            JsonObject m = mine(me, s(t, "mercNum"));
            if (m == null) continue;
            if (!s(p, "machineTerminalId").isEmpty() && !s(t, "termSerialNo").contains(s(p, "machineTerminalId"))) continue;
            if (!s(p, "merchantCnName").isEmpty() && !s(m, "mercName").contains(s(p, "merchantCnName"))) continue;
            if (!s(p, "rewardOwnerStatus").isEmpty() && !s(p, "rewardOwnerStatus").equals(s(t, "rewardBelong"))) continue;
            l.add(obj("bindMerchant", s(m, "mercName"), "depositOwnerStatus", s(t, "rewardBelong"), "depositStatus", s(t, "depositStatus"),
                    "machineTerminalId", s(t, "termSerialNo"), "merchantId", s(m, "mercNum"), "terminalNum", s(t, "termSerialNo")));
        }
        return put(ok(), "content", "共" + l.size() + "台机具", "obj", arr(page(l, s(p, "currentPageNum"), s(p, "pageSize"))));
    }

    private JsonObject rewardOwner(JsonObject me, JsonObject p) {
        JsonObject t = terminals.get(s(p, "termSerialNo"));
        if (t == null || mine(me, s(t, "mercNum")) == null || !s(t, "mercNum").equals(s(p, "mercNum"))) return fail("机具不存在");
        if (!Set.of("10A", "10B").contains(s(p, "rewardBelong"))) return fail("归属方不正确");
        if (!"10A".equals(s(t, "depositStatus"))) return fail("奖励金归属已生效，不能修改");
        put(t, "rewardBelong", s(p, "rewardBelong"), "depositStatus", "10B");
        return ok("奖励金归属已登记");
    }

    // ---------------------------------------------------------------- merchant changes and queries

    /** Settlement card change (private, public or with a card picture); a private account (contriFlag 1) is the legal person's. */
    private JsonObject settleChange(JsonObject me, String mercNum, String accName, String cardNo, String bankName, String phoneText,
                                    String prov, String city, String area, String bankCode, String linkNo, String filePath,
                                    Map<String, Upload> parts, String base, boolean needPicture, String contriFlag) {
        JsonObject m = mine(me, mercNum);
        if (m == null) return fail("商户不存在");
        if ("YTJ".equals(s(m, "auditStatus"))) return fail("商户审核中，不能变更结算信息");
        boolean legalPerson = "1".equals(contriFlag);
        String phone = Crypto.plainPhone(phoneText), name = !accName.isEmpty() ? accName : legalPerson ? s(m, "regMerIdCardName") : s(m, "settleName");
        String idCard = legalPerson ? s(m, "regMerIdCardNum") : s(m, "settleIdCard");
        if (bankName.isEmpty() || (!phone.isEmpty() && !phone.matches("1[0-9]{10}"))) return fail("请填写完整的结算信息");
        if (needPicture && parts.isEmpty()) return fail("请上传银行卡照片");
        String err = cardCheck(cardNo, name, idCard, phone);
        if (err != null) return fail(err);
        put(m, "settleName", name, "settleIdCard", idCard, "bankaccNum", cardNo, "bankName", bankName);
        String[][] optional = {{"bankPhone", phone}, {"bankProvCode", prov}, {"bankCityCode", city}, {"bankAreaCode", area},
                {"bankCode", bankCode}, {"linkNo", linkNo}, {"bankCardPicture", filePath}, {"contriFlag", contriFlag}};
        for (String[] kv : optional) if (!kv[1].isEmpty()) m.addProperty(kv[0], kv[1]);
        if (!parts.isEmpty()) m.addProperty("bankCardPicture", s(upload(parts, base), "path"));
        return ok("结算信息变更成功");
    }

    private static final String[] CHANGEABLE = {"area", "industry", "linkEmail", "t0Status", "d0Status", "d1Status", "tsServFee", "t0Rate",
            "d0Rate", "d1Rate", "stlCycleMode", "creditRate", "debitRate", "debitTopFee", "debitIsTop", "rateCode", "profitType"};

    /** Basic and fee changes (CDC5/2515/6177, paired with the repo functions only loosely): stores the changeable fields sent. */
    private JsonObject merchantChange(JsonObject me, JsonObject p) {
        JsonObject m = mine(me, s(p, "mercNum"));
        if (m == null) return fail("商户不存在");
        if (!"SHTG".equals(s(m, "auditStatus"))) return fail("商户未审核通过，不能变更");
        if (!s(p, "vipRateCode").isEmpty()) p.addProperty("rateCode", s(p, "vipRateCode"));
        if (!s(p, "rateCode").isEmpty() && feeTemplate(s(p, "rateCode"), "T1").size() == 0) return fail("费率模板不存在");
        int changed = 0;
        for (JsonObject pr : list(data, "areas")) for (JsonObject c : list(pr, "cities")) for (JsonObject a : list(c, "counties")) {
            if (!s(a, "areaNo").equals(s(p, "area"))) continue;
            // the app sends the county's code as the area: the merchant's address moves there
            put(m, "regMerProvCode", s(pr, "provinceNo"), "regMerCityCode", s(c, "cityNo"), "regMerAreaCode", s(a, "areaNo"));
            m.remove("area");
            p.remove("area");
            changed++;
        }
        if (!s(p, "legalTel").isEmpty()) {
            String phone = Crypto.plainPhone(s(p, "legalTel"));
            if (!phone.matches("1[0-9]{10}")) return fail("手机号格式不正确");
            m.addProperty("phone", phone);
            changed++;
        }
        for (String k : CHANGEABLE) {
            if (!s(p, k).isEmpty()) {
                m.addProperty(k, s(p, k));
                changed++;
            }
        }
        return changed == 0 ? fail("没有需要变更的内容") : ok("变更成功");
    }

    private JsonObject queryBasic(JsonObject me, String mercNum) {
        JsonObject m = mine(me, mercNum);
        if (m == null) return fail("商户不存在");
        JsonObject x = view(m);
        String industry = s(m, "industry");
        for (JsonObject mc : list(data, "mccs")) if (industry.isEmpty() && s(mc, "mcc").equals(s(m, "mcc"))) industry = s(mc, "mccName");
        return put(ok(), "data", put(pick(x, "area", "areaCode", "legalTel", "linkEmail", "mercName", "mercNum"),
                "industry", industry, "mercSource", s(m, "regietSource")));
    }

    private JsonObject queryFee(JsonObject me, String mercNum) {
        JsonObject m = mine(me, mercNum);
        if (m == null) return fail("商户不存在");
        JsonObject t1 = feeTemplate(s(m, "rateCode"), "T1"), ts = feeTemplate(s(m, "rateCode"), "TS");
        JsonObject d = obj("mercName", s(m, "mercName"), "mercNum", mercNum, "personIdCard", s(m, "regMerIdCardNum"), "personName", s(m, "regMerIdCardName"),
                "profitType", s(m, "profitType"), "stlCycleMode", "Y".equals(s(m, "isOpenTS")) ? "秒到" : "日结",
                "creCardAuthed", or(s(m, "creCardAuthed"), "N"), "creditRate", or(s(m, "creditRate"), s(t1, "cfeeRate")),
                "debitRate", or(s(m, "debitRate"), s(t1, "dcfeeRate")), "debitTopFee", or(s(m, "debitTopFee"), s(t1, "capAmt")),
                "debitIsTop", or(s(m, "debitIsTop"), "Y"), "tsServFee", or(s(m, "tsServFee"), s(ts, "addFeeAmt")),
                "t0Status", or(s(m, "t0Status"), "关闭"), "t0Rate", or(s(m, "t0Rate"), "0"), "d0Status", or(s(m, "d0Status"), "关闭"),
                "d0Rate", or(s(m, "d0Rate"), "0"), "d1Status", or(s(m, "d1Status"), "关闭"), "d1Rate", or(s(m, "d1Rate"), "0"),
                "vipFeeInfo", pick(t1, "addFeeAmt", "alipayRate", "capAmt", "cfeeRate", "dcfeeRate", "rateCode", "rateDesc", "unionpayRate", "wechatRate"));
        return put(ok(), "data", d);
    }

    private JsonObject querySettle(JsonObject me, String mercNum) {
        JsonObject m = mine(me, mercNum);
        if (m == null) return fail("商户不存在");
        return put(ok(), "data", obj("accName", s(m, "settleName"), "bankName", s(m, "bankName"), "cityId", s(m, "bankCityCode"),
                "cityName", areaName(s(m, "bankCityCode")), "mercName", s(m, "mercName"), "mercNum", mercNum, "personIdCard", s(m, "settleIdCard"),
                "provinceId", s(m, "bankProvCode"), "provinceName", areaName(s(m, "bankProvCode")), "reservedPhoneNum", s(m, "bankPhone"),
                "settleNumber", s(m, "bankaccNum")));
    }

    // ---------------------------------------------------------------- withdrawal

    /** Needs an SMS check (D8DB) of the account's or settlement card's phone in the last 10 minutes. */
    private JsonObject withdraw(Session s, JsonObject me, String amountText) {
        JsonObject card = me.getAsJsonObject("settleCard");
        boolean verified = s.verifiedPhone != null && System.currentTimeMillis() - s.verifiedAt < 10 * 60_000L
                && (s.verifiedPhone.equals(s(me, "phone")) || s.verifiedPhone.equals(s(card, "phoneNum")));
        if (!verified) return fail("请先完成短信验证");
        double amount = num(amountText), balance = num(s(me, "withdrawable"));
        if (amount <= 0) return fail("请输入正确的提现金额");
        if (amount > balance + 1e-9) return fail("提现金额超出可提现余额");
        s.verifiedPhone = null;
        me.addProperty("withdrawable", money(balance - amount));
        String no = s(card, "bankNum");
        bills.add(obj("username", s(me, "username"), "amount", "-" + money(amount),
                "bankInfo", s(card, "bankName") + "(" + no.substring(Math.max(0, no.length() - 4)) + ")", "changeType", "OUT",
                "createTime", now(), "settleBatch", "TX" + LocalDate.now().format(DateTimeFormatter.BASIC_ISO_DATE) + (++serial), "status", "SETTLING"));
        return ok("提现申请已提交");
    }

    // ---------------------------------------------------------------- helpers

    static String or(String v, String fallback) {
        return v.isEmpty() ? fallback : v;
    }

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
