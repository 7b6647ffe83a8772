package com.dorrirel.watermark.utils;

import android.widget.Toast;

import com.dorrirel.watermark.App;

public class ToastUtil {

    public static void show(String msg) {
        Toast.makeText(App.getInstance(), msg, Toast.LENGTH_SHORT).show();
    }
}
