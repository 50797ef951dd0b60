package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.function.Predicate;

/**
 * Companies and products: the product detail, the company page and its tabs, company and
 * product lists (by company, product class, category and keyword), the brand zone (find-brand tab
 * and brand detail), favourites and thumbs-up, and the forms a visitor leaves with a company
 * (agency, inquiry, sample, factory registration).
 *
 * Tables (seed: data/company.json): companies, products, productClasses (a company's product classes),
 * categories {id, parentId, categoryIteam, name, picUrl} (the category tree below the industry's
 * short categories of categoryIteams), companyQuestions (Q&A of a company or product), brands (the
 * brand zone's colours and ads per industry and category), regions; written at run time:
 * favorites {memberId, favoriteType (1 company, 2 product), contentId, categoryIteamId, addTime},
 * companyThumbsUps {memberId, companyId}, companyMessages (the visitor's forms), companyRegisters
 * (factory registrations). Company news come from the shared news table, company videos from
 * videos. Other areas' companies and products carry fewer fields: they are read field by field,
 * empty when a field is left out.
 */
public class Company {

    public static void register(StubServer s) {
        s.on("GET", "api/v0.2/Products/Get", req -> {
            JsonObject product = s.find("products", "id", req.intParam(0, "id"));
            if (product == null) {
                return StubServer.fail(400, "产品不存在");
            }
            product.addProperty("hits", num(product, "hits") + 1);
            return s.ok(productDetail(s, product, req.member()));
        });
        s.on("POST", "api/v0.1/Products/AddFavoriteProduct", req -> favorite(s, req, 2, "products", req.intParam(0, "productId")));
        s.on("POST", "api/v0.1/Company/AddFavoriteCompany", req -> favorite(s, req, 1, "companies", req.intParam(0, "companyId")));

        s.on("GET", "api/v0.2/Company/GetCompanyContent", req -> {
            JsonObject company = s.find("companies", "id", req.intParam(0, "id"));
            if (company == null) {
                return StubServer.fail(400, "企业不存在");
            }
            company.addProperty("hits", num(company, "hits") + 1);
            return s.ok(companyHome(s, company, req.member()));
        });

        // company lists
        s.on("GET", "api/v0.2/Company/GetCompany", req -> {
            List<JsonObject> list = sieve(inIndustry(s, "companies", req), req);
            return s.ok(companyItems(s, StubServer.page(list, req), req.member()));
        });
        s.on("GET", "api/v0.2/Company/GetRecommendCompanyById", req -> {
            JsonObject company = s.find("companies", "id", req.intParam(0, "id"));
            if (company == null) {
                return StubServer.fail(400, "企业不存在");
            }
            // the others of the industry, those of the company's own category first, the most recommended first
            int id = company.get("id").getAsInt();
            int category = num(company, "categoryId");
            List<JsonObject> list = inIndustry(s, "companies", req);
            list.removeIf(c -> c.get("id").getAsInt() == id);
            list.sort(Comparator.comparing((JsonObject c) -> num(c, "categoryId") != category).thenComparing(c -> -num(c, "sorts")));
            List<JsonObject> first = list.subList(0, Math.min(list.size(), req.intParam(8, "count")));
            return s.ok(companyItems(s, StubServer.array(first), req.member()));
        });
        // the brand zone's companies: all of the industry, or those of a brand category (and below it)
        s.on("GET", "api/v0.1/Categories/GetCompanysByCategory", req -> {
            int category = req.intParam(0, "id");
            Set<Integer> subtree = subtree(s, category);
            List<JsonObject> list = inIndustry(s, "companies", req);
            if (category > 0) {
                list.removeIf(c -> !subtree.contains(num(c, "categoryId")));
            }
            list.sort(Comparator.comparing(c -> -num(c, "sorts")));
            return s.ok(companiesWithProducts(s, StubServer.page(list, req), p -> true));
        });
        // a category's companies: those in it, or with products in it
        s.on("GET", "api/v0.2/Company/GetCompanyListByCategoryId", req -> {
            Set<Integer> subtree = subtree(s, req.intParam(0, "categoryId"));
            Predicate<JsonObject> inCategory = p -> subtree.contains(num(p, "categoryId"));
            List<JsonObject> list = inIndustry(s, "companies", req);
            list.removeIf(c -> !inCategory.test(c)
                    && s.where("products", "companyId", c.get("id").getAsInt()).stream().noneMatch(inCategory));
            list = sieve(list, req);
            return s.ok(companiesWithProducts(s, StubServer.page(list, req), inCategory));
        });

        // product lists
        s.on("GET", "api/v0.3/Products/GetProductsByCategoryId", req -> {
            Set<Integer> subtree = subtree(s, req.intParam(0, "categoryId"));
            List<JsonObject> list = inIndustry(s, "products", req);
            list.removeIf(p -> !subtree.contains(num(p, "categoryId")));
            list.sort(Comparator.comparing(p -> -num(p, "hits")));
            JsonArray products = new JsonArray();
            StubServer.page(list, req).forEach(p -> products.add(productItem(p.getAsJsonObject())));
            JsonObject result = new JsonObject();
            result.add("products", products);
            return s.ok(result);
        });
        // a company's product classes (the product picker's first step)
        s.on("GET", "api/v0.1/Company/GetProClassByComid", req -> {
            JsonArray out = new JsonArray();
            for (JsonObject c : s.where("productClasses", "companyId", req.intParam(0, "comid"))) {
                JsonObject item = new JsonObject();
                item.add("id", c.get("id"));
                item.add("name", c.get("name"));
                item.add("companyId", c.get("companyId"));
                out.add(item);
            }
            return s.ok(out);
        });

        // company news: its articles, and its products to show when it has none
        s.on("GET", "api/v0.2/Company/GetCompanyNewsByComid", req -> {
            int companyId = req.intParam(0, "companyId");
            List<JsonObject> news = s.where("news", "companyId", companyId);
            news.sort(Comparator.comparing((JsonObject n) -> str(n, "addTime")).reversed());
            JsonArray items = new JsonArray();
            for (JsonElement e : StubServer.page(news, req)) {
                JsonObject n = e.getAsJsonObject();
                JsonObject item = new JsonObject();
                item.add("id", n.get("id"));
                item.addProperty("title", str(n, "title"));
                item.addProperty("hits", num(n, "hits"));
                item.addProperty("categoryIteam", num(n, "categoryIteam"));
                item.addProperty("remoteCategoryId", str(n, "categoryId"));
                item.addProperty("remoteCategoryName", str(n, "categoryName"));
                JsonArray pics = new JsonArray();
                if (!str(n, "image").isEmpty()) {
                    pics.add(str(n, "image"));
                }
                item.add("pics", pics);
                items.add(item);
            }
            JsonArray products = new JsonArray();
            s.where("products", "companyId", companyId).forEach(p -> products.add(productItem(p)));
            JsonObject result = new JsonObject();
            result.add("news", items);
            result.add("product", products);
            return s.ok(result);
        });

        // brand zone
        s.on("GET", "api/v0.1/Categories/GetCompanyCategory", req -> {
            int industry = req.intParam(0, "categoryIteam");
            JsonObject zone = brand(s, industry, 0);
            JsonObject categoryIteam = s.find("categoryIteams", "id", industry);
            if (zone == null || categoryIteam == null) {
                return StubServer.fail(400, "行业不存在");
            }
            JsonObject result = new JsonObject();
            for (String key : new String[]{"backGroundColor", "backGroundPic", "companysTitle"}) {
                result.add(key, zone.get(key));
            }
            JsonObject advertising = new JsonObject();
            advertising.add("name", zone.get("advertisingName"));
            advertising.add("advertisings", zone.get("advertisings"));
            result.add("advertising", advertising);
            JsonArray categorys = new JsonArray();
            for (JsonElement e : categoryIteam.getAsJsonArray("subShortCategories")) {
                JsonObject top = e.getAsJsonObject();
                JsonObject category = new JsonObject();
                category.add("id", top.get("categoryId"));
                category.add("name", top.get("name"));
                JsonObject style = brand(s, industry, top.get("categoryId").getAsInt());
                category.addProperty("pic", str(style, "pic"));
                category.addProperty("url", str(style, "url"));
                category.add("backGroundColor", top.get("backGroundColor"));
                categorys.add(category);
            }
            result.add("categorys", categorys);
            return s.ok(result);
        });
        s.on("GET", "api/v0.1/Categories/GetCompanyCategoryInfo", req -> {
            JsonObject zone = s.find("brands", "categoryId", req.intParam(0, "id"));
            if (zone == null) {
                return StubServer.fail(400, "类别不存在");
            }
            JsonObject result = new JsonObject();
            result.add("backGroundColor", zone.get("backGroundColor"));
            result.add("companysTitle", zone.get("companysTitle"));
            JsonObject banner = new JsonObject();
            banner.add("imageUrl", zone.get("banner"));
            result.add("banner", banner);
            JsonObject advertising = new JsonObject();
            advertising.add("advertisings", zone.get("advertisings"));
            result.add("advertising", advertising);
            return s.ok(result);
        });
        s.on("GET", "api/v0.1/Categories/GetAllRegion", req -> s.ok(s.table("regions")));

        // what a visitor leaves with a company
        s.on("POST", "api/v0.1/Company/AddDlMessage", req -> message(s, req, "agency", "companies"));
        s.on("POST", "api/v0.1/Products/AddDlMessage", req -> message(s, req, "agency", "products"));
        s.on("POST", "api/v0.2/Company/InquiryMessage", req -> message(s, req, "inquiry", null));
        s.on("POST", "api/v0.2/Company/SampleMessage", req -> message(s, req, "sample", null));
        s.on("POST", "api/v0.1/Company/PostCompanyRegister", req -> {
            String name = req.param("CompanyName");
            String phone = req.param("Phone");
            int category = req.intParam(0, "CategoryId");
            int industry = req.intParam(0, "CategoryIteam");
            if (name == null || name.trim().isEmpty() || phone == null || phone.trim().isEmpty() || category == 0 || industry == 0) {
                return StubServer.fail(400, "请填写完整的入驻信息");
            }
            if (s.find("companyRegisters", "companyName", name.trim()) != null || s.find("companies", "name", name.trim()) != null) {
                return StubServer.fail(400, "该公司已提交入驻");
            }
            JsonObject record = new JsonObject();
            JsonObject member = req.member();
            record.addProperty("memberId", member == null ? 0 : member.get("id").getAsInt());
            record.addProperty("companyName", name.trim());
            record.addProperty("phone", phone.trim());
            record.addProperty("categoryId", category);
            record.addProperty("categoryIteam", industry);
            record.addProperty("addTime", now());
            s.insert("companyRegisters", record);
            return s.ok("入驻申请已提交，我们会尽快与您联系");
        });
    }

    // ---- answers ----

    static JsonObject productDetail(StubServer s, JsonObject product, JsonObject member) {
        JsonObject company = s.find("companies", "id", num(product, "companyId"));
        JsonObject info = new JsonObject();
        info.add("id", product.get("id"));
        for (String key : new String[]{"name", "description", "video", "joiningPolicy"}) {
            info.addProperty(key, str(product, key));
        }
        info.addProperty("hits", num(product, "hits"));
        info.addProperty("companyId", num(product, "companyId"));
        info.add("share", share(s, product));
        info.addProperty("image", str(product, "pic"));
        // the media pager's pictures: the product's own, else its picture
        JsonArray images = arr(product, "images").deepCopy();
        if (images.size() == 0) {
            images.add(str(product, "pic"));
        }
        info.add("images", images);
        info.addProperty("isFavorite", isFavorite(s, member, 2, product.get("id").getAsInt()));
        info.addProperty("memberId", num(company, "memberId"));
        info.addProperty("companyName", str(company, "name"));
        info.addProperty("companyLogo", str(company, "logo"));
        info.addProperty("companyColor", str(company, "backGroundColor"));

        JsonObject result = new JsonObject();
        result.add("info", info);
        result.add("register", register(company));
        result.add("contact", contact(company));
        // the category path: the product's category and its parents, top level first
        List<JsonObject> path = new ArrayList<>();
        for (JsonObject c = s.find("categories", "id", num(product, "categoryId")); c != null; ) {
            path.add(0, c);
            JsonObject parent = s.find("categories", "id", num(c, "parentId"));
            if (parent == null && shortCategory(s, num(c, "parentId")) != null) {
                path.add(0, shortCategory(s, num(c, "parentId")));
            }
            c = parent;
        }
        if (path.isEmpty() && shortCategory(s, num(product, "categoryId")) != null) {
            path.add(shortCategory(s, num(product, "categoryId")));
        }
        JsonObject iteamClass = new JsonObject();
        String[] levels = {"iteamClass", "twoIteamClass", "threeIteamClass"};
        for (int i = 0; i < levels.length; i++) {
            JsonObject level = new JsonObject();
            level.addProperty("id", i < path.size() ? num(path.get(i), "id") : 0);
            level.addProperty("name", i < path.size() ? str(path.get(i), "name") : "");
            iteamClass.add(levels[i], level);
        }
        result.add("iteamClass", iteamClass);
        result.add("certification", arr(company, "certifications"));
        result.add("questions", questions(s, "productId", product.get("id").getAsInt()));
        JsonArray others = new JsonArray();
        for (JsonObject p : s.where("products", "companyId", num(product, "companyId"))) {
            if (p.get("id").getAsInt() != product.get("id").getAsInt() && others.size() < 6) {
                others.add(productItem(p));
            }
        }
        result.add("products", others);
        result.add("qrCode", arr(company, "qrCodes"));
        return result;
    }

    static JsonObject companyHome(StubServer s, JsonObject company, JsonObject member) {
        int id = company.get("id").getAsInt();
        JsonObject info = new JsonObject();
        info.addProperty("id", id);
        for (String key : new String[]{"memberId", "categoryIteam", "hits", "thumbsUpCnt"}) {
            info.addProperty(key, num(company, key));
        }
        for (String key : new String[]{"name", "backGroundColor", "banner", "joiningPolicy", "addTime"}) {
            info.addProperty(key, str(company, key));
        }
        info.add("share", share(s, company));
        info.addProperty("iconUrl", str(company, "logo"));
        info.addProperty("content", str(company, "intro"));
        info.addProperty("isThumbsUp", member != null && thumbsUp(s, member, id) != null);
        info.addProperty("isFavorite", isFavorite(s, member, 1, id));

        JsonObject result = new JsonObject();
        result.add("companyContentInfo", info);
        result.add("companyRegisterInfo", register(company));
        result.add("companyContact", contact(company));
        JsonObject ebook = new JsonObject();
        ebook.addProperty("content", str(company, "ebook"));
        result.add("companyEbook", ebook);
        JsonObject kefu = new JsonObject();
        for (String key : new String[]{"title", "content", "kefuPic"}) {
            kefu.addProperty(key, str(company.getAsJsonObject("kefu"), key));
        }
        result.add("companyKefuConfig", kefu);
        JsonObject live = new JsonObject();
        live.add("afterLiving", new JsonArray());
        result.add("companyLive", live);
        result.add("companyCertification", arr(company, "certifications"));
        JsonArray news = new JsonArray();
        for (JsonObject n : s.where("news", "companyId", id)) {
            JsonObject item = new JsonObject();
            item.add("id", n.get("id"));
            for (String key : new String[]{"title", "image"}) {
                item.addProperty(key, str(n, key));
            }
            item.addProperty("hits", num(n, "hits"));
            item.addProperty("categoryIteam", num(n, "categoryIteam"));
            item.addProperty("name", str(n, "categoryName"));
            item.addProperty("remoteCategoryId", str(n, "categoryId"));
            news.add(item);
        }
        result.add("companyNews", news);
        JsonArray classes = new JsonArray();
        for (JsonObject c : s.where("productClasses", "companyId", id)) {
            JsonObject item = new JsonObject();
            item.add("id", c.get("id"));
            item.add("name", c.get("name"));
            JsonArray products = new JsonArray();
            s.where("products", "classId", c.get("id").getAsInt()).forEach(p -> products.add(productItem(p)));
            item.add("products", products);
            classes.add(item);
        }
        result.add("companyProClass", classes);
        result.add("companyQrCode", arr(company, "qrCodes"));
        result.add("companyQuestions", questions(s, "companyId", id));
        JsonArray videos = new JsonArray();
        for (JsonObject v : s.where("videos", "companyId", id)) {
            JsonObject item = new JsonObject();
            item.add("id", v.get("id"));
            item.addProperty("memberId", num(v, "memberId"));
            item.addProperty("title", str(v, "title"));
            item.addProperty("videoUrl", str(v, "url"));
            item.addProperty("coverPictureUrl", str(v, "cover"));
            item.addProperty("addTime", str(v, "addTime"));
            item.addProperty("categoryIteamId", num(company, "categoryIteam"));
            videos.add(item);
        }
        result.add("companyVideoProduct", videos);
        // the photos of the members who follow (have favourited) the company
        JsonArray followers = new JsonArray();
        for (JsonObject f : s.where("favorites", "contentId", id)) {
            JsonObject follower = s.find("members", "id", num(f, "memberId"));
            if (num(f, "favoriteType") == 1 && follower != null) {
                followers.add(str(follower, "photo"));
            }
        }
        result.add("followMember", followers);
        result.add("hbMeetingLiveLists", new JsonArray());
        return result;
    }

    static JsonObject register(JsonObject company) {
        JsonObject register = new JsonObject();
        for (String key : new String[]{"registerNumber", "legalPerson", "registerCapital", "registerdtime", "authorityTime",
                "inspectionTime", "registerAddress", "authorityAddress", "salesArea"}) {
            register.addProperty(key, str(company == null ? null : company.getAsJsonObject("register"), key));
        }
        register.addProperty("vipLevel", num(company, "vipLevel"));
        return register;
    }

    static JsonObject contact(JsonObject company) {
        JsonObject contact = new JsonObject();
        contact.addProperty("linkMan", str(company, "contact"));
        contact.addProperty("address", str(company, "address"));
        JsonArray phones = new JsonArray();
        JsonArray tels = new JsonArray();
        if (!str(company, "phone").isEmpty()) {
            phones.add(str(company, "phone"));
        }
        if (!str(company, "tel").isEmpty()) {
            tels.add(str(company, "tel"));
        }
        contact.add("listPhone", phones);
        contact.add("listTel", tels);
        return contact;
    }

    /** The record's share card, or one made from its name and its industry's share page. */
    static JsonObject share(StubServer s, JsonObject record) {
        if (record.has("share")) {
            return record.getAsJsonObject("share");
        }
        JsonObject industry = s.find("categoryIteams", "id", num(record, "categoryIteam"));
        JsonObject share = new JsonObject();
        share.addProperty("title", str(record, "name"));
        share.addProperty("desc", str(industry == null ? null : industry.getAsJsonObject("share"), "desc"));
        share.addProperty("img", str(record, record.has("logo") ? "logo" : "pic"));
        share.addProperty("url", str(industry == null ? null : industry.getAsJsonObject("share"), "url"));
        return share;
    }

    static JsonArray questions(StubServer s, String field, int id) {
        JsonArray out = new JsonArray();
        for (JsonObject q : s.where("companyQuestions", field, id)) {
            JsonObject item = new JsonObject();
            item.add("title", q.get("title"));
            JsonArray answers = new JsonArray();
            if (!str(q, "answer").isEmpty()) {
                JsonObject answer = new JsonObject();
                answer.add("content", q.get("answer"));
                answers.add(answer);
            }
            item.add("companyAnswer", answers);
            out.add(item);
        }
        return out;
    }

    static JsonObject productItem(JsonObject p) {
        JsonObject item = new JsonObject();
        item.add("id", p.get("id"));
        item.addProperty("name", str(p, "name"));
        for (String key : new String[]{"hits", "categoryIteam", "companyId"}) {
            item.addProperty(key, num(p, key));
        }
        item.addProperty("imageUrl", str(p, "pic"));
        item.addProperty("recomment", p.has("recommend") && p.get("recommend").getAsBoolean());
        return item;
    }

    static JsonArray companyItems(StubServer s, JsonArray companies, JsonObject member) {
        JsonArray out = new JsonArray();
        for (JsonElement e : companies) {
            JsonObject c = e.getAsJsonObject();
            JsonObject item = new JsonObject();
            item.add("id", c.get("id"));
            item.addProperty("name", str(c, "name"));
            item.addProperty("logo", str(c, "logo"));
            item.addProperty("iconUrl", str(c, "logo"));
            item.addProperty("hits", num(c, "hits"));
            item.addProperty("categoryIteam", num(c, "categoryIteam"));
            item.addProperty("favorite", isFavorite(s, member, 1, c.get("id").getAsInt()));
            JsonArray products = new JsonArray();
            s.where("products", "companyId", c.get("id").getAsInt()).stream().limit(3).forEach(p -> products.add(productItem(p)));
            item.add("productList", products);
            out.add(item);
        }
        return out;
    }

    static JsonArray companiesWithProducts(StubServer s, JsonArray companies, Predicate<JsonObject> which) {
        JsonArray out = new JsonArray();
        for (JsonElement e : companies) {
            JsonObject c = e.getAsJsonObject();
            JsonObject item = new JsonObject();
            item.add("id", c.get("id"));
            item.addProperty("name", str(c, "name"));
            item.addProperty("logo", str(c, "logo"));
            item.addProperty("hits", num(c, "hits"));
            JsonArray products = new JsonArray();
            s.where("products", "companyId", c.get("id").getAsInt()).stream().filter(which).limit(4).forEach(p -> products.add(productItem(p)));
            item.add("productList", products);
            out.add(item);
        }
        return out;
    }

    static JsonObject favorite(StubServer s, StubServer.Req req, int type, String table, int id) {
        JsonObject member = req.member();
        if (member == null) {
            return StubServer.fail(401, "未登录");
        }
        if (s.find(table, "id", id) == null) {
            return StubServer.fail(400, type == 1 ? "企业不存在" : "产品不存在");
        }
        JsonObject old = favoriteOf(s, member, type, id);
        if (old != null) {
            s.table("favorites").remove(old);
            JsonObject answer = StubServer.ok();
            answer.addProperty("msg", "取消收藏成功");
            return answer;
        }
        JsonObject record = new JsonObject();
        record.addProperty("memberId", member.get("id").getAsInt());
        record.addProperty("favoriteType", type);
        record.addProperty("contentId", id);
        record.addProperty("categoryIteamId", req.intParam(0, "categoryIteam"));
        record.addProperty("addTime", now());
        s.insert("favorites", record);
        JsonObject answer = StubServer.ok();
        answer.addProperty("msg", "收藏成功");
        return answer;
    }

    static JsonObject favoriteOf(StubServer s, JsonObject member, int type, int id) {
        if (member == null) {
            return null;
        }
        for (JsonObject f : s.where("favorites", "memberId", member.get("id").getAsInt())) {
            if (num(f, "favoriteType") == type && num(f, "contentId") == id) {
                return f;
            }
        }
        return null;
    }

    static boolean isFavorite(StubServer s, JsonObject member, int type, int id) {
        return favoriteOf(s, member, type, id) != null;
    }

    static JsonObject thumbsUp(StubServer s, JsonObject member, int companyId) {
        for (JsonObject t : s.where("companyThumbsUps", "companyId", companyId)) {
            if (num(t, "memberId") == member.get("id").getAsInt()) {
                return t;
            }
        }
        return null;
    }

    /**
     * A visitor's form for a company or product: agency (Id is the product's or company's id),
     * inquiry or sample (companyId, productId). A form that carries an SMS code needs the code sent
     * to its phone.
     */
    static JsonObject message(StubServer s, StubServer.Req req, String type, String idTable) {
        String name = req.param("Name");
        String phone = req.param("Phone");
        if (name == null || name.trim().isEmpty() || phone == null || phone.trim().isEmpty()) {
            return StubServer.fail(400, "请填写姓名和电话");
        }
        String code = req.param("SmsCode");
        if (code != null) {
            if (!code.equals(s.smsCodes.get(phone))) {
                return StubServer.fail(400, "验证码错误");
            }
            s.smsCodes.remove(phone);
        }
        int companyId = req.intParam(0, "companyId");
        int productId = req.intParam(0, "productId");
        if (idTable != null) {
            JsonObject target = s.find(idTable, "id", req.intParam(0, "Id"));
            if (target == null) {
                return StubServer.fail(400, idTable.equals("products") ? "产品不存在" : "企业不存在");
            }
            companyId = idTable.equals("products") ? num(target, "companyId") : target.get("id").getAsInt();
            productId = idTable.equals("products") ? target.get("id").getAsInt() : 0;
        } else if (s.find("companies", "id", companyId) == null) {
            return StubServer.fail(400, "企业不存在");
        }
        if (type.equals("sample") && (req.param("address") == null || req.param("address").trim().isEmpty())) {
            return StubServer.fail(400, "请填写收货地址");
        }
        JsonObject member = req.member();
        JsonObject record = new JsonObject();
        record.addProperty("type", type);
        record.addProperty("memberId", member == null ? 0 : member.get("id").getAsInt());
        record.addProperty("companyId", companyId);
        record.addProperty("productId", productId);
        record.addProperty("categoryIteam", req.intParam(0, "categoryIteam"));
        record.addProperty("name", name.trim());
        record.addProperty("phone", phone.trim());
        for (String key : new String[]{"QQ", "WechatId", "Content", "address"}) {
            record.addProperty(key.toLowerCase(), req.param(key) == null ? "" : req.param(key));
        }
        record.addProperty("area", req.intParam(0, "Area"));
        record.addProperty("agree", req.intParam(0, "Agree"));
        record.addProperty("addTime", now());
        s.insert("companyMessages", record);
        JsonObject answer = StubServer.ok();
        answer.addProperty("msg", "提交成功");
        return answer;
    }

    // ---- categories ----

    /** A short category of an industry (categoryIteams' subShortCategories) as a category record. */
    static JsonObject shortCategory(StubServer s, int categoryId) {
        for (JsonElement i : s.table("categoryIteams")) {
            for (JsonElement e : i.getAsJsonObject().getAsJsonArray("subShortCategories")) {
                JsonObject top = e.getAsJsonObject();
                if (top.get("categoryId").getAsInt() == categoryId) {
                    JsonObject c = new JsonObject();
                    c.addProperty("id", categoryId);
                    c.add("name", top.get("name"));
                    return c;
                }
            }
        }
        return null;
    }

    /** The children of a category (with theirs one level down when deeper is set). */
    static JsonArray children(StubServer s, int parentId, boolean deeper) {
        JsonArray out = new JsonArray();
        for (JsonObject c : s.where("categories", "parentId", parentId)) {
            JsonObject item = new JsonObject();
            item.addProperty("name", str(c, "name"));
            item.addProperty("categoryId", num(c, "id"));
            item.addProperty("categoryIteam", num(c, "categoryIteam"));
            item.addProperty("picUrl", str(c, "picUrl"));
            if (deeper) {
                item.add("subCategories", children(s, num(c, "id"), false));
            }
            out.add(item);
        }
        return out;
    }

    /** A category and every category below it. */
    static Set<Integer> subtree(StubServer s, int categoryId) {
        Set<Integer> ids = new HashSet<>();
        List<Integer> todo = new ArrayList<>(List.of(categoryId));
        while (!todo.isEmpty()) {
            int id = todo.remove(0);
            if (ids.add(id)) {
                s.where("categories", "parentId", id).forEach(c -> todo.add(num(c, "id")));
            }
        }
        return ids;
    }

    static JsonObject brand(StubServer s, int industry, int categoryId) {
        for (JsonObject b : s.where("brands", "categoryIteam", industry)) {
            if (num(b, "categoryId") == categoryId) {
                return b;
            }
        }
        return null;
    }

    // ---- the lists' query language ----

    static List<JsonObject> inIndustry(StubServer s, String table, StubServer.Req req) {
        int industry = req.intParam(0, "categoryIteam");
        List<JsonObject> list = StubServer.list(s.table(table));
        if (industry > 0) {
            list.removeIf(o -> num(o, "categoryIteam") != industry);
        }
        return list;
    }

    /**
     * The lists' filters and sorts as the API takes them: Filters "Name@=酒,CompanyID==3001"
     * (== != > < >= <= @= contains, _= starts with) and Sorts "-Hot,Name" ("-": descending), field
     * names in any case; a record without the field has it empty.
     */
    static List<JsonObject> sieve(List<JsonObject> list, StubServer.Req req) {
        List<JsonObject> out = new ArrayList<>(list);
        String filters = req.param("Filters");
        if (filters != null && !filters.isEmpty()) {
            for (String term : filters.split(",")) {
                java.util.regex.Matcher m = java.util.regex.Pattern.compile("^\\s*(\\w+)\\s*(==|!=|>=|<=|>|<|@=|_=)(.*)$").matcher(term);
                if (!m.matches()) {
                    continue;
                }
                String op = m.group(2);
                String value = m.group(3).trim();
                out.removeIf(o -> {
                    String have = field(o, m.group(1));
                    switch (op) {
                        case "==": return !have.equalsIgnoreCase(value);
                        case "!=": return have.equalsIgnoreCase(value);
                        case "@=": return !have.toLowerCase().contains(value.toLowerCase());
                        case "_=": return !have.toLowerCase().startsWith(value.toLowerCase());
                        default:
                            int c = compare(have, value);
                            return !(op.equals(">") ? c > 0 : op.equals("<") ? c < 0 : op.equals(">=") ? c >= 0 : c <= 0);
                    }
                });
            }
        }
        String sorts = req.param("Sorts");
        if (sorts != null && !sorts.isEmpty()) {
            Comparator<JsonObject> order = null;
            for (String term : sorts.split(",")) {
                boolean descending = term.trim().startsWith("-");
                String name = term.trim().replaceFirst("^-", "");
                Comparator<JsonObject> by = (a, b) -> compare(field(a, name), field(b, name));
                by = descending ? by.reversed() : by;
                order = order == null ? by : order.thenComparing(by);
            }
            out.sort(order);
        }
        return out;
    }

    /** A field of the record by its name in any case, "" when it has none. */
    static String field(JsonObject o, String name) {
        for (String key : o.keySet()) {
            if (key.equalsIgnoreCase(name) && o.get(key).isJsonPrimitive()) {
                return o.get(key).getAsString();
            }
        }
        return "";
    }

    static int compare(String a, String b) {
        try {
            return Double.compare(Double.parseDouble(a), Double.parseDouble(b));
        } catch (NumberFormatException e) {
            return a.compareTo(b);
        }
    }

    static String str(JsonObject o, String field) {
        return o != null && o.has(field) && o.get(field).isJsonPrimitive() ? o.get(field).getAsString() : "";
    }

    static int num(JsonObject o, String field) {
        return o != null && o.has(field) && o.get(field).isJsonPrimitive() ? o.get(field).getAsInt() : 0;
    }

    static JsonArray arr(JsonObject o, String field) {
        return o != null && o.has(field) && o.get(field).isJsonArray() ? o.getAsJsonArray(field) : new JsonArray();
    }

    static String now() {
        return LocalDateTime.now().withNano(0).toString().replace('T', ' ');
    }
}
