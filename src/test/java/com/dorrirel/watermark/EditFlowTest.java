/*
 * Walks the mark-editing flows under Robolectric: from the home list through the way dialog into
 * the edit dialog, from a mark on the photo screen, and through InputActivity. Static helpers idle
 * the main looper before finding a shown fragment by tag. They also lay out a RecyclerView at a
 * set size to reach a row's holder, and open or fill a row's input dialog, including its time and
 * date pickers. Tests check what ends up in the shared Pref and what the marks show. They also
 * check that cancelling, backdrop taps and scrolling leave stored values alone. Each test starts
 * from a new Pref instance.
 */
package com.dorrirel.watermark;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.Manifest;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.MotionEvent;
import com.dorrirel.watermark.ac.PhotoActivity;
import com.dorrirel.watermark.ac.PhotoPreviewActivity;
import com.dorrirel.watermark.mark.Time14;
import com.dorrirel.watermark.mark.Time1;
import com.dorrirel.watermark.mark.Time2;
import com.dorrirel.watermark.mark.Time42;
import com.dorrirel.watermark.mark.Time54;
import java.io.File;
import java.io.FileOutputStream;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrirel.watermark.ac.InputActivity;
import com.dorrirel.watermark.ac.MainActivity;
import com.dorrirel.watermark.adapter.EditAdapter;
import com.dorrirel.watermark.adapter.MarListAdapter;
import com.dorrirel.watermark.bean.EditItem;
import com.dorrirel.watermark.frag.EditDlg;
import com.dorrirel.watermark.frag.InputDlg;
import com.dorrirel.watermark.frag.MarkListFragment;
import com.dorrirel.watermark.frag.TimePickerDialogFragment;
import com.dorrirel.watermark.frag.WayDlg;
import com.dorrirel.watermark.mark.Time0;
import com.dorrirel.watermark.utils.Pref;
import com.dorrirel.watermark.utils.Utils;
import com.ycuwq.datepicker.time.HourMinuteSecondPicker;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** Editing a mark: way dialog, edit dialog, text input, date and time pickers, InputActivity. */
@RunWith(RobolectricTestRunner.class)
public class EditFlowTest {

    /**
     * The same Pref the screens write to, so assertions read their stored values directly.
     */
    Pref pref;

    @Before
    public void setUp() {
        // Dropped so that the next line builds the instance this test works with.
        Pref.instance = null;
        pref = Pref.getInstance(App.getInstance());
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @SuppressWarnings("unchecked")
    static <T extends Fragment> T shown(FragmentManager fm, String tag) {
        idle();
        T f = (T) fm.findFragmentByTag(tag);
        assertNotNull(tag + " shows", f);
        return f;
    }

    /**
     * Adds every view of type c in v's subtree, v first, in depth-first order. The pickers' wheel
     * order below depends on this order, and out is returned for chaining.
     */
    static <T extends View> List<T> views(View v, Class<T> c, List<T> out) {
        if (c.isInstance(v)) out.add(c.cast(v));
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) views(((ViewGroup) v).getChildAt(i), c, out);
        }
        return out;
    }

    static RecyclerView.ViewHolder holder(RecyclerView list, int pos) {
        // Scrolls, then measures and lays out at 1080x1920 so the list binds the row without a
        // real window pass. findViewHolderForAdapterPosition only finds rows that are bound.
        list.scrollToPosition(pos);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        RecyclerView.ViewHolder h = list.findViewHolderForAdapterPosition(pos);
        assertNotNull("row " + pos, h);
        return h;
    }

    /** Starts the main screen, taps the mark at pos on the first home page and chooses edit. */
    static EditDlg editFromHome(MainActivity a, int pos) {
        WayDlg way = tapHomeMark(a, pos);
        way.binding.edit.performClick();
        return shown(a.getSupportFragmentManager(), "edit");
    }

    static WayDlg tapHomeMark(MainActivity a, int pos) {
        idle();
        MarkListFragment page = null;
        // Searches the child fragments of the first top-level fragment for the MarkListFragment of
        // type 0; if several match, the last one wins.
        for (Fragment f : a.fragments[0].getChildFragmentManager().getFragments()) {
            if (f instanceof MarkListFragment && ((MarkListFragment) f).type == 0) page = (MarkListFragment) f;
        }
        assertNotNull("first home page", page);
        holder(page.binding.list, pos).itemView.performClick();
        return shown(a.getSupportFragmentManager(), "way");
    }

    /** Taps row pos of the edit dialog and returns the input dialog it opens. */
    static InputDlg open(EditDlg dlg, int pos) {
        // The input dialog is a child of the edit dialog, so it is looked up in that dialog's
        // child fragment manager.
        holder(dlg.binding.list, pos).itemView.performClick();
        return shown(dlg.getChildFragmentManager(), "input");
    }

    static void type(EditDlg dlg, int pos, String text) {
        InputDlg input = open(dlg, pos);
        // Sets the text and confirms. Any trimming is done by the dialog, as the first test shows
        // with a padded address.
        input.binding.edit.setText(text);
        input.binding.ok.performClick();
        idle();
    }

    /** Opens the time picker of a time row; returns it with its wheels set to the values. */
    static TimePickerDialogFragment timePicker(InputDlg input, int... hms) {
        // A time row must show tv2, which opens its picker.
        assertEquals(View.VISIBLE, input.binding.tv2.getVisibility());
        input.binding.tv2.performClick();
        TimePickerDialogFragment picker = shown(input.getChildFragmentManager(), "date");
        List<NumberPicker> wheels = views(picker.pickerView, NumberPicker.class, new ArrayList<>());
        // The wheel count must equal the values given: two for hour and minute, three when the
        // picker also has seconds.
        assertEquals(hms.length, wheels.size());
        // Values go to the wheels in view order, so (9, 5) sets hour 9 and minute 5. Nothing is
        // confirmed here; the caller presses confirm or cancel.
        for (int i = 0; i < hms.length; i++) wheels.get(i).setValue(hms[i]);
        return picker;
    }

    static void pickDate(InputDlg input, int... ymd) {
        input.binding.tv2.performClick();
        Fragment picker = shown(input.getChildFragmentManager(), "date");
        List<NumberPicker> wheels = views(picker.getView(), NumberPicker.class, new ArrayList<>());
        // Year, month and day go to the wheels in view order; the count is not checked, so any
        // further wheels keep their values.
        for (int i = 0; i < ymd.length; i++) wheels.get(i).setValue(ymd[i]);
        for (Button b : views(picker.getView(), Button.class, new ArrayList<>())) {
            // Clicks every button carrying that confirm label; if no label matches, nothing is
            // confirmed.
            if (b.getText().toString().equals("确定")) b.performClick();
        }
        idle();
    }

    @Test
    public void homeMark_editAddressDateTimeAndSwitch_savesAndMarkShowsThem() {
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Time0: weather, temperature, address, time, date.
        EditDlg dlg = editFromHome(a, 0);
        List<EditItem> items = dlg.adapter.getItems();
        // Keys follow the template's field numbers, not row order: row 2 is 0-1, while switching
        // off row 0 writes 0-2 below.
        assertEquals("0-1", items.get(2).key);

        type(dlg, 2, "  新地址 ");
        // Leading and trailing spaces are trimmed before saving, and the row's visible value shows
        // the trimmed text too.
        assertEquals("新地址", pref.getString("address"));
        TextView shown = ((EditAdapter.ItemHolder) holder(dlg.binding.list, 2)).binding.value;
        assertEquals("新地址", shown.getText().toString());

        InputDlg input = open(dlg, 3);
        // Hour 9 and minute 5 are confirmed and shown zero-padded as 09:05 in the input dialog.
        TimePickerDialogFragment picker = timePicker(input, 9, 5);
        picker.confirmButton.performClick();
        idle();
        assertEquals("09:05", input.binding.tv2.getText().toString());
        input.binding.ok.performClick();
        idle();

        // Year 2023, month 3 and day 7 are shown as 2023-03-07.
        pickDate(input = open(dlg, 4), 2023, 3, 7);
        assertEquals("2023-03-07", input.binding.tv2.getText().toString());
        input.binding.ok.performClick();
        idle();

        ((EditAdapter.ItemHolder) holder(dlg.binding.list, 0)).binding.toggle.setChecked(false);
        // The switch turned off above is only pending until this OK, as the cancel test shows.
        dlg.binding.ok.performClick();
        idle();

        assertNull("edit dialog closed", a.getSupportFragmentManager().findFragmentByTag("edit"));
        assertEquals("09:05", pref.getString("time"));
        assertEquals("2023-03-07", pref.getString("date"));
        assertFalse(pref.getBoolean("0-2", true));
        // Untouched switches must read true; with a default of true, this holds whether they were
        // written as true or never written.
        assertTrue("untouched switch not stored", pref.getBoolean("0-1", true) && pref.getBoolean("0-3", true));

        Time0 mark = new Time0(a);
        // A newly built Time0 shows the saved address and time as stored after tick, and the date
        // passed through Utils' format.
        Time0.tick(mark);
        assertEquals("新地址", mark.binding.loc.getText().toString());
        assertEquals("09:05", mark.binding.time.getText().toString());
        assertEquals(Utils.formatDate(Utils.parseDate("2023-03-07")), mark.binding.date.getText().toString());
        // With weather switched off, the week line loses the weather word but keeps the 20℃
        // temperature.
        assertFalse("weather switched off", mark.binding.week.getText().toString().contains("晴"));
        assertTrue(mark.binding.week.getText().toString().contains("20℃"));
    }

    @Test
    public void timeFieldOfTemplate36_pickerHasSeconds_savedAsTime1() {
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Time36 (sixth on the first page): text, address, time, date.
        EditDlg dlg = editFromHome(a, 6);
        // Row 2 of this template is its time field, key 36-24.
        assertEquals("36-24", dlg.adapter.getItems().get(2).key);
        InputDlg input = open(dlg, 2);
        // Three wheels: hours, minutes and seconds.
        TimePickerDialogFragment picker = timePicker(input, 9, 5, 7);
        assertTrue(picker.pickerView instanceof HourMinuteSecondPicker);
        picker.confirmButton.performClick();
        idle();
        input.binding.ok.performClick();
        dlg.binding.ok.performClick();
        idle();
        // A time with seconds is stored under time1 as HH:mm:ss, and the plain time key stays
        // unset.
        assertEquals("09:05:07", pref.getString("time1"));
        assertNull(pref.getString("time"));
    }

    @Test
    public void dateRowConfirmedWithoutPicker_mainScreenStartsAgain_marksShowToday() {
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Time1 (second on the first page): time, date; the date row confirmed as it opens.
        EditDlg dlg = editFromHome(a, 1);
        // The date row's input dialog is confirmed without opening the picker, so it saves the
        // value it opened with.
        open(dlg, 1).binding.ok.performClick();
        idle();
        dlg.binding.ok.performClick();
        idle();

        // A new main screen reads the stored values again. The work page is the pager's second
        // page, found by ViewPager's android:switcher tag, and row 2 there holds a Time42.
        MainActivity again = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        String today = Utils.formatDate(System.currentTimeMillis());
        MarkListFragment work = (MarkListFragment) again.fragments[0].getChildFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.pager + ":1");
        Time42 time42 = (Time42) ((MarListAdapter.ItemHolder) holder(work.binding.list, 2)).layout;
        assertTrue(time42.binding.date.getText().toString().startsWith(today));
        // A new Time1 must show today's full date as well.
        assertEquals(Utils.formatFullDate(System.currentTimeMillis()), new Time1(again).binding.dateView.getText().toString());
    }

    @Test
    public void wayChoices_openTheScreens_cancelAndBackdropsChangeNothing() {
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        FragmentManager fm = a.getSupportFragmentManager();
        // The file choice starts PhotoActivity with the tapped mark's class as clazz.
        tapHomeMark(a, 0).binding.file.performClick();
        idle();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(PhotoActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(Time0.class, next.getSerializableExtra("clazz"));
        tapHomeMark(a, 1).binding.camera.performClick();
        idle();
        next = shadowOf(a).getNextStartedActivity();
        // The camera screen is matched by name, and its mark class by simple name.
        assertEquals("com.dorrirel.watermark.camera.CameraActivity", next.getComponent().getClassName());
        assertEquals("Time1", ((Class<?>) next.getSerializableExtra("clazz")).getSimpleName());

        WayDlg way = tapHomeMark(a, 0);
        // A tap on the dialog's root, its backdrop, dismisses it; cancel does the same, and
        // neither opens the edit dialog.
        way.binding.getRoot().performClick();
        idle();
        assertNull(fm.findFragmentByTag("way"));
        tapHomeMark(a, 0).binding.cancel.performClick();
        idle();
        assertNull(fm.findFragmentByTag("way"));
        assertNull(fm.findFragmentByTag("edit"));

        EditDlg dlg = editFromHome(a, 0);
        ((EditAdapter.ItemHolder) holder(dlg.binding.list, 0)).binding.toggle.setChecked(false);
        InputDlg input = open(dlg, 2);
        // The switch is turned off and text is typed, then the input dialog's backdrop closes it:
        // the row must not take the typed text.
        input.binding.edit.setText("别处");
        input.binding.view.performClick();
        idle();
        assertNull(dlg.getChildFragmentManager().findFragmentByTag("input"));
        assertFalse("别处".equals(dlg.adapter.getItems().get(2).value));

        input = open(dlg, 3);
        String before = input.binding.tv2.getText().toString();
        // The picker is set to 1:02 and cancelled, so tv2 keeps its earlier text.
        timePicker(input, 1, 2).cancelButton.performClick();
        idle();
        assertEquals(before, input.binding.tv2.getText().toString());
        input.binding.view.performClick();
        // Both dialogs are closed by their backdrops, not their OK buttons.
        dlg.binding.view.performClick();
        idle();

        assertNull(fm.findFragmentByTag("edit"));
        for (String key : new String[]{"0-2", "address", "time", "date"}) {
            // contains checks that each key is absent altogether, not merely at its default.
            assertFalse(key, pref.prefs.contains(key));
        }
    }

    static String png() throws Exception {
        // A blank 40x30 PNG in the cache dir, named with nanoTime so every call gives a separate
        // file.
        File f = new File(App.getInstance().getCacheDir(), "edit_" + System.nanoTime() + ".png");
        try (FileOutputStream out = new FileOutputStream(f)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return f.getAbsolutePath();
    }

    static PhotoPreviewActivity photoScreen(Class<?> clazz) throws Exception {
        // The photo screen is given a picture path and a mark class under the extras path and
        // clazz.
        Intent intent = new Intent(App.getInstance(), PhotoPreviewActivity.class)
                .putExtra("path", png()).putExtra("clazz", clazz);
        PhotoPreviewActivity a = Robolectric.buildActivity(PhotoPreviewActivity.class, intent).setup().get();
        idle();
        return a;
    }

    static void touch(View v, int action, float x, float y) {
        // Both times are 0 and the coordinates are local to v, because the event goes straight to
        // the view rather than through the activity.
        MotionEvent e = MotionEvent.obtain(0, 0, action, x, y, 0);
        v.dispatchTouchEvent(e);
        e.recycle();
    }

    @Test
    public void markOnPhotoScreen_dragMoves_tapEdits_emptyInputStoredAsTyped() throws Exception {
        PhotoPreviewActivity a = photoScreen(Time2.class);
        Time2 mark = (Time2) a.touchLayout;
        touch(mark, MotionEvent.ACTION_DOWN, 10, 10);
        touch(mark, MotionEvent.ACTION_MOVE, 70, 50);
        touch(mark, MotionEvent.ACTION_UP, 70, 50);
        idle();
        // Down at (10,10) and moved to (70,50), so the translation equals the move, (60, 40).
        assertEquals(60f, mark.getTranslationX(), 0.01f);
        assertEquals(40f, mark.getTranslationY(), 0.01f);
        assertNull("a drag opens nothing", a.getSupportFragmentManager().findFragmentByTag("edit"));

        // A down and up at the same point count as a tap and open the edit dialog.
        touch(mark, MotionEvent.ACTION_DOWN, 20, 20);
        touch(mark, MotionEvent.ACTION_UP, 20, 20);
        // Time2: address, title, time, date.
        EditDlg dlg = shown(a.getSupportFragmentManager(), "edit");
        // An empty address and a blank title are confirmed; the address is stored empty, and both
        // fields show empty on this mark.
        type(dlg, 0, "");
        type(dlg, 1, "   ");
        dlg.binding.ok.performClick();
        idle();
        assertEquals("", pref.getString("address"));
        assertEquals("", mark.binding.tvLoc.getText().toString());
        assertEquals("", mark.binding.tvTitle.getText().toString());
        // A newly built Time2 that reads the empty stored address shows its own default text
        // instead.
        assertEquals("an empty address shows the mark's stand-in", "我在这里", new Time2(a).binding.tvLoc.getText().toString());
    }

    @Test
    public void pictureRow_picksThroughPhotoActivity_markShowsIt() throws Exception {
        PhotoPreviewActivity a = photoScreen(Time14.class);
        Time14 mark = (Time14) a.touchLayout;
        touch(mark, MotionEvent.ACTION_DOWN, 20, 20);
        touch(mark, MotionEvent.ACTION_UP, 20, 20);
        EditDlg dlg = shown(a.getSupportFragmentManager(), "edit");
        // Row 0 of Time14 is a picture field; tapping it starts PhotoActivity for a result instead
        // of opening an input dialog.
        holder(dlg.binding.list, 0).itemView.performClick();
        idle();
        Intent toPhoto = shadowOf(a).getNextStartedActivityForResult().intent;
        assertEquals(PhotoActivity.class.getName(), toPhoto.getComponent().getClassName());

        shadowOf(a.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        // With the media permission granted, PhotoActivity starts a chooser for a result as soon
        // as it is set up.
        PhotoActivity pick = Robolectric.buildActivity(PhotoActivity.class, toPhoto).setup().get();
        idle();
        String picked = png();
        Intent chooser = shadowOf(pick).getNextStartedActivityForResult().intent;
        // The chooser answers with a file Uri for a new PNG. PhotoActivity must finish with
        // RESULT_OK, and its result intent, handed to the photo screen, puts the picked path into
        // row 0.
        shadowOf(pick).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(new File(picked))));
        idle();
        assertEquals(Activity.RESULT_OK, shadowOf(pick).getResultCode());
        shadowOf(a).receiveResult(toPhoto, Activity.RESULT_OK, shadowOf(pick).getResultIntent());
        idle();
        assertEquals(picked, dlg.adapter.getItems().get(0).value);

        // The mark's image stays empty until the edit dialog's OK is pressed.
        assertNull(mark.binding.header.getDrawable());
        dlg.binding.ok.performClick();
        idle();
        // Glide loads the picture into the mark's image off the main thread.
        for (int i = 0; i < 100 && mark.binding.header.getDrawable() == null; i++) {
            // Polls up to 100 times at 50 ms, about 5 s, idling between sleeps so the load's
            // main-thread callback can run.
            Thread.sleep(50);
            idle();
        }
        assertNotNull("the mark shows the picked picture", mark.binding.header.getDrawable());

        // tapped again, the edit dialog starts from the picture the mark shows
        touch(mark, MotionEvent.ACTION_DOWN, 20, 20);
        touch(mark, MotionEvent.ACTION_UP, 20, 20);
        // The row shows the picked path again, read back from the mark rather than from the closed
        // dialog.
        assertEquals(picked, ((EditDlg) shown(a.getSupportFragmentManager(), "edit")).adapter.getItems().get(0).value);
    }

    @Test
    public void rowsScrolledOutAndBack_keepEachFieldsSwitch() throws Exception {
        // Time54: title, then fields 29..37, of which 31, 34 and 37 are pictures; rows on and off
        // mixed so that a row scrolled out comes back for a field with the other state.
        for (String key : new String[]{"54-29", "54-36", "54-37"}) pref.putBoolean(key, false);
        PhotoPreviewActivity a = photoScreen(Time54.class);
        // onTapped opens the edit dialog directly, as a tap on the mark does.
        a.touchLayout.onTapped();
        EditDlg dlg = shown(a.getSupportFragmentManager(), "edit");
        RecyclerView list = dlg.binding.list;
        // A list only 120 px high shows few rows, so scrolling forces holders to be recycled and
        // rebound to other fields.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(120, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 120);
        for (int step = 0; step < 20; step++) {
            // Ten 50 px steps down, then ten back up: 500 px each way.
            list.scrollBy(0, step < 10 ? 50 : -50);
        }
        for (EditItem item : dlg.adapter.getItems()) {
            // Each row's pending switch must still match its stored value (default on), so
            // rebinding has carried no field's switch onto another.
            assertEquals(item.key, pref.getBoolean(item.key, true), item.pendingChecked);
        }
        // Rebinding alone must not mark the dialog as changed.
        assertFalse("nothing was switched", dlg.changed);
    }

    @Test
    public void inputActivity_returnsTrimmedValue() {
        // An item of type 5 labelled 标题; the screen's prompt is the label with 输入 before it.
        EditItem item = new EditItem(5, "标题").setValue("旧");
        Intent intent = new Intent(App.getInstance(), InputActivity.class).putExtra("item", item);
        InputActivity a = Robolectric.buildActivity(InputActivity.class, intent).setup().get();
        assertEquals("输入标题", a.binding.tv.getText().toString());
        assertEquals("旧", a.binding.edit.getText().toString());
        a.binding.edit.setText("  新标题  ");
        a.binding.ok.performClick();
        // OK finishes with RESULT_OK and returns the item under the extra item, with the value
        // trimmed and the type kept.
        assertTrue(a.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        EditItem back = shadowOf(a).getResultIntent().getParcelableExtra("item");
        assertEquals("新标题", back.value);
        assertEquals(5, back.type);

        // A new screen built from the same intent; its backdrop finishes it with RESULT_CANCELED.
        a = Robolectric.buildActivity(InputActivity.class, intent).setup().get();
        a.binding.view.performClick();
        assertTrue(a.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(a).getResultCode());
    }
}
