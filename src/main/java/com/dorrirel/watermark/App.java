/*
 * Application object that keeps a static reference to itself and sets up the WeChat API when SDK
 * initialization runs. onCreate stores the instance before the base onCreate runs, and initSdks
 * adds the location privacy flag and WeChat registration on top of the base SDK setup. Pay
 * responses go to the first open WeChatPayActivity found in the tracked activities.
 */
package com.dorrirel.watermark;

import android.app.Activity;

import com.dorrirel.watermark.ac.SplashActivity;
import com.dorrirel.watermark.pay.WeChatPayActivity;
import com.dorrirel.watermark.utils.Constant;
import com.tencent.map.geolocation.TencentLocationManager;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class App extends BaseApp {

    public static App instance;

    public IWXAPI wxApi;

    public static final App getInstance() {
        return instance;
    }

    @Override
    public Class getSplashActivityClass() {
        return SplashActivity.class;
    }

    @Override
    public void initSdks() {
        super.initSdks();
        TencentLocationManager.setUserAgreePrivacy(true);
        initWxApi();
    }

    @Override
    public void onCreate() {
        // Set before super.onCreate because the base onCreate can already run initSdks when the
        // agreement was accepted earlier, and getInstance() then returns this object during that
        // setup.
        instance = this;
        super.onCreate();
    }

    public final void initWxApi() {
        // The null guard makes repeat calls reuse the first API object, so the app id is
        // registered only once.
        if (wxApi == null) {
            wxApi = WXAPIFactory.createWXAPI(this, Constant.appId, true);
            wxApi.registerApp(Constant.appId);
        }
    }

    public void onWxResponse() {
    }

    public void onWxAuthResponse(SendAuth.Resp resp) {
    }

    public void onWxPayResponse(BaseResp resp) {
        for (Activity act : activities) {
            if (act instanceof WeChatPayActivity) {
                WeChatPayActivity payAct = (WeChatPayActivity) act;
                // An errCode of 0 is reported as success. Only the first matching activity gets
                // the result, and with none open the response is dropped.
                payAct.onPayResult(resp.errCode == 0, resp.errCode, resp.errStr);
                break;
            }
        }
    }
}
