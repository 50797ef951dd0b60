package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.function.Predicate;

import static stubserver.StubServer.str;

/**
 * The home feed, classify and find product: the home page sections of an industry or a
 * category (homeSections), the company lists under them (by industry, category or area), the
 * event marquee (evenLogs), the category tree (categories), the find-product channels, company
 * and product lists with their filters and sorts, the list-top advertisements, company likes,
 * share links, the member's industry, and the live home page's banner and types. Seed:
 * data/home.json (companies and products in its id range 2001…; the category tree below the
 * industries' short categories in the categories table Company reads too).
 */
public class Home {

    public static void register(StubServer s) {
        // ---- home page ----
        s.on("GET", "api/v0.4/Home/GetHomePageInfo", req -> s.ok(sections(s, req, req.intParam(0, "categoryIteam"), 0)));
        s.on("GET", "api/v0.4/Home/GetPageInfoByCategoryId", req ->
                s.ok(sections(s, req, req.intParam(0, "categoryIteam"), req.intParam(0, "categoryId"))));
        s.on("GET", "api/v0.1/Home/GetHomeCompanyLists", req -> {
            int categoryId = req.intParam(0, "categoryId");
            List<JsonObject> list = companies(s, req.intParam(0, "categoryIteam"),
                    c -> categoryId <= 0 || inCategory(s, c, categoryId));
            list.sort(Comparator.comparingInt((JsonObject c) -> -c.get("hits").getAsInt()).thenComparingInt(c -> c.get("id").getAsInt()));
            return s.ok(homeCompanies(s, req, StubServer.list(StubServer.page(list, req))));
        });
        // "Area==" a province or a city, as the picker names it ("四川" or "四川省"); "全国" is all
        s.on("GET", "api/v0.4/Area/GetAreaCompanyLists", req -> {
            String area = filterValue(req.param("Filters", "filters"), "Area");
            List<JsonObject> list = companies(s, req.intParam(0, "categoryIteam"),
                    c -> area == null || area.isEmpty() || area.equals("全国")
                            || str(c, "province").startsWith(area) || str(c, "city").startsWith(area));
            list.sort(Comparator.comparingInt((JsonObject c) -> -c.get("hits").getAsInt()).thenComparingInt(c -> c.get("id").getAsInt()));
            return s.ok(homeCompanies(s, req, StubServer.list(StubServer.page(list, req))));
        });
        s.on("GET", "api/v0.1/Home/GetEvenLogs", req -> {
            List<JsonObject> logs = s.where("evenLogs", "categoryIteam", req.intParam(0, "CategoryIteam"));
            logs.sort(Comparator.comparing((JsonObject l) -> str(l, "addTime")).reversed());
            return s.ok(StubServer.array(logs.subList(0, Math.min(10, logs.size()))));
        });
        s.on("GET", "api/v0.1/Home/GetHomeRecommendCategory", req -> {
            JsonArray out = new JsonArray();
            for (JsonObject c : s.where("categories", "categoryIteam", req.intParam(0, "categoryIteam"))) {
                if (c.has("recommendSequence") && c.get("recommendSequence").getAsInt() > 0) {
                    JsonObject r = new JsonObject();
                    r.addProperty("categoryId", c.get("id").getAsInt());
                    r.addProperty("categoryIteam", c.get("categoryIteam").getAsInt());
                    r.addProperty("name", str(c, "name"));
                    r.addProperty("pic", str(c, "picUrl"));
                    r.addProperty("url", "");
                    r.addProperty("recommendCategoryPosition", c.get("recommendSequence").getAsInt());
                    r.addProperty("recommendCategoryType", 1);
                    r.addProperty("sequence", c.get("recommendSequence").getAsInt());
                    out.add(r);
                }
            }
            return s.ok(out);
        });
        // a like of a company (or of an ad of the company) by the signed-in member; a second like takes it back
        s.on("POST", "api/v0.2/Company/ThumbsUp", req -> {
            JsonObject member = req.member();
            if (member == null) {
                return StubServer.fail(401, "未登录");
            }
            JsonObject company = s.find("companies", "id", req.intParam(0, "id"));
            if (company == null) {
                return StubServer.fail(400, "公司不存在");
            }
            int memberId = member.get("id").getAsInt();
            JsonObject like = liked(s, memberId, company.get("id").getAsInt());
            int count = company.has("thumbsUpCnt") ? company.get("thumbsUpCnt").getAsInt() : 0;
            if (like == null) {
                like = new JsonObject();
                like.addProperty("memberId", memberId);
                like.addProperty("companyId", company.get("id").getAsInt());
                s.insert("companyThumbsUps", like);
                company.addProperty("thumbsUpCnt", count + 1);
                return s.ok("点赞成功");
            }
            s.table("companyThumbsUps").remove(like);
            company.addProperty("thumbsUpCnt", Math.max(0, count - 1));
            return s.ok("取消点赞");
        });
        s.on("GET", "api/v0.1/Home/GetShareInfoByContentId", req -> {
            JsonObject iteam = s.find("categoryIteams", "id", req.intParam(0, "categoryIteam"));
            String base = iteam == null ? "" : str(iteam.getAsJsonObject("share"), "url");
            return s.ok(base + "?type=" + req.intParam(0, "type") + "&id=" + req.intParam(0, "contentId"));
        });

        // the industry the signed-in member picked in the industry drawer
        s.on("GET", "api/v0.1/Member/UpdateCategoryIteamId", req -> {
            JsonObject member = req.member();
            if (member == null) {
                return StubServer.fail(401, "未登录");
            }
            int iteam = req.intParam(0, "categoryIteamId");
            if (s.find("categoryIteams", "id", iteam) == null) {
                return StubServer.fail(400, "行业不存在");
            }
            member.addProperty("categoryIteamId", iteam);
            return StubServer.ok();
        });

        // ---- categories ----
        // the industry's tree: top-level categories, their sub categories and those's sub categories
        s.on("GET", "api/v0.3/Categories/GetAllCategoriesByIteam", req -> {
            int iteam = req.intParam(0, "categoryIteam");
            JsonArray out = new JsonArray();
            for (JsonObject top : children(s, iteam, 0)) {
                JsonObject t = new JsonObject();
                t.addProperty("name", str(top, "name"));
                t.addProperty("categoryId", top.get("categoryId").getAsInt());
                t.addProperty("categoryIteam", iteam);
                t.addProperty("hidden", top.get("hidden").getAsBoolean());
                for (String k : new String[]{"url", "desc", "img", "title"}) {
                    t.addProperty("share" + k, top.has("share") ? str(top.getAsJsonObject("share"), k) : "");
                }
                t.addProperty("backGroundColor", str(top, "backGroundColor"));
                JsonArray subs = new JsonArray();
                for (JsonObject sub : children(s, iteam, top.get("categoryId").getAsInt())) {
                    JsonObject sb = categoryRef(sub);
                    sb.addProperty("categoryIteam", iteam);
                    JsonArray third = new JsonArray();
                    for (JsonObject th : children(s, iteam, sub.get("categoryId").getAsInt())) {
                        third.add(categoryRef(th));
                    }
                    sb.add("subCategories", third);
                    subs.add(sb);
                }
                t.add("subCategories", subs);
                out.add(t);
            }
            return s.ok(out);
        });
        // two levels with pictures (the classify screen's grid pages)
        s.on("GET", "api/v0.2/Categories/GetAllCategoriesByIteam", req -> {
            int iteam = req.intParam(0, "categoryIteam");
            JsonArray out = new JsonArray();
            for (JsonObject top : children(s, iteam, 0)) {
                JsonObject t = categoryRef(top);
                JsonArray subs = new JsonArray();
                int order = 0;
                for (JsonObject sub : children(s, iteam, top.get("categoryId").getAsInt())) {
                    JsonObject sb = categoryRef(sub);
                    sb.addProperty("order", ++order);
                    subs.add(sb);
                }
                t.add("subCategories", subs);
                out.add(t);
            }
            return s.ok(out);
        });
        // two levels, with each top-level category's most visited companies
        s.on("GET", "api/v0.1/Categories/GetAllCategoriesByIteam", req -> {
            int iteam = req.intParam(0, "categoryIteam");
            JsonArray out = new JsonArray();
            for (JsonObject top : children(s, iteam, 0)) {
                JsonObject t = new JsonObject();
                t.addProperty("name", str(top, "name"));
                t.addProperty("categoryId", top.get("categoryId").getAsInt());
                JsonArray subs = new JsonArray();
                for (JsonObject sub : children(s, iteam, top.get("categoryId").getAsInt())) {
                    JsonObject sb = new JsonObject();
                    sb.addProperty("name", str(sub, "name"));
                    sb.addProperty("categoryId", sub.get("categoryId").getAsInt());
                    subs.add(sb);
                }
                t.add("subCategories", subs);
                JsonArray recommend = new JsonArray();
                for (JsonObject c : mostVisited(s, iteam, top.get("categoryId").getAsInt(), 3)) {
                    JsonObject r = new JsonObject();
                    r.addProperty("name", str(c, "name"));
                    r.addProperty("logo", str(c, "logo"));
                    r.addProperty("hits", c.get("hits").getAsInt());
                    r.addProperty("updateTime", str(c, "updateTime"));
                    recommend.add(r);
                }
                t.add("recommendCompanys", recommend);
                out.add(t);
            }
            return s.ok(out);
        });
        // the industry's short categories (the home tabs), hidden ones too
        s.on("GET", "api/v0.1/Home/GetAllShortCategories", req -> {
            JsonArray out = new JsonArray();
            for (JsonObject sub : shortCategories(s, req.intParam(0, "categoryIteam"))) {
                JsonObject t = new JsonObject();
                for (String k : new String[]{"name", "categoryId", "categoryIteam", "hidden", "backGroundColor"}) {
                    t.add(k, sub.get(k));
                }
                out.add(t);
            }
            return s.ok(out);
        });
        // find product: "推荐" and then one channel per top-level category, each with its ads,
        // category groups and most visited companies
        s.on("GET", "api/v0.3/Categories/GetCategoryPathByIteam", req -> {
            int iteam = req.intParam(0, "categoryIteam");
            JsonArray out = new JsonArray();
            out.add(channel(s, iteam, "推荐", 0));
            for (JsonObject top : children(s, iteam, 0)) {
                out.add(channel(s, iteam, str(top, "name"), top.get("categoryId").getAsInt()));
            }
            return s.ok(out);
        });

        // ---- company and product lists ----
        s.on("GET", "api/v0.2/Company/GetCompanyList", req -> {
            List<JsonObject> list = companies(s, req.intParam(0, "categoryIteam"), filters(s, req, false));
            sort(list, req, req.intParam(0, "companyType") == 1);
            JsonArray out = new JsonArray();
            JsonObject member = req.member();
            for (JsonElement e : StubServer.page(list, req)) {
                JsonObject c = e.getAsJsonObject();
                JsonObject r = new JsonObject();
                r.addProperty("id", c.get("id").getAsInt());
                r.addProperty("name", str(c, "name"));
                r.addProperty("logo", str(c, "logo"));
                r.addProperty("iconUrl", str(c, "logo"));
                r.addProperty("hits", c.get("hits").getAsInt());
                r.addProperty("categoryIteam", c.get("categoryIteam").getAsInt());
                r.addProperty("favorite", member != null && favorite(s, member, c));
                r.add("productList", productRefs(s, c, "imageUrl"));
                out.add(r);
            }
            return s.ok(out);
        });
        s.on("GET", "api/v0.1/Products/GetProductsByIteam", req -> {
            int iteam = req.intParam(0, "categoryIteam");
            Predicate<JsonObject> filter = filters(s, req, true);
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject p : StubServer.list(s.table("products"))) {
                if (p.get("categoryIteam").getAsInt() == iteam && filter.test(p)) {
                    list.add(p);
                }
            }
            sort(list, req, req.intParam(0, "productType") == 2);
            JsonArray out = new JsonArray();
            for (JsonElement e : StubServer.page(list, req)) {
                JsonObject p = e.getAsJsonObject();
                JsonObject company = s.find("companies", "id", p.get("companyId").getAsInt());
                JsonObject category = category(s, iteam, p.get("categoryId").getAsInt());
                JsonObject r = new JsonObject();
                r.addProperty("id", p.get("id").getAsInt());
                r.addProperty("categoryIteam", iteam);
                r.addProperty("proClassName", category == null ? "" : str(category, "name"));
                r.addProperty("name", str(p, "name"));
                r.addProperty("description", str(p, "description"));
                r.addProperty("updateTime", str(p, "updateTime"));
                r.addProperty("displaySequence", 0);
                r.addProperty("companyId", p.get("companyId").getAsInt());
                r.addProperty("companyName", company == null ? "" : str(company, "name"));
                r.addProperty("companyOname", company == null ? "" : str(company, "name"));
                r.addProperty("imageUrl", str(p, "pic"));
                r.addProperty("hits", p.get("hits").getAsInt());
                out.add(r);
            }
            JsonObject answer = s.ok(out);
            answer.addProperty("total", list.size());
            return answer;
        });
        // the advertisements of a place in the app (23 product list, 24 company list)
        s.on("GET", "api/v0.2/Home/GetAdvertising", req -> {
            JsonArray out = new JsonArray();
            for (JsonObject a : ads(s, req.intParam(0, "categoryIteam"), req.intParam(0, "position"), -1)) {
                out.add(a);
            }
            return s.ok(out);
        });

        // ---- live home page ----
        s.on("GET", "api/v0.2/Live/GetLiveBanner", req -> s.ok(StubServer.array(s.where("liveBanners", "categoryIteam", req.intParam(0, "categoryIteam")))));
        s.on("GET", "api/v0.1/Live/GetLiveTypeList", req -> s.ok(StubServer.array(s.where("liveTypes", "categoryIteamId", req.intParam(0, "categoryIteamId")))));
    }

    // ---- home sections ----

    /** The sections of one page (categoryId 0: the industry's home page), in their order, with the member's likes. */
    static JsonArray sections(StubServer s, StubServer.Req req, int iteam, int categoryId) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject sec : s.where("homeSections", "categoryIteam", iteam)) {
            if (sec.get("categoryId").getAsInt() == categoryId) {
                list.add(sec);
            }
        }
        list.sort(Comparator.comparingInt(sec -> sec.get("sequence").getAsInt()));
        JsonObject member = req.member();
        JsonArray out = new JsonArray();
        for (JsonObject sec : list) {
            JsonObject copy = sec.deepCopy();
            if (copy.has("advertising")) {
                for (JsonElement e : copy.getAsJsonArray("advertising")) {
                    JsonObject ad = e.getAsJsonObject();
                    JsonObject company = s.find("companies", "id", ad.get("companyId").getAsInt());
                    if (company != null) {
                        ad.addProperty("thumbsUpCnt", company.has("thumbsUpCnt") ? company.get("thumbsUpCnt").getAsInt() : 0);
                        ad.addProperty("thumbsUp", member != null && liked(s, member.get("id").getAsInt(), company.get("id").getAsInt()) != null);
                    }
                }
            }
            out.add(copy);
        }
        return out;
    }

    /** Companies as the home lists show them: the member's like, the like count and three products. */
    static JsonArray homeCompanies(StubServer s, StubServer.Req req, List<JsonObject> list) {
        JsonObject member = req.member();
        JsonArray out = new JsonArray();
        for (JsonObject c : list) {
            JsonObject r = new JsonObject();
            r.addProperty("id", c.get("id").getAsInt());
            r.addProperty("name", str(c, "name"));
            r.addProperty("logo", str(c, "logo"));
            r.addProperty("addTime", str(c, "addTime"));
            r.addProperty("categoryIteam", c.get("categoryIteam").getAsInt());
            r.addProperty("hits", c.get("hits").getAsInt());
            r.addProperty("replyCnt", c.has("messageCount") ? c.get("messageCount").getAsInt() : 0);
            r.addProperty("thumbsUpCnt", c.has("thumbsUpCnt") ? c.get("thumbsUpCnt").getAsInt() : 0);
            r.addProperty("isThumbsUp", member != null && liked(s, member.get("id").getAsInt(), c.get("id").getAsInt()) != null);
            JsonArray products = productRefs(s, c, "imageUrl");
            for (JsonElement p : products) {
                p.getAsJsonObject().addProperty("hits", s.find("products", "id", p.getAsJsonObject().get("id").getAsInt()).get("hits").getAsInt());
            }
            r.add("productList", products);
            out.add(r);
        }
        return out;
    }

    static JsonArray productRefs(StubServer s, JsonObject company, String picField) {
        JsonArray out = new JsonArray();
        for (JsonObject p : s.where("products", "companyId", company.get("id").getAsInt())) {
            if (out.size() == 3) {
                break;
            }
            JsonObject r = new JsonObject();
            r.addProperty("id", p.get("id").getAsInt());
            r.addProperty("name", str(p, "name"));
            r.addProperty(picField, str(p, "pic"));
            r.addProperty("categoryIteam", p.get("categoryIteam").getAsInt());
            out.add(r);
        }
        return out;
    }

    static JsonObject liked(StubServer s, int memberId, int companyId) {
        for (JsonObject like : s.where("companyThumbsUps", "memberId", memberId)) {
            if (like.get("companyId").getAsInt() == companyId) {
                return like;
            }
        }
        return null;
    }

    /** A company the member keeps (the favourites the company page stores: favoriteType 1, contentId). */
    static boolean favorite(StubServer s, JsonObject member, JsonObject company) {
        for (JsonObject f : s.where("favorites", "memberId", member.get("id").getAsInt())) {
            if (f.has("favoriteType") && f.get("favoriteType").getAsInt() == 1
                    && f.has("contentId") && f.get("contentId").getAsInt() == company.get("id").getAsInt()) {
                return true;
            }
        }
        return false;
    }

    // ---- categories ----

    /** The industry's short categories (start.json): the top level of its category tree and the home tab's pages. */
    static List<JsonObject> shortCategories(StubServer s, int iteam) {
        JsonObject industry = s.find("categoryIteams", "id", iteam);
        List<JsonObject> out = new ArrayList<>();
        if (industry != null) {
            industry.getAsJsonArray("subShortCategories").forEach(e -> out.add(e.getAsJsonObject()));
        }
        return out;
    }

    /**
     * The categories below parentId (0: the top level, the short categories and the category
     * records without a parent), each as {categoryId, name, picUrl, hidden, backGroundColor}.
     */
    static List<JsonObject> children(StubServer s, int iteam, int parentId) {
        List<JsonObject> out = new ArrayList<>();
        if (parentId == 0) {
            for (JsonObject c : shortCategories(s, iteam)) {
                JsonObject t = c.deepCopy();
                t.addProperty("picUrl", str(c, "picUrl"));
                out.add(t);
            }
        }
        for (JsonObject c : s.where("categories", "parentId", parentId)) {
            if (c.get("categoryIteam").getAsInt() == iteam) {
                JsonObject t = new JsonObject();
                t.addProperty("categoryId", c.get("id").getAsInt());
                t.addProperty("name", str(c, "name"));
                t.addProperty("picUrl", str(c, "picUrl"));
                t.addProperty("hidden", c.has("hidden") && c.get("hidden").getAsBoolean());
                t.addProperty("backGroundColor", str(c, "backGroundColor"));
                out.add(t);
            }
        }
        return out;
    }

    /** A category record, or a short category, by its id. */
    static JsonObject category(StubServer s, int iteam, int id) {
        JsonObject c = s.find("categories", "id", id);
        if (c != null) {
            return c;
        }
        for (JsonObject sc : shortCategories(s, iteam)) {
            if (sc.get("categoryId").getAsInt() == id) {
                return sc;
            }
        }
        return null;
    }

    static JsonObject categoryRef(JsonObject c) {
        JsonObject r = new JsonObject();
        r.addProperty("name", str(c, "name"));
        r.addProperty("categoryId", c.get("categoryId").getAsInt());
        r.addProperty("picUrl", str(c, "picUrl"));
        return r;
    }

    /** The record's category is the given one or lies below it. */
    static boolean inCategory(StubServer s, JsonObject record, int categoryId) {
        int id = record.has("categoryId") ? record.get("categoryId").getAsInt() : 0;
        for (int guard = 0; id > 0 && guard < 10; guard++) {
            if (id == categoryId) {
                return true;
            }
            JsonObject c = s.find("categories", "id", id);
            id = c == null ? 0 : c.get("parentId").getAsInt();
        }
        return false;
    }

    static List<JsonObject> companies(StubServer s, int iteam, Predicate<JsonObject> filter) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : s.where("companies", "categoryIteam", iteam)) {
            if (filter.test(c)) {
                out.add(c);
            }
        }
        return out;
    }

    static List<JsonObject> mostVisited(StubServer s, int iteam, int categoryId, int max) {
        List<JsonObject> list = companies(s, iteam, c -> categoryId == 0 || inCategory(s, c, categoryId));
        list.sort(Comparator.comparingInt((JsonObject c) -> -c.get("hits").getAsInt()).thenComparingInt(c -> c.get("id").getAsInt()));
        return list.subList(0, Math.min(max, list.size()));
    }

    static List<JsonObject> ads(StubServer s, int iteam, int position, int categoryId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject a : s.where("advertisements", "categoryIteam", iteam)) {
            if (a.get("position").getAsInt() == position && (categoryId < 0 || a.get("categoryId").getAsInt() == categoryId)) {
                out.add(a);
            }
        }
        return out;
    }

    /** One find-product channel: categoryId 0 is "推荐" (the top-level categories and their children). */
    static JsonObject channel(StubServer s, int iteam, String name, int categoryId) {
        JsonObject ch = new JsonObject();
        ch.addProperty("name", name);
        ch.addProperty("categoryId", categoryId == 0 ? "" : String.valueOf(categoryId));
        JsonArray ads = new JsonArray();
        for (JsonObject a : ads(s, iteam, 30, categoryId)) {
            JsonObject r = new JsonObject();
            r.addProperty("categoryId", a.get("categoryId").getAsInt());
            r.addProperty("categoryIteam", iteam);
            r.addProperty("imageUrl", str(a, "imageUrl"));
            r.addProperty("type", a.get("type").getAsInt());
            r.addProperty("idInApp", a.get("idInApp").getAsInt());
            r.addProperty("backGroundColor", str(a, "backGroundColor"));
            ads.add(r);
        }
        ch.add("ads", ads);
        JsonArray paths = new JsonArray();
        for (JsonObject group : children(s, iteam, categoryId)) {
            JsonObject path = new JsonObject();
            path.addProperty("name", str(group, "name"));
            JsonArray items = new JsonArray();
            for (JsonObject c : children(s, iteam, group.get("categoryId").getAsInt())) {
                items.add(categoryRef(c));
            }
            path.add("categorys", items);
            paths.add(path);
        }
        ch.add("categoryPaths", paths);
        JsonArray companys = new JsonArray();
        for (JsonObject c : mostVisited(s, iteam, categoryId, 6)) {
            JsonObject r = new JsonObject();
            r.addProperty("id", c.get("id").getAsInt());
            r.addProperty("name", str(c, "name"));
            r.addProperty("picUrl", str(c, "logo"));
            companys.add(r);
        }
        ch.add("companys", companys);
        return ch;
    }

    // ---- filters and sorts ("field==value", "field@=value" (contains), comma separated; "-field" sorts descending) ----

    static String filterValue(String filters, String field) {
        if (filters == null) {
            return null;
        }
        for (String part : filters.split(",")) {
            String[] kv = part.split("==|@=", 2);
            if (kv.length == 2 && kv[0].trim().equalsIgnoreCase(field)) {
                return kv[1].trim();
            }
        }
        return null;
    }

    static Predicate<JsonObject> filters(StubServer s, StubServer.Req req, boolean products) {
        Predicate<JsonObject> all = r -> true;
        String filters = req.param("filters", "Filters");
        if (filters == null || filters.isEmpty()) {
            return all;
        }
        for (String part : filters.split(",")) {
            boolean contains = part.contains("@=");
            String[] kv = part.split("==|@=", 2);
            if (kv.length < 2) {
                continue;
            }
            String field = kv[0].trim().toLowerCase(Locale.ROOT);
            String value = kv[1].trim();
            Predicate<JsonObject> p;
            if (field.equals("categoryid") || field.equals("iteamclassid")) {
                int id = (int) Double.parseDouble(value);
                p = r -> inCategory(s, r, id);
            } else if (field.equals("address") || field.equals("companyaddress")) {
                // the address picker's "全国" is the whole country
                p = value.equals("全国") ? r -> true : r -> {
                    JsonObject company = products ? s.find("companies", "id", r.get("companyId").getAsInt()) : r;
                    return company != null && str(company, "address").contains(value);
                };
            } else {
                p = r -> {
                    String v = field(r, field);
                    return v != null && (contains ? v.contains(value) : v.equals(value));
                };
            }
            all = all.and(p);
        }
        return all;
    }

    /** Sorts by the request's "Sorts" ("-field": descending); newest first when the list asks for new ones. */
    static void sort(List<JsonObject> list, StubServer.Req req, boolean newest) {
        String sorts = req.param("Sorts", "sorts");
        if (newest) {
            list.sort(Comparator.comparing((JsonObject r) -> str(r, "addTime")).reversed());
        } else if (sorts != null && !sorts.isEmpty()) {
            boolean desc = sorts.startsWith("-");
            String key = sorts.replaceFirst("^-", "").toLowerCase(Locale.ROOT);
            Comparator<JsonObject> c = Comparator.comparing((JsonObject r) -> {
                String v = field(r, key);
                return v == null ? "" : v;
            }, (a, b) -> a.matches("-?\\d+(\\.\\d+)?") && b.matches("-?\\d+(\\.\\d+)?")
                    ? Double.compare(Double.parseDouble(a), Double.parseDouble(b)) : a.compareTo(b));
            list.sort(desc ? c.reversed() : c);
        }
    }

    /** A field of the record by its name in any case. */
    static String field(JsonObject r, String name) {
        for (String k : r.keySet()) {
            if (k.equalsIgnoreCase(name) && r.get(k).isJsonPrimitive()) {
                return r.get(k).getAsString();
            }
        }
        return null;
    }
}
