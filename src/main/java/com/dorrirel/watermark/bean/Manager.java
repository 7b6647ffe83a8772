/*
 * Holds one template EditItem per field type and builds, for each watermark layout number, the
 * list of fields that layout can edit. buildItems clones templates, keys each clone as
 * "layout-type", which loads its stored visibility, and fills its value either from the caller's
 * map or from stored preferences. clearPrefs removes the stored field values that EditItem.keyFor
 * maps. The catalog lives in a lazily created shared instance.
 */
package com.dorrirel.watermark.bean;

import android.text.TextUtils;

import com.dorrirel.watermark.App;
import com.dorrirel.watermark.utils.Pref;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class Manager {
    /**
     * Created on the first getInstance call; its items list is then reused by every later
     * buildItems call.
     */
    public static Manager instance;
    /**
     * Templates only: buildItems clones before keying or filling, so these keep a null key and
     * value.
     */
    public List<EditItem> items = new ArrayList<>();

    public static Manager getInstance() {
        if (instance == null) {
            instance = new Manager();
        }
        return instance;
    }

    /**
     * The list index equals the item type, 0 through 37 (38 entries). buildItems calls
     * items.get(n) for type n and clearPrefs passes the index to keyFor as a type, so new types
     * must be appended in order.
     */
    public Manager() {
        items.add(new EditItem(0, "图片"));
        items.add(new EditItem(1, "地址"));
        items.add(new EditItem(2, "天气"));
        items.add(new EditItem(3, "温度"));
        items.add(new EditItem(4, "分贝"));
        items.add(new EditItem(5, "标题"));
        items.add(new EditItem(6, "出发地"));
        items.add(new EditItem(7, "目的地"));
        items.add(new EditItem(8, "公里数"));
        items.add(new EditItem(9, "岁"));
        items.add(new EditItem(10, "月"));
        items.add(new EditItem(11, "天"));
        items.add(new EditItem(12, "自定义文字"));
        items.add(new EditItem(13, "备注"));
        items.add(new EditItem(14, "经度"));
        items.add(new EditItem(15, "纬度"));
        items.add(new EditItem(16, "海拔"));
        items.add(new EditItem(17, "区域"));
        items.add(new EditItem(18, "内容"));
        items.add(new EditItem(19, "单位"));
        items.add(new EditItem(20, "联系方式"));
        items.add(new EditItem(21, "目标日期"));
        items.add(new EditItem(22, "开心指数"));
        items.add(new EditItem(23, "名称"));
        items.add(new EditItem(24, "时刻"));
        items.add(new EditItem(25, "日期"));
        items.add(new EditItem(26, "人员"));
        items.add(new EditItem(27, "材料"));
        items.add(new EditItem(28, "验收记录"));
        items.add(new EditItem(29, "区域1"));
        items.add(new EditItem(30, "问题1"));
        items.add(new EditItem(31, "照片1"));
        items.add(new EditItem(32, "区域2"));
        items.add(new EditItem(33, "问题2"));
        items.add(new EditItem(34, "照片2"));
        items.add(new EditItem(35, "区域3"));
        items.add(new EditItem(36, "问题3"));
        items.add(new EditItem(37, "照片3"));
    }

    public ArrayList<EditItem> buildItems(int type, Map<String, String> values) {
        // Address fallback chain: the stored "address" value wins, then this "addr" value, then
        // the empty string.
        String defAddr = Pref.getInstance(App.getInstance()).getStringOrDefault("addr", "");
        ArrayList<EditItem> infos = new ArrayList<>();
        // leaving this block appends the address and title items
        addressAndTitle:
        {
            // A case exits one of three ways: return with its own list; a plain break, which
            // leaves only the switch and appends the address item below; or break addressAndTitle,
            // which jumps past the block. Layout numbers without a case hit default and get an
            // empty list.
            switch (type) {
                case 0:
                    // Weather and temperature come from stored preferences with fixed defaults, so
                    // a value written by EditItem.save under "weather" or "temp" reappears on the
                    // next build.
                    infos.add(items.get(2).clone().setKey("0-2").setValue(Pref.getInstance(App.getInstance()).getStringOrDefault("weather", "晴")));
                    infos.add(items.get(3).clone().setKey("0-3").setValue(Pref.getInstance(App.getInstance()).getStringOrDefault("temp", "20")));
                    infos.add(items.get(1).clone().setKey("0-1").setValue(Pref.getInstance(App.getInstance()).getStringOrDefault("address", defAddr)));
                    // Time and date come from the caller's map; a missing map key leaves the
                    // item's value null.
                    infos.add(items.get(24).clone().setKey("0-24").setValue(values.get("time")));
                    infos.add(items.get(25).clone().setKey("0-25").setValue(values.get("date")));
                    return infos;
                case 1:
                    infos.add(items.get(24).clone().setKey("1-24").setValue(values.get("time")));
                    infos.add(items.get(25).clone().setKey("1-25").setValue(values.get("date")));
                    return infos;
                case 2:
                    infos.add(items.get(1).clone().setKey("2-1").setValue(Pref.getInstance(App.getInstance()).getStringOrDefault("address", defAddr)));
                    infos.add(items.get(5).clone().setKey("2-5").setValue(values.get("title")));
                    infos.add(items.get(24).clone().setKey("2-24").setValue(values.get("time")));
                    infos.add(items.get(25).clone().setKey("2-25").setValue(values.get("date")));
                    return infos;
                case 3:
                case 4:
                case 5:
                case 6:
                    // Layouts 3 to 6 share one field list, but keys embed the layout number:
                    // layout 5 gets "5-4", "5-5", "5-1", "5-24", "5-25". Each layout thus keeps
                    // its own visibility flags while the stored "vol" and "address" values are
                    // shared.
                    infos.add(items.get(4).clone().setKey(type + "-4").setValue(Pref.getInstance(App.getInstance()).getStringOrDefault("vol", "65")));
                    infos.add(items.get(5).clone().setKey(type + "-5").setValue(values.get("title")));
                    infos.add(items.get(1).clone().setKey(type + "-1").setValue(Pref.getInstance(App.getInstance()).getStringOrDefault("address", defAddr)));
                    infos.add(items.get(24).clone().setKey(type + "-24").setValue(values.get("time")));
                    infos.add(items.get(25).clone().setKey(type + "-25").setValue(values.get("date")));
                    return infos;
                case 7:
                case 8:
                case 12:
                    // Nothing is added here; leaving the labeled block yields address then title,
                    // for example layout 7 gets "7-1" and "7-5".
                    break addressAndTitle;
                case 9:
                case 10:
                case 11:
                case 52:
                    // These get only the address item, for example layout 9 gets just "9-1".
                    break;
                case 14:
                    // Picture field keyed "14-0"; keyFor(0) returns null, so save never stores
                    // this path.
                    infos.add(items.get(0).clone().setKey(type + "-0").setValue(values.get("path")));
                    return infos;
                case 15:
                    infos.add(items.get(6).clone().setKey("15-6").setValue(values.get("from")));
                    infos.add(items.get(7).clone().setKey("15-7").setValue(values.get("to")));
                    infos.add(items.get(8).clone().setKey("15-8").setValue(values.get("distance")));
                    infos.add(items.get(5).clone().setKey("15-5").setValue(values.get("title")));
                    infos.add(items.get(24).clone().setKey("15-24").setValue(values.get("time")));
                    infos.add(items.get(25).clone().setKey("15-25").setValue(values.get("date")));
                    return infos;
                case 16:
                case 17:
                case 18:
                case 39:
                    infos.add(items.get(24).clone().setKey(type + "-24").setValue(values.get("time")));
                    // fall through
                case 38:
                    infos.add(items.get(25).clone().setKey(type + "-25").setValue(values.get("date")));
                    // Example: layout 16 ends with time "16-24", date "16-25", address "16-1",
                    // title "16-5"; layout 38 enters at the date line and gets date, address and
                    // title.
                    break addressAndTitle;
                case 33:
                case 35:
                    infos.add(items.get(24).clone().setKey(type + "-24").setValue(values.get("time")));
                    // fall through
                case 19:
                case 20:
                case 21:
                case 22:
                case 23:
                    infos.add(items.get(25).clone().setKey(type + "-25").setValue(values.get("date")));
                    // Example: layout 33 yields time "33-24", date "33-25", then address "33-1";
                    // layouts 19 to 23 yield date then address.
                    break;
                case 27:
                case 28:
                case 29:
                case 30:
                case 31:
                case 40:
                    infos.add(items.get(5).clone().setKey(type + "-5").setValue(values.get("title")));
                    infos.add(items.get(25).clone().setKey(type + "-25").setValue(values.get("date")));
                    return infos;
                case 32:
                    // The custom text comes from the map entry "tv"; keyFor has no key for type
                    // 12, so save does not store it.
                    infos.add(items.get(12).clone().setKey("32-12").setValue(values.get("tv")));
                    infos.add(items.get(1).clone().setKey("32-1").setValue(Pref.getInstance(App.getInstance()).getStringOrDefault("address", defAddr)));
                    infos.add(items.get(5).clone().setKey("32-5").setValue(values.get("title")));
                    infos.add(items.get(24).clone().setKey("32-24").setValue(values.get("time")));
                    infos.add(items.get(25).clone().setKey("32-25").setValue(values.get("date")));
                    return infos;
                case 34:
                    infos.add(items.get(13).clone().setKey("34-13").setValue(values.get("more")));
                    infos.add(items.get(24).clone().setKey("34-24").setValue(values.get("time")));
                    infos.add(items.get(25).clone().setKey("34-25").setValue(values.get("date")));
                    return infos;
                case 36:
                    infos.add(items.get(12).clone().setKey("36-12").setValue(values.get("tv")));
                    infos.add(items.get(1).clone().setKey("36-1").setValue(Pref.getInstance(App.getInstance()).getStringOrDefault("address", defAddr)));
                    // The "36-" prefix makes keyFor return "time1" for this item, so this layout's
                    // time is stored apart from the "time" value the other layouts write.
                    infos.add(items.get(24).clone().setKey("36-24").setValue(values.get("time")));
                    infos.add(items.get(25).clone().setKey("36-25").setValue(values.get("date")));
                    return infos;
                case 37:
                    infos.add(items.get(12).clone().setKey("37-12").setValue(values.get("tv")));
                    // Longitude, latitude and altitude come from stored preferences defaulting to
                    // "0"; save writes them back under "jing", "wei" and "height".
                    infos.add(items.get(14).clone().setKey("37-14").setValue(Pref.getInstance(App.getInstance()).getStringOrDefault("jing", "0")));
                    infos.add(items.get(15).clone().setKey("37-15").setValue(Pref.getInstance(App.getInstance()).getStringOrDefault("wei", "0")));
                    infos.add(items.get(16).clone().setKey("37-16").setValue(Pref.getInstance(App.getInstance()).getStringOrDefault("height", "0")));
                    infos.add(items.get(2).clone().setKey("37-2").setValue(Pref.getInstance(App.getInstance()).getStringOrDefault("weather", "晴")));
                    infos.add(items.get(1).clone().setKey("37-1").setValue(Pref.getInstance(App.getInstance()).getStringOrDefault("address", defAddr)));
                    infos.add(items.get(24).clone().setKey("37-24").setValue(values.get("time")));
                    infos.add(items.get(25).clone().setKey("37-25").setValue(values.get("date")));
                    return infos;
                case 41:
                    infos.add(items.get(5).clone().setKey("41-5").setValue(values.get("title")));
                    infos.add(items.get(17).clone().setKey("41-17").setValue(values.get("area")));
                    infos.add(items.get(18).clone().setKey("41-18").setValue(values.get("content")));
                    infos.add(items.get(19).clone().setKey("41-19").setValue(values.get("work")));
                    return infos;
                case 42:
                    infos.add(items.get(5).clone().setKey("42-5").setValue(values.get("title")));
                    infos.add(items.get(17).clone().setKey("42-17").setValue(values.get("area")));
                    infos.add(items.get(18).clone().setKey("42-18").setValue(values.get("content")));
                    infos.add(items.get(13).clone().setKey("42-13").setValue(values.get("more")));
                    infos.add(items.get(1).clone().setKey("42-1").setValue(Pref.getInstance(App.getInstance()).getStringOrDefault("address", defAddr)));
                    infos.add(items.get(24).clone().setKey("42-24").setValue(values.get("time")));
                    infos.add(items.get(25).clone().setKey("42-25").setValue(values.get("date")));
                    return infos;
                case 43:
                    infos.add(items.get(23).clone().setKey("43-23").setValue(values.get("name")));
                    infos.add(items.get(19).clone().setKey("43-19").setValue(values.get("work")));
                    infos.add(items.get(24).clone().setKey("43-24").setValue(values.get("time")));
                    infos.add(items.get(25).clone().setKey("43-25").setValue(values.get("date")));
                    return infos;
                case 44:
                    infos.add(items.get(5).clone().setKey("44-5").setValue(values.get("title")));
                    infos.add(items.get(1).clone().setKey("44-1").setValue(Pref.getInstance(App.getInstance()).getStringOrDefault("address", defAddr)));
                    infos.add(items.get(13).clone().setKey("44-13").setValue(values.get("more")));
                    infos.add(items.get(18).clone().setKey("44-18").setValue(values.get("content")));
                    infos.add(items.get(24).clone().setKey("44-24").setValue(values.get("time")));
                    infos.add(items.get(25).clone().setKey("44-25").setValue(values.get("date")));
                    return infos;
                case 45:
                    infos.add(items.get(0).clone().setKey("45-0").setValue(values.get("path")));
                    infos.add(items.get(5).clone().setKey("45-5").setValue(values.get("title")));
                    infos.add(items.get(20).clone().setKey("45-20").setValue(values.get("phone")));
                    infos.add(items.get(1).clone().setKey("45-1").setValue(Pref.getInstance(App.getInstance()).getStringOrDefault("address", defAddr)));
                    infos.add(items.get(24).clone().setKey("45-24").setValue(values.get("time")));
                    infos.add(items.get(25).clone().setKey("45-25").setValue(values.get("date")));
                    return infos;
                case 46:
                    infos.add(items.get(25).clone().setKey("46-25").setValue(values.get("date")));
                    return infos;
                case 47:
                    infos.add(items.get(16).clone().setKey("47-16").setValue(Pref.getInstance(App.getInstance()).getStringOrDefault("height", "0")));
                    infos.add(items.get(1).clone().setKey("47-1").setValue(Pref.getInstance(App.getInstance()).getStringOrDefault("address", defAddr)));
                    return infos;
                case 48:
                    infos.add(items.get(22).clone().setKey("48-22").setValue(Pref.getInstance(App.getInstance()).getStringOrDefault("heart", "80")));
                    infos.add(items.get(5).clone().setKey("48-5").setValue(values.get("title")));
                    return infos;
                case 49:
                    infos.add(items.get(5).clone().setKey("49-5").setValue(values.get("title")));
                    infos.add(items.get(11).clone().setKey("49-11").setValue(values.get("day")));
                    infos.add(items.get(1).clone().setKey("49-1").setValue(Pref.getInstance(App.getInstance()).getStringOrDefault("address", defAddr)));
                    infos.add(items.get(25).clone().setKey("49-25").setValue(values.get("date")));
                    return infos;
                case 51:
                    infos.add(items.get(11).clone().setKey("51-11").setValue(values.get("day")));
                    infos.add(items.get(1).clone().setKey("51-1").setValue(Pref.getInstance(App.getInstance()).getStringOrDefault("address", defAddr)));
                    infos.add(items.get(25).clone().setKey("51-25").setValue(values.get("date")));
                    return infos;
                case 53:
                    infos.add(items.get(5).clone().setKey("53-5").setValue(values.get("title")));
                    infos.add(items.get(25).clone().setKey("53-25").setValue(values.get("date")));
                    // Here weather comes from the map rather than from stored preferences, yet
                    // save on this item still writes the "weather" preference because keyFor looks
                    // only at the type.
                    infos.add(items.get(2).clone().setKey("53-2").setValue(values.get("weather")));
                    infos.add(items.get(23).clone().setKey("53-23").setValue(values.get("name")));
                    infos.add(items.get(19).clone().setKey("53-19").setValue(values.get("work")));
                    infos.add(items.get(26).clone().setKey("53-26").setValue(values.get("man")));
                    infos.add(items.get(27).clone().setKey("53-27").setValue(values.get("material")));
                    infos.add(items.get(28).clone().setKey("53-28").setValue(values.get("record")));
                    return infos;
                case 54:
                    infos.add(items.get(5).clone().setKey("54-5").setValue(values.get("title")));
                    // Adds templates 29 through 37, keyed "54-29" to "54-37"; each value is looked
                    // up by its type number as a string, so template 31 reads values.get("31").
                    for (int i = 29; i <= 37; i++) {
                        infos.add(items.get(i).clone().setKey("54-" + i).setValue(values.get(i + "")));
                    }
                    return infos;
                default:
                    return infos;
            }
            // leaving the switch appends only the address item
            infos.add(items.get(1).clone().setKey(type + "-1").setValue(Pref.getInstance(App.getInstance()).getStringOrDefault("address", defAddr)));
            return infos;
        }
        // Reached only through break addressAndTitle; the address is appended before the title.
        infos.add(items.get(1).clone().setKey(type + "-1").setValue(Pref.getInstance(App.getInstance()).getStringOrDefault("address", defAddr)));
        infos.add(items.get(5).clone().setKey(type + "-5").setValue(values.get("title")));
        return infos;
    }

    /**
     * Walks types 0 through 37, using the list index as the type, and removes each stored value
     * key that keyFor returns.
     */
    public void clearPrefs() {
        // The probe's key is null, so type 24 maps to "time" here and "time1" is not among the
        // keys removed. Visibility flags stored under "layout-type" keys are not touched.
        EditItem probe = new EditItem(0, null);
        for (int i = 0; i < items.size(); i++) {
            String key = probe.keyFor(i);
            // Types that have no stored value return null from keyFor and are skipped.
            if (!TextUtils.isEmpty(key)) {
                Pref.getInstance(App.getInstance()).remove(key);
            }
        }
    }
}
