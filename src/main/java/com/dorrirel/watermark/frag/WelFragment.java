package com.dorrirel.watermark.frag;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorrirel.watermark.ac.WelActivity;
import com.dorrirel.watermark.databinding.FragWelBinding;

/**
 * One welcome page: image, two texts and a button that moves on.
 */
public class WelFragment extends BaseFragment {

    public FragWelBinding binding;
    public String title;
    public String subtitle;
    public boolean lastPage;
    public int imageRes;

    /**
     * Values are read only in onCreateView, so call this before the view is created. They are kept
     * in the arguments too, so a page that the system recreates shows the same content.
     */
    public void setContent(String title, String subtitle, int imageRes, boolean lastPage) {
        this.title = title;
        this.subtitle = subtitle;
        this.imageRes = imageRes;
        this.lastPage = lastPage;
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putString("sub", subtitle);
        args.putInt("res", imageRes);
        args.putBoolean("lastPage", lastPage);
        setArguments(args);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Bundle args = getArguments();
        if (args != null) {
            title = args.getString("title");
            subtitle = args.getString("sub");
            imageRes = args.getInt("res");
            lastPage = args.getBoolean("lastPage");
        }
        binding = FragWelBinding.inflate(inflater, container, false);
        binding.image.setImageResource(imageRes);
        binding.text1.setText(title);
        binding.text2.setText(subtitle);
        binding.button.setOnClickListener(this::onEnterClicked);
        return binding.getRoot();
    }

    private void onEnterClicked(View v) {
        enterMain();
    }

    /**
     * Does nothing unless hosted by WelActivity. The lastPage flag is passed on for the activity
     * to decide the next step.
     */
    public final void enterMain() {
        if (getActivity() instanceof WelActivity) {
            ((WelActivity) getActivity()).advanceOrEnter(lastPage);
        }

    }
}
