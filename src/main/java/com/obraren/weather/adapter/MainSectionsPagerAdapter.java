/*
 * Serves the fragments given to setFragments by index. With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
 * only the current page is resumed, so a LayoutBaseFragment page does its lazy fetch when it
 * becomes current.
 */
package com.obraren.weather.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;

/** A pager's pages: the fragments it is given. */
public class MainSectionsPagerAdapter extends FragmentPagerAdapter {
    private ArrayList<Fragment> fragments = new ArrayList<>();

    public MainSectionsPagerAdapter(FragmentManager fragmentManager) {
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    public void setFragments(ArrayList<Fragment> fragments) {
        // Keeps the given list itself, not a copy.
        this.fragments = fragments;
        notifyDataSetChanged();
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
}
