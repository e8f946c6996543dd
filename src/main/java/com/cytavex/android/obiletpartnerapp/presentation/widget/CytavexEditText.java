/*
 * Edit text that can expose its content as an RxJava stream of strings.
 */
package com.cytavex.android.obiletpartnerapp.presentation.widget;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import io.reactivex.Observable;

public class CytavexEditText extends AppCompatEditText {
    public CytavexEditText(Context context) {
        super(context);
    }

    public CytavexEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Gives the current text on subscribe, then the text after each change, until disposed. */
    public Observable<String> textChanges() {
        // Each subscriber gets its own watcher, added on subscribe and removed on dispose through
        // setCancellable, so a disposed stream no longer holds on to this view's listeners.
        return Observable.create(emitter -> {
            TextWatcher watcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence text, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence text, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable text) {
                    // Runs on the main thread after every edit, including ones made by code
                    // through setText.
                    emitter.onNext(text.toString());
                }
            };
            // Emitted before the watcher is added, so subscribers start from the present text
            // without waiting for an edit.
            emitter.onNext(String.valueOf(getText()));
            addTextChangedListener(watcher);
            emitter.setCancellable(() -> removeTextChangedListener(watcher));
        });
    }
}
