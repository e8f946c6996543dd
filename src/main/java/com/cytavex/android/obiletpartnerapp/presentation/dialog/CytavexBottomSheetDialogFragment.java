/*
 * Base for bottom sheets: a subclass gives its content layout and a fixed height, and gets
 * onDialogLoad once views are inflated and bound. The height is applied to both the sheet and its
 * collapsed peek each time the sheet starts, and an optional listener hears every dismissal.
 */
package com.cytavex.android.obiletpartnerapp.presentation.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

public abstract class CytavexBottomSheetDialogFragment extends BottomSheetDialogFragment {

    private Unbinder unbinder;
    private DismissListener dismissListener;

    public abstract int getContentId();

    public abstract int getDefaultHeight();

    protected abstract void onDialogLoad(View root);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(getContentId(), container, false);
        // Binding here lets subclasses use bound fields in onDialogLoad; they are released again
        // in onDestroyView.
        unbinder = ButterKnife.bind(this, root);
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        onDialogLoad(view);
    }

    @Override
    public void onStart() {
        super.onStart();
        // The sheet view only exists once the dialog is built and shown, hence onStart;
        // getDefaultHeight is in pixels, as layout params and setPeekHeight take.
        View sheet = getDialog().findViewById(com.google.android.material.R.id.design_bottom_sheet);
        sheet.getLayoutParams().height = getDefaultHeight();
        BottomSheetBehavior.from(sheet).setPeekHeight(getDefaultHeight());
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // With no listener set, dismissal is silent.
        if (dismissListener != null)
            dismissListener.onDismiss();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /** Called each time the sheet closes, whatever closed it. */
    public void setDismissListener(DismissListener dismissListener) {
        this.dismissListener = dismissListener;
    }

    public interface DismissListener {
        void onDismiss();
    }
}
