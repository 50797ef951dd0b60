package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static stubserver.StubServer.now;
import static stubserver.StubServer.str;

/**
 * The CRM: customers ("crmCustomers", each held by a salesman, staffMemberId, and so belonging
 * to the salesman's company), their follow-up records ("crmServiceRecords"), the company's labels
 * ("crmLabels"), leads ("crmLeads": the industry's public leads by lead type, companyId 0, and a
 * company's own leads that its manager hands out to staff, assignMemberId) and logged calls
 * ("crmCallRecords", to a customer or, with leadId, to a lead). The signed-in member works for the
 * company of their "crmStaffs" record (memberCheckState 2, Oa's table); crmRole 1 there is the
 * manager, who sees the whole company, a salesman sees his own customers. Lists take the API's
 * Filters ("field==v,field@=text,(a|b)@=text,field>v", ...) and Sorts ("-field,field") and page
 * by page/pageSize. Seed: data/crm.json.
 */
public class Crm {

    public static void register(StubServer s) {
        // ---- customers ----
        s.on("GET", "api/crm/Customer/GetMyCustomerList", req -> customerList(s, req, false));
        s.on("GET", "api/crm/Customer/GetAllStaffCustomerList", req -> customerList(s, req, true));
        s.on("GET", "api/crm/Customer/GetServiceList", req -> serviceList(s, req, false));
        s.on("GET", "api/crm/Customer/GetAllStaffServiceList", req -> serviceList(s, req, true));
        s.on("GET", "api/crm/Customer/GetMyCustomerContent", req -> {
            JsonObject c = visibleCustomer(s, req, req.intParam(0, "Id"));
            return c == null ? StubServer.fail(400, "客户不存在") : s.ok(customerRow(s, c));
        });
        // the customer goes with its follow-ups and calls
        s.on("GET", "api/crm/Customer/DeleteMyCustomer", req -> {
            JsonObject c = visibleCustomer(s, req, req.intParam(0, "Id"));
            if (c == null) {
                return StubServer.fail(400, "客户不存在");
            }
            int id = i(c, "id");
            s.table("crmCustomers").remove(c);
            for (JsonObject record : s.where("crmServiceRecords", "customerId", id)) {
                s.table("crmServiceRecords").remove(record);
            }
            for (JsonObject call : s.where("crmCallRecords", "customerId", id)) {
                s.table("crmCallRecords").remove(call);
            }
            return s.ok("删除成功");
        });
        // a new customer of the caller's: entered by hand (CustomerFromType 5) or taken from the
        // lead Id (the lead's type as CustomerFromType)
        s.on("POST", "api/crm/Customer/PostTransferCustomer", req -> {
            JsonObject me = staff(s, req);
            if (me == null) {
                return notStaff(req);
            }
            String refused = required(req);
            if (refused != null) {
                return StubServer.fail(400, refused);
            }
            int from = req.intParam(5, "CustomerFromType");
            JsonObject lead = from == 5 ? null : s.find("crmLeads", "id", req.intParam(0, "Id"));
            JsonObject c = new JsonObject();
            c.addProperty("staffMemberId", i(me, "memberId"));
            c.addProperty("leadId", lead == null ? 0 : i(lead, "id"));
            c.addProperty("fromType", from);
            c.addProperty("addTime", now());
            c.addProperty("nextServiceTime", "");
            fill(c, req);
            s.insert("crmCustomers", c);
            formService(s, c, me, req);
            return s.ok("添加成功");
        });
        s.on("POST", "api/crm/Customer/UpdateCustomerInfo", req -> {
            JsonObject c = visibleCustomer(s, req, req.intParam(0, "Id"));
            if (c == null) {
                return StubServer.fail(400, "客户不存在");
            }
            String refused = required(req);
            if (refused != null) {
                return StubServer.fail(400, refused);
            }
            fill(c, req);
            formService(s, c, staff(s, req), req);
            return s.ok("修改成功");
        });
        s.on("POST", "api/crm/Customer/PostService", req -> {
            JsonObject c = visibleCustomer(s, req, req.intParam(0, "Id"));
            if (c == null) {
                return StubServer.fail(400, "客户不存在");
            }
            // the customer takes the state the follow-up leaves it in
            c.addProperty("statusType", req.intParam(i(c, "statusType"), "StatusType"));
            c.addProperty("importanceType", req.intParam(i(c, "importanceType"), "ImportanceType"));
            addService(s, c, staff(s, req), req.param("Content"), req.param("Picture"), req.param("NextServiceTime"));
            return s.ok("添加成功");
        });
        // from the phone book: postToMyCustomerFromInfo[i].name / .phone
        s.on("POST", "api/crm/Customer/PostToMyCustomerFromInfo", req -> {
            JsonObject me = staff(s, req);
            if (me == null) {
                return notStaff(req);
            }
            int added = 0;
            for (int n = 0; req.param("postToMyCustomerFromInfo[" + n + "].phone") != null; n++) {
                added += addPlain(s, me, req.param("postToMyCustomerFromInfo[" + n + "].name"),
                        req.param("postToMyCustomerFromInfo[" + n + "].phone"), "", "", "");
            }
            return added == 0 ? StubServer.fail(400, "没有可添加的联系人") : s.ok("成功添加" + added + "个客户");
        });
        s.on("POST", "api/crm/FileUpload/PostFiles", req -> {
            if (req.member() == null) {
                return StubServer.fail(401, "未登录");
            }
            if (req.files.isEmpty()) {
                return StubServer.fail(400, "请选择文件");
            }
            Map.Entry<String, byte[]> file = req.files.entrySet().iterator().next();
            JsonObject stored = new JsonObject();
            stored.addProperty("id", s.nextId("crmFiles"));
            stored.addProperty("curPathName", "/UpLoad/crm/" + i(stored, "id") + "/" + file.getKey());
            stored.addProperty("content", Base64.getEncoder().encodeToString(file.getValue()));
            s.insert("crmFiles", stored);
            JsonObject result = new JsonObject();
            result.add("curPathName", stored.get("curPathName"));
            return s.ok(result);
        });
        // the uploaded sheet of the template: a header row (客户名称 or 姓名, 联系电话, 电话 or 手机,
        // 公司名称, 地区, 地址), then a customer a row. The stand-in reads it as text with tab- or
        // comma-separated cells (a sheet saved as text); it has no reader of the binary workbook.
        s.on("POST", "api/crm/Customer/PostToMyCustomerfFromExcel", req -> {
            JsonObject me = staff(s, req);
            if (me == null) {
                return notStaff(req);
            }
            JsonObject file = s.find("crmFiles", "curPathName", req.param("excelUrl"));
            if (file == null) {
                return StubServer.fail(400, "文件不存在");
            }
            String[] lines = new String(Base64.getDecoder().decode(str(file, "content")), StandardCharsets.UTF_8)
                    .replace("\uFEFF", "").split("\r?\n");
            List<String> header = cells(lines[0]);
            int name = column(header, "客户名称", "姓名"), phone = column(header, "联系电话", "电话", "手机");
            int company = column(header, "公司名称"), area = column(header, "地区"), address = column(header, "地址");
            int added = 0;
            for (int n = 1; name >= 0 && phone >= 0 && n < lines.length; n++) {
                List<String> row = cells(lines[n]);
                added += addPlain(s, me, cell(row, name), cell(row, phone), cell(row, company), cell(row, area), cell(row, address));
            }
            return added == 0 ? StubServer.fail(400, "未读取到客户信息，请使用模板文件") : s.ok("成功导入" + added + "个客户");
        });
        s.on("GET", "api/crm/Customer/GetLableList", req -> {
            JsonObject me = staff(s, req);
            if (me == null) {
                return notStaff(req);
            }
            String keyword = req.param("keyword") == null ? "" : req.param("keyword");
            List<JsonObject> labels = new ArrayList<>();
            for (JsonObject label : s.where("crmLabels", "companyId", i(me, "companyId"))) {
                if (str(label, "name").contains(keyword)) {
                    labels.add(label);
                }
            }
            return s.ok(StubServer.array(labels));
        });
        // a customer's order total and its place among the company's customers by order total
        s.on("GET", "api/crm/Customer/GetOrderAmountRank", req -> {
            JsonObject c = visibleCustomer(s, req, req.intParam(0, "Id"));
            if (c == null) {
                return StubServer.fail(400, "客户不存在");
            }
            double total = orderTotal(s, i(c, "id"));
            int rank = 1;
            for (JsonObject other : companyCustomers(s, companyOf(s, c))) {
                rank += orderTotal(s, i(other, "id")) > total ? 1 : 0;
            }
            JsonObject result = new JsonObject();
            result.addProperty("rank", rank);
            result.addProperty("totalAmount", total);
            return s.ok(result);
        });

        // ---- leads ----
        s.on("GET", "api/crm/Customer/GetCustomerList", req -> {
            JsonObject me = staff(s, req);
            if (me == null) {
                return notStaff(req);
            }
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject lead : StubServer.list(s.table("crmLeads"))) {
                if ((i(lead, "companyId") == 0 || i(lead, "companyId") == i(me, "companyId"))
                        && i(lead, "categoryIteam") == req.intParam(0, "categoryIteam")
                        && i(lead, "customerType") == req.intParam(0, "customerType")) {
                    rows.add(leadRow(s, lead));
                }
            }
            return listAnswer(s, req, rows);
        });
        // the leads the manager gave the caller, until the caller takes them into his customers
        s.on("GET", "api/crm/Customer/GetAssignCustomerList", req -> {
            JsonObject me = staff(s, req);
            if (me == null) {
                return notStaff(req);
            }
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject lead : s.where("crmLeads", "assignMemberId", i(me, "memberId"))) {
                if (i(lead, "categoryIteam") == req.intParam(0, "categoryIteam") && !takenBy(s, lead, i(me, "memberId"))) {
                    rows.add(leadRow(s, lead));
                }
            }
            return listAnswer(s, req, rows);
        });
        s.on("GET", "api/crm/Customer/GetUnAssignCount", req -> {
            JsonObject me = manager(s, req);
            return me == null ? notManager(req) : s.ok(unassigned(s, me, req.intParam(0, "categoryIteamId")).size());
        });
        // staff member AssignCustomerInfo[n].id gets AssignCustomerInfo[n].count of the unassigned leads
        s.on("POST", "api/crm/Customer/PostAssignCustomer", req -> {
            JsonObject me = manager(s, req);
            if (me == null) {
                return notManager(req);
            }
            List<JsonObject> pool = unassigned(s, me, req.intParam(0, "CategoryIteamId"));
            int wanted = 0;
            for (int n = 0; req.param("AssignCustomerInfo[" + n + "].id") != null; n++) {
                JsonObject st = staffOf(s, req.intParam(0, "AssignCustomerInfo[" + n + "].id"));
                if (st == null || i(st, "companyId") != i(me, "companyId")) {
                    return StubServer.fail(400, "员工不存在");
                }
                wanted += Math.max(0, req.intParam(0, "AssignCustomerInfo[" + n + "].count"));
            }
            if (wanted > pool.size()) {
                return StubServer.fail(400, "分配数量超过待分配客户数");
            }
            int next = 0;
            for (int n = 0; req.param("AssignCustomerInfo[" + n + "].id") != null; n++) {
                for (int k = 0; k < req.intParam(0, "AssignCustomerInfo[" + n + "].count"); k++) {
                    pool.get(next++).addProperty("assignMemberId", req.intParam(0, "AssignCustomerInfo[" + n + "].id"));
                }
            }
            return s.ok("分配成功");
        });

        // ---- calls: Id is the customer called (CustomerType 5) or the lead (its lead type) ----
        s.on("POST", "api/crm/Customer/PostCallPhone", req -> {
            JsonObject me = staff(s, req);
            if (me == null) {
                return notStaff(req);
            }
            int type = req.intParam(5, "CustomerType");
            JsonObject called = type == 5 ? visibleCustomer(s, req, req.intParam(0, "Id")) : s.find("crmLeads", "id", req.intParam(0, "Id"));
            JsonObject call = new JsonObject();
            call.addProperty("memberId", i(me, "memberId"));
            call.addProperty("customerId", type == 5 && called != null ? i(called, "id") : 0);
            call.addProperty("leadId", type != 5 && called != null ? i(called, "id") : 0);
            call.addProperty("customerType", type);
            call.addProperty("phone", req.param("Phone"));
            call.addProperty("callDuration", req.intParam(0, "CallDuration"));
            call.addProperty("addTime", now());
            s.insert("crmCallRecords", call);
            return s.ok("通话已记录");
        });
        // the caller's calls; the manager's: the company's
        s.on("GET", "api/crm/Customer/GetCallCustomerLogList", req -> {
            JsonObject me = staff(s, req);
            if (me == null) {
                return notStaff(req);
            }
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject call : StubServer.list(s.table("crmCallRecords"))) {
                JsonObject caller = staffOf(s, i(call, "memberId"));
                if (i(call, "memberId") == i(me, "memberId")
                        || isManager(me) && caller != null && i(caller, "companyId") == i(me, "companyId")) {
                    JsonObject row = call.deepCopy();
                    JsonObject called = i(call, "leadId") != 0 ? s.find("crmLeads", "id", i(call, "leadId"))
                            : s.find("crmCustomers", "id", i(call, "customerId"));
                    row.addProperty("name", called == null ? "" : str(called, "name"));
                    row.addProperty("importanceType", called == null ? 0 : i(called, "importanceType"));
                    rows.add(row);
                }
            }
            return listAnswer(s, req, rows);
        });
    }

    // ---- who asks ----

    /** A member's staff record (admitted: memberCheckState 2), or null. */
    static JsonObject staffOf(StubServer s, int memberId) {
        for (JsonObject st : s.where("crmStaffs", "memberId", memberId)) {
            if (i(st, "memberCheckState") == 2) {
                return st;
            }
        }
        return null;
    }

    static JsonObject staff(StubServer s, StubServer.Req req) {
        return req.member() == null ? null : staffOf(s, i(req.member(), "id"));
    }

    static boolean isManager(JsonObject staff) {
        return i(staff, "crmRole") == 1;
    }

    static JsonObject manager(StubServer s, StubServer.Req req) {
        JsonObject me = staff(s, req);
        return me != null && isManager(me) ? me : null;
    }

    static JsonObject notStaff(StubServer.Req req) {
        return req.member() == null ? StubServer.fail(401, "未登录") : StubServer.fail(403, "您还不是企业员工");
    }

    static JsonObject notManager(StubServer.Req req) {
        return req.member() == null ? StubServer.fail(401, "未登录") : StubServer.fail(403, "没有管理员权限");
    }

    /** The company a customer belongs to: its salesman's. */
    static int companyOf(StubServer s, JsonObject customer) {
        JsonObject holder = staffOf(s, i(customer, "staffMemberId"));
        return holder == null ? 0 : i(holder, "companyId");
    }

    static List<JsonObject> companyCustomers(StubServer s, int companyId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : StubServer.list(s.table("crmCustomers"))) {
            if (companyOf(s, c) == companyId) {
                out.add(c);
            }
        }
        return out;
    }

    /** A customer the caller may see: his own, or any of the company's for the manager; null otherwise. */
    static JsonObject visibleCustomer(StubServer s, StubServer.Req req, int id) {
        JsonObject me = staff(s, req);
        JsonObject c = s.find("crmCustomers", "id", id);
        if (me == null || c == null || companyOf(s, c) != i(me, "companyId")) {
            return null;
        }
        return isManager(me) || i(c, "staffMemberId") == i(me, "memberId") ? c : null;
    }

    // ---- customers ----

    static JsonObject customerList(StubServer s, StubServer.Req req, boolean allStaff) {
        JsonObject me = allStaff ? manager(s, req) : staff(s, req);
        if (me == null) {
            return allStaff ? notManager(req) : notStaff(req);
        }
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject c : companyCustomers(s, i(me, "companyId"))) {
            if (allStaff || i(c, "staffMemberId") == i(me, "memberId")) {
                rows.add(customerRow(s, c));
            }
        }
        return listAnswer(s, req, rows);
    }

    /** One row a follow-up record: the customer's row with the record as its latest follow-up. */
    static JsonObject serviceList(StubServer s, StubServer.Req req, boolean allStaff) {
        JsonObject me = allStaff ? manager(s, req) : staff(s, req);
        if (me == null) {
            return allStaff ? notManager(req) : notStaff(req);
        }
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject record : StubServer.list(s.table("crmServiceRecords"))) {
            JsonObject c = visibleCustomer(s, req, i(record, "customerId"));
            if (c != null) {
                JsonObject row = customerRow(s, c);
                row.addProperty("memberId", i(record, "memberId"));
                row.addProperty("statusType", i(record, "statusType"));
                row.addProperty("importanceType", i(record, "importanceType"));
                row.addProperty("lastServiceContent", str(record, "content"));
                row.addProperty("lastServiceTime", str(record, "addTime"));
                row.add("lastServicePictureList", pictures(str(record, "picture")));
                rows.add(row);
            }
        }
        return listAnswer(s, req, rows);
    }

    /**
     * The customer as the lists and the detail give it, with what comes from its records:
     * memberId (its salesman), customerId (the lead it was taken from), lableName, its latest
     * follow-up, serviceCount, serviceDay (days to the next follow-up, below 0 when overdue),
     * sortRequired (1 when a next follow-up is set), waitCallDay (days since the last contact)
     * and totalPrice (its orders).
     */
    static JsonObject customerRow(StubServer s, JsonObject c) {
        JsonObject row = c.deepCopy();
        int id = i(c, "id");
        row.addProperty("memberId", i(c, "staffMemberId"));
        row.addProperty("customerId", i(c, "leadId"));
        row.addProperty("lableName", str(c, "labelName"));
        List<JsonObject> records = s.where("crmServiceRecords", "customerId", id);
        records.sort(Comparator.comparing(r -> str(r, "addTime")));
        JsonObject last = records.isEmpty() ? null : records.get(records.size() - 1);
        row.addProperty("lastServiceContent", str(last, "content"));
        row.addProperty("lastServiceTime", str(last, "addTime"));
        row.add("lastServicePictureList", pictures(str(last, "picture")));
        row.addProperty("serviceCount", records.size());
        String next = str(c, "nextServiceTime");
        LocalDate today = LocalDate.now();
        row.addProperty("sortRequired", next.length() < 10 ? 0 : 1);
        row.addProperty("serviceDay", next.length() < 10 ? 0 : ChronoUnit.DAYS.between(today, LocalDate.parse(next.substring(0, 10))));
        String contact = str(c, "addTime");
        for (JsonObject call : s.where("crmCallRecords", "customerId", id)) {
            contact = later(contact, str(call, "addTime"));
        }
        contact = later(contact, str(last, "addTime"));
        row.addProperty("waitCallDay", contact.length() < 10 ? 0 : ChronoUnit.DAYS.between(LocalDate.parse(contact.substring(0, 10)), today));
        row.addProperty("totalPrice", orderTotal(s, id));
        return row;
    }

    /** A customer needs a name and a phone. */
    static String required(StubServer.Req req) {
        if (isBlank(req.param("Name"))) {
            return "请填写客户姓名";
        }
        return isBlank(req.param("Phone")) ? "请填写客户电话" : null;
    }

    static void fill(JsonObject c, StubServer.Req req) {
        c.addProperty("name", req.param("Name").trim());
        c.addProperty("companyName", text(req.param("CompanyName")));
        c.addProperty("phone", req.param("Phone").trim());
        c.addProperty("sex", req.intParam(1, "Sex"));
        c.addProperty("area", text(req.param("Area")));
        c.addProperty("address", text(req.param("Address")));
        c.addProperty("statusType", req.intParam(1, "StatusType"));
        c.addProperty("importanceType", req.intParam(3, "ImportanceType"));
        c.addProperty("labelId", Math.max(0, req.intParam(0, "LabelId")));
        c.addProperty("labelName", text(req.param("LabelName")));
        c.addProperty("remark", text(req.param("Remark")));
    }

    /**
     * What the customer form sends of a follow-up: a content or pictures make a follow-up record;
     * the next follow-up time moves the customer's next follow-up.
     */
    static void formService(StubServer s, JsonObject c, JsonObject me, StubServer.Req req) {
        if (!isBlank(req.param("Service.Content")) || !isBlank(req.param("Service.Picture"))) {
            addService(s, c, me, req.param("Service.Content"), req.param("Service.Picture"), req.param("Service.NextServiceTime"));
        } else if (!isBlank(req.param("Service.NextServiceTime"))) {
            c.addProperty("nextServiceTime", req.param("Service.NextServiceTime"));
        }
    }

    /** A follow-up record of the customer by the caller, in the customer's present state. */
    static void addService(StubServer s, JsonObject c, JsonObject me, String content, String picture, String nextTime) {
        if (!isBlank(nextTime)) {
            c.addProperty("nextServiceTime", nextTime);
        }
        JsonObject record = new JsonObject();
        record.addProperty("customerId", i(c, "id"));
        record.addProperty("memberId", i(me, "memberId"));
        record.addProperty("content", text(content));
        record.addProperty("picture", text(picture));
        record.addProperty("statusType", i(c, "statusType"));
        record.addProperty("importanceType", i(c, "importanceType"));
        record.addProperty("addTime", now());
        record.addProperty("nextServiceTime", text(nextTime));
        s.insert("crmServiceRecords", record);
    }

    /** A customer from the phone book or a sheet: a new one of the caller's own (source 5). 1 when added. */
    static int addPlain(StubServer s, JsonObject me, String name, String phone, String company, String area, String address) {
        if (isBlank(name) || isBlank(phone)) {
            return 0;
        }
        JsonObject c = new JsonObject();
        c.addProperty("staffMemberId", i(me, "memberId"));
        c.addProperty("leadId", 0);
        c.addProperty("name", name.trim());
        c.addProperty("phone", phone.trim());
        c.addProperty("companyName", company);
        c.addProperty("sex", 1);
        c.addProperty("area", area);
        c.addProperty("address", address);
        c.addProperty("statusType", 1);
        c.addProperty("importanceType", 3);
        c.addProperty("fromType", 5);
        c.addProperty("labelId", 0);
        c.addProperty("labelName", "");
        c.addProperty("remark", "");
        c.addProperty("addTime", now());
        c.addProperty("nextServiceTime", "");
        s.insert("crmCustomers", c);
        return 1;
    }

    static double orderTotal(StubServer s, int customerId) {
        double total = 0;
        for (JsonObject order : s.where("crmOrders", "customerId", customerId)) {
            total += order.get("totalAmount").getAsDouble();
        }
        return total;
    }

    // ---- leads ----

    /**
     * A lead as the lead lists give it, with who called it (lastCallInfos, latest first, and
     * lastCallInfo) and who took it into their customers (addInfos).
     */
    static JsonObject leadRow(StubServer s, JsonObject lead) {
        JsonObject row = lead.deepCopy();
        List<JsonObject> calls = s.where("crmCallRecords", "leadId", i(lead, "id"));
        calls.sort(Comparator.comparing((JsonObject c) -> str(c, "addTime")).reversed());
        JsonArray callInfos = new JsonArray();
        for (JsonObject call : calls) {
            JsonObject info = new JsonObject();
            info.addProperty("lastCallName", nick(s, i(call, "memberId")));
            info.addProperty("lastCallTime", str(call, "addTime"));
            callInfos.add(info);
        }
        row.add("lastCallInfos", callInfos);
        row.add("lastCallInfo", callInfos.size() > 0 ? callInfos.get(0) : null);
        JsonArray addInfos = new JsonArray();
        for (JsonObject c : s.where("crmCustomers", "leadId", i(lead, "id"))) {
            JsonObject info = new JsonObject();
            info.addProperty("name", nick(s, i(c, "staffMemberId")));
            addInfos.add(info);
        }
        row.add("addInfos", addInfos);
        return row;
    }

    static boolean takenBy(StubServer s, JsonObject lead, int memberId) {
        for (JsonObject c : s.where("crmCustomers", "leadId", i(lead, "id"))) {
            if (i(c, "staffMemberId") == memberId) {
                return true;
            }
        }
        return false;
    }

    /** The company's own leads of the industry no staff member has been given yet, oldest first. */
    static List<JsonObject> unassigned(StubServer s, JsonObject me, int categoryIteam) {
        List<JsonObject> pool = new ArrayList<>();
        for (JsonObject lead : s.where("crmLeads", "companyId", i(me, "companyId"))) {
            if (i(lead, "assignMemberId") == 0 && i(lead, "categoryIteam") == categoryIteam) {
                pool.add(lead);
            }
        }
        pool.sort(Comparator.comparingInt(l -> i(l, "id")));
        return pool;
    }

    // ---- lists: Filters, Sorts, paging ----

    static JsonObject listAnswer(StubServer s, StubServer.Req req, List<JsonObject> rows) {
        List<JsonObject> kept = new ArrayList<>();
        List<String[]> clauses = clauses(req.param("Filters"));
        for (JsonObject row : rows) {
            boolean all = true;
            for (String[] clause : clauses) {
                all &= matches(row, clause);
            }
            if (all) {
                kept.add(row);
            }
        }
        String sorts = req.param("Sorts");
        if (!isBlank(sorts)) {
            Comparator<JsonObject> order = null;
            for (String sort : sorts.split(",")) {
                String field = sort.trim().replaceFirst("^-", "");
                Comparator<JsonObject> one = (a, b) -> compare(value(a, field), value(b, field));
                one = sort.trim().startsWith("-") ? one.reversed() : one;
                order = order == null ? one : order.thenComparing(one);
            }
            kept.sort(order);
        }
        JsonObject answer = s.ok(StubServer.page(kept, req));
        answer.addProperty("total", kept.size());
        return answer;
    }

    static final Pattern CLAUSE = Pattern.compile("^\\s*\\(?([\\w|.]+)\\)?\\s*(==|!=|>=|<=|>|<|@=|!@=)\\s*(.*)$");

    /** "a==1,(b|c)@=x" as {fields, operator, value}. */
    static List<String[]> clauses(String filters) {
        List<String[]> out = new ArrayList<>();
        if (!isBlank(filters)) {
            for (String part : filters.split(",")) {
                Matcher m = CLAUSE.matcher(part);
                if (m.matches()) {
                    out.add(new String[]{m.group(1), m.group(2), m.group(3).trim()});
                }
            }
        }
        return out;
    }

    /** A clause on several fields ("(a|b)") holds when it holds for one of them. */
    static boolean matches(JsonObject row, String[] clause) {
        for (String field : clause[0].split("\\|")) {
            String v = value(row, field);
            String op = clause[1], want = clause[2];
            boolean hit;
            if (op.endsWith("@=")) {
                // an address of the whole country (全国) holds everywhere
                hit = v != null && (v.contains(want) || want.equals("全国") && field.equalsIgnoreCase("address"));
                hit = op.equals("@=") == hit;
            } else if (op.equals("==")) {
                hit = v != null && compare(v, want) == 0;
            } else if (op.equals("!=")) {
                hit = v == null || compare(v, want) != 0;
            } else {
                int c = compare(v, want);
                hit = v != null && (op.equals(">") ? c > 0 : op.equals("<") ? c < 0 : op.equals(">=") ? c >= 0 : c <= 0);
            }
            if (hit) {
                return true;
            }
        }
        return false;
    }

    /** A field of the row by name, case-insensitive, as text; null when the row has none. */
    static String value(JsonObject row, String field) {
        for (Map.Entry<String, JsonElement> e : row.entrySet()) {
            if (e.getKey().equalsIgnoreCase(field) && e.getValue().isJsonPrimitive()) {
                return e.getValue().getAsString();
            }
        }
        return null;
    }

    /** Numbers as numbers, everything else (times "yyyy-MM-dd HH:mm:ss" too) as text. */
    static int compare(String a, String b) {
        if (a == null || b == null) {
            return a == null ? (b == null ? 0 : -1) : 1;
        }
        try {
            return Double.compare(Double.parseDouble(a), Double.parseDouble(b));
        } catch (NumberFormatException text) {
            return a.compareTo(b);
        }
    }

    // ---- small helpers ----

    static int i(JsonObject o, String field) {
        return o != null && o.has(field) && !o.get(field).isJsonNull() ? o.get(field).getAsInt() : 0;
    }

    static String text(String v) {
        return v == null ? "" : v;
    }

    static boolean isBlank(String v) {
        return v == null || v.trim().isEmpty();
    }

    static String later(String a, String b) {
        return b.compareTo(a) > 0 ? b : a;
    }

    static String nick(StubServer s, int memberId) {
        return str(s.find("members", "id", memberId), "nick");
    }

    static JsonArray pictures(String joined) {
        JsonArray list = new JsonArray();
        for (String p : joined.split(";")) {
            if (!p.isEmpty()) {
                list.add(p);
            }
        }
        return list;
    }

    static List<String> cells(String line) {
        List<String> out = new ArrayList<>();
        for (String cell : line.split(line.contains("\t") ? "\t" : ",", -1)) {
            out.add(cell.trim().replaceAll("^\"|\"$", ""));
        }
        return out;
    }

    static int column(List<String> header, String... names) {
        for (String name : names) {
            if (header.contains(name)) {
                return header.indexOf(name);
            }
        }
        return -1;
    }

    static String cell(List<String> row, int column) {
        return column >= 0 && column < row.size() ? row.get(column) : "";
    }
}
