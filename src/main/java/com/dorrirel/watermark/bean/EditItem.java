/*
 * One editable watermark field: a numeric type, a display label, its text value and a visibility
 * flag. setKey ties the item to a per-layout preference key and loads its visibility from there.
 * Checkbox changes are staged in pendingChecked and persisted by commitChecked. save separately
 * persists the text value under a type-wide key chosen by keyFor. Items move between components as
 * Parcelables, written and read in one fixed field order.
 */
package com.dorrirel.watermark.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.dorrirel.watermark.App;
import com.dorrirel.watermark.utils.Pref;

public class EditItem implements Parcelable, Cloneable {
    /**
     * Selects the stored-value key in keyFor; in Manager's catalog it also equals the template's
     * list index.
     */
    public int type;

    public String label;

    public String value;
    /**
     * checked is the committed visibility; pendingChecked holds a change that commitChecked has
     * not yet written.
     */
    public boolean checked, pendingChecked;

    /**
     * Per-layout key such as "0-2": it stores the visibility flag and, for type 24, decides which
     * time key keyFor returns.
     */
    public String key;

    public EditItem(int type, String label) {
        this.type = type;
        this.label = label;
    }

    @Override
    public EditItem clone() {
        try {
            return (EditItem) super.clone();
        } catch (Throwable e) {
            // The fallback keeps only type and label; value, key and both flags are left at their
            // defaults.
            return new EditItem(type, label);
        }
    }

    // Preference key that stores the value of an item type, or null if it is not persisted
    public String keyFor(int type) {
        String key = null;
        switch (type) {
            case 1:
                key = "address";
                break;
            case 2:
                key = "weather";
                break;
            case 3:
                key = "temp";
                break;
            case 4:
                key = "vol";
                break;
            case 15:
                key = "wei";
                break;
            case 14:
                key = "jing";
                break;
            case 16:
                key = "height";
                break;
            case 22:
                key = "heart";
                break;
            case 24:
                // Example: key "36-24" gives "time1", "0-24" gives "time", and a null key also
                // gives "time".
                key = this.key != null && this.key.startsWith("36") ? "time1" : "time";
                break;
            case 25:
                key = "date";
                break;
        }
        return key;
    }

    public void save() {
        // The key depends on type, so items of one type in different layouts share one stored
        // value; both "0-1" and "2-1" write "address".
        String key = keyFor(type);
        if (!TextUtils.isEmpty(key)) {
            Pref.getInstance(App.getInstance()).putString(key, value);
        }
    }

    public EditItem setValue(String value) {
        this.value = value;
        return this;
    }

    public EditItem setKey(String key) {
        this.key = key;
        // Both flags start from the stored visibility, which defaults to true. commitChecked
        // therefore reports no change until pendingChecked is altered.
        checked = pendingChecked = Pref.getInstance(App.getInstance()).getBoolean(key, true);
        return this;
    }

    // Commits the pending state; returns false when nothing changed
    public boolean commitChecked() {
        if (checked == pendingChecked) {
            return false;
        }
        checked = pendingChecked;
        Pref.getInstance(App.getInstance()).putBoolean(key, pendingChecked);
        return true;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        dest.writeInt(type);
        dest.writeString(label);
        dest.writeString(value);
        // The write order must match the Parcel constructor's read order.
        dest.writeInt(checked ? 1 : 0);
        dest.writeInt(pendingChecked ? 1 : 0);
        dest.writeString(key);
    }

    /**
     * Booleans were written as 1 or 0, so only 1 reads back as true.
     */
    public EditItem(Parcel in) {
        type = in.readInt();
        label = in.readString();
        value = in.readString();
        checked = in.readInt() == 1;
        pendingChecked = in.readInt() == 1;
        key = in.readString();
    }

    public static final Creator<EditItem> CREATOR = new Creator<EditItem>() {
        @Override
        public EditItem createFromParcel(Parcel source) {
            return new EditItem(source);
        }

        @Override
        public EditItem[] newArray(int size) {
            return new EditItem[size];
        }
    };
}
