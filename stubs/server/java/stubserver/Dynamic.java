package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

import static stubserver.StubServer.now;
import static stubserver.StubServer.str;

/**
 * The business circle: posts ("dynamics") with their comments, replies and likes, the post
 * categories of an industry, topics, short videos with their comments, likes and favourites, the
 * @-user list, following, blocking, reporting and file upload. Seed: data/dynamic.json.
 *
 * Lists take the API's Sieve-style fields: Filters ("Name==value" or "Name@=text", comma
 * separated), Sorts ("-AddTime,-SeeCnt") and Page/PageSize. Following, file upload and the company
 * and product lists of the company picker are answered by the areas before it (Home, Company, News).
 */
public class Dynamic {

    public static void register(StubServer s) {
        // ---- posts ----
        s.on("GET", "api/v0.1/Categories/GetAllShortMsgCategoriesByIteam", req -> {
            JsonArray out = new JsonArray();
            for (JsonObject c : s.where("dynamicCategories", "categoryIteam", req.intParam(0, "categoryIteam"))) {
                JsonObject tab = new JsonObject();
                tab.add("categoryId", c.get("categoryId"));
                tab.add("name", c.get("name"));
                out.add(tab);
            }
            return s.ok(out);
        });
        s.on("GET", "api/v0.4/ShortMsg/GetShortMsgV4", req -> {
            JsonObject me = req.member();
            List<JsonObject> list = filter(visiblePosts(s, me), req, Dynamic::postField);
            sort(list, req.param("Sorts"), "-AddTime");
            return s.ok(views(StubServer.page(list, req), o -> post(s, o, me)));
        });
        s.on("GET", "api/v0.1/ShortMsg/GetShortMsgContent", req -> {
            JsonObject d = s.find("dynamics", "id", req.intParam(0, "id"));
            return d == null ? StubServer.fail(400, "动态不存在") : s.ok(post(s, d, req.member()));
        });
        // related posts: the post's industry, those sharing a topic with it first, newest first
        s.on("GET", "api/v0.1/ShortMsg/GetRecommendShortMsgsById", req -> {
            JsonObject me = req.member();
            JsonObject d = s.find("dynamics", "id", req.intParam(0, "Id"));
            if (d == null) {
                return StubServer.fail(400, "动态不存在");
            }
            List<Integer> topics = ints(d.get("topicIds"));
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject o : visiblePosts(s, me)) {
                if (o != d && str(o, "categoryIteam").equals(str(d, "categoryIteam"))) {
                    list.add(o);
                }
            }
            sort(list, null, "-AddTime");
            list.sort(Comparator.comparing(o -> ints(o.get("topicIds")).stream().noneMatch(topics::contains)));
            return s.ok(views(StubServer.page(list, req), o -> post(s, o, me)));
        });
        s.on("POST", "api/v0.1/ShortMsg/PostShortMsg", req -> {
            JsonObject me = req.member();
            if (me == null) {
                return StubServer.fail(401, "未登录");
            }
            String content = req.param("Content");
            if (content == null || content.trim().isEmpty()) {
                return StubServer.fail(400, "请输入动态内容");
            }
            JsonObject d = new JsonObject();
            d.addProperty("id", s.nextId("dynamics"));
            d.add("memberId", me.get("id"));
            d.addProperty("content", content);
            d.addProperty("pics", nvl(req.param("Picture")));
            JsonArray topicIds = idList(req.param("Topic"), ";");
            d.add("topicIds", topicIds);
            d.addProperty("topicId", topicIds.size() > 0 ? topicIds.get(0).getAsInt() : 0);
            d.addProperty("companyId", Math.max(0, req.intParam(0, "CompanyId")));
            d.addProperty("productId", Math.max(0, req.intParam(0, "ProductId")));
            d.addProperty("categoryIteam", req.intParam(0, "CategoryIteamId"));
            d.addProperty("categoryId", req.intParam(0, "CategoryId"));
            d.addProperty("type", 0);
            d.addProperty("url", "");
            d.addProperty("address", nvl(req.param("Address")));
            d.addProperty("callMemberIds", nvl(req.param("callMemberIds")));
            d.addProperty("shareCnt", 0);
            d.add("thumbsUp", new JsonArray());
            d.addProperty("addTime", now());
            s.insert("dynamics", d);
            return StubServer.ok();
        });
        s.on("GET", "api/v0.1/ShortMsg/DeleteShorgMsg", req -> {
            JsonObject d = s.find("dynamics", "id", req.intParam(0, "Id"));
            if (d == null || req.member() == null || !str(d, "memberId").equals(str(req.member(), "id"))) {
                return StubServer.fail(400, "只能删除自己的动态");
            }
            s.table("dynamics").remove(d);
            return StubServer.ok();
        });
        s.on("POST", "api/v0.1/ShortMsg/PostThumbsUp", req -> {
            JsonObject d = s.find("dynamics", "id", req.intParam(0, "Id"));
            if (d == null) {
                return StubServer.fail(400, "动态不存在");
            }
            return toggle(d, "thumbsUp", req.member(), "点赞成功", "取消点赞");
        });
        s.on("POST", "api/v0.1/ShortMsg/PostReply", req -> {
            JsonObject d = s.find("dynamics", "id", req.intParam(0, "ShortMsgId"));
            return comment(s, req, d, "dynamicReplies", "shortMsgId");
        });
        s.on("GET", "api/v0.1/ShortMsg/GetShortMsgReply", req ->
                comments(s, req, "dynamicReplies", "dynamicReplyReplies", "shortMsgId", "thumbsUp", Integer.MAX_VALUE));
        s.on("POST", "api/v0.1/ShortMsg/PostShortMsgReplyReply", req -> reply(s, req, "dynamicReplies", "dynamicReplyReplies"));
        s.on("POST", "api/v0.1/ShortMsg/PostShortMsgReplyThumbsUp", req -> {
            JsonObject c = s.find("dynamicReplies", "id", req.intParam(0, "id"));
            if (c == null) {
                return StubServer.fail(400, "评论不存在");
            }
            JsonObject answer = toggle(c, "thumbsUp", req.member(), "点赞成功", "取消点赞");
            answer.add("result", answer.get("msg"));
            return answer;
        });
        s.on("POST", "api/v0.1/ShortMsg/DeleteShortMsgReplyReply", req -> deleteOwn(s, req, "dynamicReplyReplies"));

        // ---- @ users, topics ----
        // the members the caller follows, to mention
        s.on("GET", "api/v0.1/ShortMsg/GetCallMemberLists", req -> {
            JsonObject me = req.member();
            if (me == null) {
                return StubServer.fail(401, "未登录");
            }
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject f : s.where("memberFollows", "memberId", str(me, "id"))) {
                JsonObject m = s.find("members", "id", str(f, "followMemberId"));
                if (m != null) {
                    JsonObject u = new JsonObject();
                    u.add("memberId", m.get("id"));
                    u.addProperty("nick", nick(m));
                    list.add(u);
                }
            }
            return s.ok(StubServer.page(list, req));
        });
        s.on("GET", "api/v0.1/Topic/GetTopicTypeList", req -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject t : StubServer.list(s.table("topicTypes"))) {
                JsonObject v = new JsonObject();
                v.add("id", t.get("id"));
                v.add("name", t.get("name"));
                v.addProperty("selectState", false);
                list.add(v);
            }
            return s.ok(StubServer.page(list, req));
        });
        s.on("GET", "api/v0.1/Topic/GetTopicList", req -> {
            List<JsonObject> list = filter(StubServer.list(s.table("topics")), req, (o, name) -> o.get(name));
            sort(list, req.param("Sorts"), "-hits");
            return s.ok(views(StubServer.page(list, req), t -> topic(s, t)));
        });
        s.on("GET", "api/v0.1/Topic/GetTopicContent", req -> {
            JsonObject t = s.find("topics", "id", req.intParam(0, "id"));
            if (t == null) {
                return StubServer.fail(400, "话题不存在");
            }
            t.addProperty("hits", t.has("hits") ? t.get("hits").getAsInt() + 1 : 1);
            JsonObject v = topic(s, t);
            JsonObject author = s.find("members", "id", str(t, "addUserId"));
            v.addProperty("addUserName", author == null ? "" : nick(author));
            v.addProperty("backGroundPicture", str(t, "backGroundPicture"));
            return s.ok(v);
        });

        // ---- short videos ----
        s.on("GET", "api/v0.4/ShortVideo/GetShortVideoList", req -> {
            JsonObject me = req.member();
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject v : visibleVideos(s, me)) {
                if (str(v, "categoryIteam").equals(String.valueOf(req.intParam(0, "categoryIteam")))) {
                    list.add(v);
                }
            }
            sort(list, null, "-AddTime");
            JsonObject result = new JsonObject();
            result.add("list", views(StubServer.page(list, req), v -> shortVideo(s, v, me)));
            return s.ok(result);
        });
        s.on("GET", "api/v0.2/ShortVideo/GetShortVideoList", req -> {
            JsonObject me = req.member();
            List<JsonObject> list = filter(visibleVideos(s, me), req, Dynamic::videoField);
            sort(list, req.param("Sorts"), "-AddTime");
            JsonObject result = new JsonObject();
            result.add("list", views(StubServer.page(list, req), v -> video(s, v, me)));
            return s.ok(result);
        });
        s.on("POST", "/api/v0.4/ShortVideo/PostShortVideoFavorite", req -> favorite(s, req, req.intParam(0, "ShortVideoId")));
        s.on("POST", "api/v0.2/ShortVideo/PostShortVideoFavorite", req -> favorite(s, req, req.intParam(0, "id")));
        s.on("POST", "api/v0.1/ShortVideo/PostShortVideoThumbsUp", req -> {
            JsonObject v = s.find("videos", "id", req.intParam(0, "Id"));
            return v == null ? StubServer.fail(400, "视频不存在") : toggle(v, "thumbsUp", req.member(), "点赞成功", "取消点赞");
        });
        s.on("GET", "api/v0.1/ShortVideo/DeleteShorgVideo", req -> {
            JsonObject v = s.find("videos", "id", req.intParam(0, "Id"));
            if (v == null || req.member() == null || !str(v, "memberId").equals(str(req.member(), "id"))) {
                return StubServer.fail(400, "只能删除自己的视频");
            }
            s.table("videos").remove(v);
            return StubServer.ok();
        });
        StubServer.Handler videoComments = req ->
                comments(s, req, "videoReplies", "videoReplyReplies", "shortVideoId", "isThumbsUp", 10);
        s.on("GET", "/api/v0.4/ShortVideo/GetShortVideoReply", videoComments);
        s.on("GET", "api/v0.2/ShortVideo/GetShortVideoReply", videoComments);
        StubServer.Handler postVideoComment = req ->
                comment(s, req, s.find("videos", "id", req.intParam(0, "ShortVideoId")), "videoReplies", "shortVideoId");
        s.on("POST", "/api/v0.4/ShortVideo/PostShortVideoReply", postVideoComment);
        s.on("POST", "api/v0.2/ShortVideo/PostShortVideoReply", postVideoComment);
        s.on("GET", "api/v0.2/ShortVideo/GetShortVideoReplyReplyList", req -> {
            List<JsonObject> list = filter(StubServer.list(s.table("videoReplyReplies")), req, (o, name) -> o.get(name));
            sort(list, req.param("Sorts"), "-AddTime");
            return s.ok(views(StubServer.page(list, req), r -> replyView(s, r, "videoReplyReplies")));
        });
        s.on("POST", "api/v0.2/ShortVideo/PostShortVideoReplyReply", req -> reply(s, req, "videoReplies", "videoReplyReplies"));
        s.on("POST", "api/v0.2/ShortVideo/PostShortVideoReplyThumsUp", req -> {
            JsonObject c = s.find("videoReplies", "id", req.intParam(0, "Id"));
            return c == null ? StubServer.fail(400, "评论不存在") : toggle(c, "thumbsUp", req.member(), "点赞成功", "取消点赞");
        });
        s.on("POST", "/api/v0.4/ShortVideo/DeleteShorgVideoReply", req -> {
            JsonObject answer = deleteOwn(s, req, "videoReplies");
            answer.addProperty("result", answer.get("msg").getAsString());
            return answer;
        });
        s.on("POST", "api/v0.2/ShortVideo/DeleteShortVideoReplyReply", req -> deleteOwn(s, req, "videoReplyReplies"));

        // ---- shared with other areas ----
        // Type 1: a short video, 2: a post, 3: a member (LookUser); blocked content no longer shows
        // to the member; the same call again lifts the block (LookUser sends it for both)
        s.on("POST", "api/v0.1/Member/PostLockComp", req -> {
            JsonObject me = req.member();
            if (me == null) {
                return StubServer.fail(401, "未登录");
            }
            for (JsonObject old : s.where("blocks", "memberId", str(me, "id"))) {
                if (str(old, "type").equals(String.valueOf(req.intParam(0, "Type")))
                        && str(old, "contentId").equals(String.valueOf(req.intParam(0, "ContentId")))) {
                    s.table("blocks").remove(old);
                    return done(req.intParam(0, "Type") == 3 ? "已取消拉黑" : "已取消屏蔽");
                }
            }
            JsonObject b = new JsonObject();
            b.add("memberId", me.get("id"));
            b.addProperty("type", req.intParam(0, "Type"));
            b.addProperty("contentId", req.intParam(0, "ContentId"));
            b.addProperty("addTime", now());
            s.insert("blocks", b);
            return done(req.intParam(0, "Type") == 3 ? "拉黑成功" : "屏蔽成功");
        });
        s.on("GET", "api/v0.1/Home/GetReportType", req -> s.ok(s.table("reportTypes")));
        s.on("POST", "api/v0.1/Home/PostReportLog", req -> {
            JsonObject r = new JsonObject();
            r.add("memberId", req.member() == null ? null : req.member().get("id"));
            for (Map.Entry<String, String> e : req.params.entrySet()) {
                r.addProperty(e.getKey(), e.getValue());
            }
            r.addProperty("addTime", now());
            s.insert("reports", r);
            return done("举报成功");
        });
        // ShareCntType 4: a short video, 5: a post
        s.on("POST", "api/v0.1/Home/PostShareCnt", req -> {
            int type = req.intParam(0, "ShareCntType");
            JsonObject o = s.find(type == 4 ? "videos" : type == 5 ? "dynamics" : "shares", "id", req.intParam(0, "Id"));
            if (o == null) {
                return StubServer.fail(400, "内容不存在");
            }
            o.addProperty("shareCnt", o.has("shareCnt") ? o.get("shareCnt").getAsInt() + 1 : 1);
            return StubServer.ok();
        });
    }

    /** Success with a message. */
    static JsonObject done(String msg) {
        JsonObject o = StubServer.ok();
        o.addProperty("msg", msg);
        return o;
    }

    // ---- views ----

    static JsonObject post(StubServer s, JsonObject d, JsonObject me) {
        JsonObject v = new JsonObject();
        JsonObject author = s.find("members", "id", str(d, "memberId"));
        v.add("id", d.get("id"));
        v.addProperty("type", d.has("type") ? d.get("type").getAsInt() : 0);
        v.add("memberId", d.get("memberId"));
        v.addProperty("memberUserName", author == null ? "" : nick(author));
        v.addProperty("memberPhoto", author == null ? "" : str(author, "photo"));
        v.addProperty("addTime", str(d, "addTime"));
        v.addProperty("content", str(d, "content"));
        v.addProperty("url", str(d, "url"));
        v.addProperty("picture", str(d, "pics"));
        v.addProperty("address", str(d, "address"));
        v.add("categoryIteam", d.get("categoryIteam"));
        JsonObject category = s.find("dynamicCategories", "categoryId", str(d, "categoryId"));
        v.addProperty("categoryName", category == null ? "" : str(category, "name"));
        JsonObject company = s.find("companies", "id", str(d, "companyId"));
        JsonObject product = s.find("products", "id", str(d, "productId"));
        v.addProperty("companyId", company == null ? 0 : company.get("id").getAsInt());
        v.addProperty("companyName", company == null ? "" : str(company, "name"));
        v.addProperty("productId", product == null ? 0 : product.get("id").getAsInt());
        v.addProperty("productName", product == null ? "" : str(product, "name"));
        v.addProperty("replyCnt", s.where("dynamicReplies", "shortMsgId", str(d, "id")).size());
        v.addProperty("shareCnt", d.has("shareCnt") ? d.get("shareCnt").getAsInt() : 0);
        v.addProperty("thumbsUpCnt", ints(d.get("thumbsUp")).size());
        v.addProperty("favoriteCnt", 0);
        v.addProperty("isMemberFollow", follows(s, me, str(d, "memberId")));
        v.addProperty("isMemberThumbsup", me != null && ints(d.get("thumbsUp")).contains(me.get("id").getAsInt()));
        v.addProperty("shareDesc", str(d, "content"));
        v.addProperty("shareImg", str(d, "pics").split(";")[0]);
        v.addProperty("shareUrl", "http://www.appsite.example/App/dynamic.html?id=" + str(d, "id"));
        JsonArray pictures = new JsonArray();
        for (String p : str(d, "pics").split(";")) {
            if (!p.isEmpty()) {
                JsonObject pic = new JsonObject();
                pic.addProperty("imgUrl", p);
                pictures.add(pic);
            }
        }
        v.add("listPicture", pictures);
        v.add("imageInfo", d.has("imageInfo") ? d.get("imageInfo") : null);
        v.add("callMemberLists", callMembers(str(d, "callMemberIds")));
        JsonArray topics = new JsonArray();
        for (int id : ints(d.get("topicIds"))) {
            JsonObject t = s.find("topics", "id", id);
            if (t != null) {
                JsonObject tv = new JsonObject();
                tv.add("id", t.get("id"));
                tv.add("name", t.get("name"));
                topics.add(tv);
            }
        }
        v.add("topicList", topics);
        return v;
    }

    static JsonObject video(StubServer s, JsonObject o, JsonObject me) {
        JsonObject v = new JsonObject();
        JsonObject author = s.find("members", "id", str(o, "memberId"));
        v.add("id", o.get("id"));
        v.add("memberId", o.get("memberId"));
        v.add("addUserId", o.get("memberId"));
        v.addProperty("title", str(o, "title"));
        v.addProperty("desc", str(o, "desc"));
        v.addProperty("descrition", str(o, "desc"));
        v.addProperty("videoUrl", str(o, "url"));
        v.addProperty("videoType", o.has("videoType") ? o.get("videoType").getAsInt() : 1);
        v.addProperty("coverPictureUrl", str(o, "cover"));
        v.addProperty("coverPictureWidth", 540);
        v.addProperty("coverPictureHeight", 960);
        v.addProperty("userPhoto", author == null ? "" : str(author, "photo"));
        v.addProperty("userName", author == null ? "" : nick(author));
        JsonObject company = company(s, o, me);
        v.addProperty("companyName", company == null ? "" : str(s.find("companies", "id", str(o, "companyId")), "name"));
        v.addProperty("thumbsUpCnt", ints(o.get("thumbsUp")).size());
        v.addProperty("favoriteCnt", ints(o.get("favorites")).size());
        v.addProperty("replyCnt", s.where("videoReplies", "shortVideoId", str(o, "id")).size());
        v.addProperty("shareCnt", o.has("shareCnt") ? o.get("shareCnt").getAsInt() : 0);
        v.addProperty("seeCnt", o.has("seeCnt") ? o.get("seeCnt").getAsInt() : 0);
        v.addProperty("state", 1);
        v.addProperty("isFavorite", me != null && ints(o.get("favorites")).contains(me.get("id").getAsInt()));
        v.addProperty("isHaveReply", s.where("videoReplies", "shortVideoId", str(o, "id")).size() > 0);
        v.addProperty("isThumbsup", me != null && ints(o.get("thumbsUp")).contains(me.get("id").getAsInt()));
        v.addProperty("isMemberFollow", follows(s, me, str(o, "memberId")));
        v.add("categoryIteamId", o.get("categoryIteam"));
        v.addProperty("addTime", str(o, "addTime"));
        v.addProperty("address", str(o, "province"));
        v.addProperty("shareDes", str(o, "desc"));
        v.addProperty("shareIma", str(o, "cover"));
        v.addProperty("shareUrl", "http://www.appsite.example/App/video.html?id=" + str(o, "id"));
        v.addProperty("bgmName", str(o, "bgmName"));
        v.addProperty("param", str(o, "param"));
        v.add("company", company);
        v.add("callMemberLists", new JsonArray());
        JsonArray topics = new JsonArray();
        for (int id : ints(o.get("topicIds"))) {
            JsonObject t = s.find("topics", "id", id);
            if (t != null) {
                JsonObject tv = new JsonObject();
                tv.add("id", t.get("id"));
                tv.add("name", t.get("name"));
                topics.add(tv);
            }
        }
        v.add("topicList", topics);
        v.addProperty("review_status", 1);
        return v;
    }

    /** The home video page's form of a video (its own field names). */
    static JsonObject shortVideo(StubServer s, JsonObject o, JsonObject me) {
        JsonObject full = video(s, o, me);
        JsonObject v = new JsonObject();
        for (String k : new String[]{"id", "memberId", "addUserId", "title", "desc", "videoType", "userPhoto", "thumbsUpCnt",
                "favoriteCnt", "replyCnt", "isFavorite", "isHaveReply", "isThumbsup", "addTime", "bgmName", "param", "company"}) {
            v.add(k, full.get(k));
        }
        v.add("url", full.get("videoUrl"));
        v.add("coverPicture", full.get("coverPictureUrl"));
        v.add("categoryIteam", full.get("categoryIteamId"));
        return v;
    }

    static JsonObject company(StubServer s, JsonObject video, JsonObject me) {
        JsonObject c = s.find("companies", "id", str(video, "companyId"));
        if (c == null) {
            return null;
        }
        JsonObject v = new JsonObject();
        v.add("id", c.get("id"));
        v.addProperty("logo", str(c, "logo"));
        v.addProperty("vipLevel", c.has("vipLevel") ? c.get("vipLevel").getAsInt() : 0);
        boolean favorite = false;
        if (me != null) {
            for (JsonObject f : s.where("companyFavorites", "memberId", str(me, "id"))) {
                favorite |= str(f, "companyId").equals(str(c, "id"));
            }
        }
        v.addProperty("favorite", favorite);
        return v;
    }

    static JsonObject topic(StubServer s, JsonObject t) {
        JsonObject v = new JsonObject();
        v.add("id", t.get("id"));
        v.add("name", t.get("name"));
        v.addProperty("picture", str(t, "picture"));
        v.addProperty("talksCount", talks(s, t));
        return v;
    }

    /** Posts and videos that carry the topic. */
    static int talks(StubServer s, JsonObject t) {
        int n = 0;
        for (String table : new String[]{"dynamics", "videos"}) {
            for (JsonObject o : StubServer.list(s.table(table))) {
                if (ints(o.get("topicIds")).contains(t.get("id").getAsInt())) {
                    n++;
                }
            }
        }
        return n;
    }

    // ---- comments ----

    static JsonObject comment(StubServer s, StubServer.Req req, JsonObject target, String table, String key) {
        JsonObject me = req.member();
        if (me == null) {
            return StubServer.fail(401, "未登录");
        }
        if (target == null) {
            return StubServer.fail(400, "内容不存在");
        }
        String content = req.param("Content");
        if (content == null || content.trim().isEmpty()) {
            return StubServer.fail(400, "请输入评论内容");
        }
        JsonObject c = new JsonObject();
        c.addProperty("id", s.nextId(table));
        c.add(key, target.get("id"));
        c.add("memberId", me.get("id"));
        c.addProperty("content", content);
        c.addProperty("callMemberIds", nvl(req.param("callMemberIds")));
        c.add("thumbsUp", new JsonArray());
        c.addProperty("addTime", now());
        s.insert(table, c);
        return done("评论成功");
    }

    static JsonObject comments(StubServer s, StubServer.Req req, String table, String replyTable, String key, String likedField, int replies) {
        JsonObject me = req.member();
        List<JsonObject> list = filter(StubServer.list(s.table(table)), req, (o, name) ->
                name.equalsIgnoreCase("productId") || name.equalsIgnoreCase(key) ? o.get(key) : o.get(name));
        sort(list, req.param("Sorts"), "-AddTime");
        return s.ok(views(StubServer.page(list, req), c -> {
            JsonObject author = s.find("members", "id", str(c, "memberId"));
            JsonObject v = new JsonObject();
            v.addProperty("id", str(c, "id"));
            v.add("memberId", c.get("memberId"));
            v.addProperty("memberUserName", author == null ? "" : nick(author));
            v.addProperty("memberPhoto", author == null ? "" : str(author, "photo"));
            v.addProperty("content", str(c, "content"));
            v.addProperty("addTime", str(c, "addTime"));
            v.addProperty("thumbsUpCnt", ints(c.get("thumbsUp")).size());
            v.addProperty(likedField, me != null && ints(c.get("thumbsUp")).contains(me.get("id").getAsInt()));
            List<JsonObject> rs = s.where(replyTable, "replyId", str(c, "id"));
            sort(rs, null, "-AddTime");
            v.addProperty("replysCount", rs.size());
            JsonArray shown = new JsonArray();
            for (int i = 0; i < Math.min(replies, rs.size()); i++) {
                shown.add(replyView(s, rs.get(i), replyTable));
            }
            v.add("replys", shown);
            v.add("callMemberLists", callMembers(str(c, "callMemberIds")));
            return v;
        }));
    }

    /** ReplyType 1 answers the comment ReplyId, 2 answers the reply ReplyId (within its comment). */
    static JsonObject reply(StubServer s, StubServer.Req req, String commentTable, String replyTable) {
        JsonObject me = req.member();
        if (me == null) {
            return StubServer.fail(401, "未登录");
        }
        String content = req.param("Content");
        if (content == null || content.trim().isEmpty()) {
            return StubServer.fail(400, "请输入回复内容");
        }
        int type = req.intParam(1, "ReplyType");
        JsonObject to = s.find(type == 2 ? replyTable : commentTable, "id", req.intParam(0, "ReplyId"));
        if (to == null) {
            return StubServer.fail(400, "评论不存在");
        }
        JsonObject r = new JsonObject();
        r.addProperty("id", s.nextId(replyTable));
        r.add("replyId", type == 2 ? to.get("replyId") : to.get("id"));
        r.add("addUserId", me.get("id"));
        r.addProperty("content", content);
        r.add("replyToId", to.get("id"));
        r.add("replyToAddUserId", type == 2 ? to.get("addUserId") : to.get("memberId"));
        r.addProperty("replyType", type);
        r.addProperty("callMemberIds", nvl(req.param("callMemberIds")));
        r.addProperty("addTime", now());
        s.insert(replyTable, r);
        JsonObject answer = s.ok(replyView(s, r, replyTable));
        answer.addProperty("msg", "回复成功");
        return answer;
    }

    static JsonObject replyView(StubServer s, JsonObject r, String replyTable) {
        JsonObject v = new JsonObject();
        JsonObject author = s.find("members", "id", str(r, "addUserId"));
        JsonObject to = s.find("members", "id", str(r, "replyToAddUserId"));
        v.add("id", r.get("id"));
        v.add("replyId", r.get("replyId"));
        v.addProperty("content", str(r, "content"));
        v.addProperty("addTime", str(r, "addTime"));
        v.add("addUserId", r.get("addUserId"));
        v.addProperty("addUserName", author == null ? "" : nick(author));
        v.addProperty("addUserPhoto", author == null ? "" : str(author, "photo"));
        v.add("replyToId", r.get("replyToId"));
        v.add("replyToAddUserId", r.get("replyToAddUserId"));
        v.addProperty("replyToAddUserName", to == null ? "" : nick(to));
        v.addProperty("replyToAddUserPhoto", to == null ? "" : str(to, "photo"));
        v.add("replyType", r.get("replyType"));
        v.addProperty("callMemberIds", str(r, "callMemberIds"));
        v.add("callMemberLists", callMembers(str(r, "callMemberIds")));
        return v;
    }

    static JsonObject deleteOwn(StubServer s, StubServer.Req req, String table) {
        JsonObject o = s.find(table, "id", req.intParam(0, "id", "Id"));
        JsonObject me = req.member();
        if (o == null || me == null) {
            return StubServer.fail(400, "评论不存在");
        }
        String owner = o.has("memberId") ? str(o, "memberId") : str(o, "addUserId");
        if (!owner.equals(str(me, "id"))) {
            return StubServer.fail(400, "只能删除自己的评论");
        }
        s.table(table).remove(o);
        return done("删除成功");
    }

    static JsonObject favorite(StubServer s, StubServer.Req req, int videoId) {
        JsonObject v = s.find("videos", "id", videoId);
        return v == null ? StubServer.fail(400, "视频不存在") : toggle(v, "favorites", req.member(), "已喜欢", "已取消喜欢");
    }

    /** Adds or removes the member in the record's list field. */
    static JsonObject toggle(JsonObject o, String field, JsonObject me, String added, String removed) {
        if (me == null) {
            return StubServer.fail(401, "未登录");
        }
        JsonArray members = o.has(field) ? o.getAsJsonArray(field) : new JsonArray();
        o.add(field, members);
        JsonPrimitive id = new JsonPrimitive(me.get("id").getAsInt());
        if (members.contains(id)) {
            members.remove(id);
            return done(removed);
        }
        members.add(id);
        return done(added);
    }

    // ---- lists ----

    /** The posts the member has not blocked (lahei type 2). */
    static List<JsonObject> visiblePosts(StubServer s, JsonObject me) {
        return unblocked(s, me, "dynamics", 2);
    }

    static List<JsonObject> visibleVideos(StubServer s, JsonObject me) {
        return unblocked(s, me, "videos", 1);
    }

    static List<JsonObject> unblocked(StubServer s, JsonObject me, String table, int type) {
        List<JsonObject> list = StubServer.list(s.table(table));
        if (me != null) {
            for (JsonObject b : s.where("blocks", "memberId", str(me, "id"))) {
                if (str(b, "type").equals(String.valueOf(type))) {
                    list.removeIf(o -> str(o, "id").equals(str(b, "contentId")));
                }
            }
        }
        return list;
    }

    interface Field {
        JsonElement of(JsonObject record, String name);
    }

    static JsonElement postField(JsonObject o, String name) {
        switch (name.toLowerCase()) {
            case "categoryiteam":
            case "categoryiteamid":
                return o.get("categoryIteam");
            case "shortmsgtopicid":
                return o.get("topicIds");
            default:
                return o.get(name);
        }
    }

    static JsonElement videoField(JsonObject o, String name) {
        switch (name.toLowerCase()) {
            case "categoryiteam":
            case "categoryiteamid":
                return o.get("categoryIteam");
            case "shortvideotopicid":
                return o.get("topicIds");
            case "provinces":
                return o.get("province");
            default:
                return o.get(name);
        }
    }

    /**
     * The records that pass the request's Filters: "Name==value" (equal; an array field holds the
     * value) and "Name@=text" (contains, case-insensitive). Field names are matched case-insensitively.
     */
    static List<JsonObject> filter(List<JsonObject> list, StubServer.Req req, Field field) {
        String filters = req.param("Filters");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : list) {
            boolean keep = true;
            if (filters != null && !filters.isEmpty()) {
                for (String f : filters.split(",")) {
                    boolean contains = f.contains("@=");
                    String[] kv = f.split(contains ? "@=" : "==", 2);
                    if (kv.length < 2) {
                        continue;
                    }
                    JsonElement value = field.of(o, key(o, kv[0].trim()));
                    String want = kv[1].trim();
                    if (value == null || value.isJsonNull()) {
                        keep = false;
                    } else if (value.isJsonArray()) {
                        keep &= ints(value).contains((int) Double.parseDouble(want));
                    } else if (contains) {
                        keep &= value.getAsString().toLowerCase().contains(want.toLowerCase());
                    } else {
                        keep &= sameValue(value.getAsString(), want);
                    }
                }
            }
            if (keep) {
                out.add(o);
            }
        }
        return out;
    }

    /** The record's own spelling of a field name, or the name as given. */
    static String key(JsonObject o, String name) {
        for (String k : o.keySet()) {
            if (k.equalsIgnoreCase(name)) {
                return k;
            }
        }
        return name;
    }

    static boolean sameValue(String a, String b) {
        try {
            return Double.parseDouble(a) == Double.parseDouble(b);
        } catch (NumberFormatException e) {
            return a.equalsIgnoreCase(b);
        }
    }

    /** Sorts by "Field" or "-Field" (descending), comma separated; ties keep the later record first. */
    static void sort(List<JsonObject> list, String sorts, String dflt) {
        String spec = sorts == null || sorts.isEmpty() ? dflt : sorts;
        java.util.Collections.reverse(list);
        Comparator<JsonObject> order = null;
        for (String part : spec.split(",")) {
            boolean desc = part.trim().startsWith("-");
            String name = part.trim().replaceFirst("^-", "");
            Comparator<JsonObject> c = Comparator.comparing((JsonObject o) -> str(o, key(o, name)), (a, b) -> {
                try {
                    return Double.compare(Double.parseDouble(a), Double.parseDouble(b));
                } catch (NumberFormatException e) {
                    return a.compareTo(b);
                }
            });
            c = desc ? c.reversed() : c;
            order = order == null ? c : order.thenComparing(c);
        }
        list.sort(order);
    }

    static JsonArray views(JsonArray page, Function<JsonObject, JsonObject> view) {
        JsonArray out = new JsonArray();
        page.forEach(e -> out.add(view.apply(e.getAsJsonObject())));
        return out;
    }

    // ---- small helpers ----

    static boolean follows(StubServer s, JsonObject me, String memberId) {
        if (me == null) {
            return false;
        }
        for (JsonObject f : s.where("memberFollows", "memberId", str(me, "id"))) {
            if (str(f, "followMemberId").equals(memberId)) {
                return true;
            }
        }
        return false;
    }

    /** "12,张三;34,李四" → [{memberId 12, nick 张三}, …]. */
    static JsonArray callMembers(String ids) {
        JsonArray out = new JsonArray();
        for (String pair : ids.split(";")) {
            String[] p = pair.split(",", 2);
            if (p.length == 2 && p[0].trim().matches("\\d+")) {
                JsonObject m = new JsonObject();
                m.addProperty("memberId", Integer.parseInt(p[0].trim()));
                m.addProperty("nick", p[1]);
                out.add(m);
            }
        }
        return out;
    }

    static JsonArray idList(String ids, String sep) {
        JsonArray out = new JsonArray();
        if (ids != null) {
            for (String id : ids.split(sep)) {
                if (id.trim().matches("\\d+")) {
                    out.add(Integer.parseInt(id.trim()));
                }
            }
        }
        return out;
    }

    static List<Integer> ints(JsonElement e) {
        List<Integer> out = new ArrayList<>();
        if (e != null && e.isJsonArray()) {
            e.getAsJsonArray().forEach(x -> out.add(x.getAsInt()));
        } else if (e != null && e.isJsonPrimitive()) {
            out.add(e.getAsInt());
        }
        return out;
    }

    static String nick(JsonObject member) {
        String nick = str(member, "nick");
        return nick.isEmpty() ? str(member, "userName") : nick;
    }

    static String nvl(String s) {
        return s == null ? "" : s;
    }
}
