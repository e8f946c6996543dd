/*
 * Home screen: builds its view model through the injected factory, hooks it to the base loading
 * and error display, and fills the pager with a search page and a corporate page. Picking a
 * navigation item moves the pager, and swiping the pager checks the matching navigation item, so
 * the menu order must match the page order.
 */
package com.cytavex.android.obiletpartnerapp.presentation.screen.home.activity;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.ViewModelProviders;
import androidx.viewpager.widget.ViewPager;

import com.cytavex.android.obiletpartnerapp.R;
import com.cytavex.android.obiletpartnerapp.presentation.activity.CytavexActivity;
import com.cytavex.android.obiletpartnerapp.presentation.screen.home.fragment.CorporateFragment;
import com.cytavex.android.obiletpartnerapp.presentation.screen.home.fragment.SearchBusFragment;
import com.cytavex.android.obiletpartnerapp.presentation.screen.home.viewmodel.HomeViewModel;
import com.cytavex.android.obiletpartnerapp.presentation.screen.home.viewmodel.HomeViewModelFactory;
import com.cytavex.android.obiletpartnerapp.presentation.widget.CytavexBottomNavigationView;
import com.cytavex.android.obiletpartnerapp.presentation.widget.CytavexViewPager;

import javax.inject.Inject;

import butterknife.BindView;

/** Two pages, search and corporate; the bottom navigation and the pager follow each other. */
public class HomeActivity extends CytavexActivity {

    @BindView(R.id.home_viewPager)
    CytavexViewPager viewPager;

    @BindView(R.id.home_navigationView)
    CytavexBottomNavigationView navigationView;

    public HomeViewModel viewModel;

    @Inject
    HomeViewModelFactory viewModelFactory;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_home;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The view model survives rotation, so a running request carries on into the new activity.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(HomeViewModel.class);
        attachViewModel(viewModel);

        // With this behavior only the visible page is resumed; the others stay started.
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public Fragment getItem(int position) {
                // Called only when the fragment manager does not already hold the page, so a new
                // fragment per call is expected.
                return position == 0 ? new SearchBusFragment() : new CorporateFragment();
            }

            @Override
            public int getCount() {
                return 2;
            }
        });
        navigationView.setOnNavigationItemSelectedListener(item -> {
            // Any item other than the search item maps to page 1.
            viewPager.setCurrentItem(item.getItemId() == R.id.nav_search ? 0 : 1);
            return true;
        });
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Page position is used as the menu index: page 0 checks the first item, page 1
                // the second.
                navigationView.getMenu().getItem(position).setChecked(true);
            }
        });
    }
}
