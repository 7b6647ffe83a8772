/*
 * Three welcome pages. Each is a WelFragment built from the same index in pageInfos, which holds a
 * title and a subtitle, and in icons. Only the last page, where position equals getCount minus 1,
 * gets the final flag set to true. The two arrays and the hard-coded count of 3 must stay the same
 * length.
 */
package com.dorrirel.watermark.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.dorrirel.watermark.R;
import com.dorrirel.watermark.frag.WelFragment;

public class WelAdapter extends FragmentPagerAdapter {

    public int icons[] = new int[]{R.mipmap.wel0, R.mipmap.wel1, R.mipmap.wel2};
    public String pageInfos[][] = new String[][]{{"考勤打卡", "打卡水印时间位置自定义"}, {"工程记录", "工程项目 工地打卡 详细记录"},
            {"生活水印", "生活出游 随时记录"}};

    public WelAdapter(@NonNull FragmentManager fm) {
        super(fm);

    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        WelFragment fragment = new WelFragment();

        String info[] = pageInfos[position];
        // For position 2, this passes the third page's texts, wel2, and true.
        fragment.setContent(info[0], info[1], icons[position], position == getCount() - 1);
        return fragment;
    }

    @Override
    public int getCount() {
        return 3;
    }
}
