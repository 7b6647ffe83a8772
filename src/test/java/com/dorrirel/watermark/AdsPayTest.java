package com.dorrirel.watermark;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.dorrirel.watermark.ac.MainActivity;
import com.dorrirel.watermark.ad.ADType;
import com.dorrirel.watermark.adapter.EditAdapter;
import com.dorrirel.watermark.frag.EditDlg;
import com.dorrirel.watermark.frag.RewardDlg;
import com.dorrirel.watermark.frag.TipDlg;
import com.dorrirel.watermark.pay.WeChatPayActivity;
import com.dorrirel.watermark.utils.Pref;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** The ad switch rules (the ad stand-in has no config of its own) and the WeChat pay screen. */
@RunWith(RobolectricTestRunner.class)
public class AdsPayTest {

    @Before
    public void setUp() {
        Pref.instance = null;
    }

    @Test
    public void adSwitchRules() {
        App app = App.getInstance();
        // The stand-in config has no app id: every ad is off, whatever the switches say.
        app.adSwitches.put(ADType.FEED.getName(), "1");
        assertFalse(app.isAdEnabled(ADType.FEED));
        assertFalse(app.isAdEnabled(null));

        app.initAdConfig("test");
        app.getAdConfig().appId = "test-app";
        assertTrue("1 turns a type on", app.isAdEnabled(ADType.FEED));
        app.adSwitches.put(ADType.SPLASH.getName(), "2");
        app.adSwitches.put(ADType.REPORT.getName(), "2");
        assertTrue("2 turns on the splash", app.isAdEnabled(ADType.SPLASH));
        assertFalse("2 turns on nothing else", app.isAdEnabled(ADType.REPORT));
        assertFalse("missing switch is off", app.isAdEnabled(ADType.REWARD));

        app.adSwitches.put(ADType.XP.getName(), "0");
        assertFalse("XP master switch turns every insert type off", app.isAdEnabled(ADType.HOME_XP));
        app.adSwitches.put(ADType.REWARD.getName(), "0");
        assertFalse(app.isAdEnabled(ADType.REWARD));
        app.adSwitches.put(ADType.REWARD.getName(), "1");
        assertTrue(app.isAdEnabled(ADType.REWARD));

        assertTrue("splash shows once per process", app.shouldShowSplash());
        assertFalse(app.shouldShowSplash());
    }

    @Test
    public void rewardAdOn_onlyAFinishedAdConfirmsTheEdit() {
        App app = App.getInstance();
        app.initAdConfig("test");
        app.getAdConfig().appId = "test-app";
        app.adSwitches.put(ADType.REWARD.getName(), "1");
        RewardDlg.rewarded = false;
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        EditDlg edit = EditFlowTest.editFromHome(main, 0);
        ((EditAdapter.ItemHolder) EditFlowTest.holder(edit.binding.list, 0)).binding.toggle.setChecked(false);
        edit.binding.ok.performClick();

        RewardDlg reward = EditFlowTest.shown(edit.getChildFragmentManager(), "ad");
        reward.binding.button.performClick();
        TipDlg tip = EditFlowTest.shown(main.getSupportFragmentManager(), "tip2");
        tip.binding.btn.performClick();
        EditFlowTest.idle();
        assertTrue(Pref.getInstance(main).getBoolean("reward", false));
        assertTrue("no finished ad, the edit stays open", edit.isAdded());
        String key = edit.adapter.getItems().get(0).key;
        assertTrue("and its switch is not stored", Pref.getInstance(main).getBoolean(key, true));

        main.onRewardVideoComplete();
        EditFlowTest.idle();
        assertFalse(edit.isAdded());
        assertTrue(edit.result);
        assertEquals(edit.adapter.getItems(), edit.resultData);
        assertFalse(Pref.getInstance(main).getBoolean(key, true));
    }

    @Test
    public void payWithoutWeChatIsRefused() {
        WeChatPayActivity activity = Robolectric.buildActivity(WeChatPayActivity.class).setup().get();
        assertEquals("您的微信版本过低，不支持支付", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());
        assertEquals("not install weChat", shadowOf(activity).getResultIntent().getStringExtra("msg"));
    }

    @Test
    public void payResultGoesToTheOpenPayScreen() {
        WeChatPayActivity activity = Robolectric.buildActivity(WeChatPayActivity.class).create().get();
        PayResp resp = new PayResp();
        resp.errCode = 0;
        App.getInstance().onWxPayResponse(resp);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000));
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());

        App.getInstance().activities.remove(activity);
        WeChatPayActivity failed = Robolectric.buildActivity(WeChatPayActivity.class).create().get();
        resp.errCode = -2;
        resp.errStr = "cancel";
        App.getInstance().onWxPayResponse(resp);
        assertEquals("支付失败:-2", ShadowToast.getTextOfLatestToast());
        assertEquals("-2, cancel", shadowOf(failed).getResultIntent().getStringExtra("msg"));
    }
}
