/*
 * Search field built from layout_search_edit_text: an edit text, a search icon and a clear button.
 * While attached to a window it subscribes to the edit text's changes. Non-empty text hides the
 * icon and shows the clear button, and empty text does the opposite. The clear button only empties
 * the text, and the public setters forward to the inner edit text.
 */
package com.cytavex.android.obiletpartnerapp.presentation.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.cytavex.android.obiletpartnerapp.R;
import com.cytavex.android.obiletpartnerapp.util.StringUtils;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;

public class CytavexSearchEditText extends FrameLayout {

    CytavexEditText searchEditText;
    CytavexImageView searchImageView;
    CytavexButton searchClearButton;

    /**
     * Holds the visibility subscription made in onAttachedToWindow. clear() on detach disposes it
     * but keeps the container usable, so re-attaching subscribes again.
     */
    CompositeDisposable disposables;

    public CytavexSearchEditText(Context context) {
        this(context, null);
    }

    public CytavexSearchEditText(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CytavexSearchEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    void init() {
        disposables = new CompositeDisposable();

        // Inflating with this as the root attaches the layout's children to this frame, so the ids
        // below are found among them.
        View view = inflate(getContext(), R.layout.layout_search_edit_text, this);
        searchEditText = view.findViewById(R.id.search_editText);
        searchImageView = view.findViewById(R.id.search_icon_imageView);
        searchClearButton = view.findViewById(R.id.search_clear_button);

        searchClearButton.setOnClickListener(clickedView -> {
            // This only empties the text. Icon and button visibility are changed solely by the
            // subscription added on attach.
            searchEditText.setText("");
        });
    }

    /**
     * Returns the inner edit text's stream directly. Subscriptions made by callers are not added
     * to disposables, so callers must dispose them.
     */
    public Observable<String> textChanges() {
        return searchEditText.textChanges();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();

        disposables.add(searchEditText.textChanges().subscribe(text -> {
            // Null or empty text shows the search icon. Any other text, even a single space, shows
            // the clear button.
            if(!StringUtils.nullOrEmpty(text)){
                searchImageView.setVisibility(View.GONE);
                searchClearButton.setVisibility(View.VISIBLE);
            }else{
                searchImageView.setVisibility(View.VISIBLE);
                searchClearButton.setVisibility(View.GONE);
            }
        }));
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Without this, the subscription would keep running for a detached view, and each
        // re-attach would add another one.
        disposables.clear();
    }

    public void setHint(int resId) {
        searchEditText.setHint(resId);
    }

    public void setText(CharSequence text) {
        searchEditText.setText(text);
    }

    public void setOnEditorActionListener(TextView.OnEditorActionListener onEditorActionListener) {
        searchEditText.setOnEditorActionListener(onEditorActionListener);
    }
}
