package com.dorrirel.watermark.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.dorrirel.watermark.App;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 工具类
 */
public class Utils {

    public static int dp2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int getStatusBarHeight(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }

    /**
     * Shows the privacy text with 《用户协议》 and 《隐私政策》 as links to their pages.
     */
    public static void setRichText(TextView textView, String content) {
        SpannableString text = new SpannableString(content);
        linkTitle(textView.getContext(), text, "《用户协议》", Constant.agreeUrl);
        linkTitle(textView.getContext(), text, "《隐私政策》", Constant.privacyUrl);
        showLinks(textView, text);
    }

    /**
     * Shows the text with its 《…》 title as a link to url.
     */
    public static void setLinkText(TextView textView, String content, String url) {
        SpannableString text = new SpannableString(content);
        int start = content.indexOf('《');
        int end = content.indexOf('》', start);
        if (start >= 0 && end > start) {
            linkTitle(textView.getContext(), text, content.substring(start, end + 1), url);
        }
        showLinks(textView, text);
    }

    private static void linkTitle(Context context, SpannableString text, String title, String url) {
        int start = text.toString().indexOf(title);
        if (start >= 0) {
            text.setSpan(new MyClickableSpan(context, url), start, start + title.length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }

    private static void showLinks(TextView textView, SpannableString text) {
        textView.setText(text);
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        textView.setHighlightColor(Color.TRANSPARENT);
    }

    public static void copyToClipboard(String text) {
        ClipboardManager cm = (ClipboardManager) App.getInstance().getSystemService(Context.CLIPBOARD_SERVICE);
        cm.setPrimaryClip(ClipData.newPlainText(null, text));
    }

    /**
     * The price without trailing zeros, e.g. 29.9f gives "29.9" and 30f gives "30".
     */
    public static String formatPrice(float price) {
        return new BigDecimal(Float.toString(price)).stripTrailingZeros().toPlainString();
    }

    public static int getScreenWidth() {
        return App.getInstance().getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * Stops the page and frees the WebView once its screen is gone.
     */
    public static void destroyWebView(WebView webView) {
        if (webView == null) return;
        webView.stopLoading();
        if (webView.getParent() instanceof ViewGroup) {
            ((ViewGroup) webView.getParent()).removeView(webView);
        }
        webView.removeAllViews();
        webView.destroy();
    }

    /**
     * Date and time texts of the marks. Dates are stored (date picker) as "yyyy-MM-dd" and times
     * (time picker) as "HH:mm", or "HH:mm:ss" for template 36.
     */
    private static String format(String pattern, long millis) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(millis));
    }

    private static long parse(String pattern, String text) {
        try {
            return new SimpleDateFormat(pattern, Locale.CHINA).parse(text).getTime();
        } catch (Exception e) {
            return 0;
        }
    }

    /** "2024-03-07" */
    public static String formatDate(long millis) {
        return format("yyyy-MM-dd", millis);
    }

    /** "09:05" */
    public static String formatTime(long millis) {
        return format("HH:mm", millis);
    }

    /** "09:05:30" */
    public static String formatTimeText(long millis) {
        return format("HH:mm:ss", millis);
    }

    /** "2024年03月07日" */
    public static String formatFullDate(long millis) {
        return format("yyyy年MM月dd日", millis);
    }

    /** "星期四" */
    public static String formatWeekday(long millis) {
        return format("EEEE", millis);
    }

    /** "2024-03-07 09:05": date, a space, time */
    public static String formatDateTime(long millis) {
        return format("yyyy-MM-dd HH:mm", millis);
    }

    /** "09:05 2024-03-07": time, a space, date */
    public static String formatTimeAndDate(long millis) {
        return format("HH:mm yyyy-MM-dd", millis);
    }

    /** A stored "yyyy-MM-dd" date as millis at its midnight, 0 if it does not parse. */
    public static long parseDate(String date) {
        return parse("yyyy-MM-dd", date);
    }

    /** A stored "yyyy-MM-dd HH:mm" date and time (seconds after it are ignored), 0 if it does not parse. */
    public static long parseDateTime(String dateTime) {
        return parse("yyyy-MM-dd HH:mm", dateTime);
    }
}
