package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import static stubserver.StubServer.now;

/**
 * The business circle (商圈: short messages of type 0 商圈, 1 招商, 2 a company's 招商, 3
 * 求购) with an entry's detail and recommendations; the company pass (the VIP login, which only a
 * VIP company's staff passes, and the company certification); the exhibition (meetings, their
 * image-text live, exhibitors by hall, live reports, qualified companies); the live lists.
 * Seed: data/business.json.
 *
 * Short messages are the posts Dynamic keeps ("dynamics", their comments "dynamicReplies"), with the
 * business fields shortMsgType, provinces, contact and hits; their likes, comments and the follow
 * of their posters are answered where the posts' other screens have them (Dynamic, News: "memberFollows").
 * Tables of this area: certificates, meetings, meetingLiveTypes, meetingLiveInfos, meetingAreas,
 * joinCompanys, liveReports, zizhiCompanies, liveTypes, lives.
 */
public class Business {

    public static void register(StubServer s) {
        // ---- business circle ----
        s.on("GET", "api/v0.4/ShortMsg/GetIbsShortMsgs", req -> {
            int categoryIteam = req.intParam(0, "categoryIteam");
            List<JsonObject> list = sorted(where(s, "dynamics", m -> categoryIteam == 0 || intOf(m, "categoryIteam") == categoryIteam), "-addTime");
            return s.ok(shortMsgRows(s, req, StubServer.list(StubServer.page(list, req))));
        });
        // the others of the shown entry's industry and type, newest first
        s.on("GET", "api/v0.4/ShortMsg/GetIbsRecommendShortMsgs", req -> {
            JsonObject shown = s.find("dynamics", "id", req.intParam(0, "id"));
            if (shown == null) {
                return StubServer.fail(400, "商机不存在");
            }
            List<JsonObject> list = sorted(where(s, "dynamics", m -> intOf(m, "id") != intOf(shown, "id")
                    && intOf(m, "categoryIteam") == intOf(shown, "categoryIteam")
                    && sameKind(intOf(m, "shortMsgType"), intOf(shown, "shortMsgType"))), "-addTime");
            return s.ok(shortMsgRows(s, req, StubServer.list(StubServer.page(list, req))));
        });
        s.on("GET", "api/v0.4/ShortMsg/GetShortMsgDetail", req -> {
            JsonObject m = s.find("dynamics", "id", req.intParam(0, "id"));
            if (m == null) {
                return StubServer.fail(400, "商机不存在");
            }
            m.addProperty("hits", intOf(m, "hits") + 1);
            return s.ok(detail(s, req, m));
        });
        s.on("POST", "api/v0.4/ShortMsg/PostShortMsg", req -> {
            JsonObject me = req.member();
            if (me == null) {
                return StubServer.fail(401, "未登录");
            }
            String content = req.param("Content");
            if (content == null || content.trim().isEmpty()) {
                return StubServer.fail(400, "内容不能为空");
            }
            int type = req.intParam(0, "ShortMsgType");
            JsonObject m = new JsonObject();
            m.addProperty("id", s.nextId("dynamics"));
            m.addProperty("memberId", me.get("id").getAsInt());
            m.addProperty("content", content);
            m.addProperty("pics", pictures(s, req.param("Picture")));
            m.add("topicIds", new JsonArray());
            m.addProperty("topicId", 0);
            m.addProperty("companyId", req.intParam(0, "CompanyId"));
            m.addProperty("productId", 0);
            m.addProperty("categoryIteam", req.intParam(0, "CategoryIteamId"));
            m.addProperty("categoryId", 0);
            m.addProperty("type", 0);
            m.addProperty("url", "");
            m.addProperty("address", str(req.param("Address")));
            m.addProperty("callMemberIds", "");
            m.addProperty("shareCnt", 0);
            m.add("thumbsUp", new JsonArray());
            m.addProperty("addTime", now());
            m.addProperty("shortMsgType", type);
            m.addProperty("provinces", str(req.param("Provinces")));
            m.addProperty("contact", str(req.param("Contact")));
            m.addProperty("hits", 0);
            s.insert("dynamics", m);
            return s.ok(m.get("id"));
        });

        // ---- company pass ----
        // the login of a VIP company's staff account: the account must be held here with this
        // password, and its company must be a paying (vipLevel > 0) one
        s.on("POST", "api/v0.4/Staff/VIPLogin", req -> {
            String account = str(req.param("UserName"));
            JsonObject member = s.find("members", "phone", account);
            if (member == null) {
                member = s.find("members", "userName", account);
            }
            if (member == null || !str(member, "password").equals(str(req.param("Pwd")))) {
                return StubServer.fail(400, "账号或密码错误");
            }
            JsonObject role = member.has("memberRoleInfo") && member.get("memberRoleInfo").isJsonObject()
                    ? member.getAsJsonObject("memberRoleInfo") : null;
            JsonObject company = role == null ? null : s.find("companies", "id", intOf(role, "companyId"));
            if (company == null || intOf(company, "vipLevel") <= 0) {
                return StubServer.fail(400, "该账号不是VIP会员");
            }
            return s.ok("登录成功");
        });
        // the company certification: checked by the SMS code sent to the phone, then under review
        s.on("POST", "api/v0.4/Member/PostCertificate", req -> {
            JsonObject me = req.member();
            if (me == null) {
                return StubServer.fail(401, "未登录");
            }
            String phone = req.param("Phone");
            String code = req.param("SmsCode");
            if (phone == null || code == null || !code.equals(s.smsCodes.get(phone))) {
                return StubServer.fail(400, "验证码错误");
            }
            s.smsCodes.remove(phone);
            JsonObject c = new JsonObject();
            c.addProperty("id", s.nextId("certificates"));
            c.addProperty("memberId", me.get("id").getAsInt());
            String[][] fields = {{"name", "Name"}, {"type", "Type"}, {"phone", "Phone"}, {"categoryIteam", "CategoryIteam"},
                    {"area", "Area"}, {"faren", "Faren"}, {"businessLicensePic", "BusinessLicensePic"},
                    {"idCardPicPositive", "IDCardPic_Positive"}, {"idCardPicBack", "IDCardPic_Back"}};
            for (String[] field : fields) {
                c.addProperty(field[0], str(req.param(field[1])));
            }
            c.addProperty("checkState", 1);
            c.addProperty("addTime", now());
            s.insert("certificates", c);
            JsonObject role = new JsonObject();
            role.addProperty("name", str(req.param("Name")));
            role.addProperty("type", req.intParam(0, "Type"));
            role.addProperty("checkState", 1);
            role.addProperty("companyId", 0);
            me.add("memberRoleInfo", role);
            JsonObject answer = s.ok("提交成功");
            answer.addProperty("msg", "提交成功，请等待审核");
            return answer;
        });

        // ---- exhibition ----
        s.on("GET", "api/v0.1/HbMeeting/Introduce", req -> {
            JsonObject meeting = s.find("meetings", "id", req.intParam(0, "meetingid"));
            if (meeting == null) {
                return StubServer.fail(400, "展会不存在");
            }
            JsonObject result = meeting.deepCopy();
            result.addProperty("companyCount", s.where("joinCompanys", "meetingId", intOf(meeting, "id")).size());
            // the sub-meetings of its main meeting (the main one first)
            int parent = intOf(meeting, "parentMeetingId") == 0 ? intOf(meeting, "id") : intOf(meeting, "parentMeetingId");
            JsonArray subs = new JsonArray();
            for (JsonObject m : sorted(where(s, "meetings", m -> intOf(m, "id") == parent || intOf(m, "parentMeetingId") == parent), "id")) {
                JsonObject sub = new JsonObject();
                sub.addProperty("id", intOf(m, "id"));
                sub.addProperty("shortName", str(m, "sortName"));
                sub.addProperty("type", intOf(m, "parentMeetingId") == 0 ? 1 : 2);
                subs.add(sub);
            }
            result.add("hotelSubMeeting", subs);
            return s.ok(result);
        });
        s.on("GET", "api/v0.1/HbMeeting/GetHbMeetingLiveTypes", req -> sieve(s, req, "meetingLiveTypes", null));
        s.on("GET", "api/v0.1/HbMeeting/GetHbMeetingLiveTopInfos", req -> sieve(s, req, "meetingLiveInfos", m -> bool(m, "isTop")));
        s.on("GET", "api/v0.1/HbMeeting/GetHbMeetingLiveInfos", req -> sieve(s, req, "meetingLiveInfos", m -> !bool(m, "isTop")));
        s.on("GET", "api/v0.1/HbMeeting/GetJoinCompanys", req -> sieve(s, req, "joinCompanys", null));
        s.on("GET", "api/v0.1/HbMeeting/GetMeetingAreas", req ->
                s.ok(StubServer.array(sorted(s.where("meetingAreas", "meetingId", req.intParam(0, "meetingId")), "id"))));
        s.on("GET", "api/v0.1/HbMeeting/GetLiveReports", req -> sieve(s, req, "liveReports", null));
        // qualified companies, by name (Filters companyName@=word) and industry
        s.on("GET", "api/v0.1/Company/GetZizhiList", req -> {
            int categoryIteam = req.intParam(0, "categoryIteam");
            return sieve(s, req, "zizhiCompanies", c -> intOf(c, "categoryIteam") == categoryIteam);
        });
        s.on("GET", "api/v0.1/Company/GetZizhiDetail", req -> {
            JsonObject c = s.find("zizhiCompanies", "companyId", req.intParam(0, "companyId", "id"));
            if (c == null) {
                return StubServer.fail(400, "企业不存在");
            }
            JsonObject result = new JsonObject();
            result.add("zizhiProductList", c.has("zizhiProductList") ? c.get("zizhiProductList") : new JsonArray());
            return s.ok(result);
        });

        // ---- live ----
        s.on("GET", "api/v0.1/Live/GetLiveLists", req -> liveLists(s, req));
        s.on("GET", "api/v0.2/Live/GetLiveLists", req -> liveLists(s, req));
    }

    // ---- short messages ----

    /** 招商 (1 and 2) entries recommend 招商 ones; 商圈 and 求购 their own type. */
    static boolean sameKind(int a, int b) {
        return a == b || (a == 1 || a == 2) && (b == 1 || b == 2);
    }

    /**
     * The pictures of a post as posts keep them ("a;b"): the uploaded paths, or for a company's 招商
     * the pictures of its chosen products ([{proId, imgUrl?}]).
     */
    static String pictures(StubServer s, String picture) {
        if (picture == null || !picture.trim().startsWith("[")) {
            return str(picture);
        }
        List<String> out = new ArrayList<>();
        for (JsonElement e : JsonParser.parseString(picture).getAsJsonArray()) {
            JsonObject chosen = e.getAsJsonObject();
            JsonObject product = chosen.has("proId") ? s.find("products", "id", chosen.get("proId").getAsString()) : null;
            String url = chosen.has("imgUrl") ? chosen.get("imgUrl").getAsString() : product == null ? "" : str(product, "pic");
            if (!url.isEmpty()) {
                out.add(url);
            }
        }
        return String.join(";", out);
    }

    static JsonArray shortMsgRows(StubServer s, StubServer.Req req, List<JsonObject> msgs) {
        JsonArray rows = new JsonArray();
        for (JsonObject m : msgs) {
            JsonObject row = new JsonObject();
            row.addProperty("id", intOf(m, "id"));
            row.addProperty("memberId", intOf(m, "memberId"));
            poster(s, req, m, row);
            row.addProperty("content", str(m, "content"));
            row.addProperty("addTime", str(m, "addTime"));
            row.add("listPicture", listPicture(m));
            rows.add(row);
        }
        return rows;
    }

    static JsonObject detail(StubServer s, StubServer.Req req, JsonObject m) {
        JsonObject row = new JsonObject();
        for (String f : new String[]{"id", "memberId", "shortMsgType", "categoryIteam", "hits"}) {
            row.addProperty(f, intOf(m, f));
        }
        for (String f : new String[]{"addTime", "content", "provinces", "address", "contact"}) {
            row.addProperty(f, str(m, f));
        }
        poster(s, req, m, row);
        row.add("listPicture", listPicture(m));
        JsonObject company = s.find("companies", "id", intOf(m, "companyId"));
        if (company != null) {
            JsonObject c = new JsonObject();
            c.addProperty("id", intOf(company, "id"));
            c.addProperty("name", str(company, "name"));
            c.addProperty("logo", str(company, "logo"));
            c.addProperty("hits", intOf(company, "hits"));
            c.addProperty("categoryIteam", intOf(company, "categoryIteam"));
            c.addProperty("vipLevel", intOf(company, "vipLevel"));
            JsonArray products = new JsonArray();
            for (JsonObject p : s.where("products", "companyId", intOf(company, "id"))) {
                JsonObject pr = new JsonObject();
                pr.addProperty("imageUrl", str(p, "pic"));
                products.add(pr);
            }
            c.add("productList", products);
            row.add("company", c);
        } else {
            // a member's own 招商 or 求购: the poster stands as the company
            JsonObject c = new JsonObject();
            c.addProperty("id", 0);
            c.addProperty("name", row.get("memberUserName").getAsString());
            c.add("productList", new JsonArray());
            row.add("company", c);
        }
        return row;
    }

    /** The poster's name and photo, the counts, and whether the caller follows the poster and likes the entry. */
    static void poster(StubServer s, StubServer.Req req, JsonObject m, JsonObject row) {
        JsonObject author = s.find("members", "id", intOf(m, "memberId"));
        row.addProperty("memberUserName", name(author));
        row.addProperty("memberPhoto", author == null ? "" : str(author, "photo"));
        int me = memberId(req);
        row.addProperty("thumbsUpCnt", arrayOf(m, "thumbsUp").size());
        row.addProperty("isMemberThumbsup", contains(arrayOf(m, "thumbsUp"), me));
        row.addProperty("replyCnt", s.where("dynamicReplies", "shortMsgId", intOf(m, "id")).size());
        boolean follows = false;
        for (JsonObject f : s.where("memberFollows", "memberId", me)) {
            follows |= intOf(f, "followMemberId") == intOf(m, "memberId");
        }
        row.addProperty("isMemberFollow", follows);
    }

    static JsonArray listPicture(JsonObject m) {
        JsonArray out = new JsonArray();
        for (String url : str(m, "pics").split(";")) {
            if (!url.isEmpty()) {
                JsonObject p = new JsonObject();
                p.addProperty("imgUrl", url);
                p.addProperty("description", "");
                out.add(p);
            }
        }
        return out;
    }

    // ---- live ----

    /** Page 1 holds the lives on now and those to come; the ended ones page (newest first). */
    static JsonObject liveLists(StubServer s, StubServer.Req req) {
        int categoryIteam = req.intParam(0, "categoryIteamId", "categoryIteam");
        Map<String, String> f = filters(req);
        List<JsonObject> before = new ArrayList<>(), now = new ArrayList<>(), after = new ArrayList<>();
        String time = now();
        for (JsonObject live : s.where("lives", "categoryIteamId", categoryIteam)) {
            if (f.containsKey("livetypeid") && !str(live, "liveTypeId").equals(f.get("livetypeid"))
                    || f.containsKey("twolevellivetypeid") && !str(live, "twoLevelLiveTypeId").equals(f.get("twolevellivetypeid"))) {
                continue;
            }
            if (time.compareTo(str(live, "beginTime")) < 0) {
                before.add(live);
            } else if (time.compareTo(str(live, "endTime")) < 0) {
                now.add(live);
            } else {
                after.add(live);
            }
        }
        boolean first = req.intParam(1, "page", "Page") <= 1;
        JsonObject result = new JsonObject();
        result.add("isLiving", first ? StubServer.array(sorted(now, "beginTime")) : new JsonArray());
        result.add("beforeLiving", first ? StubServer.array(sorted(before, "beginTime")) : new JsonArray());
        result.add("afterLiving", StubServer.page(sorted(after, "-endTime"), req));
        JsonObject answer = s.ok(result);
        answer.addProperty("total", before.size() + now.size() + after.size());
        return answer;
    }

    // ---- lists by Filters / Sorts (field==value, field@=word; -field for descending) ----

    static JsonObject sieve(StubServer s, StubServer.Req req, String table, Predicate<JsonObject> also) {
        Map<String, String> f = filters(req);
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject o : StubServer.list(s.table(table))) {
            if (also != null && !also.test(o)) {
                continue;
            }
            boolean keep = true;
            for (Map.Entry<String, String> e : f.entrySet()) {
                String value = value(o, e.getKey());
                keep &= e.getKey().endsWith("@") ? value.contains(e.getValue()) : value.equals(e.getValue());
            }
            if (keep) {
                list.add(o);
            }
        }
        String sorts = req.param("Sorts", "sorts");
        List<JsonObject> ordered = sorted(list, sorts == null ? "id" : sorts);
        JsonObject answer = s.ok(StubServer.page(ordered, req));
        answer.addProperty("total", ordered.size());
        return answer;
    }

    /** Filters "A==1,name@=x" -> {a: "1", name@: "x"} (names lower-case; == also read without the mark). */
    static Map<String, String> filters(StubServer.Req req) {
        Map<String, String> out = new LinkedHashMap<>();
        String raw = req.param("Filters");
        if (raw == null) {
            return out;
        }
        for (String part : raw.split(",")) {
            int contains = part.indexOf("@=");
            int equals = part.indexOf("==");
            if (contains > 0) {
                out.put(part.substring(0, contains).trim().toLowerCase() + "@", part.substring(contains + 2).trim());
            } else if (equals > 0) {
                out.put(part.substring(0, equals).trim().toLowerCase(), part.substring(equals + 2).trim());
            }
        }
        return out;
    }

    /** A field's value by its name in any case ("name@" reads "name"). */
    static String value(JsonObject o, String name) {
        String key = name.replace("@", "");
        for (Map.Entry<String, JsonElement> e : o.entrySet()) {
            if (e.getKey().equalsIgnoreCase(key) && e.getValue().isJsonPrimitive()) {
                return e.getValue().getAsString();
            }
        }
        return "";
    }

    static List<JsonObject> sorted(List<JsonObject> list, String sorts) {
        List<JsonObject> out = new ArrayList<>(list);
        Comparator<JsonObject> order = null;
        for (String sort : sorts.split(",")) {
            boolean desc = sort.trim().startsWith("-");
            String field = sort.trim().replaceFirst("^-", "");
            Comparator<JsonObject> c = (a, b) -> {
                String x = value(a, field), y = value(b, field);
                try {
                    return Double.compare(Double.parseDouble(x), Double.parseDouble(y));
                } catch (NumberFormatException e) {
                    return x.compareTo(y);
                }
            };
            c = desc ? c.reversed() : c;
            order = order == null ? c : order.thenComparing(c);
        }
        if (order != null) {
            out.sort(order);
        }
        return out;
    }

    // ---- small helpers ----

    static List<JsonObject> where(StubServer s, String table, Predicate<JsonObject> p) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : StubServer.list(s.table(table))) {
            if (p.test(o)) {
                out.add(o);
            }
        }
        return out;
    }

    static int memberId(StubServer.Req req) {
        JsonObject me = req.member();
        return me == null ? 0 : me.get("id").getAsInt();
    }

    static String name(JsonObject member) {
        if (member == null) {
            return "";
        }
        String nick = str(member, "nick");
        return nick.isEmpty() ? str(member, "userName") : nick;
    }

    static JsonArray arrayOf(JsonObject o, String field) {
        return o.has(field) && o.get(field).isJsonArray() ? o.getAsJsonArray(field) : new JsonArray();
    }

    static boolean contains(JsonArray a, int id) {
        for (JsonElement e : a) {
            if (e.getAsInt() == id) {
                return true;
            }
        }
        return false;
    }

    static int intOf(JsonObject o, String f) {
        try {
            return o.has(f) && !o.get(f).isJsonNull() ? (int) Double.parseDouble(o.get(f).getAsString()) : 0;
        } catch (NumberFormatException | UnsupportedOperationException e) {
            return 0;
        }
    }

    static String str(JsonObject o, String f) {
        return o.has(f) && !o.get(f).isJsonNull() && o.get(f).isJsonPrimitive() ? o.get(f).getAsString() : "";
    }

    static String str(String v) {
        return v == null ? "" : v;
    }

    static boolean bool(JsonObject o, String f) {
        return o.has(f) && !o.get(f).isJsonNull() && o.get(f).getAsBoolean();
    }
}
