/*
 * Supplies a view pager with three BudgetDisplayFragment pages, titled from the planned, spent and
 * remaining string resources, and keeps a record, keyed by position, of which page fragments
 * currently exist. The pager calls instantiateItem and destroyItem as pages come and go, and those
 * overrides add and drop entries in registeredFragments. That lets getRegisteredFragment return a
 * live fragment, or absent, without asking the fragment manager. Titles are read once in the
 * constructor, so getItem and getPageTitle share the same list.
 */
package com.melnoren.android.adapters;

import android.util.SparseArray;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import com.melnoren.android.R;
import com.melnoren.android.fragments.BudgetDisplayFragment;
import com.google.common.base.Optional;

import java.util.Arrays;
import java.util.List;

public class BudgetDisplayFragmentAdapter extends FragmentPagerAdapter {

    /**
     * Page count returned by getCount; it must not exceed the size of fragmentTitles, since
     * getPageTitle indexes that list directly.
     */
    private static int FRAGMENT_COUNT = 3;
    private final List<String> fragmentTitles;
    /**
     * Holds only the fragments that lie between instantiateItem and destroyItem for their
     * position.
     */
    private final SparseArray<Fragment> registeredFragments = new SparseArray<>();

    public BudgetDisplayFragmentAdapter(AppCompatActivity activity) {
        super(activity.getSupportFragmentManager());
        fragmentTitles = Arrays.asList(activity.getString(R.string.planned),
                activity.getString(R.string.spent),
                activity.getString(R.string.remaining)
        );
    }

    @Override
    public Fragment getItem(int position) {
        switch (position) {
            case 0:
                return BudgetDisplayFragment.newInstance(fragmentTitles.get(position));
            case 1:
                return BudgetDisplayFragment.newInstance(fragmentTitles.get(position));
            case 2:
                return BudgetDisplayFragment.newInstance(fragmentTitles.get(position));
            // Positions outside 0 to 2 yield null; with a count of three the pager never asks for
            // them.
            default:
                return null;
        }
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // super may hand back a fragment the fragment manager already holds instead of calling
        // getItem, so registering here rather than in getItem also records reused pages.
        Fragment fragment = (Fragment) super.instantiateItem(container, position);
        registeredFragments.put(position, fragment);
        return fragment;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        registeredFragments.remove(position);
        super.destroyItem(container, position, object);
    }

    public Optional<Fragment> getRegisteredFragment(int position) {
        // Absent when the page at that position has not been instantiated yet or has been
        // destroyed.
        return Optional.fromNullable(registeredFragments.get(position));
    }

    @Override
    public int getCount() {
        return FRAGMENT_COUNT;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return fragmentTitles.get(position);
    }
}
