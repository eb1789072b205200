// Stand-in server routes of the account area: SMS codes, log in, register, password, phone,
// nickname, avatar, pay password, CG wallet account, WeChat (never passes) and feedback.
package com.beldenix.www.stub;

import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.util.Random;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class AccountRoutes {
    private static final Random RANDOM = new Random();

    private AccountRoutes() {
    }

    static void register(StubServer s) {
        // 验证码: type 1 注册, 2 登录, 3 绑定/更换手机, 4 忘记密码; 存在 "smsCodes"
        s.route("app/user/sendCode", req -> {
            String mobile = need(req, "mobile", "请输入手机号");
            String type = req.param("type");
            JsonObject owner = s.find("users", "mobile", mobile);
            if (("1".equals(type) || "3".equals(type)) && owner != null) {
                throw new StubServer.Fail("1".equals(type) ? "该手机号已注册" : "该手机号已被绑定");
            }
            if (("2".equals(type) || "4".equals(type)) && owner == null) {
                throw new StubServer.Fail("该手机号未注册");
            }
            JsonObject sms = s.find("smsCodes", "mobile", mobile);
            if (sms == null) {
                sms = new JsonObject();
                sms.addProperty("mobile", mobile);
                s.list("smsCodes").add(sms);
            }
            sms.addProperty("type", type);
            sms.addProperty("code", String.format("%06d", RANDOM.nextInt(1000000)));
            return null;
        });
        s.route("app/user/validateCode", req -> {
            checkCode(s, req.param("mobile"), req.param("code"), req.param("type"));
            return null;
        });
        s.route("app/user/login", req -> {
            String mobile = need(req, "mobile", "请输入手机号");
            JsonObject user = s.find("users", "mobile", mobile);
            if ("1".equals(req.param("type"))) {
                if (user == null || !user.get("password").getAsString().equals(req.param("password"))) {
                    throw new StubServer.Fail("账号或密码错误");
                }
            } else {
                if (user == null) {
                    throw new StubServer.Fail("该手机号未注册");
                }
                checkCode(s, mobile, req.param("mobileCode"), "2");
                s.list("smsCodes").remove(s.find("smsCodes", "mobile", mobile));
            }
            return login(user);
        });
        // 注册 (multipart): mobile, password, validateCode, nickname?, inviteCode?, file?
        s.route("app/user/register", req -> {
            String mobile = need(req, "mobile", "请输入手机号");
            String password = need(req, "password", "请输入密码");
            if (s.find("users", "mobile", mobile) != null) {
                throw new StubServer.Fail("该手机号已注册");
            }
            checkCode(s, mobile, req.param("validateCode"), "1");
            String invite = req.param("inviteCode");
            JsonObject inviter = invite == null ? null : s.find("users", "inviteCode", invite);
            if (invite != null && inviter == null) {
                throw new StubServer.Fail("邀请码不存在");
            }
            s.list("smsCodes").remove(s.find("smsCodes", "mobile", mobile));
            // 新用户只有自己的字段: 1 级, 0 积分, 各计数为 0, 未绑定, 自己的邀请码
            JsonObject user = new JsonObject();
            long id = s.nextId("users");
            String code = Long.toString(id * 7919L, 36).toUpperCase();
            user.addProperty("id", id);
            user.addProperty("token", "token-" + id);
            user.addProperty("mobile", mobile);
            user.addProperty("password", password);
            String nickname = req.param("nickname");
            user.addProperty("userName", nickname != null ? nickname : "彩友" + mobile.substring(mobile.length() - 4));
            user.addProperty("headPic", req.param("file") != null ? "{base}img/" + req.param("file") : "");
            user.addProperty("inviteCode", code);
            user.addProperty("inviteUrl", "{base}h5/register?inviteCode=" + code);
            user.addProperty("qrCodePath", "");
            user.addProperty("inviterId", inviter == null ? 0 : inviter.get("id").getAsLong());
            user.addProperty("createTime", SocialRoutes.now());
            JsonObject level = s.find("userLevels", "level", 1);
            user.addProperty("userLevel", 1);
            user.add("userLevelName", level.get("levelName"));
            user.add("levelPicture", level.get("pictureUrl"));
            user.addProperty("score", 0);
            user.addProperty("isSetPassword", false);
            user.addProperty("isBandCg", false);
            user.addProperty("isBandCard", false);
            user.addProperty("wechatNickname", "");
            user.addProperty("platformId", 0);
            user.addProperty("platformName", "");
            user.addProperty("platformAccountNo", "");
            user.addProperty("platformUrl", "");
            user.addProperty("moneyBalance", "0.00");
            user.addProperty("depositBalance", "0.00");
            user.addProperty("availableAmount", 0);
            user.addProperty("professionalStatus", 0);
            user.addProperty("agent", 0);
            user.addProperty("changeNicknameCount", 1);
            for (String count : new String[]{"activityCount", "noticeCount", "fansCount", "collectCount", "publishCount",
                    "concern", "concernCount", "thumbUpEdCount", "monthInviteCount", "dayInviteCount",
                    "monthAvailableInviteCount", "deBindingAccountCount"}) {
                user.addProperty(count, 0);
            }
            // 邀请码注册: 邀请人得一条邀友记录, 金额见 activityAmounts.invite
            if (inviter != null) {
                JsonObject invited = new JsonObject();
                invited.addProperty("id", s.nextId("activityInvites"));
                invited.add("userId", inviter.get("id"));
                invited.add("invitedName", user.get("userName"));
                invited.add("amount", s.store.getAsJsonObject("activityAmounts").get("invite"));
                invited.addProperty("claimed", 0);
                invited.add("createTime", user.get("createTime"));
                s.list("activityInvites").add(invited);
            }
            s.list("users").add(user);
            return login(user);
        });
        // 微信登录 / 绑定: 此处没有微信服务, 从不通过
        s.route("app/user/wxLogin", req -> {
            throw new StubServer.Fail("微信授权失败");
        });
        s.route("app/user/unbindWx", req -> {
            s.user(req).addProperty("wechatNickname", "");
            return null;
        });
        s.route("app/user/forgetPassword", req -> {
            String mobile = need(req, "mobile", "请输入手机号");
            String password = need(req, "password", "请输入新密码");
            checkCode(s, mobile, req.param("code"), "4");
            s.list("smsCodes").remove(s.find("smsCodes", "mobile", mobile));
            s.find("users", "mobile", mobile).addProperty("password", password);
            return null;
        });
        s.route("app/user/updatePassword", req -> {
            JsonObject user = s.user(req);
            if (!user.get("password").getAsString().equals(req.param("oldPassword"))) {
                throw new StubServer.Fail("原密码错误");
            }
            user.addProperty("password", need(req, "newPassword", "请输入新密码"));
            return null;
        });
        s.route("app/user/bindPhone", req -> changePhone(s, req));
        s.route("app/user/updatePhone", req -> changePhone(s, req));
        s.route("app/user/updateUsername", req -> {
            JsonObject user = s.user(req);
            int count = user.get("changeNicknameCount").getAsInt();
            if (count <= 0) {
                throw new StubServer.Fail("没有改名卡,请先购买年度vip");
            }
            user.addProperty("userName", need(req, "username", "请设置2至10位长度的昵称"));
            user.addProperty("changeNicknameCount", count - 1);
            return null;
        });
        // 头像 (multipart): token, headPic
        s.route("app/user/updateHeadPic", req -> {
            JsonObject user = s.user(req);
            user.addProperty("headPic", "{base}img/" + need(req, "headPic", "请选择图片"));
            return null;
        });
        // 支付密码: "payPassword" 在用户上, 未设置时没有
        s.route("app/user/setPayPassword", req -> {
            JsonObject user = s.user(req);
            if (user.has("payPassword")) {
                throw new StubServer.Fail("支付密码已设置");
            }
            user.addProperty("payPassword", need(req, "payPassword", "请输入支付密码"));
            user.addProperty("isSetPassword", true);
            return null;
        });
        s.route("app/user/updatePayPassword", req -> {
            JsonObject user = s.user(req);
            if (!user.has("payPassword") || !user.get("payPassword").getAsString().equals(req.param("oldPayPassword"))) {
                throw new StubServer.Fail("原支付密码错误");
            }
            user.addProperty("payPassword", need(req, "newPayPassword", "请输入新支付密码"));
            return null;
        });
        // CG钱包账号: 要有支付密码, 只能设置一次
        s.route("app/account/bindCG", req -> {
            JsonObject user = s.user(req);
            if (user.get("isBandCg").getAsBoolean()) {
                throw new StubServer.Fail("CG钱包账号已设置");
            }
            if (!user.has("payPassword") || !user.get("payPassword").getAsString().equals(req.param("payPassword"))) {
                throw new StubServer.Fail("支付密码错误");
            }
            user.addProperty("cgAccount", need(req, "account", "请输入CG钱包账号"));
            user.addProperty("isBandCg", true);
            return null;
        });
        // 购买VIP (type 1 / 2): 从余额扣款, 加改名卡和解绑次数; 价格见 data.json "vipPlans"
        s.route("app/activity/buyVip", req -> {
            JsonObject user = s.user(req);
            JsonObject plan = s.find("vipPlans", "type", req.param("type"));
            if (plan == null) {
                throw new StubServer.Fail("类型错误");
            }
            BigDecimal price = plan.get("price").getAsBigDecimal();
            BigDecimal balance = new BigDecimal(user.get("moneyBalance").getAsString());
            if (balance.compareTo(price) < 0) {
                throw new StubServer.Fail("余额不足");
            }
            balance = balance.subtract(price).setScale(2);
            user.addProperty("moneyBalance", balance.toPlainString());
            JsonObject record = new JsonObject();
            record.addProperty("id", s.nextId("moneyRecords"));
            record.add("userId", user.get("id"));
            record.addProperty("type", 2);
            record.addProperty("amount", price.negate().setScale(2).toPlainString());
            record.addProperty("balance", balance.toPlainString());
            record.add("remark", plan.get("name"));
            record.addProperty("createTime", SocialRoutes.now());
            s.list("moneyRecords").add(record);
            JsonObject data = new JsonObject();
            for (String count : new String[]{"changeNicknameCount", "deBindingAccountCount"}) {
                user.addProperty(count, user.get(count).getAsInt() + plan.get(count).getAsInt());
                data.add(count, user.get(count));
            }
            return new StubServer.Said(plan.get("name").getAsString() + "成功", data);
        });
        s.route("app/my/feedback", req -> {
            JsonObject user = s.user(req);
            JsonObject feedback = new JsonObject();
            feedback.addProperty("id", s.nextId("feedbacks"));
            feedback.addProperty("userId", user.get("id").getAsLong());
            feedback.addProperty("content", need(req, "content", "请输入反馈内容"));
            feedback.addProperty("createTime", System.currentTimeMillis());
            s.list("feedbacks").add(feedback);
            return null;
        });
    }

    private static Object changePhone(StubServer s, StubServer.Req req) {
        JsonObject user = s.user(req);
        String mobile = need(req, "mobile", "请输入手机号");
        if (s.find("users", "mobile", mobile) != null) {
            throw new StubServer.Fail("该手机号已被绑定");
        }
        checkCode(s, mobile, req.param("code"), "3");
        s.list("smsCodes").remove(s.find("smsCodes", "mobile", mobile));
        user.addProperty("mobile", mobile);
        JsonObject data = new JsonObject();
        data.addProperty("mobile", mobile);
        return data;
    }

    private static JsonObject login(JsonObject user) {
        JsonObject data = new JsonObject();
        data.add("token", user.get("token"));
        data.add("nickname", user.get("userName"));
        data.add("userId", user.get("id"));
        data.add("mobile", user.get("mobile"));
        return data;
    }

    /** The code the server issued for the phone, for this use. */
    private static void checkCode(StubServer s, String mobile, String code, String type) {
        JsonObject sms = s.find("smsCodes", "mobile", mobile);
        if (code == null || code.isEmpty()) {
            throw new StubServer.Fail("请输入验证码");
        }
        if (sms == null || !sms.get("type").getAsString().equals(type) || !sms.get("code").getAsString().equals(code)) {
            throw new StubServer.Fail("验证码错误");
        }
    }

    private static String need(StubServer.Req req, String key, String message) {
        String value = req.param(key);
        if (value == null || value.trim().isEmpty()) {
            throw new StubServer.Fail(message);
        }
        return value;
    }

    private static final Pattern PART = Pattern.compile(
            "name=\"([^\"]*)\"(?:; filename=\"([^\"]*)\")?.*?\r\n\r\n(.*)\r\n$", Pattern.DOTALL);

    /**
     * Multipart form fields into the request's parameters. A file part is kept in the server's
     * uploads under a new name, served at {base}img/<name>; the parameter gives that name.
     */
    static void multipart(StubServer s, StubServer.Req req, byte[] body, String type) {
        String boundary = "--" + type.substring(type.indexOf("boundary=") + 9).replace("\"", "");
        for (String part : new String(body, StandardCharsets.ISO_8859_1).split(Pattern.quote(boundary))) {
            Matcher m = PART.matcher(part);
            if (!m.find()) {
                continue;
            }
            String value = m.group(3);
            if (m.group(2) != null) {
                String file = m.group(2);
                String name = "up" + (s.uploads.size() + 1) + (file.contains(".") ? file.substring(file.lastIndexOf('.')) : ".png");
                s.uploads.put(name, value.getBytes(StandardCharsets.ISO_8859_1));
                req.files.add(name);
                value = name;
            }
            req.params.put(m.group(1), new String(value.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
        }
    }
}
