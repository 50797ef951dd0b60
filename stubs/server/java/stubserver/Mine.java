package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.time.LocalDate;
import java.time.Period;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import static stubserver.StubServer.now;

/**
 * The mine tab and the account: the member's counters (GetUser answers with profile()),
 * profile edits, labels, role certification, register / reset password / cancel the account with
 * an SMS code (the codes of Start's GetSmsCode), another member's page, fans and follows, the
 * blacklist, collections, the member's comments, interaction messages, footprints, phone contacts,
 * version check, "about us" and the video-cloud login. Following, blocking, uploads, reports, the
 * unread count and the VIP login code are answered by News and Dynamic.
 *
 * Tables (seed: data/mine.json): labels {lableId, name, type, categoryIteam}, memberMessages
 * {memberId (to), fromMemberId, kind (thumbsUp / reply / at), type (what the content is: 2,4,6 a
 * post, 3,5,7 a video), contentId, content, picture, categoryIteamId, addTime}, footPrints,
 * memberContacts, memberRoles, appVersions, aboutApps; shared: memberFollows {memberId,
 * followMemberId, addTime} and messages (News), blocks {memberId, type (3: a member), contentId} (Dynamic),
 * favorites (Company: companies 1, products 2), newsFavorites, news, newsReplies (News), dynamics,
 * dynamicReplies (Dynamic), companies, products. A member's own data lives on its record: introduction
 * (the app's remark), memberLabels, memberRoleInfo, wxUnionId, birthDay, address.
 */
public class Mine {

    public static void register(StubServer s) {
        // ---- the signed-in member ----

        s.on("POST", "api/v0.1/Member/EditMemberByToken", req -> {
            JsonObject me = req.member();
            if (me == null) {
                return StubServer.fail(401, "未登录");
            }
            String nick = req.param("Nick");
            String email = req.param("Email");
            me.addProperty("nick", nick == null ? "" : nick.trim());
            me.addProperty("sex", req.intParam(1, "Sex"));
            me.addProperty("email", email == null ? "" : email);
            me.addProperty("introduction", req.param("Remark") == null ? "" : req.param("Remark"));
            me.addProperty("address", req.param("Address") == null ? "" : req.param("Address"));
            me.addProperty("birthDay", req.param("BirthDay") == null ? "" : req.param("BirthDay"));
            me.addProperty("photo", req.param("Photo") == null ? "" : req.param("Photo"));
            JsonObject answer = s.ok(me.deepCopy());
            answer.getAsJsonObject("result").addProperty("remark", str(me, "introduction"));
            answer.addProperty("msg", "修改成功");
            return answer;
        });
        s.on("GET", "api/v0.1/Member/PostUnbundlingWeiXin", req -> {
            JsonObject me = req.member();
            if (me == null) {
                return StubServer.fail(401, "未登录");
            }
            if (str(me, "wxUnionId").isEmpty()) {
                return StubServer.fail(400, "未绑定微信");
            }
            me.addProperty("wxUnionId", "");
            me.addProperty("wxOpenId", "");
            return s.ok("解绑成功");
        });
        s.on("GET", "api/v0.1/Member/GetLabels", req -> {
            List<JsonObject> labels = s.where("labels", "categoryIteam", req.intParam(0, "categoryIteam"));
            JsonObject answer = s.ok(StubServer.array(labels));
            answer.addProperty("total", labels.size());
            return answer;
        });
        // ids[0], ids[1], …: the member's labels of the industry, replacing the ones held before
        s.on("POST", "api/v0.1/Member/PostMemberLabels", req -> {
            JsonObject me = req.member();
            if (me == null) {
                return StubServer.fail(401, "未登录");
            }
            JsonArray chosen = new JsonArray();
            for (int i = 0; req.param("ids[" + i + "]") != null; i++) {
                JsonObject label = s.find("labels", "lableId", req.intParam(0, "ids[" + i + "]"));
                if (label == null) {
                    return StubServer.fail(400, "标签不存在");
                }
                JsonObject own = new JsonObject();
                own.add("lableId", label.get("lableId"));
                own.add("type", label.get("type"));
                chosen.add(own);
            }
            if (chosen.size() == 0) {
                return StubServer.fail(400, "请选择标签");
            }
            me.add("memberLabels", chosen);
            JsonObject answer = StubServer.ok();
            answer.addProperty("msg", "标签保存成功");
            return answer;
        });
        // a dealer (1) or manufacturer (2) application; under review (1) until someone checks it
        s.on("POST", "api/v0.1/Member/PostMemberRole", req -> {
            JsonObject me = req.member();
            if (me == null) {
                return StubServer.fail(401, "未登录");
            }
            for (String field : new String[]{"Name", "BusinessLicensePic", "IDCardPic_Positive", "IDCardPic_Back", "Phone"}) {
                if (req.param(field) == null || req.param(field).trim().isEmpty()) {
                    return StubServer.fail(400, "认证资料不完整");
                }
            }
            int type = req.intParam(0, "Type");
            if (type != 1 && type != 2) {
                return StubServer.fail(400, "认证类型错误");
            }
            JsonObject role = new JsonObject();
            role.add("memberId", me.get("id"));
            for (String field : new String[]{"Name", "BusinessLicensePic", "IDCardPic_Positive", "IDCardPic_Back", "Phone", "CategoryIteam"}) {
                role.addProperty(field.substring(0, 1).toLowerCase() + field.substring(1), req.param(field));
            }
            role.addProperty("type", type);
            role.addProperty("checkState", 1);
            role.addProperty("addTime", now());
            s.insert("memberRoles", role);
            JsonObject info = new JsonObject();
            info.addProperty("name", req.param("Name"));
            info.addProperty("type", type);
            info.addProperty("checkState", 1);
            info.addProperty("companyId", 0);
            me.add("memberRoleInfo", info);
            return s.ok("提交成功，请等待审核");
        });

        // ---- account: register, reset password, cancel; the codes are Start's ----

        s.on("POST", "api/v0.1/Member/PostRegisterUser", req -> {
            String phone = req.param("Phone");
            JsonObject refused = checkCode(s, phone, req.param("SmsCheck"));
            if (refused != null) {
                return refused;
            }
            if (s.find("members", "phone", phone) != null) {
                return StubServer.fail(400, "该手机号已注册");
            }
            String password = req.param("Password");
            s.smsCodes.remove(phone);
            JsonObject member = new JsonObject();
            member.addProperty("phone", phone);
            member.addProperty("userName", phone);
            member.addProperty("nick", "用户" + phone.substring(phone.length() - 4));
            member.addProperty("password", password);
            member.addProperty("photo", "");
            member.addProperty("checkState", 0);
            member.addProperty("sex", 1);
            member.addProperty("email", "");
            member.addProperty("introduction", "");
            s.insert("members", member);
            return s.ok(member);
        });
        s.on("POST", "api/v0.1/Member/PostChangePasswordBySmsCode", req -> {
            String phone = req.param("Phone");
            JsonObject refused = checkCode(s, phone, req.param("SmsCheck"));
            if (refused != null) {
                return refused;
            }
            JsonObject member = s.find("members", "phone", phone);
            if (member == null) {
                return StubServer.fail(400, "该手机号未注册");
            }
            String password = req.param("NewPassword");
            s.smsCodes.remove(phone);
            member.addProperty("password", password);
            return s.ok(member);
        });
        // the member's own phone and its code: the member, its tokens and its follows go
        s.on("POST", "api/v0.1/Member/PostCancellationMember", req -> {
            JsonObject me = req.member();
            if (me == null) {
                return StubServer.fail(401, "未登录");
            }
            String phone = req.param("Phone");
            if (!str(me, "phone").equals(phone)) {
                return StubServer.fail(400, "只能注销本人账号");
            }
            JsonObject refused = checkCode(s, phone, req.param("SmsCheck"));
            if (refused != null) {
                return refused;
            }
            s.smsCodes.remove(phone);
            int id = me.get("id").getAsInt();
            s.table("members").remove(me);
            s.tokens.values().removeIf(v -> v == id);
            s.where("memberFollows", "memberId", id).forEach(s.table("memberFollows")::remove);
            s.where("memberFollows", "followMemberId", id).forEach(s.table("memberFollows")::remove);
            JsonObject answer = StubServer.ok();
            answer.addProperty("msg", "账号已注销");
            return answer;
        });
        // the video cloud's sign-in (HB_JW_TCUserMgr): its own answer {code, message, data}
        s.on("POST", "login", req -> {
            JsonObject member = s.find("members", "phone", req.param("userid"));
            JsonObject answer = new JsonObject();
            if (member == null || !str(member, "password").equals(req.param("password"))) {
                answer.addProperty("code", 620);
                answer.addProperty("message", "账号或密码错误");
                return answer;
            }
            JsonObject data = new JsonObject();
            data.addProperty("userid", str(member, "phone"));
            data.addProperty("nick", str(member, "nick"));
            data.addProperty("token", UUID.randomUUID().toString().replace("-", ""));
            answer.addProperty("code", 200);
            answer.addProperty("message", "登录成功");
            answer.add("data", data);
            return answer;
        });
        // ---- other members, follows, fans, blacklist ----

        s.on("GET", "api/v0.1/Member/GetOtherUser", req -> {
            JsonObject me = req.member();
            JsonObject other = s.find("members", "id", req.intParam(0, "Id"));
            if (other == null) {
                return StubServer.fail(400, "用户不存在");
            }
            int id = other.get("id").getAsInt();
            int myId = me == null ? 0 : me.get("id").getAsInt();
            JsonObject r = new JsonObject();
            r.addProperty("id", String.valueOf(id));
            r.addProperty("nick", str(other, "nick"));
            r.addProperty("photo", str(other, "photo"));
            r.addProperty("remark", str(other, "introduction"));
            r.addProperty("address", str(other, "address"));
            r.addProperty("memberFollowCount", s.where("memberFollows", "memberId", id).size());
            r.addProperty("fansCount", s.where("memberFollows", "followMemberId", id).size());
            r.addProperty("thumbsUpCount", thumbsUpCount(s, id));
            r.addProperty("shortMsgCount", s.where("dynamics", "memberId", id).size());
            r.addProperty("isMemberFollow", follows(s, myId, id));
            r.addProperty("lockComp", block(s, myId, 3, id) != null);
            if (other.has("memberRoleInfo")) {
                r.add("memberRoleInfo", other.get("memberRoleInfo"));
            }
            return s.ok(r);
        });
        // fansType 1: whom memberid follows; 2: who follows memberid; Filters nick@=text
        s.on("GET", "api/v0.1/Member/GetMemberFans", req -> {
            JsonObject me = req.member();
            int myId = me == null ? 0 : me.get("id").getAsInt();
            int memberId = req.intParam(0, "memberid");
            boolean fans = req.intParam(1, "fansType") == 2;
            String nick = filters(req).get("nick");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject f : sorted(s.where("memberFollows", fans ? "followMemberId" : "memberId", memberId), "addTime", true)) {
                JsonObject m = s.find("members", "id", f.get(fans ? "memberId" : "followMemberId").getAsInt());
                if (m == null || (nick != null && !str(m, "nick").contains(nick))) {
                    continue;
                }
                rows.add(memberRow(s, m, myId));
            }
            return s.ok(StubServer.page(rows, req));
        });
        // the signed-in member stops being followed by memberid
        s.on("GET", "api/v0.1/Member/RemoveMemberFans", req -> {
            JsonObject me = req.member();
            if (me == null) {
                return StubServer.fail(401, "未登录");
            }
            JsonObject follow = follow(s, req.intParam(0, "memberid"), me.get("id").getAsInt());
            if (follow == null) {
                return StubServer.fail(400, "该用户不是你的粉丝");
            }
            s.table("memberFollows").remove(follow);
            JsonObject answer = StubServer.ok();
            answer.addProperty("msg", "已移除粉丝");
            return answer;
        });
        s.on("GET", "api/v0.1/Member/GetLockcompList", req -> {
            JsonObject me = req.member();
            if (me == null) {
                return StubServer.fail(401, "未登录");
            }
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject b : sorted(s.where("blocks", "memberId", me.get("id").getAsInt()), "addTime", true)) {
                JsonObject m = b.get("type").getAsInt() == 3 ? s.find("members", "id", b.get("contentId").getAsInt()) : null;
                if (m != null) {
                    JsonObject row = new JsonObject();
                    row.add("memberId", m.get("id"));
                    row.addProperty("nick", str(m, "nick"));
                    row.addProperty("photo", str(m, "photo"));
                    rows.add(row);
                }
            }
            return s.ok(StubServer.page(rows, req));
        });
        // the phone book the member sent; the members among it are recommended
        s.on("POST", "api/v0.1/Member/PostPhoneListForRecommendUser", req -> {
            JsonObject me = req.member();
            if (me == null) {
                return StubServer.fail(401, "未登录");
            }
            String list = req.param("PhoneList");
            JsonArray phones = list == null ? new JsonArray() : JsonParser.parseString(list).getAsJsonArray();
            s.where("memberContacts", "memberId", me.get("id").getAsInt()).forEach(s.table("memberContacts")::remove);
            for (JsonElement e : phones) {
                JsonObject c = new JsonObject();
                c.add("memberId", me.get("id"));
                c.addProperty("phone", str(e.getAsJsonObject(), "Phone"));
                c.addProperty("phoneName", str(e.getAsJsonObject(), "PhoneName"));
                s.table("memberContacts").add(c);
            }
            return StubServer.ok();
        });
        s.on("GET", "api/v0.1/Member/GetPhoneListForRecommendUser", req -> {
            JsonObject me = req.member();
            if (me == null) {
                return StubServer.fail(401, "未登录");
            }
            int myId = me.get("id").getAsInt();
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject c : s.where("memberContacts", "memberId", myId)) {
                JsonObject m = s.find("members", "phone", str(c, "phone"));
                if (m != null && m.get("id").getAsInt() != myId) {
                    JsonObject row = memberRow(s, m, myId);
                    row.addProperty("phoneName", str(c, "phoneName"));
                    rows.add(row);
                }
            }
            return s.ok(StubServer.array(rows));
        });

        // ---- collections, comments, messages, footprints ----

        // FavoriteType 1 companies, 2 products (Company's favorites), 3 news (News's newsFavorites)
        s.on("GET", "api/v0.1/Member/GetUserFavorite", req -> {
            JsonObject me = req.member();
            if (me == null) {
                return StubServer.fail(401, "未登录");
            }
            int type = parseInt(filters(req).get("favoritetype"), 1);
            List<JsonObject> rows = new ArrayList<>();
            if (type == 3) {
                for (JsonObject f : s.where("newsFavorites", "memberId", me.get("id").getAsInt())) {
                    JsonObject n = s.find("news", "id", f.get("newsId").getAsInt());
                    JsonObject row = favoriteRow(f, 3, f.get("newsId").getAsInt(), n, "title", "image");
                    if (n != null) {
                        row.addProperty("categoryIteamId", n.get("categoryIteam").getAsInt());
                        row.addProperty("description", str(n, "content").replaceAll("<[^>]*>", ""));
                        row.addProperty("newsRemoteCategoryId", str(n, "categoryId"));
                        JsonObject channel = s.find("newsCategories", "id", str(n, "categoryId"));
                        row.addProperty("newsRemoteCategoryName", channel == null ? "" : str(channel, "name"));
                    }
                    rows.add(row);
                }
            } else {
                for (JsonObject f : s.where("favorites", "memberId", me.get("id").getAsInt())) {
                    if (f.get("favoriteType").getAsInt() == type && (type == 1 || type == 2)) {
                        JsonObject content = s.find(type == 1 ? "companies" : "products", "id", f.get("contentId").getAsInt());
                        JsonObject row = favoriteRow(f, type, f.get("contentId").getAsInt(), content, "name", type == 1 ? "logo" : "pic");
                        row.add("categoryIteamId", f.get("categoryIteamId"));
                        rows.add(row);
                    }
                }
            }
            return s.ok(StubServer.page(sorted(rows, "addTime", sortDesc(req)), req));
        });
        // FavoriteLists[i].FavoriteType / .id: collections (1-3) and the member's comments (5, 6)
        s.on("POST", "api/v0.1/Member/DeleteUserFavorites", req -> {
            JsonObject me = req.member();
            if (me == null) {
                return StubServer.fail(401, "未登录");
            }
            int myId = me.get("id").getAsInt();
            List<JsonObject> gone = new ArrayList<>();
            List<String> tables = new ArrayList<>();
            for (int i = 0; req.param("FavoriteLists[" + i + "].id") != null; i++) {
                int type = req.intParam(0, "FavoriteLists[" + i + "].FavoriteType");
                String table = type == 1 || type == 2 ? "favorites" : type == 3 ? "newsFavorites"
                        : type == 5 ? "dynamicReplies" : type == 6 ? "newsReplies" : null;
                JsonObject record = table == null ? null : s.find(table, "id", req.intParam(0, "FavoriteLists[" + i + "].id"));
                if (record == null || record.get("memberId").getAsInt() != myId) {
                    return StubServer.fail(400, "删除的内容不存在");
                }
                gone.add(record);
                tables.add(table);
            }
            if (gone.isEmpty()) {
                return StubServer.fail(400, "请选择要删除的内容");
            }
            for (int i = 0; i < gone.size(); i++) {
                s.table(tables.get(i)).remove(gone.get(i));
            }
            JsonObject answer = StubServer.ok();
            answer.addProperty("msg", "删除成功");
            return answer;
        });
        // the member's comments: on posts (5, Dynamic's dynamicReplies) and on news (6, News's newsReplies)
        s.on("GET", "api/v0.2/Member/GetUserReply", req -> {
            JsonObject me = req.member();
            if (me == null) {
                return StubServer.fail(401, "未登录");
            }
            int myId = me.get("id").getAsInt();
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject r : s.where("dynamicReplies", "memberId", myId)) {
                JsonObject post = s.find("dynamics", "id", r.get("shortMsgId").getAsInt());
                JsonObject row = commentRow(r, 5, r.get("shortMsgId").getAsInt(), post == null);
                if (post != null) {
                    row.addProperty("title", str(post, "content"));
                    row.addProperty("description", str(post, "content"));
                    row.addProperty("categoryIteamId", post.get("categoryIteam").getAsInt());
                    row.addProperty("replyCnt", s.where("dynamicReplies", "shortMsgId", post.get("id").getAsInt()).size());
                    row.addProperty("shareCnt", post.has("shareCnt") ? post.get("shareCnt").getAsInt() : 0);
                }
                rows.add(row);
            }
            for (JsonObject r : s.where("newsReplies", "memberId", myId)) {
                JsonObject n = s.find("news", "id", r.get("newsId").getAsInt());
                JsonObject row = commentRow(r, 6, r.get("newsId").getAsInt(), n == null);
                if (n != null) {
                    List<JsonObject> favorites = s.where("newsFavorites", "newsId", n.get("id").getAsInt());
                    row.addProperty("title", str(n, "title"));
                    row.addProperty("description", str(n, "title"));
                    row.addProperty("image", str(n, "image"));
                    row.addProperty("replyCnt", s.where("newsReplies", "newsId", n.get("id").getAsInt()).size());
                    row.addProperty("favoriteCnt", favorites.size());
                    row.addProperty("favorite", favorites.stream().anyMatch(f -> f.get("memberId").getAsInt() == myId));
                    row.addProperty("categoryIteamId", n.get("categoryIteam").getAsInt());
                    row.addProperty("newsRemoteCategoryId", str(n, "categoryId"));
                }
                rows.add(row);
            }
            return s.ok(StubServer.page(sorted(rows, "addTime", true), req));
        });
        // likes (one row a content, with whoever liked it), replies and @-mentions to the member
        s.on("GET", "api/v0.1/Member/GetMemberThumbsUpMessages", req -> {
            JsonObject me = req.member();
            if (me == null) {
                return StubServer.fail(401, "未登录");
            }
            Map<String, List<JsonObject>> byContent = new LinkedHashMap<>();
            for (JsonObject m : messages(s, req, me, "thumbsUp")) {
                byContent.computeIfAbsent(m.get("type").getAsInt() + ":" + m.get("contentId").getAsInt(), k -> new ArrayList<>()).add(m);
            }
            List<JsonObject> rows = new ArrayList<>();
            for (List<JsonObject> likes : byContent.values()) {
                JsonObject last = likes.get(likes.size() - 1);
                JsonObject row = messageRow(s, last);
                JsonArray members = new JsonArray();
                for (JsonObject like : likes) {
                    JsonObject from = s.find("members", "id", like.get("fromMemberId").getAsInt());
                    JsonObject who = new JsonObject();
                    who.add("memberId", like.get("fromMemberId"));
                    who.addProperty("photo", from == null ? "" : str(from, "photo"));
                    members.add(who);
                }
                row.add("memberList", members);
                row.addProperty("memberListCount", likes.size());
                rows.add(row);
            }
            return s.ok(StubServer.page(rows, req));
        });
        s.on("GET", "api/v0.1/Member/GetMemberReplyMessages", req -> messageList(s, req, "reply"));
        s.on("GET", "api/v0.1/Member/GetCallMembersInShortmsgOrShortVideo", req -> messageList(s, req, "at"));
        // who liked the content contentid (of the type Type)
        StubServer.Handler likers = req -> {
            JsonObject me = req.member();
            int myId = me == null ? 0 : me.get("id").getAsInt();
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject m : s.where("memberMessages", "contentId", req.intParam(0, "contentid"))) {
                JsonObject from = s.find("members", "id", m.get("fromMemberId").getAsInt());
                if ("thumbsUp".equals(str(m, "kind")) && m.get("type").getAsInt() == req.intParam(0, "Type") && from != null) {
                    rows.add(memberRow(s, from, myId));
                }
            }
            return s.ok(StubServer.page(rows, req));
        };
        s.on("GET", "api/v0.1/Member/GetMembersByThumbsUpId", likers);
        s.on("GET", "api/v0.1/Member/GetMemberFootPrint", req -> {
            JsonObject me = req.member();
            if (me == null) {
                return StubServer.fail(401, "未登录");
            }
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject f : sorted(s.where("footPrints", "memberId", me.get("id").getAsInt()), "addTime", sortDesc(req))) {
                int type = f.get("footPrintType").getAsInt();
                JsonObject content = s.find(type == 1 ? "companies" : "products", "id", f.get("contentId").getAsInt());
                if (content != null) {
                    JsonObject row = new JsonObject();
                    row.addProperty("footPrintType", type);
                    row.add("contentId", f.get("contentId"));
                    row.add("categoryIteamId", content.get("categoryIteam"));
                    row.addProperty("title", str(content, "name"));
                    row.addProperty("image", str(content, type == 1 ? "logo" : "pic"));
                    row.add("addTime", f.get("addTime"));
                    rows.add(row);
                }
            }
            return s.ok(StubServer.page(rows, req));
        });

        // ---- app: version, about us; shared upload ----

        s.on("GET", "api/v0.1/Home/GetVersionManageByCategoryIteam", req -> {
            JsonObject newest = null;
            for (JsonObject v : s.where("appVersions", "categoryIteam", req.intParam(0, "categoryIteam"))) {
                if (v.get("versionType").getAsInt() == req.intParam(2, "versionType")
                        && (newest == null || Integer.parseInt(str(v, "versionCode")) > Integer.parseInt(str(newest, "versionCode")))) {
                    newest = v;
                }
            }
            return newest == null ? StubServer.fail(400, "暂无版本信息") : s.ok(newest);
        });
        s.on("GET", "api/v0.1/Home/GetAllAboutAppConfigDto", req -> s.ok(s.table("aboutApps")));
    }

    /**
     * GetUser's answer (Start): the signed-in member's own record with what the mine tab shows
     * beside it, the counters from the follows and likes, the age and the intro under the app's
     * name (remark); and the unread count (total).
     */
    public static JsonObject profile(StubServer s, JsonObject member) {
        JsonObject me = member.deepCopy();
        int id = me.get("id").getAsInt();
        me.addProperty("remark", str(me, "introduction"));
        me.addProperty("age", age(str(me, "birthDay")));
        me.addProperty("fansCount", s.where("memberFollows", "followMemberId", id).size());
        me.addProperty("memberFollowCount", s.where("memberFollows", "memberId", id).size());
        me.addProperty("thumbsUpCount", thumbsUpCount(s, id));
        JsonObject answer = s.ok(me);
        answer.addProperty("total", unread(s, id));
        return answer;
    }

    /** null when the code is the one last sent to the phone, else the refusal. */
    static JsonObject checkCode(StubServer s, String phone, String code) {
        if (phone == null || !phone.matches("1\\d{10}")) {
            return StubServer.fail(400, "手机号格式错误");
        }
        if (code == null || !code.equals(s.smsCodes.get(phone))) {
            return StubServer.fail(400, "验证码错误");
        }
        return null;
    }

    static JsonObject messageList(StubServer s, StubServer.Req req, String kind) {
        JsonObject me = req.member();
        if (me == null) {
            return StubServer.fail(401, "未登录");
        }
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject m : messages(s, req, me, kind)) {
            JsonObject row = messageRow(s, m);
            row.add("id", m.get("id"));
            rows.add(row);
        }
        return s.ok(StubServer.page(rows, req));
    }

    /** The member's messages of a kind, in the industry of the request's filter, sorted as asked. */
    static List<JsonObject> messages(StubServer s, StubServer.Req req, JsonObject me, String kind) {
        String industry = filters(req).get("categoryiteamid");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject m : s.where("memberMessages", "memberId", me.get("id").getAsInt())) {
            if (kind.equals(str(m, "kind")) && (industry == null || industry.equals(str(m, "categoryIteamId")))) {
                out.add(m);
            }
        }
        return sorted(out, "addTime", sortDesc(req));
    }

    static JsonObject messageRow(StubServer s, JsonObject m) {
        JsonObject from = s.find("members", "id", m.get("fromMemberId").getAsInt());
        JsonObject row = new JsonObject();
        row.add("type", m.get("type"));
        row.add("contentId", m.get("contentId"));
        row.add("categoryIteamId", m.get("categoryIteamId"));
        row.add("addUserId", m.get("fromMemberId"));
        row.addProperty("addUserName", from == null ? "" : str(from, "nick"));
        row.addProperty("addUserPhoto", from == null ? "" : str(from, "photo"));
        row.add("addTime", m.get("addTime"));
        row.addProperty("content", str(m, "content"));
        row.addProperty("picture", str(m, "picture"));
        row.add("callMemberLists", new JsonArray());
        return row;
    }

    /** The member's unread messages: News's "messages" (GetUnreadMessageCount counts the same). */
    static int unread(StubServer s, int memberId) {
        int n = 0;
        for (JsonObject m : s.where("messages", "memberId", memberId)) {
            if (!m.has("isRead") || !m.get("isRead").getAsBoolean()) {
                n++;
            }
        }
        return n;
    }

    static int thumbsUpCount(StubServer s, int memberId) {
        int n = 0;
        for (JsonObject m : s.where("memberMessages", "memberId", memberId)) {
            if ("thumbsUp".equals(str(m, "kind"))) {
                n++;
            }
        }
        return n;
    }

    static JsonObject favoriteRow(JsonObject f, int type, int contentId, JsonObject content, String titleField, String imageField) {
        JsonObject row = new JsonObject();
        row.add("id", f.get("id"));
        row.addProperty("contentId", contentId);
        row.addProperty("favoriteType", type);
        row.addProperty("title", content == null ? "" : str(content, titleField));
        row.addProperty("image", content == null ? "" : str(content, imageField));
        row.addProperty("description", "");
        row.addProperty("newsRemoteCategoryId", "");
        row.addProperty("newsRemoteCategoryName", "");
        row.add("addTime", f.get("addTime"));
        row.addProperty("isDelete", content == null);
        row.addProperty("isFavorite", true);
        return row;
    }

    static JsonObject commentRow(JsonObject r, int type, int contentId, boolean gone) {
        JsonObject row = new JsonObject();
        row.add("id", r.get("id"));
        row.addProperty("contentId", contentId);
        row.addProperty("favoriteType", type);
        row.addProperty("replyContent", str(r, "content"));
        row.addProperty("description", "");
        row.addProperty("newsRemoteCategoryId", "");
        row.add("addTime", r.get("addTime"));
        row.addProperty("delete", gone);
        return row;
    }

    /** A member as the member lists show it to the viewer. */
    static JsonObject memberRow(StubServer s, JsonObject m, int viewerId) {
        int id = m.get("id").getAsInt();
        JsonObject row = new JsonObject();
        row.addProperty("id", id);
        row.addProperty("memberId", id);
        row.addProperty("nick", str(m, "nick"));
        row.addProperty("photo", str(m, "photo"));
        row.addProperty("remark", str(m, "introduction"));
        row.addProperty("memberFollowState", !follows(s, viewerId, id) ? 1 : follows(s, id, viewerId) ? 3 : 2);
        return row;
    }

    static JsonObject follow(StubServer s, int memberId, int followMemberId) {
        for (JsonObject f : s.where("memberFollows", "memberId", memberId)) {
            if (f.get("followMemberId").getAsInt() == followMemberId) {
                return f;
            }
        }
        return null;
    }

    static boolean follows(StubServer s, int memberId, int followMemberId) {
        return follow(s, memberId, followMemberId) != null;
    }

    static JsonObject block(StubServer s, int memberId, int type, int contentId) {
        for (JsonObject b : s.where("blocks", "memberId", memberId)) {
            if (b.get("type").getAsInt() == type && b.get("contentId").getAsInt() == contentId) {
                return b;
            }
        }
        return null;
    }

    /** The request's Filters, "a==1,nick@=x": lower-cased name -> value. */
    static Map<String, String> filters(StubServer.Req req) {
        Map<String, String> out = new LinkedHashMap<>();
        String f = req.param("Filters");
        if (f != null) {
            for (String part : f.split(",")) {
                String[] kv = part.split("==|@=", 2);
                if (kv.length == 2) {
                    out.put(kv[0].trim().toLowerCase(), kv[1].trim());
                }
            }
        }
        return out;
    }

    /** Sorts "-AddTime" newest first, "AddTime" oldest first; newest first when none is given. */
    static boolean sortDesc(StubServer.Req req) {
        String sorts = req.param("Sorts");
        return sorts == null || sorts.startsWith("-");
    }

    static List<JsonObject> sorted(List<JsonObject> list, String field, boolean desc) {
        List<JsonObject> out = new ArrayList<>(list);
        Comparator<JsonObject> byField = Comparator.comparing(o -> str(o, field));
        out.sort(desc ? byField.reversed() : byField);
        return out;
    }

    static int age(String birthDay) {
        try {
            return Period.between(LocalDate.parse(birthDay), LocalDate.now()).getYears();
        } catch (RuntimeException e) {
            return 0;
        }
    }

    static int parseInt(String s, int dflt) {
        try {
            return s == null ? dflt : Integer.parseInt(s);
        } catch (NumberFormatException e) {
            return dflt;
        }
    }

    static String str(JsonObject o, String field) {
        return o.has(field) && !o.get(field).isJsonNull() ? o.get(field).getAsString() : "";
    }
}
