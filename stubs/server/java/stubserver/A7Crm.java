package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * A7, the CRM: a company's customers ("crmCustomers", each held by one staff member,
 * staffMemberId), their follow-up records ("crmServices"), labels ("crmLabels"), leads
 * ("crmLeads": the industry's public leads by lead type, and the company's own pool that a manager
 * assigns to staff) and logged calls ("crmCalls"). The signed-in member works for the company of
 * their "staff" record (memberCheckState 2); crmRole 1 on the member is the manager, who sees the
 * whole company, the others (salesmen) see their own customers. Lists take the API's Filters
 * ("field==v,field@=text,(a|b)@=text,field>v", ...) and Sorts ("-field,field") and page by
 * page/pageSize.
 */
public class A7Crm {

    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    public static void register(StubServer s) {
        // customers
        s.on("GET", "api/crm/Customer/GetMyCustomerList", req -> customerList(s, req, false));
        s.on("GET", "api/crm/Customer/GetAllStaffCustomerList", req -> customerList(s, req, true));
        s.on("GET", "api/crm/Customer/GetServiceList", req -> serviceList(s, req, false));
        s.on("GET", "api/crm/Customer/GetAllStaffServiceList", req -> serviceList(s, req, true));
        s.on("GET", "api/crm/Customer/GetMyCustomerContent", req -> {
            JsonObject c = visibleCustomer(s, req, req.intParam(0, "Id"));
            return c == null ? StubServer.fail(400, "客户不存在") : s.ok(customerRow(s, c));
        });
        s.on("GET", "api/crm/Customer/DeleteMyCustomer", req -> {
            JsonObject c = visibleCustomer(s, req, req.intParam(0, "Id"));
            if (c == null) {
                return StubServer.fail(400, "客户不存在");
            }
            int id = c.get("id").getAsInt();
            removeWhere(s, "crmCustomers", "id", id);
            removeWhere(s, "crmServices", "customerId", id);
            for (JsonObject call : s.where("crmCalls", "customerId", id)) {
                if (call.get("customerType").getAsInt() == 5) {
                    s.table("crmCalls").remove(call);
                }
            }
            return s.ok("删除成功");
        });
        s.on("POST", "api/crm/Customer/PostTransferCustomer", req -> {
            JsonObject me = staff(s, req);
            if (me == null) {
                return notStaff(req);
            }
            String check = required(req);
            if (check != null) {
                return StubServer.fail(400, check);
            }
            JsonObject c = new JsonObject();
            c.addProperty("companyId", me.get("companyId").getAsInt());
            c.addProperty("staffMemberId", me.get("memberId").getAsInt());
            // Id is the lead taken over (from a lead list), -1 for a customer entered by hand
            JsonObject lead = s.find("crmLeads", "id", req.intParam(-1, "Id"));
            c.addProperty("leadId", lead == null ? 0 : lead.get("id").getAsInt());
            c.addProperty("fromType", req.intParam(5, "CustomerFromType"));
            c.addProperty("addTime", now());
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
            String check = required(req);
            if (check != null) {
                return StubServer.fail(400, check);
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
            c.addProperty("statusType", req.intParam(c.get("statusType").getAsInt(), "StatusType"));
            c.addProperty("importanceType", req.intParam(c.get("importanceType").getAsInt(), "ImportanceType"));
            addService(s, c, staff(s, req), req.param("Content"), req.param("Picture"), req.param("NextServiceTime"));
            return s.ok("添加成功");
        });
        // phone book: postToMyCustomerFromInfo[i].name / .phone
        s.on("POST", "api/crm/Customer/PostToMyCustomerFromInfo", req -> {
            JsonObject me = staff(s, req);
            if (me == null) {
                return notStaff(req);
            }
            int added = 0;
            for (int i = 0; req.param("postToMyCustomerFromInfo[" + i + "].phone") != null; i++) {
                added += addPlain(s, me, req.param("postToMyCustomerFromInfo[" + i + "].name"),
                        req.param("postToMyCustomerFromInfo[" + i + "].phone"), "", "", "");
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
            stored.addProperty("curPathName", "/UpLoad/crm/" + stored.get("id").getAsInt() + "/" + file.getKey());
            stored.addProperty("content", Base64.getEncoder().encodeToString(file.getValue()));
            s.insert("crmFiles", stored);
            JsonObject result = new JsonObject();
            result.add("curPathName", stored.get("curPathName"));
            return s.ok(result);
        });
        // the sheet of the template: a header row (客户名称/姓名, 联系电话/电话/手机, 公司名称, 地区, 地址),
        // then one customer a row. The stand-in reads it as text with tab- or comma-separated
        // cells (Excel's text form); it has no reader for the binary workbook format.
        s.on("POST", "api/crm/Customer/PostToMyCustomerfFromExcel", req -> {
            JsonObject me = staff(s, req);
            if (me == null) {
                return notStaff(req);
            }
            JsonObject file = s.find("crmFiles", "curPathName", req.param("excelUrl"));
            if (file == null) {
                return StubServer.fail(400, "文件不存在");
            }
            String[] lines = new String(Base64.getDecoder().decode(file.get("content").getAsString()), StandardCharsets.UTF_8)
                    .replace("\uFEFF", "").split("\r?\n");
            List<String> header = cells(lines[0]);
            int name = column(header, "客户名称", "姓名"), phone = column(header, "联系电话", "电话", "手机");
            int company = column(header, "公司名称"), area = column(header, "地区"), address = column(header, "地址");
            int added = 0;
            for (int i = 1; name >= 0 && phone >= 0 && i < lines.length; i++) {
                List<String> row = cells(lines[i]);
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
            for (JsonObject label : s.where("crmLabels", "companyId", me.get("companyId").getAsInt())) {
                if (label.get("name").getAsString().contains(keyword)) {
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
            double total = orderTotal(s, c.get("id").getAsInt());
            int rank = 1;
            for (JsonObject other : s.where("crmCustomers", "companyId", c.get("companyId").getAsInt())) {
                if (orderTotal(s, other.get("id").getAsInt()) > total) {
                    rank++;
                }
            }
            JsonObject result = new JsonObject();
            result.addProperty("rank", rank);
            result.addProperty("totalAmount", total);
            return s.ok(result);
        });

        // leads
        s.on("GET", "api/crm/Customer/GetCustomerList", req -> {
            JsonObject me = staff(s, req);
            if (me == null) {
                return notStaff(req);
            }
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject lead : StubServer.list(s.table("crmLeads"))) {
                int company = lead.get("companyId").getAsInt();
                if ((company == 0 || company == me.get("companyId").getAsInt())
                        && lead.get("categoryIteam").getAsInt() == req.intParam(0, "categoryIteam")
                        && lead.get("customerType").getAsInt() == req.intParam(0, "customerType")) {
                    rows.add(leadRow(s, lead));
                }
            }
            return listAnswer(s, req, rows);
        });
        // the leads a manager assigned to the member, until the member takes them into their customers
        s.on("GET", "api/crm/Customer/GetAssignCustomerList", req -> {
            JsonObject me = staff(s, req);
            if (me == null) {
                return notStaff(req);
            }
            int memberId = me.get("memberId").getAsInt();
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject lead : s.where("crmLeads", "assignMemberId", memberId)) {
                if (lead.get("categoryIteam").getAsInt() == req.intParam(0, "categoryIteam") && !taken(s, lead, memberId)) {
                    rows.add(leadRow(s, lead));
                }
            }
            return listAnswer(s, req, rows);
        });
        s.on("GET", "api/crm/Customer/GetUnAssignCount", req -> {
            JsonObject me = manager(s, req);
            return me == null ? notManager(req) : s.ok(unassigned(s, me, req.intParam(0, "categoryIteamId")).size());
        });
        // AssignCustomerInfo[i].id (a staff member) gets AssignCustomerInfo[i].count of the unassigned leads
        s.on("POST", "api/crm/Customer/PostAssignCustomer", req -> {
            JsonObject me = manager(s, req);
            if (me == null) {
                return notManager(req);
            }
            List<JsonObject> pool = unassigned(s, me, req.intParam(0, "CategoryIteamId"));
            int wanted = 0;
            for (int i = 0; req.param("AssignCustomerInfo[" + i + "].id") != null; i++) {
                JsonObject member = s.find("staff", "memberId", req.intParam(0, "AssignCustomerInfo[" + i + "].id"));
                if (member == null || member.get("companyId").getAsInt() != me.get("companyId").getAsInt()) {
                    return StubServer.fail(400, "员工不存在");
                }
                wanted += Math.max(0, req.intParam(0, "AssignCustomerInfo[" + i + "].count"));
            }
            if (wanted > pool.size()) {
                return StubServer.fail(400, "分配数量超过待分配客户数");
            }
            int next = 0;
            for (int i = 0; req.param("AssignCustomerInfo[" + i + "].id") != null; i++) {
                for (int n = 0; n < req.intParam(0, "AssignCustomerInfo[" + i + "].count"); n++) {
                    pool.get(next++).addProperty("assignMemberId", req.intParam(0, "AssignCustomerInfo[" + i + "].id"));
                }
            }
            return s.ok("分配成功");
        });

        // calls: Id is the customer (CustomerType 5) or the lead (its lead type) called
        s.on("POST", "api/crm/Customer/PostCallPhone", req -> {
            JsonObject me = staff(s, req);
            if (me == null) {
                return notStaff(req);
            }
            int type = req.intParam(5, "CustomerType");
            JsonObject called = type == 5 ? visibleCustomer(s, req, req.intParam(0, "Id")) : s.find("crmLeads", "id", req.intParam(0, "Id"));
            JsonObject call = new JsonObject();
            call.addProperty("memberId", me.get("memberId").getAsInt());
            call.addProperty("customerType", type);
            call.addProperty(type == 5 ? "customerId" : "leadId", called == null ? 0 : called.get("id").getAsInt());
            call.addProperty("phone", req.param("Phone"));
            call.addProperty("callDuration", req.intParam(0, "CallDuration"));
            call.addProperty("addTime", now());
            s.insert("crmCalls", call);
            return s.ok("通话已记录");
        });
        s.on("GET", "api/crm/Customer/GetCallCustomerLogList", req -> {
            JsonObject me = staff(s, req);
            if (me == null) {
                return notStaff(req);
            }
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject call : StubServer.list(s.table("crmCalls"))) {
                JsonObject caller = s.find("staff", "memberId", call.get("memberId").getAsInt());
                if (call.get("memberId").getAsInt() == me.get("memberId").getAsInt()
                        || isManager(s, me) && caller != null && caller.get("companyId").getAsInt() == me.get("companyId").getAsInt()) {
                    JsonObject row = call.deepCopy();
                    JsonObject called = call.get("customerType").getAsInt() == 5
                            ? s.find("crmCustomers", "id", call.get("customerId").getAsInt())
                            : s.find("crmLeads", "id", call.has("leadId") ? call.get("leadId").getAsInt() : 0);
                    row.addProperty("name", called == null ? "" : called.get("name").getAsString());
                    row.addProperty("importanceType", called != null && called.has("importanceType") ? called.get("importanceType").getAsInt() : 0);
                    if (!row.has("customerId")) {
                        row.addProperty("customerId", 0);
                    }
                    rows.add(row);
                }
            }
            return listAnswer(s, req, rows);
        });

        registerUntilA8(s);
    }

    /**
     * The OA workbench's home (which opens the CRM screens), the staff list and the order list
     * are A8's (A8Oa). Until A8Oa answers them, these do, from the same tables; A8Oa registers
     * after A7Crm, so its handlers take the paths over.
     */
    static void registerUntilA8(StubServer s) {
        s.on("GET", "api/crm/Home/GetHomeConfig", req -> {
            JsonObject me = staff(s, req);
            if (me == null) {
                return notStaff(req);
            }
            JsonObject company = s.find("companies", "id", me.get("companyId").getAsInt());
            int memberId = me.get("memberId").getAsInt();
            String today = LocalDate.now().toString();
            JsonObject count = new JsonObject();
            int calls = 0, seconds = 0, added = 0, due = 0;
            for (JsonObject call : s.where("crmCalls", "memberId", memberId)) {
                if (call.get("addTime").getAsString().startsWith(today)) {
                    calls++;
                    seconds += call.get("callDuration").getAsInt();
                }
            }
            for (JsonObject c : s.where("crmCustomers", "staffMemberId", memberId)) {
                added += c.get("addTime").getAsString().startsWith(today) ? 1 : 0;
                due += customerRow(s, c).get("serviceDay").getAsInt() <= 0 && !str(c, "nextServiceTime").isEmpty() ? 1 : 0;
            }
            count.addProperty("callCount", calls);
            count.addProperty("callDurationCount", seconds / 60.0);
            count.addProperty("newCustomerCount", added);
            count.addProperty("toBeServedCount", due);
            count.addProperty("toBeAmountReceived", 0);
            JsonObject info = new JsonObject();
            info.add("name", company.get("name"));
            info.add("photo", company.get("logo"));
            info.add("vipLevel", company.get("vipLevel"));
            JsonArray show = new JsonArray();
            for (JsonObject type : s.where("crmLeadTypes", "categoryIteam", req.intParam(0, "categoryIteam"))) {
                JsonObject entry = new JsonObject();
                entry.add("homeShowType", type.get("homeShowType"));
                entry.add("name", type.get("name"));
                show.add(entry);
            }
            JsonObject result = new JsonObject();
            result.addProperty("canSeeOrder", isManager(s, me));
            result.add("minCallDuration", company.get("minCallDuration"));
            result.addProperty("planContent", "");
            result.add("companyInfo", info);
            result.add("homeCount", count);
            result.add("homeShow", show);
            return s.ok(result);
        });
        s.on("GET", "api/crm/Staff/GetStaffList", req -> {
            JsonObject me = staff(s, req);
            return me == null ? notStaff(req) : listAnswer(s, req, s.where("staff", "companyId", me.get("companyId").getAsInt()));
        });
        s.on("GET", "api/crm/Order/GetOrderList", req -> {
            JsonObject me = staff(s, req);
            if (me == null) {
                return notStaff(req);
            }
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject order : s.where("orders", "companyId", me.get("companyId").getAsInt())) {
                if (isManager(s, me) || order.get("memberId").getAsInt() == me.get("memberId").getAsInt()) {
                    JsonObject row = order.deepCopy();
                    JsonObject c = s.find("crmCustomers", "id", order.get("customerId").getAsInt());
                    row.addProperty("customerName", c == null ? "" : str(c, "name"));
                    row.addProperty("customerCompanyName", c == null ? "" : str(c, "companyName"));
                    row.addProperty("customerPhone", c == null ? "" : str(c, "phone"));
                    row.add("pictureList", pictures(str(order, "picture")));
                    rows.add(row);
                }
            }
            return listAnswer(s, req, rows);
        });
    }

    // ---- who is asking ----

    /** The signed-in member's staff record (checked in, memberCheckState 2), or null. */
    static JsonObject staff(StubServer s, StubServer.Req req) {
        JsonObject member = req.member();
        if (member == null) {
            return null;
        }
        for (JsonObject st : s.where("staff", "memberId", member.get("id").getAsInt())) {
            if (st.get("memberCheckState").getAsInt() == 2) {
                return st;
            }
        }
        return null;
    }

    static boolean isManager(StubServer s, JsonObject staff) {
        JsonObject member = s.find("members", "id", staff.get("memberId").getAsInt());
        return member != null && member.has("crmRole") && member.get("crmRole").getAsInt() == 1;
    }

    static JsonObject manager(StubServer s, StubServer.Req req) {
        JsonObject me = staff(s, req);
        return me != null && isManager(s, me) ? me : null;
    }

    static JsonObject notStaff(StubServer.Req req) {
        return req.member() == null ? StubServer.fail(401, "未登录") : StubServer.fail(403, "您还不是企业员工");
    }

    static JsonObject notManager(StubServer.Req req) {
        return req.member() == null ? StubServer.fail(401, "未登录") : StubServer.fail(403, "没有管理员权限");
    }

    /** A customer of the member's company the member may see: their own, or any as the manager. */
    static JsonObject visibleCustomer(StubServer s, StubServer.Req req, int id) {
        JsonObject me = staff(s, req);
        JsonObject c = s.find("crmCustomers", "id", id);
        if (me == null || c == null || c.get("companyId").getAsInt() != me.get("companyId").getAsInt()) {
            return null;
        }
        return isManager(s, me) || c.get("staffMemberId").getAsInt() == me.get("memberId").getAsInt() ? c : null;
    }

    // ---- customers ----

    static JsonObject customerList(StubServer s, StubServer.Req req, boolean allStaff) {
        JsonObject me = allStaff ? manager(s, req) : staff(s, req);
        if (me == null) {
            return allStaff ? notManager(req) : notStaff(req);
        }
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject c : s.where("crmCustomers", "companyId", me.get("companyId").getAsInt())) {
            if (allStaff || c.get("staffMemberId").getAsInt() == me.get("memberId").getAsInt()) {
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
        for (JsonObject record : StubServer.list(s.table("crmServices"))) {
            JsonObject c = visibleCustomer(s, req, record.get("customerId").getAsInt());
            if (c != null) {
                JsonObject row = customerRow(s, c);
                row.add("memberId", record.get("memberId"));
                row.add("statusType", record.get("statusType"));
                row.add("importanceType", record.get("importanceType"));
                row.add("lastServiceContent", record.get("content"));
                row.add("lastServiceTime", record.get("addTime"));
                row.add("lastServicePictureList", pictures(str(record, "picture")));
                rows.add(row);
            }
        }
        return listAnswer(s, req, rows);
    }

    /**
     * The customer as the lists and the detail give it, with what is worked out from its records:
     * memberId (who holds it), customerId (the lead it came from), its latest follow-up, serviceCount,
     * serviceDay (days to the next follow-up, below 0 when overdue), sortRequired (1 when a next
     * follow-up is set), waitCallDay (days since the last contact) and totalPrice (its orders).
     */
    static JsonObject customerRow(StubServer s, JsonObject c) {
        JsonObject row = c.deepCopy();
        int id = c.get("id").getAsInt();
        row.add("memberId", c.get("staffMemberId"));
        row.add("customerId", c.get("leadId"));
        row.add("lableName", c.get("labelName"));
        List<JsonObject> records = s.where("crmServices", "customerId", id);
        records.sort(Comparator.comparing(r -> str(r, "addTime")));
        JsonObject last = records.isEmpty() ? null : records.get(records.size() - 1);
        row.addProperty("lastServiceContent", last == null ? "" : str(last, "content"));
        row.addProperty("lastServiceTime", last == null ? "" : str(last, "addTime"));
        row.add("lastServicePictureList", pictures(last == null ? "" : str(last, "picture")));
        row.addProperty("serviceCount", records.size());
        String next = str(c, "nextServiceTime");
        LocalDate today = LocalDate.now();
        row.addProperty("sortRequired", next.isEmpty() ? 0 : 1);
        row.addProperty("serviceDay", next.isEmpty() ? 0 : ChronoUnit.DAYS.between(today, LocalDate.parse(next.substring(0, 10))));
        String contact = str(c, "addTime");
        for (JsonObject call : s.where("crmCalls", "customerId", id)) {
            contact = str(call, "addTime").compareTo(contact) > 0 ? str(call, "addTime") : contact;
        }
        contact = last != null && str(last, "addTime").compareTo(contact) > 0 ? str(last, "addTime") : contact;
        row.addProperty("waitCallDay", ChronoUnit.DAYS.between(LocalDate.parse(contact.substring(0, 10)), today));
        row.addProperty("totalPrice", orderTotal(s, id));
        return row;
    }

    /** Name and phone are what a customer needs. */
    static String required(StubServer.Req req) {
        if (isBlank(req.param("Name"))) {
            return "请填写客户姓名";
        }
        return isBlank(req.param("Phone")) ? "请填写客户电话" : null;
    }

    static void fill(JsonObject c, StubServer.Req req) {
        c.addProperty("name", req.param("Name"));
        c.addProperty("companyName", req.param("CompanyName") == null ? "" : req.param("CompanyName"));
        c.addProperty("phone", req.param("Phone"));
        c.addProperty("sex", req.intParam(1, "Sex"));
        c.addProperty("area", req.param("Area") == null ? "" : req.param("Area"));
        c.addProperty("address", req.param("Address") == null ? "" : req.param("Address"));
        c.addProperty("statusType", req.intParam(1, "StatusType"));
        c.addProperty("importanceType", req.intParam(3, "ImportanceType"));
        c.addProperty("labelId", Math.max(0, req.intParam(0, "LabelId")));
        c.addProperty("labelName", req.param("LabelName") == null ? "" : req.param("LabelName"));
        c.addProperty("remark", req.param("Remark") == null ? "" : req.param("Remark"));
        if (!c.has("nextServiceTime")) {
            c.addProperty("nextServiceTime", "");
        }
    }

    /**
     * What the customer form sends of a follow-up: the next follow-up time moves the customer's
     * next follow-up; a content or pictures make a follow-up record.
     */
    static void formService(StubServer s, JsonObject c, JsonObject me, StubServer.Req req) {
        if (!isBlank(req.param("Service.Content")) || !isBlank(req.param("Service.Picture"))) {
            addService(s, c, me, req.param("Service.Content"), req.param("Service.Picture"), req.param("Service.NextServiceTime"));
        } else if (!isBlank(req.param("Service.NextServiceTime"))) {
            c.addProperty("nextServiceTime", req.param("Service.NextServiceTime"));
        }
    }

    /** A follow-up record of the customer, in the customer's present state. */
    static JsonObject addService(StubServer s, JsonObject c, JsonObject me, String content, String picture, String nextTime) {
        if (!isBlank(nextTime)) {
            c.addProperty("nextServiceTime", nextTime);
        }
        JsonObject record = new JsonObject();
        record.addProperty("customerId", c.get("id").getAsInt());
        record.addProperty("memberId", me.get("memberId").getAsInt());
        record.addProperty("content", content == null ? "" : content);
        record.addProperty("picture", picture == null ? "" : picture);
        record.add("statusType", c.get("statusType"));
        record.add("importanceType", c.get("importanceType"));
        record.addProperty("addTime", now());
        record.addProperty("nextServiceTime", nextTime == null ? "" : nextTime);
        return s.insert("crmServices", record);
    }

    /** A customer from the phone book or a sheet: a new personal customer (source 5). 1 when added. */
    static int addPlain(StubServer s, JsonObject me, String name, String phone, String company, String area, String address) {
        if (isBlank(name) || isBlank(phone)) {
            return 0;
        }
        JsonObject c = new JsonObject();
        c.addProperty("companyId", me.get("companyId").getAsInt());
        c.addProperty("staffMemberId", me.get("memberId").getAsInt());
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
        for (JsonObject order : s.where("orders", "customerId", customerId)) {
            total += order.get("totalAmount").getAsDouble();
        }
        return total;
    }

    // ---- leads ----

    /**
     * A lead as the lead lists give it: who called it (lastCallInfos, latest first, and
     * lastCallInfo) and who took it into their customers (addInfos).
     */
    static JsonObject leadRow(StubServer s, JsonObject lead) {
        JsonObject row = lead.deepCopy();
        List<JsonObject> calls = s.where("crmCalls", "leadId", lead.get("id").getAsInt());
        calls.sort(Comparator.comparing((JsonObject c) -> str(c, "addTime")).reversed());
        JsonArray callInfos = new JsonArray();
        for (JsonObject call : calls) {
            JsonObject info = new JsonObject();
            info.addProperty("lastCallName", nick(s, call.get("memberId").getAsInt()));
            info.add("lastCallTime", call.get("addTime"));
            callInfos.add(info);
        }
        row.add("lastCallInfos", callInfos);
        row.add("lastCallInfo", callInfos.size() > 0 ? callInfos.get(0) : null);
        JsonArray addInfos = new JsonArray();
        for (JsonObject c : s.where("crmCustomers", "leadId", lead.get("id").getAsInt())) {
            JsonObject info = new JsonObject();
            info.addProperty("name", nick(s, c.get("staffMemberId").getAsInt()));
            addInfos.add(info);
        }
        row.add("addInfos", addInfos);
        return row;
    }

    static boolean taken(StubServer s, JsonObject lead, int memberId) {
        for (JsonObject c : s.where("crmCustomers", "leadId", lead.get("id").getAsInt())) {
            if (c.get("staffMemberId").getAsInt() == memberId) {
                return true;
            }
        }
        return false;
    }

    /** The company's own leads of the industry no staff member has been given yet, oldest first. */
    static List<JsonObject> unassigned(StubServer s, JsonObject me, int categoryIteam) {
        List<JsonObject> pool = new ArrayList<>();
        for (JsonObject lead : s.where("crmLeads", "companyId", me.get("companyId").getAsInt())) {
            if (lead.get("assignMemberId").getAsInt() == 0 && lead.get("categoryIteam").getAsInt() == categoryIteam) {
                pool.add(lead);
            }
        }
        pool.sort(Comparator.comparingInt(l -> l.get("id").getAsInt()));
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
                boolean desc = sort.trim().startsWith("-");
                String field = sort.trim().replaceFirst("^-", "");
                Comparator<JsonObject> one = (a, b) -> compare(value(a, field), value(b, field));
                one = desc ? one.reversed() : one;
                order = order == null ? one : order.thenComparing(one);
            }
            kept.sort(order);
        }
        JsonObject answer = s.ok(StubServer.page(kept, req));
        answer.addProperty("total", kept.size());
        return answer;
    }

    static final Pattern CLAUSE = Pattern.compile("^\\s*\\(?([\\w|.]+)\\)?\\s*(==|!=|>=|<=|>|<|@=|!@=)\\s*(.*)$");

    /** "a==1,(b|c)@=x" as {fields, operator, value} triples. */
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

    /** A clause on several fields ("(a|b)") holds when it holds for any of them. */
    static boolean matches(JsonObject row, String[] clause) {
        for (String field : clause[0].split("\\|")) {
            String v = value(row, field);
            String op = clause[1], want = clause[2];
            boolean hit;
            if (op.equals("@=") || op.equals("!@=")) {
                // an area filter of the whole country (全国) holds everywhere
                hit = v != null && (v.contains(want) || want.equals("全国"));
                hit = op.equals("@=") == hit;
            } else if (op.equals("==")) {
                hit = v != null && compare(v, want) == 0;
            } else if (op.equals("!=")) {
                hit = v == null || compare(v, want) != 0;
            } else {
                int c = v == null ? 0 : compare(v, want);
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

    /** Numbers as numbers, everything else (dates "yyyy-MM-dd HH:mm:ss" too) as text. */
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

    static String now() {
        return LocalDateTime.now().format(TIME);
    }

    static String str(JsonObject o, String field) {
        return o.has(field) && !o.get(field).isJsonNull() ? o.get(field).getAsString() : "";
    }

    static boolean isBlank(String v) {
        return v == null || v.trim().isEmpty();
    }

    static String nick(StubServer s, int memberId) {
        JsonObject member = s.find("members", "id", memberId);
        return member == null ? "" : str(member, "nick");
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

    static void removeWhere(StubServer s, String table, String field, int value) {
        for (JsonObject o : s.where(table, field, value)) {
            s.table(table).remove(o);
        }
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
