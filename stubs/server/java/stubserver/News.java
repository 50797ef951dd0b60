package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.UUID;

import static stubserver.StubServer.now;

/**
 * News, Q&amp;A and the official account: the news channels of an industry ("newsCategories"),
 * news lists and the mixed recommended feed, the article detail with its comments ("newsReplies"),
 * likes ("newsThumbsUps", "newsReplyThumbsUps"), favourites ("newsFavorites") and intent messages
 * ("newsIntentions"); followed members' posts and following ("memberFollows"); the video list;
 * questions and answers ("questions", "answers"); file uploads ("files"); the unread message count
 * ("messages") and the VIP login code. Seed: data/news.json (news are this area's; a few companies, products,
 * members, posts and videos of its own id range until their owners' seeds hold them).
 */
public class News {

    public static void register(StubServer s) {
        // ---- channels and lists ----
        s.on("GET", "api/v0.2/Categories/GetAllNewsCategoriesByIteam", req -> {
            List<JsonObject> channels = s.where("newsCategories", "categoryIteam", req.intParam(0, "categoryIteam"));
            channels.sort(Comparator.comparingInt(c -> c.get("order").getAsInt()));
            JsonArray out = new JsonArray();
            for (JsonObject c : channels) {
                JsonObject tab = new JsonObject();
                for (String f : new String[]{"name", "categoryId", "remoteCategoryId", "url", "order", "parentId", "picUrl"}) {
                    tab.add(f, c.get(f));
                }
                out.add(tab);
            }
            return s.ok(out);
        });

        s.on("GET", "api/v0.1/News/GetNewsList", req -> {
            int item = req.intParam(0, "categoryIteamID");
            String remote = req.param("remoteCategoryId");
            List<JsonObject> news = new ArrayList<>();
            for (JsonObject n : StubServer.list(s.table("news"))) {
                JsonObject channel = channel(s, n);
                if (n.get("categoryIteam").getAsInt() == item && channel != null && channel.get("remoteCategoryId").getAsString().equalsIgnoreCase(String.valueOf(remote))) {
                    news.add(n);
                }
            }
            sort(news, req.param("Sorts"));
            JsonArray list = new JsonArray();
            for (JsonElement e : StubServer.page(news, req)) {
                list.add(newsItem(s, e.getAsJsonObject()));
            }
            JsonObject result = new JsonObject();
            result.add("newsList", list);
            return s.ok(result);
        });

        // the recommended feed: news and questions of the industry, newest first, paged; the first
        // page also carries the industry's banners, companies, a video row, members to follow and
        // products
        s.on("GET", "api/v0.3/News/GetNewsRecommendList", req -> {
            int item = req.intParam(0, "CategoryIteamID");
            JsonObject me = req.member();
            List<JsonObject> stream = new ArrayList<>();
            for (JsonObject n : s.where("news", "categoryIteam", item)) {
                JsonObject row = newsItem(s, n);
                row.addProperty("type", 1);
                stream.add(row);
            }
            for (JsonObject q : s.where("questions", "categoryIteam", item)) {
                JsonObject asker = s.find("members", "id", q.get("memberId").getAsInt());
                JsonObject row = new JsonObject();
                row.addProperty("type", 1);
                row.addProperty("id", q.get("id").getAsInt());
                row.addProperty("title", q.get("title").getAsString());
                row.addProperty("addTime", q.get("addTime").getAsString());
                row.addProperty("hits", q.get("hits").getAsInt());
                row.addProperty("remoteCategoryId", "Question");
                row.addProperty("remoteCategoryName", "问答");
                row.addProperty("categoryIteamId", item);
                row.addProperty("addUserId", q.get("memberId").getAsInt());
                row.addProperty("addUserName", asker == null ? "" : asker.get("nick").getAsString());
                row.addProperty("addUserPhoto", asker == null ? "" : asker.get("photo").getAsString());
                row.addProperty("answerCount", s.where("answers", "questionId", q.get("id").getAsInt()).size());
                stream.add(row);
            }
            stream.sort(Comparator.comparing((JsonObject o) -> o.get("addTime").getAsString()).reversed());
            List<JsonObject> page = StubServer.list(StubServer.page(stream, req));
            if (req.intParam(1, "page") == 1) {
                List<JsonObject> banners = s.where("newsBanners", "categoryIteam", item);
                if (!banners.isEmpty()) {
                    JsonObject row = block(2);
                    row.add("banners", StubServer.array(banners));
                    page.add(0, row);
                }
                JsonArray companies = new JsonArray();
                for (JsonObject c : byHits(s.where("companies", "categoryIteam", item), 6)) {
                    JsonObject company = new JsonObject();
                    company.add("id", c.get("id"));
                    company.add("name", c.get("name"));
                    company.add("logo", c.get("logo"));
                    company.addProperty("hits", num(c, "hits"));
                    company.addProperty("categoryIteam", item);
                    JsonArray products = new JsonArray();
                    for (JsonObject p : s.where("products", "companyId", c.get("id").getAsInt())) {
                        products.add(product(p));
                    }
                    company.add("productList", products);
                    companies.add(company);
                }
                insert(page, 2, "recommendCompanyList", companies, 3);
                JsonArray videos = new JsonArray();
                for (JsonObject v : videos(s, item, me, 6)) {
                    videos.add(v);
                }
                insert(page, 4, "recommendVideoProduct", videos, 6);
                insert(page, 6, "recommendMemberList", recommendMembers(s, me, 8), 5);
                JsonArray products = new JsonArray();
                for (JsonObject p : byHits(s.where("products", "categoryIteam", item), 4)) {
                    products.add(product(p));
                }
                insert(page, 8, "recommendProductList", products, 4);
            }
            JsonObject result = new JsonObject();
            result.add("recommendList", StubServer.array(page));
            return s.ok(result);
        });

        // the exhibitions channel: the industry's exhibitions, soonest first
        s.on("GET", "api/v0.1/News/GetExhibitionListByIteam", req -> {
            List<JsonObject> shows = s.where("newsExhibitions", "categoryIteam", req.intParam(0, "categoryIteamId"));
            sort(shows, "beginTime");
            JsonArray out = new JsonArray();
            for (JsonElement e : StubServer.page(shows, req)) {
                JsonObject x = e.getAsJsonObject();
                JsonObject row = new JsonObject();
                for (String f : new String[]{"name", "pic", "address", "beginTime", "endTime", "url"}) {
                    row.add(f, x.get(f));
                }
                row.addProperty("showTime", x.get("beginTime").getAsString() + "至" + x.get("endTime").getAsString());
                out.add(row);
            }
            return s.ok(out);
        });

        // ---- the article ----
        s.on("GET", "api/v0.2/News/Get", req -> {
            JsonObject n = s.find("news", "id", req.intParam(0, "id"));
            if (n == null) {
                return StubServer.fail(400, "资讯不存在");
            }
            JsonObject me = req.member();
            n.addProperty("hits", n.get("hits").getAsInt() + 1);
            int item = n.get("categoryIteam").getAsInt();
            JsonObject channel = channel(s, n);
            JsonObject industry = s.find("categoryIteams", "id", item);

            JsonObject info = new JsonObject();
            info.add("id", n.get("id"));
            info.add("title", n.get("title"));
            info.add("content", n.get("content"));
            info.add("addTime", n.get("addTime"));
            info.addProperty("categoryIteamDomain", industry == null || !industry.has("domain") ? "" : industry.get("domain").getAsString());
            info.addProperty("remoteCategoryId", channel == null ? "" : str(channel, "remoteCategoryId"));
            info.addProperty("remoteCategoryName", channel == null ? "" : str(channel, "name"));
            info.addProperty("thumbsUpCnt", s.where("newsThumbsUps", "newsId", n.get("id").getAsInt()).size());
            info.addProperty("isThumbsUp", me != null && mine(s, "newsThumbsUps", "newsId", n.get("id").getAsInt(), me) != null);
            info.addProperty("isFavorite", me != null && mine(s, "newsFavorites", "newsId", n.get("id").getAsInt(), me) != null);
            JsonObject share = new JsonObject();
            share.add("title", n.get("title"));
            String text = n.get("content").getAsString().replaceAll("<[^>]*>", "");
            share.addProperty("desc", text.length() > 50 ? text.substring(0, 50) : text);
            share.add("img", n.get("image"));
            share.addProperty("url", industry == null ? "" : industry.getAsJsonObject("share").get("url").getAsString() + "?newsId=" + n.get("id").getAsInt());
            info.add("share", share);

            JsonObject result = new JsonObject();
            result.add("info", info);
            JsonObject c = num(n, "companyId") > 0 ? s.find("companies", "id", num(n, "companyId")) : null;
            JsonArray products = new JsonArray();
            if (c != null) {
                JsonObject company = new JsonObject();
                company.add("id", c.get("id"));
                company.add("name", c.get("name"));
                company.add("logo", c.get("logo"));
                company.addProperty("hits", num(c, "hits"));
                company.addProperty("categoryIteam", num(c, "categoryIteam"));
                company.addProperty("vipLevel", num(c, "vipLevel"));
                JsonArray pictures = new JsonArray();
                for (JsonObject p : s.where("products", "companyId", c.get("id").getAsInt())) {
                    JsonObject pic = new JsonObject();
                    pic.addProperty("imageUrl", str(p, "pic"));
                    pictures.add(pic);
                    products.add(product(p));
                }
                company.add("productList", pictures);
                result.add("company", company);
                JsonObject contact = new JsonObject();
                contact.addProperty("linkMan", str(c, "contact"));
                contact.addProperty("address", str(c, "address"));
                JsonArray phones = new JsonArray();
                if (!str(c, "phone").isEmpty()) {
                    phones.add(c.get("phone"));
                }
                contact.add("listPhone", phones);
                contact.add("listTel", new JsonArray());
                result.add("companyContact", contact);
            } else {
                result.add("company", null);
                for (JsonObject p : byHits(s.where("products", "categoryIteam", item), 4)) {
                    products.add(product(p));
                }
            }
            result.add("companyQrCode", new JsonArray());
            result.add("advertising", new JsonArray());
            result.add("product", products);
            JsonArray recommendNews = new JsonArray();
            JsonArray companyNews = new JsonArray();
            List<JsonObject> others = s.where("news", "categoryIteam", item);
            others.sort(Comparator.comparing((JsonObject o) -> o.get("addTime").getAsString()).reversed());
            for (JsonObject o : others) {
                if (o.get("id").getAsInt() == n.get("id").getAsInt()) {
                    continue;
                }
                JsonObject oc = channel(s, o);
                if (num(o, "categoryId") == num(n, "categoryId") && recommendNews.size() < 5) {
                    JsonObject r = new JsonObject();
                    r.add("id", o.get("id"));
                    r.add("title", o.get("title"));
                    r.addProperty("remoteCategoryId", oc == null ? "" : str(oc, "remoteCategoryId"));
                    recommendNews.add(r);
                }
                int companyId = num(o, "companyId");
                boolean sameCompany = c != null ? companyId == c.get("id").getAsInt() : companyId > 0;
                JsonObject owner = companyId > 0 ? s.find("companies", "id", companyId) : null;
                if (sameCompany && owner != null && companyNews.size() < 5) {
                    JsonObject r = new JsonObject();
                    r.add("id", o.get("id"));
                    r.add("title", o.get("title"));
                    r.add("name", owner.get("name"));
                    r.add("image", o.get("image"));
                    r.add("hits", o.get("hits"));
                    r.addProperty("categoryIteam", item);
                    r.addProperty("remoteCategoryId", oc == null ? "" : str(oc, "remoteCategoryId"));
                    companyNews.add(r);
                }
            }
            result.add("recommendNews", recommendNews);
            result.add("recommendCompanyNews", companyNews);
            result.add("replys", new JsonArray());
            return s.ok(result);
        });

        // comments of an article: filters "categoryIteam==1,Newsid==12,Categoryid==X", newest first
        s.on("GET", "api/v0.2/News/GetNewsReply", req -> {
            int newsId = 0;
            for (String filter : String.valueOf(req.param("filters")).split(",")) {
                String[] kv = filter.split("==");
                if (kv.length == 2 && kv[0].trim().equalsIgnoreCase("Newsid")) {
                    newsId = Integer.parseInt(kv[1].trim());
                }
            }
            JsonObject me = req.member();
            List<JsonObject> replies = s.where("newsReplies", "newsId", newsId);
            replies.sort(Comparator.comparing((JsonObject o) -> o.get("addTime").getAsString()).thenComparingInt(o -> o.get("id").getAsInt()).reversed());
            JsonArray out = new JsonArray();
            for (JsonElement e : StubServer.page(replies, req)) {
                JsonObject r = e.getAsJsonObject();
                JsonObject author = s.find("members", "id", r.get("memberId").getAsInt());
                JsonObject row = new JsonObject();
                row.add("id", r.get("id"));
                row.add("content", r.get("content"));
                row.add("addTime", r.get("addTime"));
                row.addProperty("addUserName", author == null ? "" : author.get("nick").getAsString());
                row.addProperty("addUserPicture", author == null ? "" : author.get("photo").getAsString());
                row.addProperty("thumbsUpCnt", s.where("newsReplyThumbsUps", "replyId", r.get("id").getAsInt()).size());
                row.addProperty("isThumbsUp", me != null && mine(s, "newsReplyThumbsUps", "replyId", r.get("id").getAsInt(), me) != null);
                out.add(row);
            }
            return s.ok(out);
        });

        s.on("POST", "api/v0.1/News/PostNewsReply", req -> {
            JsonObject me = req.member();
            if (me == null) {
                return StubServer.fail(401, "未登录");
            }
            JsonObject n = s.find("news", "id", req.intParam(0, "NewsId"));
            String content = req.param("Content");
            if (n == null) {
                return StubServer.fail(400, "资讯不存在");
            }
            if (content == null || content.trim().isEmpty()) {
                return StubServer.fail(400, "评论不能为空");
            }
            JsonObject reply = new JsonObject();
            reply.addProperty("newsId", n.get("id").getAsInt());
            reply.addProperty("memberId", me.get("id").getAsInt());
            reply.addProperty("content", content.trim());
            reply.addProperty("addTime", now());
            s.insert("newsReplies", reply);
            JsonObject ok = StubServer.ok();
            ok.addProperty("msg", "评论成功");
            return ok;
        });

        s.on("POST", "api/v0.2/News/ReplyThumbsUp", req -> {
            JsonObject reply = s.find("newsReplies", "id", req.intParam(0, "id"));
            if (reply == null) {
                return StubServer.fail(400, "评论不存在");
            }
            return toggle(s, req, "newsReplyThumbsUps", "replyId", reply.get("id").getAsInt(), "点赞成功", "取消点赞成功");
        });

        s.on("POST", "api/v0.2/News/ThumbsUp", req -> {
            JsonObject n = s.find("news", "id", req.intParam(0, "id"));
            if (n == null) {
                return StubServer.fail(400, "资讯不存在");
            }
            return toggle(s, req, "newsThumbsUps", "newsId", n.get("id").getAsInt(), "点赞成功", "取消点赞成功");
        });

        s.on("POST", "api/v0.2/News/AddNewsFavorite", req -> {
            JsonObject n = s.find("news", "id", req.intParam(0, "id"));
            if (n == null) {
                return StubServer.fail(400, "资讯不存在");
            }
            return toggle(s, req, "newsFavorites", "newsId", n.get("id").getAsInt(), "收藏成功", "取消收藏成功");
        });

        // the intent form under an article
        s.on("POST", "api/v0.2/News/PostNewsMessage", req -> {
            JsonObject me = req.member();
            if (me == null) {
                return StubServer.fail(401, "未登录");
            }
            String intention = req.param("intention");
            if (intention == null || intention.trim().isEmpty()) {
                return StubServer.fail(400, "意向不能为空");
            }
            JsonObject message = new JsonObject();
            message.addProperty("memberId", me.get("id").getAsInt());
            message.addProperty("categoryIteam", req.intParam(0, "categoryIteam"));
            message.addProperty("intention", intention);
            message.addProperty("addTime", now());
            s.insert("newsIntentions", message);
            return s.ok("提交成功");
        });

        // ---- following ----
        // posts of the members the caller follows, newest first; the first page opens with a row
        // of members to follow
        s.on("GET", "api/v0.1/ShortMsg/GetMemberFollowInfos", req -> {
            JsonObject me = req.member();
            if (me == null) {
                return StubServer.fail(401, "未登录");
            }
            List<Integer> followed = new ArrayList<>();
            for (JsonObject f : s.where("memberFollows", "memberId", me.get("id").getAsInt())) {
                followed.add(f.get("followMemberId").getAsInt());
            }
            List<JsonObject> posts = new ArrayList<>();
            for (JsonObject d : StubServer.list(s.table("dynamics"))) {
                if (followed.contains(d.get("memberId").getAsInt())) {
                    posts.add(d);
                }
            }
            posts.sort(Comparator.comparing((JsonObject o) -> o.get("addTime").getAsString()).reversed());
            JsonArray out = new JsonArray();
            if (req.intParam(1, "page") == 1) {
                JsonArray members = new JsonArray();
                for (JsonElement e : recommendMembers(s, me, 8)) {
                    JsonObject m = e.getAsJsonObject();
                    if (!followed.contains(m.get("id").getAsInt())) {
                        members.add(m);
                    }
                }
                if (members.size() > 0) {
                    JsonObject row = new JsonObject();
                    row.addProperty("memberFollowInfoType", 3);
                    row.addProperty("title", "推荐关注");
                    row.add("info", members);
                    out.add(row);
                }
            }
            for (JsonElement e : StubServer.page(posts, req)) {
                JsonObject d = e.getAsJsonObject();
                // the post as Dynamic answers it (its kind, pictures, replies and likes)
                JsonObject info = Dynamic.post(s, d, me);
                JsonArray infos = new JsonArray();
                infos.add(info);
                JsonObject row = new JsonObject();
                row.addProperty("memberFollowInfoType", 1);
                row.addProperty("title", "");
                row.add("info", infos);
                out.add(row);
            }
            return s.ok(out);
        });

        // members to follow, with the caller's follow state (1 none, 2 following, 3 each other)
        s.on("GET", "api/v0.1/Member/GetRecommendMember", req -> {
            JsonObject me = req.member();
            if (me == null) {
                return StubServer.fail(401, "未登录");
            }
            return s.ok(StubServer.page(StubServer.list(recommendMembers(s, me, Integer.MAX_VALUE)), req));
        });

        // follow or unfollow a member
        s.on("POST", "api/v0.1/Member/EditMemberFollow", req -> {
            JsonObject me = req.member();
            if (me == null) {
                return StubServer.fail(401, "未登录");
            }
            int other = req.intParam(0, "FollowMemberid");
            if (s.find("members", "id", other) == null) {
                return StubServer.fail(400, "用户不存在");
            }
            if (other == me.get("id").getAsInt()) {
                return StubServer.fail(400, "不能关注自己");
            }
            JsonObject follow = following(s, me.get("id").getAsInt(), other);
            JsonObject ok = StubServer.ok();
            if (follow != null) {
                s.table("memberFollows").remove(follow);
                ok.addProperty("msg", "取消关注成功");
            } else {
                follow = new JsonObject();
                follow.addProperty("memberId", me.get("id").getAsInt());
                follow.addProperty("followMemberId", other);
                follow.addProperty("addTime", now());
                s.insert("memberFollows", follow);
                ok.addProperty("msg", "关注成功");
            }
            return ok;
        });

        // (the video lists, api/v0.2/ShortVideo/GetShortVideoList, are Dynamic's)

        // ---- questions and answers ----
        s.on("POST", "api/v0.1/Question/PostQuestion", req -> {
            JsonObject me = req.member();
            if (me == null) {
                return StubServer.fail(401, "未登录");
            }
            String title = req.param("Title");
            if (title == null || title.trim().isEmpty()) {
                return StubServer.fail(400, "请输入问题标题!");
            }
            JsonObject q = new JsonObject();
            q.addProperty("memberId", me.get("id").getAsInt());
            q.addProperty("categoryIteam", req.intParam(0, "CategoryIteamId"));
            q.addProperty("title", title.trim());
            q.addProperty("content", String.valueOf(req.param("Content")));
            q.addProperty("picture", String.valueOf(req.param("PicTure")));
            q.addProperty("hits", 0);
            q.addProperty("addTime", now());
            s.insert("questions", q);
            JsonObject ok = StubServer.ok();
            ok.addProperty("msg", "提问成功");
            return ok;
        });

        s.on("GET", "api/v0.1/Question/GetQuestionContent", req -> {
            JsonObject q = s.find("questions", "id", req.intParam(0, "Id"));
            if (q == null) {
                return StubServer.fail(400, "问题不存在");
            }
            q.addProperty("hits", q.get("hits").getAsInt() + 1);
            JsonObject result = new JsonObject();
            result.add("title", q.get("title"));
            JsonArray pictures = new JsonArray();
            for (String p : q.get("picture").getAsString().split(";")) {
                if (!p.isEmpty()) {
                    pictures.add(p);
                }
            }
            result.add("listPicTure", pictures);
            result.addProperty("answerCount", s.where("answers", "questionId", q.get("id").getAsInt()).size());
            result.add("hits", q.get("hits"));
            result.add("addTime", q.get("addTime"));
            return s.ok(result);
        });

        s.on("POST", "api/v0.1/Question/PostAnswer", req -> {
            JsonObject me = req.member();
            if (me == null) {
                return StubServer.fail(401, "未登录");
            }
            JsonObject q = s.find("questions", "id", req.intParam(0, "questionId"));
            String content = req.param("content");
            if (q == null) {
                return StubServer.fail(400, "问题不存在");
            }
            if (content == null || content.trim().isEmpty()) {
                return StubServer.fail(400, "答案内容不能为空");
            }
            JsonObject a = new JsonObject();
            a.addProperty("questionId", q.get("id").getAsInt());
            a.addProperty("memberId", me.get("id").getAsInt());
            a.addProperty("content", content.trim());
            a.addProperty("picture", String.valueOf(req.param("picture")));
            a.addProperty("addTime", now());
            s.insert("answers", a);
            JsonObject ok = StubServer.ok();
            ok.addProperty("msg", "回答成功");
            return ok;
        });

        // uploads: each file part is kept and named by the address the answer gives back (StubServer answers GET on it)
        s.on("POST", "api/v0.1/FileUpload/PostFiles", req -> {
            JsonObject me = req.member();
            if (me == null) {
                return StubServer.fail(401, "未登录");
            }
            JsonArray files = new JsonArray();
            for (java.util.Map.Entry<String, byte[]> part : req.files.entrySet()) {
                String path = s.base() + "upload/" + UUID.randomUUID().toString().replace("-", "") + ".jpg";
                JsonObject stored = new JsonObject();
                stored.addProperty("memberId", me.get("id").getAsInt());
                stored.addProperty("path", path);
                stored.addProperty("size", part.getValue().length);
                stored.addProperty("content", java.util.Base64.getEncoder().encodeToString(part.getValue()));
                s.insert("files", stored);
                JsonObject file = new JsonObject();
                file.addProperty("curPathName", path);
                file.addProperty("isSuccess", part.getValue().length > 0);
                file.addProperty("errMsg", part.getValue().length > 0 ? "" : "空文件");
                files.add(file);
            }
            JsonObject result = new JsonObject();
            result.add("files", files);
            return s.ok(result);
        });

        // ---- the official account tab ----
        s.on("GET", "api/v0.1/Member/GetUnreadMessageCount", req -> {
            JsonObject me = req.member();
            if (me == null) {
                return StubServer.fail(401, "未登录");
            }
            int unread = 0;
            for (JsonObject m : s.where("messages", "memberId", me.get("id").getAsInt())) {
                if (!m.has("isRead") || !m.get("isRead").getAsBoolean()) {
                    unread++;
                }
            }
            return s.ok(unread);
        });

        // the login code for the VIP web pages: only for a member who is a paid (vipLevel > 0)
        // member; the stand-in holds none
        s.on("GET", "api/v0.1/Member/GetLoginCodeForVipUser", req -> {
            JsonObject me = req.member();
            if (me == null) {
                return StubServer.fail(401, "未登录");
            }
            if (!me.has("vipLevel") || me.get("vipLevel").getAsInt() <= 0) {
                return StubServer.fail(400, "您还不是VIP会员");
            }
            JsonObject industry = s.find("categoryIteams", "id", req.intParam(0, "categoryIteamId"));
            JsonObject result = new JsonObject();
            result.addProperty("code", UUID.randomUUID().toString().replace("-", ""));
            result.addProperty("url", industry == null ? "" : industry.get("weChatNewsUrl").getAsString());
            return s.ok(result);
        });
    }

    /** A field of a record, "" when the record has none (records of other areas' seeds may leave some out). */
    static String str(JsonObject o, String field) {
        return o.has(field) && !o.get(field).isJsonNull() ? o.get(field).getAsString() : "";
    }

    static int num(JsonObject o, String field) {
        return o.has(field) && !o.get(field).isJsonNull() ? o.get(field).getAsInt() : 0;
    }

    static JsonObject channel(StubServer s, JsonObject news) {
        return s.find("newsCategories", "categoryId", news.get("categoryId").getAsInt());
    }

    /** A news record as the lists show it. */
    static JsonObject newsItem(StubServer s, JsonObject n) {
        JsonObject channel = channel(s, n);
        JsonObject author = num(n, "memberId") > 0 ? s.find("members", "id", num(n, "memberId")) : null;
        JsonObject row = new JsonObject();
        row.add("id", n.get("id"));
        row.add("title", n.get("title"));
        row.add("addTime", n.get("addTime"));
        row.addProperty("addUserName", author == null ? "" : author.get("nick").getAsString());
        row.add("hits", n.get("hits"));
        row.add("images", n.has("images") ? n.get("images").deepCopy() : new JsonArray());
        row.addProperty("remoteCategoryId", channel == null ? "" : str(channel, "remoteCategoryId"));
        row.addProperty("remoteCategoryName", channel == null ? "" : str(channel, "name"));
        row.add("categoryIteamId", n.get("categoryIteam"));
        row.addProperty("ad", false);
        row.addProperty("isHaveAdvertising", false);
        return row;
    }

    static JsonObject product(JsonObject p) {
        JsonObject out = new JsonObject();
        out.add("id", p.get("id"));
        out.add("name", p.get("name"));
        out.addProperty("imageUrl", str(p, "pic"));
        out.add("categoryIteam", p.get("categoryIteam"));
        out.add("categoryIteamId", p.get("categoryIteam"));
        return out;
    }

    static JsonObject block(int type) {
        JsonObject row = new JsonObject();
        row.addProperty("type", type);
        return row;
    }

    /** Puts a row of the given type holding list under field at index (or last), when list has entries. */
    static void insert(List<JsonObject> page, int index, String field, JsonArray list, int type) {
        if (list.size() == 0) {
            return;
        }
        JsonObject row = block(type);
        row.add(field, list);
        page.add(Math.min(index, page.size()), row);
    }

    static List<JsonObject> byHits(List<JsonObject> list, int max) {
        list.sort(Comparator.comparingInt((JsonObject o) -> o.has("hits") ? o.get("hits").getAsInt() : 0).reversed());
        return list.subList(0, Math.min(max, list.size()));
    }

    /** Sorts by a "-Field" / "Field" list such as "-id" or "-SeeCnt,-AddTime"; newest first by default. */
    static void sort(List<JsonObject> list, String sorts) {
        Comparator<JsonObject> order = null;
        for (String sort : String.valueOf(sorts == null ? "-addTime" : sorts).split(",")) {
            boolean desc = sort.trim().startsWith("-");
            String field = sort.trim().replaceFirst("^-", "");
            Comparator<JsonObject> c = (a, b) -> {
                JsonElement x = get(a, field), y = get(b, field);
                if (x == null || y == null) {
                    return 0;
                }
                return x.getAsJsonPrimitive().isNumber() ? Double.compare(x.getAsDouble(), y.getAsDouble()) : x.getAsString().compareTo(y.getAsString());
            };
            c = desc ? c.reversed() : c;
            order = order == null ? c : order.thenComparing(c);
        }
        list.sort(order);
    }

    static JsonElement get(JsonObject o, String field) {
        for (String key : o.keySet()) {
            if (key.equalsIgnoreCase(field)) {
                return o.get(key);
            }
        }
        return null;
    }

    static JsonObject mine(StubServer s, String table, String field, int id, JsonObject me) {
        for (JsonObject o : s.where(table, field, id)) {
            if (o.get("memberId").getAsInt() == me.get("id").getAsInt()) {
                return o;
            }
        }
        return null;
    }

    /** Likes and favourites: the caller's record is added, or taken away when present. */
    static JsonObject toggle(StubServer s, StubServer.Req req, String table, String field, int id, String added, String removed) {
        JsonObject me = req.member();
        if (me == null) {
            return StubServer.fail(401, "未登录");
        }
        JsonObject record = mine(s, table, field, id, me);
        if (record != null) {
            s.table(table).remove(record);
            return s.ok(removed);
        }
        record = new JsonObject();
        record.addProperty(field, id);
        record.addProperty("memberId", me.get("id").getAsInt());
        record.addProperty("addTime", now());
        s.insert(table, record);
        return s.ok(added);
    }

    static JsonObject following(StubServer s, int memberId, int other) {
        for (JsonObject f : s.where("memberFollows", "memberId", memberId)) {
            if (f.get("followMemberId").getAsInt() == other) {
                return f;
            }
        }
        return null;
    }

    /**
     * Members other than the caller, those who follow the caller first, with the caller's follow
     * state.
     */
    static JsonArray recommendMembers(StubServer s, JsonObject me, int max) {
        List<JsonObject> members = StubServer.list(s.table("members"));
        if (me != null) {
            members.sort(Comparator.comparing((JsonObject m) -> following(s, m.get("id").getAsInt(), me.get("id").getAsInt()) == null));
        }
        JsonArray out = new JsonArray();
        for (JsonObject m : members) {
            int id = m.get("id").getAsInt();
            if (me != null && id == me.get("id").getAsInt() || out.size() >= max) {
                continue;
            }
            int state = 1;
            if (me != null && following(s, me.get("id").getAsInt(), id) != null) {
                state = following(s, id, me.get("id").getAsInt()) != null ? 3 : 2;
            }
            JsonObject row = new JsonObject();
            row.addProperty("id", id);
            row.addProperty("memberId", id);
            row.add("nick", m.get("nick"));
            row.add("photo", m.get("photo"));
            row.addProperty("remark", str(m, "introduction"));
            row.addProperty("memberFollowState", state);
            out.add(row);
        }
        return out;
    }

    /** The industry's videos, most seen first, then newest, as the video lists show them. */
    static List<JsonObject> videos(StubServer s, int item, JsonObject me, int max) {
        List<JsonObject> videos = s.where("videos", "categoryIteam", item);
        sort(videos, "-seeCnt,-addTime");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject v : videos.subList(0, Math.min(max, videos.size()))) {
            JsonObject author = s.find("members", "id", v.get("memberId").getAsInt());
            JsonObject company = num(v, "companyId") > 0 ? s.find("companies", "id", num(v, "companyId")) : null;
            JsonObject row = new JsonObject();
            row.add("id", v.get("id"));
            row.add("memberId", v.get("memberId"));
            row.add("addUserId", v.get("memberId"));
            row.add("title", v.get("title"));
            row.add("descrition", v.get("title"));
            row.addProperty("videoUrl", str(v, "url"));
            row.addProperty("videoType", 1);
            row.addProperty("coverPictureUrl", str(v, "cover"));
            row.addProperty("coverPictureWidth", 720);
            row.addProperty("coverPictureHeight", 1280);
            row.addProperty("userPhoto", author == null ? "" : str(author, "photo"));
            row.addProperty("userName", author == null ? "" : str(author, "nick"));
            row.addProperty("companyName", company == null ? "" : str(company, "name"));
            row.addProperty("seeCnt", num(v, "seeCnt"));
            row.addProperty("state", 1);
            row.addProperty("isMemberFollow", me != null && following(s, me.get("id").getAsInt(), v.get("memberId").getAsInt()) != null);
            row.add("categoryIteamId", v.get("categoryIteam"));
            row.add("addTime", v.get("addTime"));
            row.addProperty("address", "");
            row.add("callMemberLists", new JsonArray());
            row.add("topicList", new JsonArray());
            out.add(row);
        }
        return out;
    }
}
