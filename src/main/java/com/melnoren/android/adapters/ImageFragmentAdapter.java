/*
 * Feeds a pager from a list given at construction: position n shows fragments.get(n), and the page
 * count is the list size.
 */
package com.melnoren.android.adapters;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pager over a fixed list of image pages, in list order.
 */
public class ImageFragmentAdapter extends FragmentPagerAdapter {

    /**
     * Stored as passed; getItem and getCount read it on each call.
     */
    private final List<? extends Fragment> fragments;

    public ImageFragmentAdapter(FragmentManager fragmentManager, List<? extends Fragment> fragments) {
        super(fragmentManager);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
