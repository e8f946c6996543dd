/*
 * Material button that reads four compound drawables (start, top, end, bottom) from the
 * DrawableCompat styleable's custom attributes and applies them once, during construction. On API
 * 21 and later the drawables are read straight from the typed array. On older versions resource
 * ids are read and loaded through AppCompatResources. Placement uses relative start/end sides from
 * API 17, and left/right below that.
 */
package com.cytavex.android.obiletpartnerapp.presentation.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;

import androidx.appcompat.content.res.AppCompatResources;

import com.google.android.material.button.MaterialButton;
import com.cytavex.android.obiletpartnerapp.R;
import com.cytavex.android.obiletpartnerapp.util.WidgetUtils;

public class CytavexButton extends MaterialButton {
    public CytavexButton(Context context) {
        this(context, null);
    }

    public CytavexButton(Context context, AttributeSet attrs) {
        // Inflation from XML uses the theme's materialButtonStyle as the default style, so the
        // custom attributes can also come from that style.
        this(context, attrs, R.attr.materialButtonStyle);
    }

    public CytavexButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        extractValuesFromAttributes(context, attrs, defStyleAttr);
    }

    private void extractValuesFromAttributes(Context context, AttributeSet attrs, int defStyleAttr) {
        // A button built in code with only a context has null attrs, so no drawables are set and
        // any drawables the button has are left as they are.
        if (attrs != null) {
            WidgetUtils.readStyledAttributes(this, attrs, R.styleable.DrawableCompat, defStyleAttr, 0, array -> {
                Drawable drawableStart = null;
                Drawable drawableEnd = null;
                Drawable drawableBottom = null;
                Drawable drawableTop = null;

                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
                    drawableStart = array.getDrawable(R.styleable.DrawableCompat_cytavexDrawableStart);
                    drawableEnd = array.getDrawable(R.styleable.DrawableCompat_cytavexDrawableEnd);
                    drawableBottom = array.getDrawable(R.styleable.DrawableCompat_cytavexDrawableBottom);
                    drawableTop = array.getDrawable(R.styleable.DrawableCompat_cytavexDrawableTop);
                }else{
                    // -1 is the "attribute not given" sentinel. getResourceId returns it when the
                    // attribute is missing, and the checks below then leave that side null.
                    int drawableStartId = array.getResourceId(R.styleable.DrawableCompat_cytavexDrawableStart, -1);
                    int drawableEndId = array.getResourceId(R.styleable.DrawableCompat_cytavexDrawableEnd, -1);
                    int drawableBottomId = array.getResourceId(R.styleable.DrawableCompat_cytavexDrawableBottom, -1);
                    int drawableTopId = array.getResourceId(R.styleable.DrawableCompat_cytavexDrawableTop, -1);

                    if(drawableStartId != -1){
                        // AppCompatResources can load vector drawables on platform versions that
                        // cannot inflate them natively.
                        drawableStart = AppCompatResources.getDrawable(context,drawableStartId);
                    }

                    if(drawableEndId != -1){
                        drawableEnd = AppCompatResources.getDrawable(context,drawableEndId);
                    }

                    if(drawableBottomId != -1){
                        drawableBottom = AppCompatResources.getDrawable(context,drawableBottomId);
                    }

                    if(drawableTopId != -1){
                        drawableTop = AppCompatResources.getDrawable(context,drawableTopId);
                    }
                }

                // All four sides are always set, and a null argument leaves that side without a
                // drawable. Arguments are in start, top, end, bottom order.
                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1){
                    this.setCompoundDrawablesRelativeWithIntrinsicBounds(drawableStart,drawableTop,drawableEnd,drawableBottom);
                }else{
                    // Below API 17 start is placed on the left and end on the right, so they do
                    // not swap in right-to-left layouts.
                    this.setCompoundDrawablesWithIntrinsicBounds(drawableStart,drawableTop,drawableEnd,drawableBottom);
                }
            });
        }
    }
}
