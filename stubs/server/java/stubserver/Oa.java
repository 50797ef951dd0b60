package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.time.temporal.TemporalAdjusters;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static stubserver.StubServer.now;

/**
 * The OA workbench (api/crm/...): a member's place in a company's OA (table crmStaffs:
 * memberCheckState 1 applied, 2 staff; crmRole 1 manager, 0 salesman; canSeeOrder; the four
 * module powers), the company's OA settings (crmCompanies: home modules, minimum call length),
 * orders (crmOrders) and the payments received on them (crmAmountReceiveds), work logs
 * (crmWorkLogs) and their reviews (crmWorkLogReviews), the company's content figures
 * (oaCompanyContents), invitations (crmInvites) and uploaded files (uploadedFiles). It reads the
 * customers (crmCustomers: staffMemberId is the salesman), call records (crmCallRecords) and
 * follow-up records (crmServiceRecords) of the CRM, the shared members, companies and products.
 * Seed: data/oa.json. Lists take the API's Filters ("field==v", "field@=v", "(a|b)@=v", ">",
 * "<", ">=", "<=", comma-separated) and Sorts ("-field") and page by page/pageSize.
 */
public class Oa {

    public static void register(StubServer s) {
        // ---- the workbench ----
        s.on("GET", "api/crm/Home/GetHomeConfig", req -> {
            JsonObject me = req.member();
            if (me == null) {
                return StubServer.fail(401, "未登录");
            }
            JsonObject result = new JsonObject();
            JsonObject staff = staff(s, me);
            if (staff == null) {
                // not staff of a company yet: the workbench asks for an application (or shows the one made)
                JsonObject apply = new JsonObject();
                JsonObject applied = null;
                for (JsonObject st : s.where("crmStaffs", "memberId", id(me))) {
                    if (i(st, "memberCheckState") == 1) {
                        applied = st;
                    }
                }
                apply.addProperty("apply", applied != null);
                if (applied != null) {
                    JsonObject company = s.find("companies", "id", i(applied, "companyId"));
                    apply.addProperty("companyName", company == null ? "" : str(company, "name"));
                    JsonObject manager = manager(s, i(applied, "companyId"));
                    apply.addProperty("phone", manager == null ? "" : str(manager, "phone"));
                }
                result.add("staffApply", apply);
                return s.ok(result);
            }
            int companyId = i(staff, "companyId");
            boolean manager = i(staff, "crmRole") == 1;
            JsonObject config = s.find("crmCompanies", "companyId", companyId);
            JsonObject company = s.find("companies", "id", companyId);
            result.addProperty("canSeeOrder", staff.has("canSeeOrder") && staff.get("canSeeOrder").getAsBoolean());
            result.addProperty("minCallDuration", config == null ? 0 : i(config, "minCallDuration"));
            // the plan of the member's latest work log
            List<JsonObject> logs = s.where("crmWorkLogs", "memberId", id(me));
            logs.sort(Comparator.comparing((JsonObject o) -> str(o, "addTime")).reversed());
            result.addProperty("planContent", logs.isEmpty() ? "" : str(logs.get(0), "planContent"));
            JsonObject companyInfo = new JsonObject();
            companyInfo.addProperty("name", company == null ? "" : str(company, "name"));
            companyInfo.addProperty("photo", company == null ? "" : str(company, "logo"));
            companyInfo.addProperty("vipLevel", company == null ? 0 : i(company, "vipLevel"));
            result.add("companyInfo", companyInfo);
            // today's figures: the manager's for the whole company, a salesman's for himself
            LocalDate today = LocalDate.now();
            List<Integer> whose = manager ? staffMemberIds(s, companyId) : List.of(id(me));
            JsonObject count = new JsonObject();
            int calls = 0;
            double seconds = 0;
            for (JsonObject call : StubServer.list(s.table("crmCallRecords"))) {
                if (whose.contains(i(call, "memberId")) && str(call, "addTime").startsWith(today.toString())) {
                    calls++;
                    seconds += d(call, "callDuration");
                }
            }
            int newCustomers = 0, toBeServed = 0;
            for (JsonObject c : StubServer.list(s.table("crmCustomers"))) {
                if (whose.contains(i(c, "staffMemberId"))) {
                    if (str(c, "addTime").startsWith(today.toString())) {
                        newCustomers++;
                    }
                    String next = str(c, "nextServiceTime");
                    if (!next.isEmpty() && next.substring(0, 10).compareTo(today.toString()) <= 0) {
                        toBeServed++;
                    }
                }
            }
            double toBeReceived = 0;
            for (JsonObject o : s.where("crmOrders", "companyId", companyId)) {
                if (whose.contains(i(o, "memberId"))) {
                    toBeReceived += d(o, "balance");
                }
            }
            count.addProperty("callCount", calls);
            count.addProperty("callDurationCount", Math.round(seconds / 6) / 10.0);
            count.addProperty("newCustomerCount", newCustomers);
            count.addProperty("toBeServedCount", toBeServed);
            count.addProperty("toBeAmountReceived", toBeReceived);
            result.add("homeCount", count);
            // the company's modules, those the member has the power for (a manager has all)
            JsonArray homeShow = new JsonArray();
            if (config != null && config.has("homeShow")) {
                String[] powers = {"powerOneIsHave", "powerTwoIsHave", "powerThreeIsHave", "powerFourIsHave"};
                JsonArray all = config.getAsJsonArray("homeShow");
                for (int n = 0; n < all.size(); n++) {
                    if (manager || (n < powers.length && staff.has(powers[n]) && staff.get(powers[n]).getAsBoolean())) {
                        homeShow.add(all.get(n).deepCopy());
                    }
                }
            }
            result.add("homeShow", homeShow);
            result.add("exHomeShow", config != null && config.has("exHomeShow") ? config.get("exHomeShow").deepCopy() : new JsonArray());
            result.addProperty("exCategoryIteamId", config == null ? 0 : i(config, "exCategoryIteamId"));
            result.addProperty("exCategoryIteamName", config == null ? "" : str(config, "exCategoryIteamName"));
            return s.ok(result);
        });

        // a company's traffic and content figures for a period ("time": 0 all, 1 one month, 2 three
        // months, 3 half a year, 4 this year, 5 last year)
        s.on("GET", "api/crm/DataCount/GetUserCenterInfo", req -> {
            JsonObject staff = staff(s, req.member());
            if (staff == null) {
                return StubServer.fail(400, "您还不是企业员工");
            }
            int companyId = i(staff, "companyId");
            JsonObject company = s.find("companies", "id", companyId);
            List<JsonObject> contents = contents(s, companyId, req.intParam(0, "time"));
            JsonObject r = new JsonObject();
            int companyHits = company == null ? 0 : i(company, "hits");
            int productHits = 0, productCount = 0;
            for (JsonObject p : s.where("products", "companyId", companyId)) {
                productCount++;
                productHits += i(p, "hits");
            }
            int[] count = new int[8];
            int[] hits = new int[8];
            for (JsonObject c : contents) {
                count[i(c, "type")]++;
                hits[i(c, "type")] += i(c, "hits");
            }
            r.addProperty("companyName", company == null ? "" : str(company, "name"));
            r.addProperty("companyHits", companyHits);
            r.addProperty("productCount", productCount);
            r.addProperty("productHits", productHits);
            r.addProperty("totalHits", companyHits + productHits + hits[4] + hits[6]);
            r.addProperty("totalMessageCount", count[1]);
            r.addProperty("posterCount", count[2]);
            r.addProperty("ebookCount", count[3]);
            r.addProperty("companyNewsCount", count[4]);
            r.addProperty("companyNewsHits", hits[4]);
            r.addProperty("productVideoCount", count[5]);
            r.addProperty("wxNewsCount", count[6]);
            r.addProperty("wxNewsHits", hits[6]);
            r.addProperty("invitationCount", count[7]);
            return s.ok(r);
        });

        // the entries behind one figure: type 1 messages, 2 posters, 3 e-manuals, 4 site articles,
        // 5 product videos, 6 official-account articles, 7 fair invitations
        s.on("GET", "api/crm/DataCount/GetUserCenterContentList", req -> {
            JsonObject staff = staff(s, req.member());
            if (staff == null) {
                return StubServer.fail(400, "您还不是企业员工");
            }
            int type = req.intParam(1, "type");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject c : contents(s, i(staff, "companyId"), req.intParam(0, "time"))) {
                if (i(c, "type") == type) {
                    rows.add(c);
                }
            }
            rows.sort(Comparator.comparing((JsonObject o) -> str(o, "addTime")).reversed());
            return s.ok(StubServer.page(rows, req));
        });

        // ---- staff ----
        s.on("GET", "api/crm/Staff/GetStaffList", req -> {
            JsonObject staff = staff(s, req.member());
            if (staff == null) {
                return StubServer.fail(400, "您还不是企业员工");
            }
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject st : s.where("crmStaffs", "companyId", i(staff, "companyId"))) {
                JsonObject row = st.deepCopy();
                JsonObject member = s.find("members", "id", i(st, "memberId"));
                if (member != null) {
                    row.addProperty("photo", str(member, "photo"));
                }
                double total = 0;
                int number = 0;
                for (JsonObject o : s.where("crmOrders", "memberId", i(st, "memberId"))) {
                    total += d(o, "totalAmount");
                    number++;
                }
                row.addProperty("totalPrice", total);
                row.addProperty("number", number);
                rows.add(row);
            }
            return s.ok(StubServer.page(sieve(rows, req, "id"), req));
        });

        s.on("GET", "api/crm/Staff/GetStaffContent", req -> {
            JsonObject staff = staff(s, req.member());
            JsonObject target = staff == null ? null : colleague(s, staff, req.intParam(0, "Id"));
            if (target == null) {
                return StubServer.fail(400, "没有这名员工");
            }
            JsonObject member = s.find("members", "id", i(target, "memberId"));
            JsonObject r = new JsonObject();
            r.addProperty("name", str(target, "name"));
            r.addProperty("phone", str(target, "phone"));
            r.addProperty("photo", member == null ? "" : str(member, "photo"));
            double total = 0;
            for (JsonObject o : s.where("crmOrders", "memberId", i(target, "memberId"))) {
                total += d(o, "totalAmount");
            }
            r.addProperty("totalAmount", total);
            return s.ok(r);
        });

        s.on("GET", "api/crm/Staff/GetStaffPower", req -> {
            JsonObject staff = staff(s, req.member());
            JsonObject target = staff == null ? null : colleague(s, staff, req.intParam(0, "Id"));
            if (target == null) {
                return StubServer.fail(400, "没有这名员工");
            }
            JsonObject r = new JsonObject();
            for (String p : new String[]{"powerOneIsHave", "powerTwoIsHave", "powerThreeIsHave", "powerFourIsHave"}) {
                r.addProperty(p, target.has(p) && target.get(p).getAsBoolean());
            }
            return s.ok(r);
        });

        // the manager gives the chosen staff members (Ids[0], Ids[1], …) the modules sent
        s.on("POST", "api/crm/Staff/PostCustomerToStaff", req -> {
            JsonObject staff = managerStaff(s, req);
            if (staff == null) {
                return StubServer.fail(403, "只有管理员可以分配权限");
            }
            List<JsonObject> targets = new ArrayList<>();
            for (Map.Entry<String, String> e : req.params.entrySet()) {
                if (e.getKey().startsWith("ids[")) {
                    JsonObject target = colleague(s, staff, Integer.parseInt(e.getValue()));
                    if (target == null) {
                        return StubServer.fail(400, "没有这名员工");
                    }
                    targets.add(target);
                }
            }
            if (targets.isEmpty()) {
                return StubServer.fail(400, "请选择员工");
            }
            for (JsonObject target : targets) {
                for (String p : new String[]{"powerOneIsHave", "powerTwoIsHave", "powerThreeIsHave", "powerFourIsHave"}) {
                    if (req.param(p) != null) {
                        target.addProperty(p, Boolean.parseBoolean(req.param(p)));
                    }
                }
            }
            return s.ok("分配成功");
        });

        // the manager admits an applicant (MemberCheckState 2) or turns him down (any other state)
        s.on("POST", "api/crm/Staff/PostMemberCheck", req -> {
            JsonObject staff = managerStaff(s, req);
            if (staff == null) {
                return StubServer.fail(403, "只有管理员可以审核");
            }
            JsonObject target = colleague(s, staff, req.intParam(0, "Id"));
            if (target == null || i(target, "memberCheckState") != 1) {
                return StubServer.fail(400, "没有这条申请");
            }
            if (req.intParam(0, "MemberCheckState") == 2) {
                target.addProperty("memberCheckState", 2);
                target.addProperty("crmRole", 0);
                JsonObject member = s.find("members", "id", i(target, "memberId"));
                JsonObject company = s.find("companies", "id", i(staff, "companyId"));
                if (member != null) {
                    member.addProperty("crmRole", 0);
                    member.addProperty("crmCategoryIteam", company == null ? 0 : i(company, "categoryIteam"));
                }
                return s.ok("审核通过");
            }
            s.table("crmStaffs").remove(target);
            return s.ok("已拒绝");
        });

        s.on("POST", "api/crm/Staff/PostDeleteStaff", req -> {
            JsonObject staff = managerStaff(s, req);
            if (staff == null) {
                return StubServer.fail(403, "只有管理员可以删除员工");
            }
            JsonObject target = colleague(s, staff, req.intParam(0, "id"));
            if (target == null || target == staff) {
                return StubServer.fail(400, "没有这名员工");
            }
            s.table("crmStaffs").remove(target);
            JsonObject member = s.find("members", "id", i(target, "memberId"));
            if (member != null) {
                member.addProperty("crmRole", 0);
            }
            return s.ok("删除成功");
        });

        // a link token for inviting staff into the caller's company
        s.on("GET", "api/crm/Staff/GetBindStaffUrl", req -> {
            JsonObject staff = managerStaff(s, req);
            if (staff == null) {
                return StubServer.fail(403, "只有管理员可以邀请员工");
            }
            JsonObject invite = new JsonObject();
            invite.addProperty("token", UUID.randomUUID().toString().replace("-", ""));
            invite.addProperty("companyId", i(staff, "companyId"));
            invite.addProperty("memberId", i(staff, "memberId"));
            invite.addProperty("addTime", now());
            s.insert("crmInvites", invite);
            return s.ok(str(invite, "token"));
        });

        // application to join the company of that name (in the member's industry)
        s.on("POST", "api/crm/Staff/PostApplyJoinCompany", req -> {
            JsonObject me = req.member();
            if (me == null) {
                return StubServer.fail(401, "未登录");
            }
            String name = req.param("CompanyName");
            JsonObject company = null;
            for (JsonObject c : s.where("companies", "name", name == null ? "" : name.trim())) {
                if (req.param("CategoryIteam") == null || i(c, "categoryIteam") == req.intParam(0, "CategoryIteam")) {
                    company = c;
                }
            }
            if (company == null || s.find("crmCompanies", "companyId", id(company)) == null) {
                return StubServer.fail(400, "没有找到该公司");
            }
            return apply(s, me, company);
        });

        // application to join through the company's account (its manager's account and password);
        // it is an application only: nobody's membership or VIP level changes
        s.on("POST", "api/crm/Staff/PostApplyJoinCompanyVip", req -> {
            JsonObject me = req.member();
            if (me == null) {
                return StubServer.fail(401, "未登录");
            }
            String account = req.param("UserName");
            JsonObject owner = s.find("members", "userName", account);
            if (owner == null) {
                owner = s.find("members", "phone", account);
            }
            if (owner == null || !str(owner, "password").equals(req.param("Pwd"))) {
                return StubServer.fail(400, "账号或密码错误");
            }
            JsonObject ownerStaff = staff(s, owner);
            JsonObject company = ownerStaff == null || i(ownerStaff, "crmRole") != 1 ? null : s.find("companies", "id", i(ownerStaff, "companyId"));
            if (company == null) {
                return StubServer.fail(400, "该账号不是企业账号");
            }
            if (i(company, "categoryIteam") != req.intParam(0, "CategoryIteam")) {
                return StubServer.fail(400, "该行业下没有这个企业账号");
            }
            return apply(s, me, company);
        });

        // ---- orders and payments ----
        s.on("GET", "api/crm/Order/GetMyCustomerList", req -> {
            JsonObject me = req.member();
            if (me == null) {
                return StubServer.fail(401, "未登录");
            }
            List<JsonObject> rows = s.where("crmCustomers", "staffMemberId", id(me));
            return s.ok(StubServer.page(sieve(rows, req, "-id"), req));
        });

        s.on("GET", "api/crm/Order/GetOrderList", req -> {
            JsonObject staff = staff(s, req.member());
            if (staff == null) {
                return StubServer.fail(400, "您还不是企业员工");
            }
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject o : s.where("crmOrders", "memberId", i(staff, "memberId"))) {
                rows.add(orderRow(s, o));
            }
            return s.ok(StubServer.page(sieve(rows, req, "-id"), req));
        });

        s.on("GET", "api/crm/Order/GetAllStaffOrderList", req -> {
            JsonObject staff = managerStaff(s, req);
            if (staff == null) {
                return StubServer.fail(403, "没有查看全部订单的权限");
            }
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject o : s.where("crmOrders", "companyId", i(staff, "companyId"))) {
                rows.add(orderRow(s, o));
            }
            return s.ok(StubServer.page(sieve(rows, req, "-id"), req));
        });

        // payments on the caller's orders (a manager who may see orders: on all the company's);
        // each row is the order ("id" is the order's) with that payment's amount, balance and time
        s.on("GET", "api/crm/Order/GetAmountReceivedList", req -> {
            JsonObject staff = staff(s, req.member());
            if (staff == null) {
                return StubServer.fail(400, "您还不是企业员工");
            }
            boolean all = i(staff, "crmRole") == 1 && staff.has("canSeeOrder") && staff.get("canSeeOrder").getAsBoolean();
            return s.ok(StubServer.page(sieve(paymentRows(s, staff, all), req, "-addTime"), req));
        });

        s.on("GET", "api/crm/Order/GetAllStaffAmountReceivedList", req -> {
            JsonObject staff = managerStaff(s, req);
            if (staff == null) {
                return StubServer.fail(403, "没有查看全部回款的权限");
            }
            return s.ok(StubServer.page(sieve(paymentRows(s, staff, true), req, "-addTime"), req));
        });

        s.on("POST", "api/crm/Order/PostOrder", req -> {
            JsonObject staff = staff(s, req.member());
            if (staff == null) {
                return StubServer.fail(400, "您还不是企业员工");
            }
            JsonObject customer = s.find("crmCustomers", "id", req.intParam(0, "CustomerId"));
            if (customer == null) {
                return StubServer.fail(400, "请选择关联客户");
            }
            String name = req.param("Name");
            double total, received;
            try {
                total = Double.parseDouble(req.param("TotalAmount"));
                received = Double.parseDouble(req.param("AmountReceived"));
            } catch (RuntimeException e) {
                return StubServer.fail(400, "输入金额有误");
            }
            if (name == null || name.trim().isEmpty() || blank(req.param("OrderAddTime"))) {
                return StubServer.fail(400, "订单名称和签单日期不能为空");
            }
            if (total < 0 || received < 0 || received > total) {
                return StubServer.fail(400, "已付金额不能大于订单总金额");
            }
            JsonObject order = new JsonObject();
            order.addProperty("companyId", i(staff, "companyId"));
            order.addProperty("memberId", i(staff, "memberId"));
            order.addProperty("customerId", id(customer));
            order.addProperty("name", name.trim());
            order.addProperty("totalAmount", total);
            order.addProperty("amountReceived", received);
            order.addProperty("balance", total - received);
            order.addProperty("orderAddTime", req.param("OrderAddTime"));
            order.addProperty("nextServiceTime", blank(req.param("NextServiceTime")) ? "" : req.param("NextServiceTime"));
            order.addProperty("remark", blank(req.param("Remark")) ? "" : req.param("Remark"));
            order.addProperty("picture", blank(req.param("Picture")) ? "" : req.param("Picture"));
            order.addProperty("addTime", now());
            s.insert("crmOrders", order);
            return s.ok("添加订单成功");
        });

        s.on("POST", "api/crm/Order/PostAmountReceived", req -> {
            JsonObject staff = staff(s, req.member());
            JsonObject order = staff == null ? null : visibleOrder(s, staff, req.intParam(0, "OrderId"));
            if (order == null) {
                return StubServer.fail(400, "没有这个订单");
            }
            double amount;
            try {
                amount = Double.parseDouble(req.param("AmountReceived"));
            } catch (RuntimeException e) {
                return StubServer.fail(400, "请输入回款金额");
            }
            if (amount <= 0) {
                return StubServer.fail(400, "回款金额必须大于0");
            }
            if (amount > d(order, "balance")) {
                return StubServer.fail(400, "回款金额不能大于尾款金额");
            }
            order.addProperty("amountReceived", d(order, "amountReceived") + amount);
            order.addProperty("balance", d(order, "balance") - amount);
            if (!blank(req.param("NextServiceTime"))) {
                order.addProperty("nextServiceTime", req.param("NextServiceTime"));
            }
            JsonObject record = new JsonObject();
            record.addProperty("orderId", id(order));
            record.addProperty("memberId", i(staff, "memberId"));
            record.addProperty("amountReceived", amount);
            record.addProperty("balance", d(order, "balance"));
            record.addProperty("remark", blank(req.param("Remark")) ? "" : req.param("Remark"));
            record.addProperty("picture", blank(req.param("Picture")) ? "" : req.param("Picture"));
            record.addProperty("nextServiceTime", blank(req.param("NextServiceTime")) ? "" : req.param("NextServiceTime"));
            record.addProperty("addTime", now());
            s.insert("crmAmountReceiveds", record);
            return s.ok("添加回款记录成功");
        });

        // the order and every payment on it
        s.on("POST", "api/crm/Order/DeleteOrder", req -> {
            JsonObject staff = staff(s, req.member());
            JsonObject order = staff == null ? null : visibleOrder(s, staff, req.intParam(0, "id"));
            if (order == null) {
                return StubServer.fail(400, "没有这个订单");
            }
            s.table("crmOrders").remove(order);
            for (JsonObject r : s.where("crmAmountReceiveds", "orderId", id(order))) {
                s.table("crmAmountReceiveds").remove(r);
            }
            return s.ok("删除订单成功");
        });

        // ---- work logs ----
        s.on("GET", "api/crm/WorkLog/GetWorkLogList", req -> {
            JsonObject staff = staff(s, req.member());
            if (staff == null) {
                return StubServer.fail(400, "您还不是企业员工");
            }
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject log : s.where("crmWorkLogs", "memberId", i(staff, "memberId"))) {
                rows.add(logRow(s, log));
            }
            return s.ok(StubServer.page(sieve(rows, req, "-addTime"), req));
        });

        // the logs the company's staff submitted to the manager
        s.on("GET", "api/crm/WorkLog/GetAllStaffWorkLogList", req -> {
            JsonObject staff = managerStaff(s, req);
            if (staff == null) {
                return StubServer.fail(403, "只有管理员可以查看员工日志");
            }
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject log : s.where("crmWorkLogs", "companyId", i(staff, "companyId"))) {
                if (i(log, "memberId") != i(staff, "memberId")) {
                    rows.add(logRow(s, log));
                }
            }
            return s.ok(StubServer.page(sieve(rows, req, "-addTime"), req));
        });

        // a new log, or (with Id) the member's own log changed
        s.on("POST", "api/crm/WorkLog/PostWorkLogList", req -> {
            JsonObject staff = staff(s, req.member());
            if (staff == null) {
                return StubServer.fail(400, "您还不是企业员工");
            }
            int type = req.intParam(0, "ReportLogType");
            if (type < 1 || type > 3 || blank(req.param("SummaryContent")) || blank(req.param("PlanContent"))) {
                return StubServer.fail(400, "请填写工作总结和工作计划");
            }
            JsonObject log;
            if (req.param("Id") != null) {
                log = s.find("crmWorkLogs", "id", req.intParam(0, "Id"));
                if (log == null || i(log, "memberId") != i(staff, "memberId")) {
                    return StubServer.fail(400, "没有这条日志");
                }
            } else {
                log = new JsonObject();
                log.addProperty("companyId", i(staff, "companyId"));
                log.addProperty("memberId", i(staff, "memberId"));
                log.addProperty("isCheck", false);
                log.addProperty("addTime", now());
                s.insert("crmWorkLogs", log);
            }
            log.addProperty("reportLogType", type);
            log.addProperty("summaryContent", req.param("SummaryContent"));
            log.addProperty("planContent", req.param("PlanContent"));
            log.addProperty("picture", blank(req.param("Picture")) ? "" : req.param("Picture"));
            JsonObject count = new JsonObject();
            for (String k : new String[]{"callCount", "callDurationCount", "newCustomerCount", "servedCount", "newOrderCount", "amountReceived"}) {
                count.addProperty(k, req.param("DataCount." + k) == null ? 0 : Double.parseDouble(req.param("DataCount." + k)));
            }
            log.add("workLogDataCount", count);
            return s.ok(req.param("Id") != null ? "修改成功" : "提交成功");
        });

        s.on("POST", "api/crm/WorkLog/DeleteWorkLog", req -> {
            JsonObject staff = staff(s, req.member());
            JsonObject log = s.find("crmWorkLogs", "id", req.intParam(0, "id"));
            if (staff == null || log == null || i(log, "memberId") != i(staff, "memberId")) {
                return StubServer.fail(400, "没有这条日志");
            }
            s.table("crmWorkLogs").remove(log);
            for (JsonObject r : s.where("crmWorkLogReviews", "workLogId", id(log))) {
                s.table("crmWorkLogReviews").remove(r);
            }
            return s.ok("删除成功");
        });

        s.on("POST", "api/crm/WorkLog/PostWorkLogReview", req -> {
            JsonObject staff = managerStaff(s, req);
            if (staff == null) {
                return StubServer.fail(403, "只有管理员可以批阅");
            }
            JsonObject log = s.find("crmWorkLogs", "id", req.intParam(0, "WorkLogId"));
            if (log == null || i(log, "companyId") != i(staff, "companyId")) {
                return StubServer.fail(400, "没有这条日志");
            }
            if (blank(req.param("Content"))) {
                return StubServer.fail(400, "请输入批阅内容");
            }
            JsonObject review = new JsonObject();
            review.addProperty("workLogId", id(log));
            review.addProperty("memberId", i(staff, "memberId"));
            review.addProperty("content", req.param("Content"));
            review.addProperty("addTime", now());
            s.insert("crmWorkLogReviews", review);
            log.addProperty("isCheck", true);
            return s.ok("批阅成功");
        });

        // the caller's figures for the report being written: today (1), this week (2), this month (3)
        s.on("GET", "api/crm/WorkLog/GetDataCount", req -> {
            JsonObject staff = staff(s, req.member());
            if (staff == null) {
                return StubServer.fail(400, "您还不是企业员工");
            }
            int me = i(staff, "memberId");
            LocalDate today = LocalDate.now();
            int type = req.intParam(1, "ReportLogType");
            LocalDate from = type == 3 ? today.withDayOfMonth(1) : type == 2 ? today.with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY)) : today;
            String start = from.toString();
            String end = today.plusDays(1).toString();
            int calls = 0, newCustomers = 0, served = 0, newOrders = 0;
            double seconds = 0, received = 0;
            for (JsonObject c : s.where("crmCallRecords", "memberId", me)) {
                if (within(c, start, end)) {
                    calls++;
                    seconds += d(c, "callDuration");
                }
            }
            for (JsonObject c : s.where("crmCustomers", "staffMemberId", me)) {
                if (within(c, start, end)) {
                    newCustomers++;
                }
            }
            for (JsonObject c : s.where("crmServiceRecords", "memberId", me)) {
                if (within(c, start, end)) {
                    served++;
                }
            }
            for (JsonObject o : s.where("crmOrders", "memberId", me)) {
                if (within(o, start, end)) {
                    newOrders++;
                    received += d(o, "amountReceived") - paid(s, o);
                }
            }
            for (JsonObject r : s.where("crmAmountReceiveds", "memberId", me)) {
                if (within(r, start, end)) {
                    received += d(r, "amountReceived");
                }
            }
            JsonObject r = new JsonObject();
            r.addProperty("callCount", calls);
            r.addProperty("callDurationCount", Math.round(seconds / 6) / 10.0);
            r.addProperty("newCustomerCount", newCustomers);
            r.addProperty("servedCount", served);
            r.addProperty("newOrderCount", newOrders);
            r.addProperty("amountReceived", received);
            return s.ok(r);
        });

    }

    // ---- the member's place in a company ----

    /** The member's staff record in a company (admitted), or null. */
    static JsonObject staff(StubServer s, JsonObject member) {
        if (member == null) {
            return null;
        }
        for (JsonObject st : s.where("crmStaffs", "memberId", id(member))) {
            if (i(st, "memberCheckState") == 2) {
                return st;
            }
        }
        return null;
    }

    /** The caller's staff record if he is a manager (crmRole 1), or null. */
    static JsonObject managerStaff(StubServer s, StubServer.Req req) {
        JsonObject staff = staff(s, req.member());
        return staff != null && i(staff, "crmRole") == 1 ? staff : null;
    }

    /** The staff record (any state) of that member in the same company, or null. */
    static JsonObject colleague(StubServer s, JsonObject staff, int memberId) {
        for (JsonObject st : s.where("crmStaffs", "memberId", memberId)) {
            if (i(st, "companyId") == i(staff, "companyId")) {
                return st;
            }
        }
        return null;
    }

    static JsonObject manager(StubServer s, int companyId) {
        for (JsonObject st : s.where("crmStaffs", "companyId", companyId)) {
            if (i(st, "crmRole") == 1 && i(st, "memberCheckState") == 2) {
                return st;
            }
        }
        return null;
    }

    static List<Integer> staffMemberIds(StubServer s, int companyId) {
        List<Integer> ids = new ArrayList<>();
        for (JsonObject st : s.where("crmStaffs", "companyId", companyId)) {
            if (i(st, "memberCheckState") == 2) {
                ids.add(i(st, "memberId"));
            }
        }
        return ids;
    }

    /** Records the member's application to the company (once); the manager admits it. */
    static JsonObject apply(StubServer s, JsonObject me, JsonObject company) {
        if (staff(s, me) != null) {
            return StubServer.fail(400, "您已是企业员工");
        }
        for (JsonObject st : s.where("crmStaffs", "memberId", id(me))) {
            if (i(st, "companyId") == id(company)) {
                return s.ok("已申请加入" + str(company, "name") + "，请等待管理员审核");
            }
        }
        JsonObject st = new JsonObject();
        st.addProperty("companyId", id(company));
        st.addProperty("memberId", id(me));
        st.addProperty("name", str(me, "nick"));
        st.addProperty("phone", str(me, "phone"));
        st.addProperty("photo", str(me, "photo"));
        st.addProperty("memberCheckState", 1);
        st.addProperty("crmRole", 0);
        st.addProperty("canSeeOrder", false);
        st.addProperty("addTime", now());
        s.insert("crmStaffs", st);
        return s.ok("已申请加入" + str(company, "name") + "，请等待管理员审核");
    }

    // ---- orders ----

    /** The order if the staff member may act on it: his own, or any of the company's for a manager. */
    static JsonObject visibleOrder(StubServer s, JsonObject staff, int orderId) {
        JsonObject order = s.find("crmOrders", "id", orderId);
        if (order == null || i(order, "companyId") != i(staff, "companyId")) {
            return null;
        }
        return i(order, "memberId") == i(staff, "memberId") || i(staff, "crmRole") == 1 ? order : null;
    }

    /** The sum of the payment records of an order (the rest of amountReceived was paid with it). */
    static double paid(StubServer s, JsonObject order) {
        double sum = 0;
        for (JsonObject r : s.where("crmAmountReceiveds", "orderId", id(order))) {
            sum += d(r, "amountReceived");
        }
        return sum;
    }

    static JsonObject orderRow(StubServer s, JsonObject o) {
        JsonObject row = o.deepCopy();
        JsonObject c = s.find("crmCustomers", "id", i(o, "customerId"));
        row.addProperty("customerName", c == null ? "" : str(c, "name"));
        row.addProperty("customerCompanyName", c == null ? "" : str(c, "companyName"));
        row.addProperty("customerPhone", c == null ? "" : str(c, "phone"));
        row.addProperty("importanceType", c == null ? 0 : i(c, "importanceType"));
        row.addProperty("area", c == null ? "" : str(c, "area"));
        double balance = d(o, "balance");
        row.addProperty("orderStatus", balance <= 0 ? 3 : balance < d(o, "totalAmount") ? 2 : 1);
        String next = str(o, "nextServiceTime");
        row.addProperty("serviceTime", next);
        row.addProperty("serviceDay", next.length() < 10 ? 0 : ChronoUnit.DAYS.between(LocalDate.now(), LocalDate.parse(next.substring(0, 10))));
        row.add("pictureList", pictures(str(o, "picture")));
        return row;
    }

    static List<JsonObject> paymentRows(StubServer s, JsonObject staff, boolean all) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject r : StubServer.list(s.table("crmAmountReceiveds"))) {
            JsonObject o = s.find("crmOrders", "id", i(r, "orderId"));
            if (o == null || i(o, "companyId") != i(staff, "companyId") || (!all && i(o, "memberId") != i(staff, "memberId"))) {
                continue;
            }
            JsonObject row = orderRow(s, o);
            row.addProperty("recordId", id(r));
            row.addProperty("amountReceived", d(r, "amountReceived"));
            row.addProperty("balance", d(r, "balance"));
            row.addProperty("remark", str(r, "remark"));
            row.addProperty("picture", str(r, "picture"));
            row.add("pictureList", pictures(str(r, "picture")));
            row.addProperty("addTime", str(r, "addTime"));
            rows.add(row);
        }
        return rows;
    }

    static JsonArray pictures(String picture) {
        JsonArray list = new JsonArray();
        for (String p : picture.split(";")) {
            if (!p.isEmpty()) {
                list.add(p);
            }
        }
        return list;
    }

    // ---- work logs and company figures ----

    static JsonObject logRow(StubServer s, JsonObject log) {
        JsonObject row = log.deepCopy();
        JsonObject member = s.find("members", "id", i(log, "memberId"));
        row.addProperty("memberNick", member == null ? "" : str(member, "nick"));
        row.addProperty("memberPhoto", member == null ? "" : str(member, "photo"));
        JsonArray reviews = new JsonArray();
        for (JsonObject r : s.where("crmWorkLogReviews", "workLogId", id(log))) {
            JsonObject review = r.deepCopy();
            JsonObject reviewer = s.find("members", "id", i(r, "memberId"));
            review.addProperty("memberNick", reviewer == null ? "" : str(reviewer, "nick"));
            review.addProperty("memberPhoto", reviewer == null ? "" : str(reviewer, "photo"));
            reviews.add(review);
        }
        row.add("workLogReviewList", reviews);
        return row;
    }

    static List<JsonObject> contents(StubServer s, int companyId, int time) {
        LocalDate today = LocalDate.now();
        String from = "", to = "9999";
        if (time == 1) {
            from = today.minusMonths(1).toString();
        } else if (time == 2) {
            from = today.minusMonths(3).toString();
        } else if (time == 3) {
            from = today.minusMonths(6).toString();
        } else if (time == 4) {
            from = today.withDayOfYear(1).toString();
        } else if (time == 5) {
            from = today.minusYears(1).withDayOfYear(1).toString();
            to = today.withDayOfYear(1).toString();
        }
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : s.where("oaCompanyContents", "companyId", companyId)) {
            if (within(c, from, to)) {
                out.add(c);
            }
        }
        return out;
    }

    // ---- the API's Filters and Sorts ----

    static final Pattern TERM = Pattern.compile("^\\(?([\\w.|]+)\\)?\\s*(==|!=|>=|<=|>|<|@=|_=)\\s*(.*)$");

    /** The rows that pass the request's Filters, in the order of its Sorts (or the default). */
    static List<JsonObject> sieve(List<JsonObject> rows, StubServer.Req req, String defaultSort) {
        List<JsonObject> out = new ArrayList<>();
        String filters = req.param("Filters");
        for (JsonObject row : rows) {
            if (matches(row, filters)) {
                out.add(row);
            }
        }
        String sorts = req.param("Sorts");
        sorts = blank(sorts) ? defaultSort : sorts;
        Comparator<JsonObject> order = null;
        for (String sort : sorts.split(",")) {
            sort = sort.trim();
            if (sort.isEmpty()) {
                continue;
            }
            boolean desc = sort.startsWith("-");
            String field = desc ? sort.substring(1) : sort;
            Comparator<JsonObject> by = (a, b) -> compare(field(a, field), field(b, field));
            by = desc ? by.reversed() : by;
            order = order == null ? by : order.thenComparing(by);
        }
        if (order != null) {
            out.sort(order);
        }
        return out;
    }

    static boolean matches(JsonObject row, String filters) {
        if (blank(filters)) {
            return true;
        }
        for (String term : filters.split(",")) {
            term = term.trim();
            if (term.isEmpty()) {
                continue;
            }
            Matcher m = TERM.matcher(term);
            if (!m.matches()) {
                continue;
            }
            boolean any = false;
            for (String field : m.group(1).split("\\|")) {
                any |= test(field(row, field), m.group(2), m.group(3).trim());
            }
            if (!any) {
                return false;
            }
        }
        return true;
    }

    static boolean test(String value, String op, String wanted) {
        if (value == null) {
            return false;
        }
        switch (op) {
            case "==":
                return compare(value, wanted) == 0;
            case "!=":
                return compare(value, wanted) != 0;
            case "@=":
                return value.toLowerCase().contains(wanted.toLowerCase());
            case "_=":
                return value.toLowerCase().startsWith(wanted.toLowerCase());
            case ">":
                return compare(value, wanted) > 0;
            case "<":
                return compare(value, wanted) < 0;
            case ">=":
                return compare(value, wanted) >= 0;
            default:
                return compare(value, wanted) <= 0;
        }
    }

    /** Numbers by value, everything else as text (times are "yyyy-MM-dd HH:mm:ss"). */
    static int compare(String a, String b) {
        if (a == null || b == null) {
            return a == null ? (b == null ? 0 : -1) : 1;
        }
        try {
            return Double.compare(Double.parseDouble(a), Double.parseDouble(b));
        } catch (NumberFormatException e) {
            return a.compareToIgnoreCase(b);
        }
    }

    /** A field of the row by name, whatever its case. */
    static String field(JsonObject row, String name) {
        for (Map.Entry<String, JsonElement> e : row.entrySet()) {
            if (e.getKey().equalsIgnoreCase(name) && e.getValue().isJsonPrimitive()) {
                return e.getValue().getAsString();
            }
        }
        return null;
    }

    // ---- small helpers ----

    static boolean within(JsonObject o, String from, String to) {
        String t = str(o, "addTime");
        return t.compareTo(from) >= 0 && t.compareTo(to) < 0;
    }

    static boolean blank(String v) {
        return v == null || v.trim().isEmpty();
    }

    static int id(JsonObject o) {
        return i(o, "id");
    }

    static int i(JsonObject o, String field) {
        return o.has(field) && !o.get(field).isJsonNull() ? (int) o.get(field).getAsDouble() : 0;
    }

    static double d(JsonObject o, String field) {
        return o.has(field) && !o.get(field).isJsonNull() ? o.get(field).getAsDouble() : 0;
    }

    static String str(JsonObject o, String field) {
        return o.has(field) && !o.get(field).isJsonNull() ? o.get(field).getAsString() : "";
    }
}
