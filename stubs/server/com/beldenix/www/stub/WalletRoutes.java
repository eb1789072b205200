// Stand-in server, wallet: the balance is the user's "moneyBalance"; recharge orders are recorded
// and stay unpaid (payment is an outside service); withdrawals move the balance at once.
package com.beldenix.www.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Date;

final class WalletRoutes {
    /** 单笔提现最少金额. */
    private static final int MIN_WITHDRAW = 10;

    private WalletRoutes() {
    }

    static void register(StubServer s) {
        // 账户: 余额, 收款码, 流水
        s.route("app/account/index", req -> {
            JsonObject user = s.user(req);
            JsonObject data = new JsonObject();
            data.addProperty("balanceAmount", user.get("moneyBalance").getAsString());
            data.addProperty("withdrawedAmount", sum(s, user, "withdraw").toPlainString());
            data.addProperty("exchangedAmount", sum(s, user, "exchange").toPlainString());
            data.addProperty("paymentCode", text(user, "paymentCode", ""));
            data.addProperty("paymentCodeType", text(user, "paymentCodeType", "0"));
            data.addProperty("withdraw", "1");
            return data;
        });
        s.route("app/account/record", req -> {
            JsonObject user = s.user(req);
            JsonArray list = new JsonArray();
            for (JsonElement each : s.list("moneyRecords")) {
                JsonObject r = each.getAsJsonObject();
                if (r.get("userId").getAsLong() == user.get("id").getAsLong()) {
                    JsonObject row = new JsonObject();
                    row.add("tradeTypeName", r.get("remark"));
                    row.addProperty("statusName", "成功");
                    row.add("createTime", r.get("createTime"));
                    row.add("availableBalance", r.get("balance"));
                    row.add("amount", r.get("amount"));
                    row.addProperty("status", "1");
                    row.addProperty("statusColor", 1);
                    list.add(row);
                }
            }
            return StubServer.page(listOf(reverse(list)), req);
        });
        // 收款码: type 1 支付宝, 2 微信; 上传的图片 (file) 的地址存为用户的收款码地址
        s.route("app/account/updatePayCode", req -> {
            JsonObject user = s.user(req);
            checkPayPassword(user, req.param("password"));
            user.addProperty("paymentCodeType", req.param("type"));
            user.addProperty("paymentCode", s.withBase(new com.google.gson.JsonPrimitive("{base}img/" + req.param("file"))).getAsString());
            return "上传成功";
        });
        s.route("app/account/userAccount", req -> {
            JsonObject user = s.user(req);
            JsonObject data = new JsonObject();
            data.addProperty("amount", user.get("moneyBalance").getAsString());
            // 按 type 答所问的账户: 6 为 USDT 地址, 其余为银行卡
            boolean usdt = "6".equals(req.param("type"));
            data.addProperty("bankCard", text(user, usdt ? "usdtAccount" : "bankCard", ""));
            data.addProperty("bankName", usdt ? "USDT" : text(user, "bankName", ""));
            data.addProperty("bankUsername", text(user, "bankUsername", ""));
            data.addProperty("cgAccount", text(user, "cgAccount", ""));
            data.addProperty("gbAccount", text(user, "gbAccount", ""));
            data.addProperty("channel", text(user, "usdtChannel", ""));
            data.addProperty("content", "单笔提现最少" + MIN_WITHDRAW + "元");
            return data;
        });
        s.route("app/account/withdrawFirstStep", req -> {
            JsonObject user = s.user(req);
            BigDecimal amount = checkWithdraw(user, req);
            JsonObject data = new JsonObject();
            data.addProperty("amount", amount);
            data.addProperty("dAmount", new BigDecimal(user.get("moneyBalance").getAsString()).subtract(amount));
            data.addProperty("feeAmount", 0);
            data.addProperty("actualAmount", amount);
            return data;
        });
        s.route("app/account/withdraw", req -> {
            JsonObject user = s.user(req);
            BigDecimal amount = checkWithdraw(user, req);
            move(s, user, amount.negate(), 9, "提现");
            JsonObject order = order(s, user, "withdraw", amount, channel(req.param("type")));
            order.addProperty("statusName", "审核中");
            return new StubServer.Said("提现申请已提交");
        });
        // 兑换: 账户余额兑换到所选平台, 不少于用户的最低兑换额
        s.route("app/account/exchange", req -> {
            JsonObject user = s.user(req);
            JsonObject platform = s.find("platforms", "id", req.param("platformId"));
            if (platform == null) {
                throw new StubServer.Fail("请选择兑换平台");
            }
            BigDecimal amount;
            try {
                amount = new BigDecimal(req.param("amount")).setScale(2, BigDecimal.ROUND_DOWN);
            } catch (RuntimeException e) {
                throw new StubServer.Fail("您输入的金额有误");
            }
            String min = text(user, "exchangeMinAmount", "0");
            if (amount.compareTo(new BigDecimal(min)) < 0) {
                throw new StubServer.Fail("最低兑换" + min + "元");
            }
            if (amount.compareTo(new BigDecimal(user.get("moneyBalance").getAsString())) > 0) {
                throw new StubServer.Fail("您的余额不足");
            }
            move(s, user, amount.negate(), 24, "兑换" + platform.get("name").getAsString());
            JsonObject order = order(s, user, "exchange", amount, platform.get("name").getAsString());
            order.addProperty("statusName", "成功");
            return new StubServer.Said("兑换成功");
        });
        s.route("app/account/chargeRecord", req -> orders(s, req, "charge"));
        s.route("app/account/withdrawRecord", req -> orders(s, req, "withdraw"));
        s.route("app/account/withdrawRecordDetail", req -> {
            JsonObject user = s.user(req);
            JsonObject order = s.find("orders", "orderNo", req.param("orderNo"));
            if (order == null || order.get("userId").getAsLong() != user.get("id").getAsLong()) {
                throw new StubServer.Fail("订单不存在");
            }
            JsonObject data = order.deepCopy();
            data.addProperty("updateTime", order.get("createTime").getAsString());
            data.addProperty("accountNumber", text(user, account(order.get("channel").getAsString()), ""));
            return data;
        });
        s.route("app/account/monthlyStat", req -> {
            JsonObject user = s.user(req);
            String month = new SimpleDateFormat("yyyy-MM").format(new Date());
            // 本月注册的下线 (inviterId), 有余额的为有效; 金额只计本月已支付的充值
            int total = 0;
            int available = 0;
            for (JsonObject one : PromotionRoutes.downlines(s, user)) {
                if (text(one, "createTime", "").startsWith(month)) {
                    total++;
                    available += new BigDecimal(one.get("moneyBalance").getAsString()).signum() > 0 ? 1 : 0;
                }
            }
            BigDecimal paid = BigDecimal.ZERO.setScale(2);
            for (JsonElement each : s.list("orders")) {
                JsonObject o = each.getAsJsonObject();
                if (o.get("kind").getAsString().equals("charge") && o.get("userId").getAsLong() == user.get("id").getAsLong()
                        && "已支付".equals(o.get("statusName").getAsString()) && o.get("createTime").getAsString().startsWith(month)) {
                    paid = paid.add(new BigDecimal(o.get("amount").getAsString()));
                }
            }
            JsonObject row = new JsonObject();
            row.addProperty("month", month);
            row.addProperty("totalInviteCount", total);
            row.addProperty("availableInviteCount", available);
            row.addProperty("amount", paid.toPlainString());
            JsonArray table = new JsonArray();
            table.add(row);
            JsonObject point = new JsonObject();
            point.addProperty("key", month);
            point.addProperty("value", available);
            JsonArray line = new JsonArray();
            line.add(point);
            JsonObject data = new JsonObject();
            data.add("table", table);
            data.add("line", line);
            return data;
        });
        // 银行卡号校验: 16-19 位数字且通过 Luhn 校验, 卡 BIN 查 data.json 的 cardBins
        s.route("validateAndCacheCardInfo.json", req -> {
            String no = req.param("cardNo") == null ? "" : req.param("cardNo");
            JsonObject bin = no.length() >= 6 ? s.store.getAsJsonObject("cardBins").getAsJsonObject(no.substring(0, 6)) : null;
            JsonObject data = new JsonObject();
            boolean valid = bin != null && no.matches("\\d{16,19}") && luhn(no);
            data.addProperty("validated", valid);
            if (valid) {
                data.add("bank", bin.get("bank"));
                data.add("cardType", bin.get("cardType"));
            }
            return data;
        });
        s.route("app/bank/bindCard", req -> {
            JsonObject user = s.user(req);
            checkPayPassword(user, req.param("transPassword"));
            for (String key : new String[]{"bankUsername", "bankCard", "bankName", "bankBelongPath"}) {
                user.addProperty(key, req.param(key));
            }
            user.addProperty("isBandCard", true);
            return new StubServer.Said("绑定成功");
        });
        s.route("app/account/bindUsdt", req -> {
            JsonObject user = s.user(req);
            checkPayPassword(user, req.param("transPassword"));
            user.addProperty("usdtAccount", req.param("account"));
            user.addProperty("usdtChannel", req.param("channelCode"));
            return new StubServer.Said("绑定成功");
        });
        // 额度转换: 中心钱包 (账户余额) 在前, 其后是 data.json 的游戏平台
        s.route("app/platform/amountTransferList", req -> {
            JsonObject user = s.user(req);
            JsonObject wallet = new JsonObject();
            wallet.addProperty("name", "中心钱包");
            wallet.addProperty("imgPath", "");
            wallet.add("availableBalance", user.get("moneyBalance"));
            JsonArray list = new JsonArray();
            list.add(wallet);
            for (JsonElement each : s.withBase(s.store.getAsJsonArray("gamePlatforms")).getAsJsonArray()) {
                JsonObject platform = each.getAsJsonObject();
                platform.addProperty("availableBalance", platformBalance(user, platform).toPlainString());
                list.add(platform);
            }
            JsonObject data = new JsonObject();
            data.add("platformList", list);
            return data;
        });
        // 额度转换: type 1 中心钱包转入平台, 2 平台转出到中心钱包; 平台余额存在用户的 platformBalances
        s.route("app/platform/amountTransfer", req -> {
            JsonObject user = s.user(req);
            JsonObject platform = null;
            for (JsonElement each : s.store.getAsJsonArray("gamePlatforms")) {
                if (each.getAsJsonObject().get("id").getAsString().equals(req.param("platformId"))) {
                    platform = each.getAsJsonObject();
                }
            }
            if (platform == null) {
                throw new StubServer.Fail("请选择游戏平台");
            }
            boolean in = "1".equals(req.param("type"));
            BigDecimal amount;
            try {
                amount = new BigDecimal(req.param("amount")).setScale(2, BigDecimal.ROUND_DOWN);
            } catch (RuntimeException e) {
                throw new StubServer.Fail("您输入的金额有误");
            }
            if (amount.signum() <= 0) {
                throw new StubServer.Fail("您输入的金额有误");
            }
            BigDecimal balance = platformBalance(user, platform);
            if (amount.compareTo(in ? new BigDecimal(user.get("moneyBalance").getAsString()) : balance) > 0) {
                throw new StubServer.Fail(in ? "转入失败，账户余额不足" : "转出失败，平台余额不足");
            }
            if (!user.has("platformBalances")) {
                user.add("platformBalances", new JsonObject());
            }
            user.getAsJsonObject("platformBalances").addProperty(platform.get("id").getAsString(),
                    (in ? balance.add(amount) : balance.subtract(amount)).toPlainString());
            String name = platform.get("name").getAsString();
            move(s, user, in ? amount.negate() : amount, 24, in ? "转入" + name : name + "转出");
            return in ? "转入成功" : "转出成功";
        });
        // 充值: 下单后返回支付页, 订单未支付
        s.route("app/charge/h5Url", req -> {
            s.user(req);
            return s.withBase(new com.google.gson.JsonPrimitive("{base}h5/charge"));
        });
        s.route("app/charge/usdt", req -> {
            JsonObject user = s.user(req);
            BigDecimal amount = new BigDecimal(req.param("amount"));
            JsonObject order = order(s, user, "charge", amount, "USDT-" + req.param("channelCode"));
            return s.withBase(new com.google.gson.JsonPrimitive("{base}h5/pay?orderNo=" + order.get("orderNo").getAsString()));
        });
        s.route("app/charge/walletRechargeUrl", req -> {
            JsonObject user = s.user(req);
            JsonObject order = order(s, user, "charge", new BigDecimal(req.param("amount")), "钱包-" + req.param("code"));
            return s.withBase(new com.google.gson.JsonPrimitive("{base}h5/pay?orderNo=" + order.get("orderNo").getAsString()));
        });
        // 公司入款 / 扫码: 金额须在所选账户的 amountLimit 之内, 订单记下该账户
        s.route("app/charge/saveBankCharge", req -> {
            JsonObject user = s.user(req);
            JsonObject types = s.store.getAsJsonObject("content").getAsJsonObject("app/charge/companyAccount").getAsJsonObject("byType");
            JsonObject account = null;
            String type = null;
            for (String each : types.keySet()) {
                for (JsonElement a : types.getAsJsonArray(each)) {
                    if (a.getAsJsonObject().get("id").getAsString().equals(req.param("accountId"))) {
                        account = a.getAsJsonObject();
                        type = each;
                    }
                }
            }
            if (account == null) {
                throw new StubServer.Fail("请选择充值通道");
            }
            String[] limit = account.get("amountLimit").getAsString().split("-");
            BigDecimal amount;
            try {
                amount = new BigDecimal(req.param("amount"));
            } catch (RuntimeException e) {
                throw new StubServer.Fail("您的金额异常");
            }
            if (amount.compareTo(new BigDecimal(limit[0])) < 0 || amount.compareTo(new BigDecimal(limit[1])) > 0) {
                throw new StubServer.Fail("单笔存款金额为" + account.get("amountLimit").getAsString() + "元");
            }
            JsonObject order = order(s, user, "charge", amount, ("1".equals(type) ? "公司入款-" : "扫码支付-") + account.get("bankName").getAsString());
            order.add("accountId", account.get("id"));
            return "提交成功,请等待审核";
        });
        // 在线充值: 按所选金额下单, 返回本机的支付页
        for (String path : new String[]{"app/charge/rechargeOnlineUrl", "app/charge/rechargeOnlineUrl0"}) {
            s.route(path, req -> {
                JsonObject user = s.user(req);
                JsonObject option = null;
                JsonObject types = s.store.getAsJsonObject("content").getAsJsonObject("app/charge/listRechargeOnlineConfig").getAsJsonObject("byType");
                for (String type : types.keySet()) {
                    for (JsonElement each : types.getAsJsonArray(type)) {
                        if (each.getAsJsonObject().get("id").getAsString().equals(req.param("id"))) {
                            option = each.getAsJsonObject();
                        }
                    }
                }
                if (option == null) {
                    throw new StubServer.Fail("充值金额不存在");
                }
                JsonObject order = order(s, user, "charge", new BigDecimal(option.get("amount").getAsString()), "在线支付");
                JsonObject data = new JsonObject();
                data.addProperty("url", s.withBase(new com.google.gson.JsonPrimitive("{base}h5/pay?orderNo=" + order.get("orderNo").getAsString())).getAsString());
                JsonObject form = new JsonObject();
                form.add("orderId", order.get("orderNo"));
                form.add("amount", order.get("amount"));
                form.addProperty("requestTime", order.get("createTime").getAsString());
                data.add("paramsMap", form);
                return data;
            });
        }
        // 余额宝: type 1 账户余额转入, type 2 转出到账户余额, 转出每天限 3 次
        s.route("app/deposit/amountTransferPage", req -> {
            JsonObject user = s.user(req);
            JsonObject data = new JsonObject();
            data.addProperty("availableBalance", user.get("1".equals(req.param("type")) ? "moneyBalance" : "depositBalance").getAsString());
            data.addProperty("todayRestTransferOutCount", restOutCount(s, user));
            return data;
        });
        s.route("app/deposit/amountTransfer", req -> {
            JsonObject user = s.user(req);
            boolean in = "1".equals(req.param("type"));
            BigDecimal amount = new BigDecimal(req.param("amount")).setScale(2, BigDecimal.ROUND_DOWN);
            if (amount.compareTo(BigDecimal.ONE) < 0) {
                throw new StubServer.Fail("金额不能小于1");
            }
            if (!in && restOutCount(s, user) < 1) {
                throw new StubServer.Fail("您今日的转出次数已用完");
            }
            BigDecimal deposit = new BigDecimal(user.get("depositBalance").getAsString());
            if (amount.compareTo(in ? new BigDecimal(user.get("moneyBalance").getAsString()) : deposit) > 0) {
                throw new StubServer.Fail(in ? "转入失败，账户余额不足" : "转出失败，余额宝余额不足");
            }
            deposit = in ? deposit.add(amount) : deposit.subtract(amount);
            user.addProperty("depositBalance", deposit.setScale(2).toPlainString());
            move(s, user, in ? amount.negate() : amount, 24, in ? "转入余额宝" : "余额宝转出");
            JsonObject record = new JsonObject();
            record.add("userId", user.get("id"));
            record.addProperty("type", in ? 36 : 35);
            record.addProperty("typeName", in ? "转入" : "转出");
            record.addProperty("amount", (in ? "+" : "-") + amount.toPlainString());
            record.addProperty("balance", deposit.setScale(2).toPlainString());
            record.addProperty("createTime", now());
            s.list("depositRecords").add(record);
            return in ? "转入成功" : "转出成功";
        });
        s.route("app/deposit/accountDetail", req -> {
            JsonObject user = s.user(req);
            String type = req.param("type");
            String day = req.param("time");
            JsonArray mine = new JsonArray();
            for (JsonElement each : s.list("depositRecords")) {
                JsonObject r = each.getAsJsonObject();
                if (r.get("userId").getAsLong() == user.get("id").getAsLong()
                        && ("34".equals(type) || r.get("type").getAsString().equals(type))
                        && (day == null || day.isEmpty() || r.get("createTime").getAsString().startsWith(day))) {
                    mine.add(r);
                }
            }
            return StubServer.page(listOf(reverse(mine)), req).getAsJsonObject().get("list");
        });
    }

    private static boolean luhn(String no) {
        int sum = 0;
        for (int i = no.length() - 1, k = 0; i >= 0; i--, k++) {
            int d = no.charAt(i) - '0';
            sum += k % 2 == 1 ? (d * 2 > 9 ? d * 2 - 9 : d * 2) : d;
        }
        return sum % 10 == 0;
    }

    private static BigDecimal platformBalance(JsonObject user, JsonObject platform) {
        JsonObject mine = user.getAsJsonObject("platformBalances");
        String id = platform.get("id").getAsString();
        return new BigDecimal(mine != null && mine.has(id) ? mine.get(id).getAsString()
                : platform.get("availableBalance").getAsString()).setScale(2);
    }

    private static int restOutCount(StubServer s, JsonObject user) {
        int used = 0;
        String today = now().substring(0, 10);
        for (JsonElement each : s.list("depositRecords")) {
            JsonObject r = each.getAsJsonObject();
            if (r.get("userId").getAsLong() == user.get("id").getAsLong() && r.get("type").getAsInt() == 35
                    && r.get("createTime").getAsString().startsWith(today)) {
                used++;
            }
        }
        return Math.max(0, 3 - used);
    }

    /** Pay password, then an amount above zero, a bound card for a bank withdrawal (type 0), the minimum and the balance. */
    private static BigDecimal checkWithdraw(JsonObject user, StubServer.Req req) {
        checkPayPassword(user, req.param("password"));
        BigDecimal amount;
        try {
            amount = new BigDecimal(req.param("amount"));
        } catch (RuntimeException e) {
            throw new StubServer.Fail("您输入的提现金额不合法");
        }
        if (amount.signum() <= 0) {
            throw new StubServer.Fail("您输入的提现金额不合法");
        }
        if ("0".equals(req.param("type")) && text(user, "bankCard", "").isEmpty()) {
            throw new StubServer.Fail("请先绑定银行卡");
        }
        if (amount.compareTo(new BigDecimal(MIN_WITHDRAW)) < 0) {
            throw new StubServer.Fail("单笔提现最少" + MIN_WITHDRAW + "元");
        }
        if (amount.compareTo(new BigDecimal(user.get("moneyBalance").getAsString())) > 0) {
            throw new StubServer.Fail("您的余额不足");
        }
        return amount;
    }

    static void checkPayPassword(JsonObject user, String password) {
        if (!user.has("payPassword")) {
            throw new StubServer.Fail("请先设置支付密码");
        }
        if (!user.get("payPassword").getAsString().equals(password)) {
            throw new StubServer.Fail("支付密码错误");
        }
    }

    /** Changes the balance and keeps a money record of the trade type. */
    static void move(StubServer s, JsonObject user, BigDecimal amount, int tradeType, String remark) {
        BigDecimal balance = new BigDecimal(user.get("moneyBalance").getAsString()).add(amount).setScale(2);
        user.addProperty("moneyBalance", balance.toPlainString());
        JsonObject record = new JsonObject();
        record.addProperty("id", s.nextId("moneyRecords"));
        record.add("userId", user.get("id"));
        record.addProperty("type", amount.signum() < 0 ? 2 : 1);
        record.addProperty("amount", amount.setScale(2).toPlainString());
        record.addProperty("balance", balance.toPlainString());
        record.addProperty("remark", remark);
        record.addProperty("tradeType", tradeType);
        record.addProperty("createTime", now());
        s.list("moneyRecords").add(record);
    }

    private static JsonObject order(StubServer s, JsonObject user, String kind, BigDecimal amount, String channel) {
        JsonObject order = new JsonObject();
        long id = s.nextId("orders");
        order.addProperty("id", id);
        order.addProperty("orderNo", (kind.equals("charge") ? "C" : "W") + (100000 + id));
        order.add("userId", user.get("id"));
        order.addProperty("kind", kind);
        order.addProperty("amount", amount.setScale(2).toPlainString());
        order.addProperty("channel", channel);
        order.addProperty("tradeTypeName", kind.equals("charge") ? "充值" : "提现");
        order.addProperty("statusName", "未支付");
        order.addProperty("statusColor", 2);
        order.addProperty("createTime", now());
        s.list("orders").add(order);
        return order;
    }

    private static JsonElement orders(StubServer s, StubServer.Req req, String kind) {
        JsonObject user = s.user(req);
        JsonArray list = new JsonArray();
        for (JsonElement each : s.list("orders")) {
            JsonObject o = each.getAsJsonObject();
            if (o.get("kind").getAsString().equals(kind) && o.get("userId").getAsLong() == user.get("id").getAsLong()) {
                list.add(o);
            }
        }
        return StubServer.page(listOf(reverse(list)), req);
    }

    private static BigDecimal sum(StubServer s, JsonObject user, String kind) {
        BigDecimal sum = BigDecimal.ZERO.setScale(2);
        for (JsonElement each : s.list("orders")) {
            JsonObject o = each.getAsJsonObject();
            if (o.get("kind").getAsString().equals(kind) && o.get("userId").getAsLong() == user.get("id").getAsLong()) {
                sum = sum.add(new BigDecimal(o.get("amount").getAsString()));
            }
        }
        return sum;
    }

    private static String channel(String type) {
        switch (type == null ? "0" : type) {
            case "1":
                return "CG钱包";
            case "2":
                return "GB钱包";
            case "6":
                return "USDT";
            default:
                return "银行卡";
        }
    }

    /** The user's field holding the account of a withdrawal channel. */
    private static String account(String channel) {
        switch (channel) {
            case "CG钱包":
                return "cgAccount";
            case "GB钱包":
                return "gbAccount";
            case "USDT":
                return "usdtAccount";
            default:
                return "bankCard";
        }
    }

    private static JsonObject listOf(JsonArray list) {
        JsonObject data = new JsonObject();
        data.add("list", list);
        return data;
    }

    private static JsonArray reverse(JsonArray list) {
        JsonArray out = new JsonArray();
        for (int i = list.size() - 1; i >= 0; i--) {
            out.add(list.get(i));
        }
        return out;
    }

    private static String text(JsonObject o, String key, String fallback) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : fallback;
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }
}
