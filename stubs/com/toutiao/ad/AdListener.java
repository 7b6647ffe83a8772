// Stand-in for the maker's ad library com.toutiao (not served): what an ad load reports.
package com.toutiao.ad;

public interface AdListener<T> {
    void onLoad(T item);

    void onClose(T item);

    void onError(String message, int code);
}
