/*
 * Full-screen dialog for editing a list of EditItem entries, which must be given through setItems
 * before the view is created because onCreateView hands that list to the adapter. editItem sends
 * image-type items to PhotoActivity and the rest to InputDlg. Both return paths save the item,
 * refresh it in the adapter and set changed. On confirm, an unchanged dialog just closes, while a
 * changed one passes through runWithRewardAd, then commits each item and closes with the list as
 * its result.
 */
package com.dorrirel.watermark.frag;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dorrirel.watermark.App;
import com.dorrirel.watermark.ac.PhotoActivity;
import com.dorrirel.watermark.ad.ADType;
import com.dorrirel.watermark.adapter.EditAdapter;
import com.dorrirel.watermark.bean.EditItem;
import com.dorrirel.watermark.databinding.AcEditBinding;

import java.util.ArrayList;
import java.util.List;

public class EditDlg extends FullScreenDlg {
    public ArrayList<EditItem> items;
    public EditAdapter adapter;
    public boolean changed = false;
    public AcEditBinding binding;

    /**
     * With reward ads enabled, the action runs only if the reward dialog closes with a true
     * result; closing it any other way leaves this dialog open with nothing committed. With reward
     * ads disabled, the action runs at once.
     */
    public final void runWithRewardAd(final Runnable action) {
        if (App.getInstance().isAdEnabled(ADType.REWARD)) {
            BaseDialogFragment rewardDlg = new RewardDlg();
            rewardDlg.setDismissListener(new OnDismissListener() {
                @Override
                public void onResult(boolean result, Object data) {
                    if (result) action.run();
                }
            });
            rewardDlg.show(getChildFragmentManager(), "ad");
        } else {
            action.run();
        }
    }

    public final void onConfirmClick(View view) {
        if (changed) {
            runWithRewardAd(new Runnable() {
                @Override
                public void run() {
                    // Takes the items from the adapter rather than from the items field, and
                    // commits each one's checked state before returning them.
                    List<EditItem> items = adapter.getItems();
                    for (EditItem item : items) {
                        item.commitChecked();
                    }
                    dismissWithResult(true, items);
                }
            });
        } else {
            // Closes without a result, so the listener receives false and null.
            dismiss();
        }
    }

    public final void onCancelClick(View view) {
        dismiss();
    }

    public void setItems(ArrayList<EditItem> items) {
        this.items = items;
    }

    public void markChanged() {
        changed = true;
    }

    public void editItem(EditItem editItem, int position) {
        // these item types are picked as images, the rest are typed in
        if (editItem.type == 0 || editItem.type == 31
                || editItem.type == 34 || editItem.type == 37) {
            Intent intent = new Intent(getActivity(), PhotoActivity.class);
            intent.putExtra("item", editItem);
            // The item type doubles as the request code, but onActivityResult ignores it and
            // relies only on the returned "item" extra.
            startActivityForResult(intent, editItem.type);
        } else {
            InputDlg dlg = new InputDlg();
            dlg.setEditItem(editItem);
            dlg.setDismissListener(new OnDismissListener() {
                @Override
                public void onResult(boolean result, Object data) {
                    if (result) {
                        changed = true;
                        EditItem item = (EditItem) data;
                        item.save();
                        adapter.updateItem(item);
                    }
                }
            });
            dlg.show(getChildFragmentManager(), "input");
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled photo pick, or a result without the "item" extra, changes nothing and leaves
        // changed as it was.
        if (resultCode == Activity.RESULT_OK && data != null && data.hasExtra("item")) {
            changed = true;
            EditItem item = data.getParcelableExtra("item");
            item.save();
            adapter.updateItem(item);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = AcEditBinding.inflate(inflater, container, false);

        binding.list.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new EditAdapter(this, items);
        binding.list.setAdapter(adapter);
        binding.ok.setOnClickListener(v -> {
            onConfirmClick(v);
        });
        binding.view.setOnClickListener(v -> {
            onCancelClick(v);
        });

        return binding.getRoot();
    }
}
