/*
 * Runs a WeChat payment screen. onCreate builds an IWXAPI registered with Constant.appId and
 * finishes at once with RESULT_CANCELED if the installed app's API level is too low.
 * sendPayRequest copies a server order into a PayReq and hands it to WeChat, and onPayResult
 * records the outcome and closes the screen with RESULT_OK after a delay or RESULT_CANCELED right
 * away. The payFinished flag is shared with the back-key handler, which asks before abandoning a
 * payment and ignores back once a result has arrived.
 */
package com.dorrirel.watermark.pay;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;

import androidx.appcompat.app.AlertDialog;

import com.dorrirel.watermark.ac.BaseActivity;
import com.dorrirel.watermark.ad.ADType;
import com.dorrirel.watermark.bean.WechatOrder;
import com.dorrirel.watermark.utils.Constant;
import com.dorrirel.watermark.utils.ToastUtil;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WeChatPayActivity extends BaseActivity {
    public IWXAPI api;

    @Override
    public ADType getAdType() {
        // Returns null, so no ADType is tied to this screen.
        return null;
    }

    public boolean ready = true;
    public boolean payFinished = false;
    public boolean paySuccess = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The API object must be created and registered first, because the support check below
        // queries it.
        api = WXAPIFactory.createWXAPI(this, Constant.appId);
        api.registerApp(Constant.appId);
        if (!isWeChatSupported()) {
            ToastUtil.show("您的微信版本过低，不支持支付");
            setResultAndFinish("not install weChat");
            // The return keeps onPayReady from running on an activity that is already finishing.
            return;
        }
        onPayReady();
    }

    public final void setResultAndFinish(String msg) {
        Intent intent = new Intent();
        intent.putExtra("msg", msg);
        // Every failure path uses RESULT_CANCELED, and the caller tells them apart by the "msg"
        // extra.
        setResult(RESULT_CANCELED, intent);
        finish();
    }

    // minimum WeChat API level that supports payment
    public final boolean isWeChatSupported() {
        return api.getWXAppSupportAPI() >= 570425345;
    }

    public final void onPayReady() {

    }

    public final void sendPayRequest(WechatOrder order) {
        PayReq req = new PayReq();
        // Each field is copied unchanged from the order, so the signature computed for the order
        // must cover these exact values.
        req.appId = order.appId;
        req.partnerId = order.partnerId;
        req.prepayId = order.prepayId;
        req.nonceStr = order.nonceStr;
        req.timeStamp = order.timestamp;
        req.packageValue = order.packageName;
        req.sign = order.sign;
        req.extData = "app data";
        api.sendReq(req);
    }

    public void onPayResult(boolean success, int code, String msg) {
        // Set before the delayed finish is posted, so the back key is swallowed during the
        // three-second wait.
        payFinished = true;
        paySuccess = success;
        if (success) {
            // Success waits 3000 ms before the toast, setting RESULT_OK and finishing; handler
            // comes from BaseActivity.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    ToastUtil.show("支付成功");
                    setResult(RESULT_OK);
                    finish();
                }
            }, 3000);
        } else {
            ToastUtil.show("支付失败:" + code);
            // The result message joins code and text; for example, code -2 with message "x" gives
            // "-2, x".
            setResultAndFinish(code + ", " + msg);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (payFinished) {
                // Consuming back here stops the user from leaving while the delayed success finish
                // is still pending.
                return true;
            }
            new AlertDialog.Builder(this)
                    .setMessage("您确定放弃本次支付？")
                    .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            // Confirming abandons the payment with the message "user cancel"; the
                            // negative button only closes the dialog.
                            finishActivity(WeChatPayActivity.this, "user cancel");
                        }
                    }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    }).create().show();
            return true;
        }
        // Keys other than back keep their default handling.
        return super.onKeyDown(keyCode, event);
    }

    public static void finishActivity(WeChatPayActivity pa, String msg) {
        pa.setResultAndFinish(msg);
    }
}
