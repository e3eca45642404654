/*
 * Binds the fourteen child views of the fragment_phone layout, a row of colour images, a
 * brightness Slider and ad containers, to final fields. inflate builds the layout and passes its
 * root to bind. bind finds each view by id in a fixed order and either builds the binding or
 * throws, naming the first id it could not find. The root must be a LinearLayout.
 */
package com.sollalor.flash.alert.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.slider.Slider;
import com.sollalor.flash.alert.R;

public final class FragmentPhoneBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView blue;

    @NonNull
    public final ImageView lam;

    @NonNull
    public final LinearLayout llAdBottom;

    @NonNull
    public final LinearLayout llAdTop;

    @NonNull
    public final ImageView offColor;

    @NonNull
    public final ImageView openColor;

    @NonNull
    public final ImageView pink;

    @NonNull
    public final ImageView plus;

    /**
     * A Material Slider rather than a SeekBar, so its value is a float read and set through the
     * Slider API.
     */
    @NonNull
    public final Slider seekBrightness;

    @NonNull
    public final LinearLayout tablecolor;

    /**
     * This field named view is a ConstraintLayout child found by R.id.view, not the root; getRoot
     * returns the outer LinearLayout.
     */
    @NonNull
    public final ConstraintLayout view;

    @NonNull
    public final ImageView violet;

    @NonNull
    public final ImageView white;

    @NonNull
    public final ImageView yellow;

    /**
     * Nine of the view parameters are ImageView, so the argument order in bind must match this
     * list exactly or the colour images would be bound to the wrong fields without any compile
     * error.
     */
    private FragmentPhoneBinding(@NonNull LinearLayout rootView, @NonNull ImageView blue,
            @NonNull ImageView lam, @NonNull LinearLayout llAdBottom, @NonNull LinearLayout llAdTop,
            @NonNull ImageView offColor, @NonNull ImageView openColor, @NonNull ImageView pink,
            @NonNull ImageView plus, @NonNull Slider seekBrightness, @NonNull LinearLayout tablecolor,
            @NonNull ConstraintLayout view, @NonNull ImageView violet, @NonNull ImageView white,
            @NonNull ImageView yellow) {
        this.rootView = rootView;
        this.blue = blue;
        this.lam = lam;
        this.llAdBottom = llAdBottom;
        this.llAdTop = llAdTop;
        this.offColor = offColor;
        this.openColor = openColor;
        this.pink = pink;
        this.plus = plus;
        this.seekBrightness = seekBrightness;
        this.tablecolor = tablecolor;
        this.view = view;
        this.violet = violet;
        this.white = white;
        this.yellow = yellow;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPhoneBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the root's layout attributes have no container from which to build
        // layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPhoneBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is passed only for layout params; attaching is done by addView just below, which
        // needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_phone, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The view must be this layout's LinearLayout root, or the cast when constructing the binding
     * throws ClassCastException.
     */
    @NonNull
    public static FragmentPhoneBinding bind(@NonNull View rootView) {
        // Each lookup records its id first, so the first missing view can be named in the exception.
        int id;
        // A null lookup jumps out of this block to the throw; the return inside runs only when all
        // fourteen views exist.
        missingId: {
            id = R.id.blue;
            ImageView blue = ViewBindings.findChildViewById(rootView, id);
            if (blue == null) {
                break missingId;
            }

            id = R.id.lam;
            ImageView lam = ViewBindings.findChildViewById(rootView, id);
            if (lam == null) {
                break missingId;
            }

            id = R.id.ll_ad_bottom;
            LinearLayout llAdBottom = ViewBindings.findChildViewById(rootView, id);
            if (llAdBottom == null) {
                break missingId;
            }

            id = R.id.ll_ad_top;
            LinearLayout llAdTop = ViewBindings.findChildViewById(rootView, id);
            if (llAdTop == null) {
                break missingId;
            }

            id = R.id.offColor;
            ImageView offColor = ViewBindings.findChildViewById(rootView, id);
            if (offColor == null) {
                break missingId;
            }

            id = R.id.openColor;
            ImageView openColor = ViewBindings.findChildViewById(rootView, id);
            if (openColor == null) {
                break missingId;
            }

            id = R.id.pink;
            ImageView pink = ViewBindings.findChildViewById(rootView, id);
            if (pink == null) {
                break missingId;
            }

            id = R.id.plus;
            ImageView plus = ViewBindings.findChildViewById(rootView, id);
            if (plus == null) {
                break missingId;
            }

            id = R.id.seekBrightness;
            // The local is typed Slider, so the layout must use that class at seekBrightness or
            // the assignment throws ClassCastException.
            Slider seekBrightness = ViewBindings.findChildViewById(rootView, id);
            if (seekBrightness == null) {
                break missingId;
            }

            id = R.id.tablecolor;
            LinearLayout tablecolor = ViewBindings.findChildViewById(rootView, id);
            if (tablecolor == null) {
                break missingId;
            }

            id = R.id.view;
            ConstraintLayout view = ViewBindings.findChildViewById(rootView, id);
            if (view == null) {
                break missingId;
            }

            id = R.id.violet;
            ImageView violet = ViewBindings.findChildViewById(rootView, id);
            if (violet == null) {
                break missingId;
            }

            id = R.id.white;
            ImageView white = ViewBindings.findChildViewById(rootView, id);
            if (white == null) {
                break missingId;
            }

            id = R.id.yellow;
            ImageView yellow = ViewBindings.findChildViewById(rootView, id);
            if (yellow == null) {
                break missingId;
            }

            // Every local is non-null here, so each @NonNull field gets a real view.
            return new FragmentPhoneBinding((LinearLayout) rootView, blue, lam, llAdBottom, llAdTop,
                    offColor, openColor, pink, plus, seekBrightness, tablecolor, view, violet,
                    white, yellow);
        }
        // Only reached after a break; the id recorded last, for example R.id.plus if only that
        // view is absent, is turned into its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
