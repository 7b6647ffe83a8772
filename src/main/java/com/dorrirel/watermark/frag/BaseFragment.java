/*
 * Base fragment offering a shared WeakHandler and a helper that swaps a child fragment into a
 * container, committing with state loss allowed and only printing any error. On destroy it tells
 * that handler to remove its callbacks and messages.
 */
package com.dorrirel.watermark.frag;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.plata.base.utils.WeakHandler;

public class BaseFragment extends Fragment {
    public WeakHandler handler = new WeakHandler();

    public void replaceChildFragment(int viewId, Fragment fragment) {
        try {
            FragmentManager m = getChildFragmentManager();
            FragmentTransaction t = m.beginTransaction();
            t.replace(viewId, fragment);
            t.commitAllowingStateLoss();
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        handler.removeCallbacksAndMessages(null);
    }
}
