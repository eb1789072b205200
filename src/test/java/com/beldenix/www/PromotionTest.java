package com.beldenix.www;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.beldenix.www.app.utils.SPUtils;
import com.beldenix.www.mvp.ui.activity.AcInviteFriendActivity;
import com.beldenix.www.mvp.ui.activity.InviteFriendActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import static com.beldenix.www.Waits.findText;
import static com.beldenix.www.Waits.until;
import static org.junit.Assert.assertEquals;

/** I6 invite a friend; J4 the invite activity — invites listed, their red packet claimed once. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApp.class)
public class PromotionTest {

    @Test
    public void inviteFriendShowsCodeAndCopiesLink() {
        JsonObject seeded = TestApp.server.list("users").get(0).getAsJsonObject();
        SPUtils.getInstance().put("token", seeded.get("token").getAsString());
        Intent intent = new Intent().putExtra("inviteCode", seeded.get("inviteCode").getAsString()).putExtra("agent", 0);
        InviteFriendActivity activity = Robolectric.buildActivity(InviteFriendActivity.class, intent).setup().get();
        assertEquals("我的邀请码: K8M2Q6", ((TextView) activity.findViewById(R.id.tvInviteCode)).getText().toString());
        String url = TestApp.api + "h5/register?inviteCode=K8M2Q6";
        until(() -> url.contentEquals(((TextView) activity.findViewById(R.id.tvInviteUrl)).getText()));
        activity.findViewById(R.id.tvCopy).performClick();
        assertEquals("邀请链接已复制", ShadowToast.getTextOfLatestToast());
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(url, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void inviteRedPacketIsClaimedOnce() {
        long id = TestApp.server.nextId("users");
        JsonObject user = new JsonObject();
        user.addProperty("id", id);
        user.addProperty("token", "token-" + id);
        user.addProperty("moneyBalance", "10.00");
        TestApp.server.list("users").add(user);
        for (String name : new String[]{"好友甲", "好友乙"}) {
            JsonObject invite = new JsonObject();
            invite.addProperty("userId", id);
            invite.addProperty("invitedName", name);
            invite.addProperty("amount", "2.50");
            invite.addProperty("claimed", 0);
            invite.addProperty("createTime", "2026-12-15 10:00:00");
            TestApp.server.list("activityInvites").add(invite);
        }
        SPUtils.getInstance().put("token", "token-" + id);

        AcInviteFriendActivity activity = Robolectric.buildActivity(AcInviteFriendActivity.class).setup().get();
        TextView amount = activity.findViewById(R.id.tvInviteAmount);
        until(() -> "5.00".contentEquals(amount.getText()));
        assertEquals("2", ((TextView) activity.findViewById(R.id.tvInviteCount)).getText().toString());
        until(() -> findText(activity.getWindow().getDecorView(), "好友乙 2026-12-15 10:00:00 邀请成功") != null);

        activity.findViewById(R.id.tvReceive).performClick();
        until(() -> "0.00".contentEquals(amount.getText()));
        assertEquals("15.00", user.get("moneyBalance").getAsString());

        // 再次领取: 服务器拒绝, 余额不变
        activity.findViewById(R.id.tvReceive).performClick();
        until(() -> TestApp.server.lastRequests.get("app/activity/receiveInviteRedPacket") != null);
        Waits.idle(java.time.Duration.ofMillis(500));
        assertEquals("15.00", user.get("moneyBalance").getAsString());
    }
}
