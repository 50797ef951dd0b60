package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.function.Predicate;

/**
 * Search (hot words and the product, company, news and member result tabs), the chat hub's
 * negotiate (the hub itself is ChatHub), the chat partner's company card, and the exhibition detail.
 * Reads the shared members, companies, products, news, newsCategories, memberFollows and
 * newsExhibitions tables field by field (a record may lack a field another area doesn't need);
 * its own: hotWords, chatMessages (seed: data/search.json).
 *
 * Search lists take the API's filters ("Field@=word" contains, "Field==value" equals, comma
 * separated, "(A|B)@=word" any of the fields) and sorts ("-Field" descending), and page by
 * Page/PageSize.
 */
public class Search {

    public static void register(StubServer s) {
        // the chat hub's negotiate: SignalR's redirect to the hub's own port (the JDK's server here takes no WebSocket)
        s.on("POST", "chatHub/negotiate", req -> {
            if (req.member() == null) {
                JsonObject refused = StubServer.fail(401, "未登录");
                refused.addProperty("error", "未登录");
                return refused;
            }
            JsonObject redirect = StubServer.ok();
            redirect.addProperty("url", s.hub.url());
            redirect.addProperty("accessToken", req.authorization.replaceFirst("(?i)^bearer\\s+", "").trim());
            return redirect;
        });

        s.on("GET", "api/v0.1/Search/GetHotWord", req -> {
            List<JsonObject> words = s.where("hotWords", "categoryIteam", req.intParam(0, "categoryIteam"));
            words.sort(Comparator.comparingInt(w -> num(w, "sequence")));
            JsonArray result = new JsonArray();
            for (JsonObject w : words) {
                JsonObject word = new JsonObject();
                word.add("word", w.get("word"));
                result.add(word);
            }
            return s.ok(result);
        });

        // news tab: Filters "Title@=word[,class==channel]", sorts, categoryIteam
        s.on("GET", "api/v0.1/News/GetNewsByKeywords", req -> {
            List<JsonObject> found = new ArrayList<>();
            Predicate<JsonObject> filter = filters(req, "class", "categoryId");
            for (JsonObject n : StubServer.list(s.table("news"))) {
                if (num(n, "categoryIteam") == req.intParam(0, "categoryIteam") && filter.test(n)) {
                    found.add(n);
                }
            }
            sort(found, req);
            JsonArray result = new JsonArray();
            for (JsonElement e : StubServer.page(found, req)) {
                JsonObject n = e.getAsJsonObject();
                JsonObject channel = s.find("newsCategories", "categoryId", num(n, "categoryId"));
                JsonObject author = s.find("members", "id", num(n, "memberId"));
                JsonObject row = new JsonObject();
                row.add("id", n.get("id"));
                row.addProperty("title", str(n, "title"));
                row.addProperty("addTime", str(n, "addTime"));
                row.addProperty("addUserName", author == null ? "" : str(author, "nick"));
                row.addProperty("hits", num(n, "hits"));
                row.add("images", n.has("images") ? n.get("images").deepCopy() : new JsonArray());
                row.addProperty("remoteCategoryId", channel == null ? "" : str(channel, "remoteCategoryId"));
                row.addProperty("remoteCategoryName", channel == null ? "" : str(channel, "name"));
                row.addProperty("categoryIteamId", num(n, "categoryIteam"));
                row.addProperty("ad", false);
                row.addProperty("big", false);
                row.addProperty("isHaveAdvertising", false);
                result.add(row);
            }
            return s.ok(result);
        });

        // products tab: filters "name@=word", sorts; a short page comes with the industry's most visited other products
        s.on("GET", "api/v0.4/Products/GetProductsByIteam", req -> {
            int iteam = req.intParam(0, "categoryIteam");
            Predicate<JsonObject> filter = filters(req);
            List<JsonObject> found = new ArrayList<>();
            List<JsonObject> others = new ArrayList<>();
            for (JsonObject p : StubServer.list(s.table("products"))) {
                if (num(p, "categoryIteam") == iteam) {
                    (filter.test(p) ? found : others).add(p);
                }
            }
            sort(found, req);
            JsonArray page = StubServer.page(found, req);
            JsonObject result = new JsonObject();
            result.add("productList", products(s, page));
            others.sort((a, b) -> num(b, "hits") - num(a, "hits"));
            result.add("recommendProductList", page.size() < req.intParam(10, "PageSize")
                    ? products(s, StubServer.array(others.subList(0, Math.min(10, others.size())))) : new JsonArray());
            return s.ok(result);
        });

        // companies tab: filters "Name@=word", sorts; a short page comes with the industry's most visited other companies
        s.on("GET", "api/v0.4/Company/GetCompany", req -> {
            int iteam = req.intParam(0, "categoryIteam");
            Predicate<JsonObject> filter = filters(req);
            List<JsonObject> found = new ArrayList<>();
            List<JsonObject> others = new ArrayList<>();
            for (JsonObject c : StubServer.list(s.table("companies"))) {
                if (num(c, "categoryIteam") == iteam) {
                    (filter.test(c) ? found : others).add(c);
                }
            }
            sort(found, req);
            JsonArray page = StubServer.page(found, req);
            JsonObject result = new JsonObject();
            result.add("listCompany", companies(s, page));
            others.sort((a, b) -> num(b, "hits") - num(a, "hits"));
            result.add("listRecommendCompany", page.size() < req.intParam(10, "PageSize")
                    ? companies(s, StubServer.array(others.subList(0, Math.min(10, others.size())))) : new JsonArray());
            return s.ok(result);
        });

        // members tab: Filters "(Nick|Remark|Phone)@=word"; the remark is the member's introduction
        s.on("GET", "api/v0.1/Member/GetMembersByKeyWords", req -> {
            JsonObject me = req.member();
            int viewer = me == null ? 0 : me.get("id").getAsInt();
            Predicate<JsonObject> filter = filters(req, "Remark", "introduction");
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject m : StubServer.list(s.table("members"))) {
                if (filter.test(m)) {
                    found.add(m);
                }
            }
            JsonArray result = new JsonArray();
            for (JsonElement e : StubServer.page(found, req)) {
                JsonObject m = e.getAsJsonObject();
                int id = m.get("id").getAsInt();
                JsonObject row = new JsonObject();
                row.addProperty("id", id);
                row.addProperty("memberId", id);
                row.addProperty("nick", str(m, "nick"));
                row.addProperty("photo", str(m, "photo"));
                row.addProperty("remark", str(m, "introduction"));
                row.addProperty("memberFollowState", !follows(s, viewer, id) ? 1 : follows(s, id, viewer) ? 3 : 2);
                result.add(row);
            }
            return s.ok(result);
        });

        // the chat partner's company (the chat screen's company, products and phone buttons): none gives categoryIteam 0
        s.on("GET", "api/v0.1/Member/GetUserComInfo", req -> {
            JsonObject member = s.find("members", "id", req.intParam(0, "memberid"));
            if (member == null) {
                return StubServer.fail(400, "用户不存在");
            }
            JsonObject company = s.find("companies", "memberId", member.get("id").getAsInt());
            JsonObject result = new JsonObject();
            result.addProperty("companyId", company == null ? 0 : num(company, "id"));
            result.addProperty("categoryIteam", company == null ? 0 : num(company, "categoryIteam"));
            result.addProperty("phone", company == null || str(company, "phone").isEmpty() ? str(member, "phone") : str(company, "phone"));
            return s.ok(result);
        });

        s.on("GET", "api/v0.1/News/GetExhibitionContentById", req -> {
            JsonObject e = s.find("newsExhibitions", "id", req.intParam(0, "Id"));
            if (e == null) {
                return StubServer.fail(400, "展会不存在");
            }
            JsonObject result = new JsonObject();
            for (String field : new String[]{"name", "pic", "address", "content", "beginTime", "endTime", "linkMan", "tel"}) {
                result.addProperty(field, str(e, field));
            }
            result.addProperty("showTime", str(e, "beginTime") + " 至 " + str(e, "endTime"));
            return s.ok(result);
        });
    }

    static JsonArray products(StubServer s, JsonArray list) {
        JsonArray out = new JsonArray();
        for (JsonElement e : list) {
            JsonObject p = e.getAsJsonObject();
            JsonObject company = s.find("companies", "id", num(p, "companyId"));
            JsonObject row = new JsonObject();
            row.add("id", p.get("id"));
            row.addProperty("name", str(p, "name"));
            row.addProperty("imageUrl", str(p, "pic"));
            row.addProperty("hits", num(p, "hits"));
            row.addProperty("categoryIteam", num(p, "categoryIteam"));
            row.addProperty("companyId", num(p, "companyId"));
            row.addProperty("companyName", company == null ? "" : str(company, "name"));
            row.addProperty("recomment", p.has("recommend") && p.get("recommend").getAsBoolean());
            out.add(row);
        }
        return out;
    }

    static JsonArray companies(StubServer s, JsonArray list) {
        JsonArray out = new JsonArray();
        for (JsonElement e : list) {
            JsonObject c = e.getAsJsonObject();
            JsonObject row = new JsonObject();
            row.add("id", c.get("id"));
            row.addProperty("name", str(c, "name"));
            row.addProperty("logo", str(c, "logo"));
            row.addProperty("iconUrl", str(c, "logo"));
            row.addProperty("hits", num(c, "hits"));
            row.addProperty("categoryIteam", num(c, "categoryIteam"));
            row.addProperty("favorite", false);
            JsonArray products = new JsonArray();
            for (JsonObject p : s.where("products", "companyId", c.get("id").getAsInt())) {
                if (products.size() < 3) {
                    JsonObject ref = new JsonObject();
                    ref.add("id", p.get("id"));
                    ref.addProperty("name", str(p, "name"));
                    ref.addProperty("imageUrl", str(p, "pic"));
                    ref.addProperty("categoryIteam", num(p, "categoryIteam"));
                    products.add(ref);
                }
            }
            row.add("productList", products);
            out.add(row);
        }
        return out;
    }

    /**
     * The request's filters as a test on a record; renames are pairs (API name, record field), other
     * names are matched to record fields case-insensitively.
     */
    static Predicate<JsonObject> filters(StubServer.Req req, String... renames) {
        String filters = req.param("Filters");
        Predicate<JsonObject> all = r -> true;
        if (filters == null || filters.trim().isEmpty()) {
            return all;
        }
        for (String clause : filters.split(",")) {
            boolean contains = clause.contains("@=");
            String[] kv = clause.split("@=|==", 2);
            if (kv.length < 2) {
                continue;
            }
            String[] fields = kv[0].trim().replaceAll("[()]", "").split("\\|");
            String value = kv[1].trim();
            all = all.and(r -> {
                for (String f : fields) {
                    String v = str(r, field(r, f, renames));
                    if (contains ? v.toLowerCase().contains(value.toLowerCase()) : v.equals(value)) {
                        return true;
                    }
                }
                return false;
            });
        }
        return all;
    }

    static String field(JsonObject r, String name, String... renames) {
        for (int i = 0; i + 1 < renames.length; i += 2) {
            if (renames[i].equalsIgnoreCase(name)) {
                return renames[i + 1];
            }
        }
        for (String key : r.keySet()) {
            if (key.equalsIgnoreCase(name)) {
                return key;
            }
        }
        return name;
    }

    /** sorts: "-Field" descending; UpdateTime falls back to addTime, Hot to hits. */
    static void sort(List<JsonObject> list, StubServer.Req req) {
        String sorts = req.param("sorts");
        if (sorts == null || sorts.trim().isEmpty()) {
            return;
        }
        boolean desc = sorts.trim().startsWith("-");
        String name = sorts.trim().replaceFirst("^-", "");
        Comparator<JsonObject> by = Comparator.comparing(r -> {
            String f = field(r, name);
            if (!r.has(f)) {
                f = name.equalsIgnoreCase("UpdateTime") ? "addTime" : name.equalsIgnoreCase("Hot") ? "hits" : f;
            }
            String v = str(r, f);
            return v.matches("-?\\d+") ? String.format("%012d", Long.parseLong(v)) : v;
        });
        list.sort(desc ? by.reversed() : by);
    }

    static boolean follows(StubServer s, int memberId, int followMemberId) {
        for (JsonObject f : s.where("memberFollows", "memberId", memberId)) {
            if (num(f, "followMemberId") == followMemberId) {
                return true;
            }
        }
        return false;
    }

    static String str(JsonObject o, String field) {
        return o.has(field) && !o.get(field).isJsonNull() ? o.get(field).getAsString() : "";
    }

    static int num(JsonObject o, String field) {
        return o.has(field) && !o.get(field).isJsonNull() ? o.get(field).getAsInt() : 0;
    }
}
