/*
 * Binds CorporateFragment's six text views by id in the constructor and nulls them in unbind().
 * Each lookup fills a package-visible field on the fragment directly. A failed lookup throws
 * before the remaining fields are assigned.
 */
package com.cytavex.android.obiletpartnerapp.presentation.screen.home.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cytavex.android.obiletpartnerapp.R;
import com.cytavex.android.obiletpartnerapp.presentation.widget.CytavexTextView;

/**
 * Each lookup throws if the id is missing or the view is not an CytavexTextView.
 */
public class CorporateFragment_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and the first unbind(). unbind() uses it to detect a repeated
   * call.
   */
  private CorporateFragment target;

  public CorporateFragment_ViewBinding(CorporateFragment target, View source) {
    this.target = target;

    target.visionTitleTextView = Utils.findRequiredViewAsType(source, R.id.vision_title_textView, "field 'visionTitleTextView'", CytavexTextView.class);
    target.visionDetailTextView = Utils.findRequiredViewAsType(source, R.id.vision_detail_textView, "field 'visionDetailTextView'", CytavexTextView.class);
    target.missionTitleTextView = Utils.findRequiredViewAsType(source, R.id.mission_title_textView, "field 'missionTitleTextView'", CytavexTextView.class);
    target.missionDetailTextView = Utils.findRequiredViewAsType(source, R.id.mission_detail_textView, "field 'missionDetailTextView'", CytavexTextView.class);
    target.qualityTitleTextView = Utils.findRequiredViewAsType(source, R.id.quality_title_textView, "field 'qualityTitleTextView'", CytavexTextView.class);
    target.qualityDetailTextView = Utils.findRequiredViewAsType(source, R.id.quality_detail_textView, "field 'qualityDetailTextView'", CytavexTextView.class);
  }

  @Override
  public void unbind() {
    // The target is read into a local before the field is cleared, so the views can still be
    // nulled after this.target is reset.
    CorporateFragment target = this.target;
    // Calling unbind() twice throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the views so the fragment does not hold them after its layout is
    // gone.
    target.visionTitleTextView = null;
    target.visionDetailTextView = null;
    target.missionTitleTextView = null;
    target.missionDetailTextView = null;
    target.qualityTitleTextView = null;
    target.qualityDetailTextView = null;
  }
}
