// Stand-in pages the server hands out (StubServer.page): recharge and pay pages, game pages, the
// platforms' sign-up pages, customer service, the web version, invite sign-up, download and VIP, each
// a plain page from the store; and the 购宝 bind code, a picture. Payment is an outside service: a
// pay page shows its order as it stands (unpaid), and nothing here pays it.
package com.beldenix.www.stub;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

final class PageRoutes {
    private PageRoutes() {
    }

    static void register(StubServer s) {
        JsonObject content = s.store.getAsJsonObject("content");
        // 在线充值 (app/charge/h5Url): 充值方式
        s.page("h5/charge", req -> {
            List<String> page = lines("在线充值");
            for (JsonElement each : content.getAsJsonArray("app/charge/menu")) {
                page.add(text(each, "name") + ": " + text(each, "description"));
            }
            page.add("付款由外部支付服务完成");
            return page;
        });
        // 支付页: 订单号, 金额, 渠道, 状态
        s.page("h5/pay", req -> {
            JsonObject order = s.find("orders", "orderNo", req.param("orderNo"));
            if (order == null) {
                return lines("支付", "订单不存在");
            }
            return lines("支付", "订单号: " + text(order, "orderNo"), "金额: " + text(order, "amount"),
                    "渠道: " + text(order, "channel"), "状态: " + text(order, "statusName"));
        });
        // 游戏页 (app/game/open/url, getUrl): 游戏与玩家 (地址里的 token)
        s.page("h5/game/*", req -> {
            String code = req.path.substring("h5/game/".length());
            JsonObject game = s.find("games", "code", code);
            game = game == null ? s.find("gameSubs", "code", code) : game;
            JsonObject user = s.findUser(req);
            if (game == null) {
                return lines("游戏", "游戏不存在");
            }
            return lines(text(game, "name"), "玩家: " + (user == null ? "未登录" : text(user, "userName")));
        });
        // 平台开户页 (platforms[].url)
        s.page("h5/platform/*", req -> {
            JsonObject platform = s.find("platforms", "id", req.path.substring("h5/platform/".length()));
            if (platform == null) {
                return lines("申请开户", "平台不存在");
            }
            return lines(text(platform, "name") + " 申请开户", "填写资料, 申请" + text(platform, "name") + "账号");
        });
        // 在线客服: 其他联系方式
        s.page("h5/service", req -> {
            List<String> page = lines("在线客服");
            for (JsonElement each : content.getAsJsonArray("app/index/customerService")) {
                if (each.getAsJsonObject().get("type").getAsInt() != 2) {
                    page.add(text(each, "name") + ": " + text(each, "contact"));
                }
            }
            page.add("微信客服: " + text(content.get("app/my/about"), "tecentWX"));
            return page;
        });
        // 网页版: 简介与最新一期开奖
        s.page("h5/", req -> {
            JsonObject draw = LotteryRoutes.draws(s, req).get(0);
            return lines("网页版", text(content.get("app/my/aboutUs"), "版本说明"),
                    "最新开奖 " + text(draw, "period") + ": " + text(draw, "numbers"));
        });
        // 邀请注册页: 邀请人
        s.page("h5/register", req -> {
            JsonObject inviter = s.find("users", "inviteCode", req.param("inviteCode"));
            if (inviter == null) {
                return lines("注册", "邀请码不存在");
            }
            return lines("注册", "邀请人: " + text(inviter, "userName"), "邀请码: " + text(inviter, "inviteCode"));
        });
        // 下载页: 最新版本
        s.page("h5/download", req -> {
            JsonObject version = content.getAsJsonObject("app/index/version");
            return lines("下载", "最新版本: " + text(version, "versionName"),
                    s.withBase(version.get("downloadUrl")).getAsString());
        });
        // 会员福利: VIP 价格
        s.page("h5/vip", req -> {
            List<String> page = lines("会员福利");
            for (JsonElement each : s.list("vipPlans")) {
                page.add(text(each, "name") + ": " + text(each, "price") + "元");
            }
            return page;
        });
        // 购宝绑定码: 登录用户的二维码图片
        s.route("app/charge/GBPay/bind", req -> {
            JsonObject user = s.user(req);
            try {
                BitMatrix matrix = new QRCodeWriter().encode("GBPay-bind-" + text(user, "id"), BarcodeFormat.QR_CODE, 240, 240);
                BufferedImage image = new BufferedImage(240, 240, BufferedImage.TYPE_INT_RGB);
                for (int x = 0; x < 240; x++) {
                    for (int y = 0; y < 240; y++) {
                        image.setRGB(x, y, matrix.get(x, y) ? 0x000000 : 0xFFFFFF);
                    }
                }
                return image;
            } catch (WriterException e) {
                throw new IllegalStateException(e);
            }
        });
    }

    private static List<String> lines(String... texts) {
        return new ArrayList<>(Arrays.asList(texts));
    }

    private static String text(JsonElement o, String key) {
        return o.getAsJsonObject().get(key).getAsString();
    }
}
