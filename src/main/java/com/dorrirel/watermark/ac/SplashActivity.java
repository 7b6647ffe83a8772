/*
 * Runs the launch screen: after a privacy-consent step it waits for app config, starts the ad SDK
 * and shows a splash ad, then opens the welcome or main screen. Each stage passes along consumed,
 * the milliseconds already spent, so retries and waits stay inside the 5000 ms budget in
 * splashDuration. The ends of the ad flow (ad closed, failure with too little time left, ads
 * disabled) lead to goToNextPage, which uses the resumed flag to hold navigation until the
 * activity is in the foreground.
 */
package com.dorrirel.watermark.ac;

import android.content.Intent;
import android.os.Bundle;
import android.text.format.DateUtils;
import android.view.KeyEvent;

import androidx.annotation.Nullable;

import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.dorrirel.watermark.App;
import com.dorrirel.watermark.R;
import com.dorrirel.watermark.ad.ADType;
import com.dorrirel.watermark.ad.Ad;
import com.dorrirel.watermark.databinding.AcSplashBinding;
import com.dorrirel.watermark.frag.BaseDialogFragment;
import com.dorrirel.watermark.frag.RightDlg;
import com.dorrirel.watermark.utils.Pref;
import com.toutiao.ad.AdListener;
import com.toutiao.ad.builder.TTBuilder;
import com.toutiao.ad.item.SplashItem;
import com.toutiao.config.TTAdManagerHolder;

import java.util.Timer;
import java.util.TimerTask;

public class SplashActivity extends BaseActivity {
    public AcSplashBinding binding;
    public final long splashDuration = 5000;
    /**
     * True while in the foreground; while paused, goToNextPage sets it to mark a pending
     * navigation that onResume then performs.
     */
    public boolean resumed = false;

    @Override
    public ADType getAdType() {
        return null;
    }

    @Override
    public boolean needsStatusBarPadding() {
        return false;
    }

    /**
     * Without stored consent a non-cancelable RightDlg asks for it; agreeing stores the flag and
     * starts loading with 2000 ms already charged, the delay onCreate waited before showing the
     * dialog, while declining finishes the activity.
     */
    public void showPrivacyDialog(boolean isAgreed) {
        if (!isAgreed) {
            RightDlg rightDlg = new RightDlg();
            rightDlg.setCancelable(false);
            rightDlg.show(this.getSupportFragmentManager(), "agree");
            rightDlg.setDismissListener(new BaseDialogFragment.OnDismissListener() {
                @Override
                public void onResult(boolean result, Object selected) {
                    if (result) {
                        Pref.getInstance(App.getInstance()).putBoolean("agree", true);
                        App.getInstance().onPrivacyAgreed();
                        loadSplashAd(2000L);
                    } else {
                        finish();
                    }
                }
            });
        } else {
            loadSplashAd(0);
        }
    }

    // Waits for the app to be ready, then initialises the ad SDK and loads the splash ad
    // within the splash time budget; otherwise moves on when the time is used up.
    public final void loadSplashAd(long consumed) {
        if (!App.getInstance().isConfigReady()) {
            // Config not ready: poll every 100 ms while consumed is below 4400, so more than 500
            // ms of the 4900 ms window is left; starting at 0 this allows 44 retries, then it
            // proceeds without config.
            if (4900L - consumed > 500L) {
                handler.postDelayed(() -> retryLoadSplashAd(consumed), 100);
                return;
            }
        }
        if (App.getInstance().isAdEnabled(ADType.SPLASH)) {
            final long startTime = System.currentTimeMillis();
            TTAdManagerHolder.init(this, App.getInstance().getAdConfig().appId, getString(R.string.app_name), new TTAdSdk.Callback() {
                @Override
                public void success() {
                    loadSplashItemAd(consumed + System.currentTimeMillis() - startTime);
                }

                @Override
                public void fail(int i, String s) {
                    final long consumedTime = consumed + System.currentTimeMillis() - startTime;
                    final long remain = splashDuration - consumedTime;
                    // With more than 600 ms left it retries the whole load after 100 ms, charging
                    // those 100 ms; otherwise it waits out the rest and moves on. E.g. consumed
                    // 1200 plus a 900 ms failure gives 2100, remain 2900, so it retries.
                    if (remain > 600) {
                        handler.postDelayed(() -> retryLoad(consumedTime), 100);
                    } else
                        handler.postDelayed(() -> {
                            onTimeout();
                        }, remain);
                }

                public final void onTimeout() {
                    goToNextPage();
                }

                public final void retryLoad(long consumedTime) {
                    loadSplashAd(consumedTime + 100);
                }
            });
        } else {
            // Ads disabled: wait out the rest of the budget, e.g. consumed 2000 gives a 3000 ms
            // wait.
            handler.postDelayed(() -> onSplashTimeout(), (splashDuration - consumed));
        }
    }


    // While the activity is paused, navigation is deferred until it resumes.
    public void goToNextPage() {
        // Called while paused: record the navigation as pending and let onResume call back in.
        if (!resumed) {
            resumed = true;
            return;
        }
        // A back extra of 1 opens nothing and just finishes. Otherwise the welcome screen shows at
        // most once a day; with no stored wel time (default 0) the gap exceeds a day, so the first
        // launch goes to WelActivity.
        if (getIntent().getIntExtra("back", 0) != 1) {
            long lastWelcomeTime = Pref.getInstance(this).getLong("wel", 0);
            if ((System.currentTimeMillis() - lastWelcomeTime) > DateUtils.DAY_IN_MILLIS) {
                Pref.getInstance(this).putLong("wel", System.currentTimeMillis());
                startActivity(new Intent(this, WelActivity.class));
            }
            else
                startActivity(new Intent(this, MainActivity.class));
        }
        finish();
    }

    public final void retryLoadSplashAd(long consumed) {
        loadSplashAd(consumed + 100);
    }

    public final void onSplashTimeout() {
        goToNextPage();
    }

    public final void loadSplashItemAd(long consumed) {
        final long startTime = System.currentTimeMillis();
        new TTBuilder().loadSplash(this, new Ad(App.getInstance().getAdConfig().splashId, ADType.SPLASH), new AdListener<SplashItem>() {
            @Override
            public void onClose(SplashItem item) {
                binding.container.removeAllViews();
                // If another splash is wanted, the same consumed value is passed on, so a reload
                // does not shrink the budget.
                if (App.getInstance().shouldReloadSplash()) {
                    item.destroy();
                    loadSplashItemAd(consumed);
                } else {
                    goToNextPage();
                    item.destroy();
                }
            }

            @Override
            public void onError(String s, int code) {
                final long consumedTime = consumed + System.currentTimeMillis() - startTime;
                final long remain = splashDuration - consumedTime;
                // Code 0, or 600 ms or less left, ends the retries: wait out the rest, then move
                // on. E.g. consumed 1000 plus a 3500 ms load gives remain 500, so navigation
                // follows 500 ms later.
                if (code != 0 && remain > 600) {
                    handler.postDelayed(() -> retryLoad(consumedTime), 100);
                } else
                    handler.postDelayed(() -> {
                        onTimeout();
                    }, remain);
            }

            public final void onTimeout() {
                goToNextPage();
            }

            public final void retryLoad(long consumedTime) {
                loadSplashItemAd(consumedTime + 100);
            }

            @Override
            public void onLoad(SplashItem item) {
                binding.container.removeAllViews();
                item.show(binding.container);
            }
        });
    }

    @Override
    public void onSetupViews() {

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = AcSplashBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        boolean isAgreed = Pref.getInstance(this).getBoolean("agree", false);
        // The dialog is shown through handler rather than from the Timer's own thread, which ends
        // after its one task.
        Timer timer = new Timer();
        // Users who already agreed get the consent step at once; new users see the splash for 2000
        // ms first.
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                timer.cancel();
                handler.post(() -> showPrivacyDialog(isAgreed));
            }
        }, isAgreed ? 0 : 2000);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The first back press is consumed, so back does not leave the splash; repeated key events
        // reach default handling.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getRepeatCount() == 0)) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onPause() {
        super.onPause();
        resumed = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        // A navigation requested while paused runs here; on the first resume the flag is still
        // false, so nothing happens.
        if (resumed)
            goToNextPage();
        resumed = true;
    }


}
