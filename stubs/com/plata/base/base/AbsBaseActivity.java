// Stand-in for the maker's com.plata.base library (not served): the base activity with a main-thread
// handler and the fragment helpers its screens use.
package com.plata.base.base;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.plata.base.utils.WeakHandler;

public class AbsBaseActivity extends AppCompatActivity {
    public WeakHandler handler = new WeakHandler();
    public WeakHandler uiHandler = handler;

    /** Whether onSetupViews runs once the screen is created. */
    public boolean usesDefaultSetup() {
        return true;
    }

    public void onSetupViews() {
    }

    @Override
    protected void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        if (usesDefaultSetup()) onSetupViews();
    }

    /** Puts the first fragment into the container, replacing whatever it held. */
    public void initFragment(int containerId, Fragment fragment) {
        getSupportFragmentManager().beginTransaction().replace(containerId, fragment).commitAllowingStateLoss();
    }

    public void addFragment(int containerId, Fragment fragment) {
        getSupportFragmentManager().beginTransaction().add(containerId, fragment).commitAllowingStateLoss();
    }

    public void showFragment(Fragment fragment) {
        getSupportFragmentManager().beginTransaction().show(fragment).commitAllowingStateLoss();
    }

    public void hideFragment(Fragment fragment) {
        getSupportFragmentManager().beginTransaction().hide(fragment).commitAllowingStateLoss();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        handler.removeCallbacksAndMessages(null);
    }
}
