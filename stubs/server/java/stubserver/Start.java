package stubserver;

import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.util.UUID;

/**
 * The start: industries and categories, the caller's area, SMS codes, sign-in (the OAuth
 * password grant at connect/token and the phone + SMS code sign-in of BindPhone) and the member's
 * own profile. Members live in the "members" table (seed: data/start.json).
 */
public class Start {

    static final SecureRandom RANDOM = new SecureRandom();

    public static void register(StubServer s) {
        s.on("GET", "api/v0.1/Home/GetAllCategoryIteam", req -> s.ok(s.table("categoryIteams")));
        s.on("GET", "api/v0.3/Categories/GetMemberCategories", req -> s.ok(s.table("memberCategories")));
        s.on("GET", "api/v0.1/member/GetIpInfo", req -> {
            JsonObject area = s.find("ipAreas", "ip", req.remoteAddress);
            return area == null ? StubServer.fail(400, "未知的IP地址") : s.ok(area);
        });

        s.on("POST", "api/v0.1/Member/GetSmsCode", req -> sendCode(s, req.param("Phone")));
        s.on("POST", "api/v0.1/Member/GetSmsCodeForBind", req -> sendCode(s, req.param("Phone")));

        // OAuth password grant: the app keeps the account and password to sign in again at each start
        s.on("POST", "connect/token", req -> {
            if (!"password".equals(req.param("grant_type"))) {
                return StubServer.fail(400, "unsupported_grant_type");
            }
            JsonObject member = s.find("members", "phone", req.param("username"));
            if (member == null) {
                member = s.find("members", "userName", req.param("username"));
            }
            if (member == null || !member.get("password").getAsString().equals(req.param("password"))) {
                // a refused grant is 400 invalid_grant (401 is the app's expired-token path)
                JsonObject refused = StubServer.fail(400, "用户名或密码错误");
                refused.addProperty("error", "invalid_grant");
                return refused;
            }
            JsonObject token = token(s, member);
            token.addProperty("statusCode", 200);
            token.addProperty("msg", "成功");
            return token;
        });

        // phone + SMS code: signs the phone's member in, making the member on its first sign-in
        s.on("POST", "api/v0.2/Member/BindPhone", req -> {
            String phone = req.param("Phone");
            String code = req.param("SmsCheck");
            if (phone == null || code == null || !code.equals(s.smsCodes.get(phone))) {
                return StubServer.fail(400, "验证码错误");
            }
            s.smsCodes.remove(phone);
            JsonObject member = s.find("members", "phone", phone);
            if (member == null) {
                member = new JsonObject();
                member.addProperty("phone", phone);
                member.addProperty("userName", phone);
                member.addProperty("nick", "用户" + phone.substring(phone.length() - 4));
                member.addProperty("password", UUID.randomUUID().toString().substring(0, 8));
                member.addProperty("photo", "");
                member.addProperty("checkState", 0);
                s.insert("members", member);
            }
            if (req.param("WxUserInfo.openid") != null) {
                member.addProperty("wxOpenId", req.param("WxUserInfo.openid"));
                member.addProperty("wxUnionId", req.param("WxUserInfo.unionid"));
            }
            return s.ok(token(s, member));
        });

        s.on("GET", "api/v0.1/Member/GetUser", req -> {
            JsonObject member = req.member();
            if (member == null) {
                return StubServer.fail(401, "未登录");
            }
            member.addProperty("lastLoginDate", java.time.LocalDateTime.now().withNano(0).toString());
            // with the counters and unread count the mine tab shows (Mine)
            return Mine.profile(s, member);
        });
    }

    static JsonObject sendCode(StubServer s, String phone) {
        if (phone == null || !phone.matches("1\\d{10}")) {
            return StubServer.fail(400, "手机号格式错误");
        }
        String code = String.format("%06d", RANDOM.nextInt(1000000));
        s.smsCodes.put(phone, code);
        s.log("SMS code for " + phone + ": " + code);
        return StubServer.ok();
    }

    static JsonObject token(StubServer s, JsonObject member) {
        String accessToken = UUID.randomUUID().toString().replace("-", "");
        s.tokens.put(accessToken, member.get("id").getAsInt());
        JsonObject token = new JsonObject();
        token.addProperty("access_token", accessToken);
        token.addProperty("token_type", "Bearer");
        token.addProperty("expires_in", 7 * 24 * 3600);
        token.addProperty("refresh_token", UUID.randomUUID().toString().replace("-", ""));
        return token;
    }
}
