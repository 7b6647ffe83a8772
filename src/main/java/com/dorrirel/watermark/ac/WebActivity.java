/*
 * Shows the page named by the url intent extra in a WebView with JavaScript, DOM storage and zoom
 * on and caching off. A progress bar tracks loading, SSL errors cancel the load, and http and
 * https links stay in the view while other schemes go to an external app through
 * openInExternalApp. Back, from the key or the on-screen button, steps back through the page
 * history and closes the screen once there is none.
 */
package com.dorrirel.watermark.ac;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.plata.base.base.AbsBaseActivity;
import com.plata.base.utils.WeakHandler;
import com.dorrirel.watermark.databinding.ActivityWebBinding;
import com.dorrirel.watermark.utils.Utils;

public class WebActivity extends AbsBaseActivity {
    public ActivityWebBinding binding;
    public WeakHandler handler = new WeakHandler();
    public boolean loading = false;

    /**
     * Shared by the back button and the back key.
     */
    private void goBackOrFinish() {
        if (binding.web.canGoBack())
            binding.web.goBack();
        else finish();
    }

    public static void onBackClicked(WebActivity webActivity) {
        webActivity.goBackOrFinish();
    }

    public static void openExternalUri(WebActivity webActivity, Uri uri) {
        webActivity.openInExternalApp(uri);
    }

    /**
     * From a non-Activity context, FLAG_ACTIVITY_NEW_TASK is added because Android will not start
     * an activity from such a context without it.
     */
    public static void startWebActivity(Context context, String url) {
        Intent intent = new Intent(context, WebActivity.class);
        intent.putExtra("url", url);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityWebBinding.inflate(getLayoutInflater());
        binding.root.setPadding(0, Utils.getStatusBarHeight(this), 0, 0);
        setContentView(binding.getRoot());
        binding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackClicked(WebActivity.this);
            }
        });
        final WebSettings webSettings = binding.web.getSettings();
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE); // 设置 缓存模式     
        // 开启 DOM storage API 功能     
        webSettings.setDomStorageEnabled(true);
        webSettings.setJavaScriptEnabled(true); // 让WebView能够执行javaScript 
        webSettings.setUseWideViewPort(true); // 将图片调整到适合webview的大小 
        webSettings.setLoadWithOverviewMode(true); // 缩放至屏幕的大小 
        webSettings.setSupportZoom(true); // 支持缩放，默认为true。是下面那个的前提。 
        webSettings.setBuiltInZoomControls(true); // 设置内置的缩放控件。若为false，则该WebView不可缩放 
        webSettings.setDisplayZoomControls(true);
        // 设置混合内容模式，允许https页面加载http内容
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        webSettings.setMediaPlaybackRequiresUserGesture(false);
        binding.web.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // At 100 the bar is hidden; any lower value shows it at that percentage. The
                // loading flag mirrors which of the two states is current.
                if (newProgress == 100) {
                    if (loading)
                        loading = false;
                    binding.progress.setVisibility(View.GONE);
                } else {
                    if (!loading)
                        loading = true;
                    binding.progress.setVisibility(View.VISIBLE);
                    binding.progress.setProgress(newProgress);
                }
            }
        });
        binding.web.setWebViewClient(new WebViewClient() {


            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                 // Cancelling refuses the certificate error, so a page with a bad certificate is
                 // not loaded.
                 handler.cancel();
                
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Uri baseUri = Uri.parse(url);
                String scheme = baseUri.getScheme();
                // Returning false lets the WebView load ordinary web links itself.
                if (scheme.equals("http") || scheme.equals("https")) {
                    return false;
                }
                // Non-web schemes are handed to an external app.
                openExternalUri(WebActivity.this, baseUri);
                return true;
            }
        });
        // The extra set by startWebActivity is loaded as given.
        String url = getIntent().getStringExtra("url");
         binding.web.loadUrl(url);
    }


    @Override
    public void onDestroy() {
        Utils.destroyWebView(binding.web);
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // With history, back goes one page back instead of leaving; repeated key events fall
        // through to default handling.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getRepeatCount() == 0)) {
            goBackOrFinish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    public final void openInExternalApp(Uri uri) {
        // Starting the view intent can fail, for example with ActivityNotFoundException when no
        // app handles the scheme; the error is printed and the page stays as it is.
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
