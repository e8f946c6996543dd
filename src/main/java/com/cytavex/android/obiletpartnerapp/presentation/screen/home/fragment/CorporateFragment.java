/*
 * Static text page with three title and detail pairs. Each pair is filled from string resources
 * when the fragment loads. A view whose string is null or empty is hidden, so the layout collapses
 * around it.
 */
package com.cytavex.android.obiletpartnerapp.presentation.screen.home.fragment;

import android.view.View;

import butterknife.BindView;

import com.cytavex.android.obiletpartnerapp.R;
import com.cytavex.android.obiletpartnerapp.presentation.fragment.CytavexFragment;
import com.cytavex.android.obiletpartnerapp.presentation.widget.CytavexTextView;
import com.cytavex.android.obiletpartnerapp.util.StringUtils;

public class CorporateFragment extends CytavexFragment {

    @BindView(R.id.vision_title_textView)
    CytavexTextView visionTitleTextView;

    @BindView(R.id.vision_detail_textView)
    CytavexTextView visionDetailTextView;

    @BindView(R.id.mission_title_textView)
    CytavexTextView missionTitleTextView;

    @BindView(R.id.mission_detail_textView)
    CytavexTextView missionDetailTextView;

    @BindView(R.id.quality_title_textView)
    CytavexTextView qualityTitleTextView;

    @BindView(R.id.quality_detail_textView)
    CytavexTextView qualityDetailTextView;

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_corporate;
    }

    @Override
    protected void onFragmentLoad() {
        // Each view gets its text independently, so an empty resource hides only that one view.
        setTextToTextView(visionTitleTextView, this.getString(R.string.vision));
        setTextToTextView(visionDetailTextView, this.getString(R.string.vision_detail));
        setTextToTextView(missionTitleTextView, this.getString(R.string.mission));
        setTextToTextView(missionDetailTextView, this.getString(R.string.mission_detail));
        setTextToTextView(qualityTitleTextView, this.getString(R.string.quality));
        setTextToTextView(qualityDetailTextView, this.getString(R.string.quality_detail));
    }

    /**
     * Hides the view for null or empty text. For example, an empty mission_detail string makes
     * that view GONE, and the space it took collapses.
     */
    void setTextToTextView(CytavexTextView textView, String text) {
        if (StringUtils.nullOrEmpty(text))
            textView.setVisibility(View.GONE);
        else {
            // Sets VISIBLE explicitly so a view hidden by an earlier call shows again when it gets
            // text.
            textView.setVisibility(View.VISIBLE);
            textView.setText(text);
        }
    }
}
