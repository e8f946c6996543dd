/*
 * Binds HomeActivity's view pager and bottom navigation view by id and clears them again in
 * unbind(). Each lookup throws if the id is missing or the view has the wrong type.
 */
package com.cytavex.android.obiletpartnerapp.presentation.screen.home.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cytavex.android.obiletpartnerapp.R;
import com.cytavex.android.obiletpartnerapp.presentation.widget.CytavexBottomNavigationView;
import com.cytavex.android.obiletpartnerapp.presentation.widget.CytavexViewPager;

public class HomeActivity_ViewBinding implements Unbinder {
  private HomeActivity target;

  public HomeActivity_ViewBinding(HomeActivity target) {
    // Uses the window's decor view as the root for the id lookups.
    this(target, target.getWindow().getDecorView());
  }

  public HomeActivity_ViewBinding(HomeActivity target, View source) {
    this.target = target;

    target.viewPager = Utils.findRequiredViewAsType(source, R.id.home_viewPager, "field 'viewPager'", CytavexViewPager.class);
    target.navigationView = Utils.findRequiredViewAsType(source, R.id.home_navigationView, "field 'navigationView'", CytavexBottomNavigationView.class);
  }

  @Override
  public void unbind() {
    HomeActivity target = this.target;
    // A second unbind() throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.navigationView = null;
  }
}
