/*
 * Pages a fixed list of fragments through a ViewPager, returning list entries by position and
 * using the list size as the page count.
 */
package mh.qiqu.cy.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

public class FragmentPagerAdapter extends FragmentStatePagerAdapter {

    /**
     * The list is held by reference, so changes to it show up in getCount and getItem once
     * notifyDataSetChanged is called.
     */
    private List<Fragment> mFragmenlist;

    public FragmentPagerAdapter(@NonNull List<Fragment> fragmenlist, FragmentManager fragmentManager) {
        super(fragmentManager);
        mFragmenlist = fragmenlist;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return mFragmenlist.get(position);
    }

    @Override
    public int getCount() {
        return mFragmenlist.size();
    }
}
