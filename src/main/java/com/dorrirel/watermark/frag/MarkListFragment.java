/*
 * Shows a two-column grid of watermark mark classes for one category, chosen by an int type. Types
 * 0 and 1 each have a fixed list, and any other value gets the third and largest list. The list
 * holds Class objects, not instances, and goes to MarListAdapter together with the host
 * BaseActivity. setType stores the category in both the field and the arguments. onCreateView
 * reads the arguments back, builds the binding only on its first call, and on later calls returns
 * the same root after detaching it from its old parent.
 */
package com.dorrirel.watermark.frag;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.dorrirel.watermark.ac.BaseActivity;
import com.dorrirel.watermark.adapter.MarListAdapter;
import com.dorrirel.watermark.databinding.FragMarkListBinding;
import com.dorrirel.watermark.mark.Time0;
import com.dorrirel.watermark.mark.Time1;
import com.dorrirel.watermark.mark.Time10;
import com.dorrirel.watermark.mark.Time11;
import com.dorrirel.watermark.mark.Time12;
import com.dorrirel.watermark.mark.Time13;
import com.dorrirel.watermark.mark.Time14;
import com.dorrirel.watermark.mark.Time15;
import com.dorrirel.watermark.mark.Time16;
import com.dorrirel.watermark.mark.Time17;
import com.dorrirel.watermark.mark.Time18;
import com.dorrirel.watermark.mark.Time19;
import com.dorrirel.watermark.mark.Time2;
import com.dorrirel.watermark.mark.Time20;
import com.dorrirel.watermark.mark.Time21;
import com.dorrirel.watermark.mark.Time22;
import com.dorrirel.watermark.mark.Time23;
import com.dorrirel.watermark.mark.Time24;
import com.dorrirel.watermark.mark.Time25;
import com.dorrirel.watermark.mark.Time26;
import com.dorrirel.watermark.mark.Time27;
import com.dorrirel.watermark.mark.Time28;
import com.dorrirel.watermark.mark.Time29;
import com.dorrirel.watermark.mark.Time3;
import com.dorrirel.watermark.mark.Time30;
import com.dorrirel.watermark.mark.Time31;
import com.dorrirel.watermark.mark.Time32;
import com.dorrirel.watermark.mark.Time33;
import com.dorrirel.watermark.mark.Time34;
import com.dorrirel.watermark.mark.Time35;
import com.dorrirel.watermark.mark.Time36;
import com.dorrirel.watermark.mark.Time37;
import com.dorrirel.watermark.mark.Time38;
import com.dorrirel.watermark.mark.Time39;
import com.dorrirel.watermark.mark.Time4;
import com.dorrirel.watermark.mark.Time40;
import com.dorrirel.watermark.mark.Time41;
import com.dorrirel.watermark.mark.Time42;
import com.dorrirel.watermark.mark.Time43;
import com.dorrirel.watermark.mark.Time44;
import com.dorrirel.watermark.mark.Time45;
import com.dorrirel.watermark.mark.Time46;
import com.dorrirel.watermark.mark.Time47;
import com.dorrirel.watermark.mark.Time48;
import com.dorrirel.watermark.mark.Time49;
import com.dorrirel.watermark.mark.Time5;
import com.dorrirel.watermark.mark.Time50;
import com.dorrirel.watermark.mark.Time51;
import com.dorrirel.watermark.mark.Time52;
import com.dorrirel.watermark.mark.Time53;
import com.dorrirel.watermark.mark.Time54;
import com.dorrirel.watermark.mark.Time6;
import com.dorrirel.watermark.mark.Time7;
import com.dorrirel.watermark.mark.Time8;
import com.dorrirel.watermark.mark.Time9;

import java.util.ArrayList;
import java.util.List;

public class MarkListFragment extends BaseFragment {

    /**
     * Kept across view re-creations. Once it is non-null, onCreateView skips building and hands
     * back the same view with its existing adapter.
     */
    public FragMarkListBinding binding;
    /**
     * Category index: 0, 1, or any other value for the third list.
     */
    public int type;

    /**
     * Call this before the first view is created. The list is built only once, so later changes
     * have no effect on it. The type is kept in the arguments too, so a fragment that the system
     * recreates shows the same list.
     */
    public void setType(int type) {
        this.type = type;
        Bundle args = new Bundle();
        args.putInt("type", type);
        setArguments(args);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (binding == null) {
            // The arguments take priority over the field. A fragment recreated by the system
            // starts with type 0, but still gets the value that setType stored. With no arguments,
            // the field's current value is used.
            if (getArguments() != null) type = getArguments().getInt("type");
            binding = FragMarkListBinding.inflate(inflater, container, false);
            binding.list.setLayoutManager(new GridLayoutManager(getActivity(), 2));
            // Raw list of Class objects, so the adapter receives mark types rather than built
            // marks.
            List classes = new ArrayList<>();
            // Type 0 gives 11 marks: Time0, Time1, then Time32 through Time40.
            if (type == 0) {
                classes.add(Time0.class);
                classes.add(Time1.class);
                classes.add(Time32.class);
                classes.add(Time33.class);
                classes.add(Time34.class);
                classes.add(Time35.class);
                classes.add(Time36.class);
                classes.add(Time37.class);
                classes.add(Time38.class);
                classes.add(Time39.class);
                classes.add(Time40.class);
            } else if (type == 1) {
                classes.add(Time2.class);
                classes.add(Time41.class);
                classes.add(Time42.class);
                classes.add(Time43.class);
                classes.add(Time44.class);
                classes.add(Time53.class);
                classes.add(Time54.class);
            } else {
                classes.add(Time3.class);
                classes.add(Time4.class);
                classes.add(Time5.class);
                classes.add(Time6.class);
                classes.add(Time7.class);
                classes.add(Time8.class);
                classes.add(Time9.class);
                classes.add(Time10.class);
                classes.add(Time11.class);
                classes.add(Time12.class);
                classes.add(Time13.class);
                classes.add(Time14.class);
                classes.add(Time15.class);
                classes.add(Time16.class);
                classes.add(Time17.class);
                classes.add(Time18.class);
                classes.add(Time19.class);
                classes.add(Time20.class);
                classes.add(Time21.class);
                classes.add(Time22.class);
                classes.add(Time23.class);
                classes.add(Time24.class);
                classes.add(Time25.class);
                classes.add(Time26.class);
                classes.add(Time27.class);
                classes.add(Time28.class);
                classes.add(Time29.class);
                classes.add(Time30.class);
                classes.add(Time31.class);
                classes.add(Time45.class);
                classes.add(Time46.class);
                classes.add(Time47.class);
                classes.add(Time48.class);
                classes.add(Time49.class);
                classes.add(Time50.class);
                classes.add(Time51.class);
                classes.add(Time52.class);
            }
            // The host is cast to BaseActivity, so a host of any other activity type throws
            // ClassCastException here.
            MarListAdapter adapter = new MarListAdapter((BaseActivity) getActivity(), classes);
            binding.list.setAdapter(adapter);
        }
        // The cached root may still be attached to the container from the previous view. A View
        // can have only one parent, and adding it again would throw, so it is detached before
        // being returned.
        if (binding.getRoot().getParent() instanceof ViewGroup) {
            ((ViewGroup) binding.getRoot().getParent()).removeView(binding.getRoot());
        }
        return binding.getRoot();
    }
}
