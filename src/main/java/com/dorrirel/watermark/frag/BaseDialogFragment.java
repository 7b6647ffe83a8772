/*
 * Base dialog fragment that reports how it closed. A subclass calls dismissWithResult to record a
 * flag and a payload, and onDismiss hands those to the listener set with setDismissListener.
 * Dismissing and showing both tolerate fragment state by falling back to state-loss commits and
 * printing failures rather than rethrowing them. The theme comes from getDialogTheme in onCreate,
 * and the window background is made transparent when the inflater is fetched.
 */
package com.dorrirel.watermark.frag;

import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.menu.myapplication.R;

import java.lang.reflect.Field;

public class BaseDialogFragment extends DialogFragment {
    public OnDismissListener dismissListener;
    /**
     * Stays false, and resultData stays null, unless dismissWithResult ran first, so a plain
     * dismiss or a back press reports false to the listener.
     */
    public boolean result;
    public Object resultData;

    public void dismissWithResult(boolean result, Object resultData) {
        // Stored before dismiss so that onDismiss, which runs as a consequence, sees them.
        this.result = result;
        this.resultData = resultData;
        dismiss();
    }

    public int getDialogTheme() {
        return R.style.MyDialogTheme;
    }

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

    public void setDismissListener(OnDismissListener dismissListener) {
        this.dismissListener = dismissListener;
    }

    @Override
    public void dismiss() {
        try {// 隐藏之前先还原 mDismissed
            // Clearing the library's private mDismissed flag lets dismissAllowingStateLoss proceed
            // even if this fragment was already marked dismissed. If the field cannot be found,
            // the error is only printed and dismissal is still tried.
            Field f = DialogFragment.class.getDeclaredField("mDismissed");
            f.setAccessible(true);
            f.set(this, false);
        } catch (Throwable e) {
            e.printStackTrace();
        }
        try {
            dismissAllowingStateLoss();
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    @CallSuper
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Subclasses change the look by overriding getDialogTheme.
        setStyle(STYLE_NORMAL, getDialogTheme());
    }

    @CallSuper
    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (dismissListener != null) dismissListener.onResult(result, resultData);
    }

    @Override
    public LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        if (getDialog() != null) {
            // The dialog exists by now because the superclass creates it while supplying the
            // inflater, so its window can get a transparent background and the layout's own
            // background shows.
            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        return inflater;
    }

    @CallSuper
    @Override
    public void show(FragmentManager manager, String tag) {
        try {
            super.show(manager, tag);
        } catch (IllegalStateException e) {
            FragmentTransaction transaction = manager.beginTransaction();
            transaction.add(this, tag);
            transaction.commitAllowingStateLoss();
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    public interface OnDismissListener {
        void onResult(boolean result, Object data);
    }
}
