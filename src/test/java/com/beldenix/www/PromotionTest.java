package com.beldenix.www;

import android.widget.TextView;

import com.beldenix.www.app.utils.SPUtils;
import com.beldenix.www.mvp.ui.activity.AcInviteFriendActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static com.beldenix.www.Waits.findText;
import static com.beldenix.www.Waits.until;
import static org.junit.Assert.assertEquals;

/** J4: the invite activity — invites listed, their red packet claimed once. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApp.class)
public class PromotionTest {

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
