package com.taldavia.myapplication9998.hbjwadapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.taldavia.myapplication9998.R;

import java.util.List;

/**
 * Fragment pager whose tabs can carry a count after their label, e.g. "关 注 12". The titles array
 * is the caller's own, and {@link #getTabItemView} writes the new count back into it.
 */
public class MyTabFragmentPagerAdapter extends MyFragmentPagerAdater {

    public MyTabFragmentPagerAdapter(FragmentManager fm, List<Fragment> fragmentList, String[] titles) {
        super(fm, fragmentList, titles);
    }

    /**
     * A tab view showing the title at position with its count replaced by num. The label is the
     * title without its trailing number, so "粉 丝 3" with num 4 becomes "粉 丝 4".
     */
    public View getTabItemView(int position, Context context, int num) {
        String label = titles[position].replaceAll("\\s*\\d+$", "");
        titles[position] = label + " " + num;
        View view = LayoutInflater.from(context).inflate(R.layout.tab_item_num, null);
        TextView tabText = (TextView) view.findViewById(R.id.tab_text);
        tabText.setText(titles[position]);
        return view;
    }
}
