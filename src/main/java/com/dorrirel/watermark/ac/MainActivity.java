/*
 * Home screen with two tab fragments and a camera button; tabs switch by showing and hiding
 * fragments in one container. The first tab's fragment is created in onCreate and the second on
 * its first selection. The fragments array, tabViews and currentTab share indices 0 and 1.
 * showWayDialog lets the user apply a TouchFrameLayout subclass through the photo picker, the
 * camera, or its own edit dialog.
 */
package com.dorrirel.watermark.ac;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.dorrirel.watermark.R;
import com.dorrirel.watermark.ad.ADType;
import com.dorrirel.watermark.camera.CameraActivity;
import com.dorrirel.watermark.databinding.AcMainBinding;
import com.dorrirel.watermark.frag.BaseDialogFragment;
import com.dorrirel.watermark.frag.BaseTabFragment;
import com.dorrirel.watermark.frag.FirstFragment;
import com.dorrirel.watermark.frag.MeFragment;
import com.dorrirel.watermark.frag.WayDlg;
import com.dorrirel.watermark.view.TouchFrameLayout;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends LocActivity {

    /**
     * Indexed like tabViews: 0 holds FirstFragment and 1 holds MeFragment. A null slot means that
     * tab has never been opened.
     */
    public BaseTabFragment[] fragments = new BaseTabFragment[2];
    public List<View> tabViews = new ArrayList<>();
    public int currentTab = 0;

    public AcMainBinding binding;

    @Override
    public boolean needsStatusBarPadding() {
        return false;
    }

    @Override
    public ADType getAdType() {
        return null;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstance) {
        super.onCreate(savedInstance);
        binding = AcMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Only views one and three act as tabs, and view two is the camera button, so tab index 1
        // maps to view three.
        tabViews.add(binding.one);
        tabViews.add(binding.three);

        binding.two.setOnClickListener(this::onCameraClick);
        for (int i = 0; i < tabViews.size(); i++) {
            final int index = i;
            tabViews.get(i)
                    .setOnClickListener(v -> onTabClick(index, v));
        }
        fragments[0] = new FirstFragment();
        // initFragment places the first tab. Later tabs are added through addFragment in
        // switchTab.
        initFragment(R.id.frame, fragments[0]);
        tabViews.get(0)
                .setSelected(true);
        requestLocation();
    }

    public final void onTabClick(int index, View v) {
        switchTab(index);
    }

    private void onCameraClick(View v) {
        startActivity(new Intent(this, CameraActivity.class));
    }

    public void showWayDialog(Class<? extends TouchFrameLayout> clazz) {
        BaseDialogFragment dlg = new WayDlg();
        dlg.setDismissListener(new BaseDialogFragment.OnDismissListener() {
            @Override
            public void onResult(boolean positive, Object extra) {
                if (positive && extra instanceof Integer) {
                    int way = (int) extra;
                    // Way 0 opens the photo picker and way 1 the camera, both carrying the class
                    // as the "clazz" extra. Way 2 builds the view reflectively and shows its edit
                    // dialog. Any other value does nothing.
                    if (way == 0) {
                        Intent intent = new Intent(MainActivity.this, PhotoActivity.class);
                        intent.putExtra("clazz", clazz);
                        startActivity(intent);
                    } else if (way == 1) {
                        Intent intent = new Intent(MainActivity.this, CameraActivity.class);
                        intent.putExtra("clazz", clazz);
                        startActivity(intent);
                    } else if (way == 2) {
                        try {
                            // Needs a constructor taking only a Context. Any failure in lookup,
                            // construction or the dialog is printed, and the choice then does
                            // nothing.
                            TouchFrameLayout tfl = clazz.getDeclaredConstructor(Context.class)
                                    .newInstance(MainActivity.this);
                            tfl.showEditDialog();
                        } catch (Throwable e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        });
        dlg.show(getSupportFragmentManager(), "way");
    }

    /**
     * An empty override, so this screen never shows an interstitial.
     */
    @Override
    public void showInterstitialAd() {
    }

    @Override
    public boolean usesDefaultSetup() {
        return false;
    }

    public final void switchTab(int target) {
        // Reselecting the current tab does nothing.
        if (currentTab == target) return;
        if (fragments[target] == null) {
            switch (target) {
                case 0://第一个tab在启动时已创建了
                    break;
                case 1:
                    fragments[1] = new MeFragment();
                    break;
                default:
                    break;
            }
            // Only index 1 is created here. A newly created fragment is added to the container,
            // and an existing one is shown again.
            if (fragments[target] != null) {
                addFragment(R.id.frame, fragments[target]);
            }
        } else {
            showFragment(fragments[target]);
        }
        // Every non-target tab is deselected and its fragment hidden if it exists, leaving the
        // target's fragment as the one shown.
        for (int i = 0; i < tabViews.size(); i++) {
            if (target == i) {
                tabViews.get(i)
                        .setSelected(true);
            } else { //隐藏非target
                tabViews.get(i)
                        .setSelected(false);
                if (fragments[i] != null) hideFragment(fragments[i]);
            }
        }
        currentTab = target;
    }
}
