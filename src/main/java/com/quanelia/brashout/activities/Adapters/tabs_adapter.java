/*
 * Backs a tabbed pager with two parallel lists, one of fragments and one of titles, filled through
 * addFragment and read back by position.
 */
package com.quanelia.brashout.activities.Adapters;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;

/**
 * Pages of a tab screen: each added fragment is one tab, shown under its title.
 */
public class tabs_adapter extends FragmentPagerAdapter {
    /**
     * Stays the same length as titles because addFragment appends to both, so getItem and
     * getPageTitle can index them with one position.
     */
    private final ArrayList<Fragment> fragments = new ArrayList<>();
    private final ArrayList<String> titles = new ArrayList<>();

    public tabs_adapter(FragmentManager fm) {
        // With this behavior only the selected page is moved to the resumed state; the other pages
        // stop at started.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    public void addFragment(Fragment fragment, String title) {
        fragments.add(fragment);
        titles.add(title);
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }
}
