/*
 * Opens WebActivity with a URL from string resources and checks the WebView loads it. Progress
 * from the chrome client drives a bar that hides at 100. The back button walks WebView history and
 * closes the screen when none is left. The WebViewClient keeps http links inside the page, hands
 * other schemes to an outside app through ACTION_VIEW, and stays put when no app takes them.
 */
package com.dorrirel.watermark;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.webkit.WebView;

import com.dorrirel.watermark.ac.WebActivity;
import com.dorrirel.watermark.utils.Pref;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

/** WebActivity: loads its URL with a progress bar, back walks history, other schemes leave. */
@RunWith(RobolectricTestRunner.class)
public class MeWebTest {
    String url;
    WebActivity activity;
    ShadowWebView web;

    @Before
    public void setUp() {
        Pref.instance = null;
        // The page to load comes in as the "url" extra, here the privacy URL.
        url = RuntimeEnvironment.getApplication().getString(R.string.privacy_url);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebActivity.class).putExtra("url", url);
        activity = Robolectric.buildActivity(WebActivity.class, intent).setup().get();
        web = shadowOf(activity.binding.web);
    }

    @Test
    public void loadsUrlWithProgress() {
        assertEquals(url, web.getLastLoadedUrl());
        // Progress below 100 shows the bar with that value; 100 hides it.
        web.getWebChromeClient().onProgressChanged(activity.binding.web, 40);
        assertEquals(View.VISIBLE, activity.binding.progress.getVisibility());
        assertEquals(40, activity.binding.progress.getProgress());
        web.getWebChromeClient().onProgressChanged(activity.binding.web, 100);
        assertEquals(View.GONE, activity.binding.progress.getVisibility());
    }

    @Test
    public void backWalksHistoryThenCloses() {
        String second = activity.getString(R.string.agree_url);
        WebView view = activity.binding.web;
        // An http link stays in the page: the WebView visits it after the first page.
        assertFalse(web.getWebViewClient().shouldOverrideUrlLoading(view, second));
        // The shadow WebView doesn't fill its history from loads, so two entries are pushed by
        // hand.
        web.pushEntryToHistory(url);
        web.pushEntryToHistory(second);

        // The first back steps to the previous page. The second, with no history left, finishes
        // the activity.
        activity.binding.back.performClick();
        assertEquals(url, view.getUrl());
        assertFalse(activity.isFinishing());
        activity.binding.back.performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void otherSchemeGoesToAnotherApp() {
        WebView view = activity.binding.web;
        // A non-web scheme is overridden: the client returns true and starts ACTION_VIEW on the
        // same URI.
        assertTrue(web.getWebViewClient().shouldOverrideUrlLoading(view, "tel:10086"));
        Intent out = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, out.getAction());
        assertEquals(Uri.parse("tel:10086"), out.getData());

        // Without an app for it, the page just stays.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        // The client still returns true but starts nothing, loads nothing new and leaves the
        // screen open.
        assertTrue(web.getWebViewClient().shouldOverrideUrlLoading(view, "weixin://dl/x"));
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertFalse(activity.isFinishing());
        assertEquals(url, web.getLastLoadedUrl());
    }
}
