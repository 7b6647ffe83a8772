/*
 * Checks what Manager.buildItems returns for each template number: which item types it lists and
 * in what order, how each item is keyed and labelled, and where each item's value and visibility
 * flag come from. Depending on template and type, a value comes from Pref, from the map passed in
 * (the open mark's values), or from a default. save() writes a value back to Pref, and
 * commitChecked writes a flag. setUp drops the Pref singleton so that each test binds a new one to
 * the current application.
 */
package com.dorrirel.watermark;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.dorrirel.watermark.bean.EditItem;
import com.dorrirel.watermark.bean.Manager;
import com.dorrirel.watermark.utils.Pref;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/** Manager.buildItems: the field list and keys of every template, where values come from, saving. */
@RunWith(RobolectricTestRunner.class)
public class EditItemsTest {

    Pref pref;

    @Before
    public void setUp() {
        // Clearing the cached singleton makes getInstance build a Pref for this test's application
        // instead of reusing one bound to an earlier test's application.
        Pref.instance = null;
        pref = Pref.getInstance(App.getInstance());
    }

    /**
     * Joins the types in list order with commas, so types 2, 3, 1 give "2,3,1". An empty list
     * gives "", which is what a template without fields is expected to produce.
     */
    static String types(List<EditItem> items) {
        List<String> out = new ArrayList<>();
        for (EditItem item : items) out.add(String.valueOf(item.type));
        return String.join(",", out);
    }

    @Test
    public void everyTemplate_givesItsFieldsKeyedByTemplate() {
        // Indexed by template number 0..54. Every slot starts as "", so the templates the table
        // leaves out (13, 24, 25, 26 and 50) are expected to have no fields.
        String[] expected = new String[55];
        java.util.Arrays.fill(expected, "");
        // Each row pairs space-separated template numbers that share one field list with the
        // types() string expected for them.
        String[][] table = {
                {"0", "2,3,1,24,25"}, {"1", "24,25"}, {"2", "1,5,24,25"},
                {"3 4 5 6", "4,5,1,24,25"}, {"7 8 12", "1,5"}, {"9 10 11 52", "1"}, {"14", "0"},
                {"15", "6,7,8,5,24,25"}, {"16 17 18 39", "24,25,1,5"}, {"38", "25,1,5"},
                {"33 35", "24,25,1"}, {"19 20 21 22 23", "25,1"}, {"27 28 29 30 31 40", "5,25"},
                {"32", "12,1,5,24,25"}, {"34", "13,24,25"}, {"36", "12,1,24,25"},
                {"37", "12,14,15,16,2,1,24,25"}, {"41", "5,17,18,19"}, {"42", "5,17,18,13,1,24,25"},
                {"43", "23,19,24,25"}, {"44", "5,1,13,18,24,25"}, {"45", "0,5,20,1,24,25"},
                {"46", "25"}, {"47", "16,1"}, {"48", "22,5"}, {"49", "5,11,1,25"}, {"51", "11,1,25"},
                {"53", "5,25,2,23,19,26,27,28"}, {"54", "5,29,30,31,32,33,34,35,36,37"},
        };
        for (String[] row : table) {
            // For example, row {"7 8 12", "1,5"} sets expected[7], expected[8] and expected[12] to
            // "1,5".
            for (String t : row[0].split(" ")) expected[Integer.parseInt(t)] = row[1];
        }
        for (int t = 0; t <= 54; t++) {
            List<EditItem> items = Manager.getInstance().buildItems(t, new HashMap<>());
            assertEquals("template " + t, expected[t], types(items));
            for (EditItem item : items) {
                // The key is the template and the type joined by a dash: type 5 in template 2
                // gives "2-5", the same key its visibility flag is stored under in Pref.
                assertEquals(t + "-" + item.type, item.key);
                // Labels are looked up by type in Manager's items map, so a type has the same
                // label in every template.
                assertEquals(Manager.getInstance().items.get(item.type).label, item.label);
            }
        }
        // A template number with no field list yields an empty list rather than failing.
        assertTrue(Manager.getInstance().buildItems(99, new HashMap<>()).isEmpty());
    }

    @Test
    public void values_comeFromPrefOrTheMark_andFlagsFromPref() {
        HashMap<String, String> values = new HashMap<>();
        values.put("title", "标题A");
        values.put("time", "08:00");
        values.put("weather", "雨");
        values.put("31", "/p.jpg");
        // Template 0 lists types 2,3,1,24,25, so get(0) is type 2 and get(4) is type 25.
        List<EditItem> t0 = Manager.getInstance().buildItems(0, values);
        // Stored values missing: the defaults, the located "addr" for the address.
        assertEquals("晴", t0.get(0).value);
        assertEquals("20", t0.get(1).value);
        assertEquals("", t0.get(2).value);
        // Type 24 takes the mark's "time" when Pref holds none. Type 25 has neither a stored nor a
        // default value, so it stays null.
        assertEquals("08:00", t0.get(3).value);
        assertNull(t0.get(4).value);
        // Other types have defaults of their own: type 4 as the first field of template 3, type 22
        // as the first of template 48, and type 14 as the second of template 37.
        assertEquals("65", Manager.getInstance().buildItems(3, values).get(0).value);
        assertEquals("80", Manager.getInstance().buildItems(48, values).get(0).value);
        assertEquals("0", Manager.getInstance().buildItems(37, values).get(1).value);

        pref.putString("addr", "定位地址");
        assertEquals("定位地址", Manager.getInstance().buildItems(2, values).get(0).value);
        // A typed "address" wins over the located "addr", and a stored "weather" wins over the
        // default.
        pref.putString("address", "输入地址");
        pref.putString("weather", "阴");
        // Only type 5 of template 2 is switched off. Type 1 has no stored flag, so it starts
        // checked.
        pref.putBoolean("2-5", false);
        List<EditItem> t2 = Manager.getInstance().buildItems(2, values);
        assertEquals("输入地址", t2.get(0).value);
        assertEquals("标题A", t2.get(1).value);
        // checked and pendingChecked both start from the stored flag, so they agree until
        // pendingChecked is changed.
        assertFalse(t2.get(1).checked || t2.get(1).pendingChecked);
        assertTrue(t2.get(0).checked && t2.get(0).pendingChecked);
        assertEquals("阴", Manager.getInstance().buildItems(0, values).get(0).value);
        // Template 53 takes its weather from the mark, 54 its pictures by bare number.
        assertEquals("雨", Manager.getInstance().buildItems(53, values).get(2).value);
        // In template 54, get(3) is type 31, which is found in the map under the key "31".
        assertEquals("/p.jpg", Manager.getInstance().buildItems(54, values).get(3).value);
    }

    @Test
    public void save_writesOnlyStoredFields_timeOf36UnderTime1() {
        // The count taken before saving lets the test check how many keys saving adds.
        int before = pref.prefs.getAll().size();
        List<EditItem> t36 = Manager.getInstance().buildItems(36, new HashMap<>());
        // Each value names its type, so type 12 gets "v12" and every stored key shows which type
        // wrote it.
        for (EditItem item : t36) item.setValue("v" + item.type).save();
        assertEquals("v1", pref.getString("address"));
        assertEquals("v24", pref.getString("time1"));
        assertNull(pref.getString("time"));
        assertEquals("v25", pref.getString("date"));
        // Four items add only three keys, because type 12 is never written to Pref.
        assertEquals(before + 3, pref.prefs.getAll().size());

        // In template 2, get(2) is type 24, which saves under the plain "time" key.
        Manager.getInstance().buildItems(2, new HashMap<>()).get(2).setValue("10:00").save();
        assertEquals("10:00", pref.getString("time"));

        EditItem title = Manager.getInstance().buildItems(2, new HashMap<>()).get(1);
        // While pendingChecked equals checked, commitChecked returns false and writes nothing.
        assertFalse("nothing to commit", title.commitChecked());
        title.pendingChecked = false;
        // After the change it returns true and stores the new flag under the item's key "2-5".
        assertTrue(title.commitChecked());
        assertFalse(pref.getBoolean("2-5", true));
    }
}
