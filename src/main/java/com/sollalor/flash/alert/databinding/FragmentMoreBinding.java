/*
 * Binds the fourteen child views of the fragment_more layout to final fields. inflate builds the
 * layout and delegates to bind, which finds each view by id in a fixed order. bind then either
 * constructs the binding or throws, naming the first absent id. The root itself must be a
 * LinearLayout.
 */
package com.sollalor.flash.alert.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.sollalor.flash.alert.R;

public final class FragmentMoreBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * The field keeps the capital L of R.id.Language, unlike the other fields, so references must
     * use this exact spelling.
     */
    @NonNull
    public final LinearLayout Language;

    @NonNull
    public final LinearLayout feedback;

    /**
     * Uses the same ic_cross id as the home layout; ids are shared in R, but this binding only
     * searches under its own root.
     */
    @NonNull
    public final LottieAnimationView icCross;

    @NonNull
    public final LinearLayout llAdBottom;

    @NonNull
    public final LinearLayout llAdTop;

    @NonNull
    public final LinearLayout llCross;

    @NonNull
    public final LinearLayout moreApp;

    @NonNull
    public final LinearLayout policy;

    @NonNull
    public final LinearLayout policyOption;

    @NonNull
    public final LinearLayout rateUs;

    /**
     * Here removeAD is a LinearLayout, while FragmentHomeBinding declares its removeAD as an
     * ImageView; each binding's type follows its own layout.
     */
    @NonNull
    public final LinearLayout removeAD;

    @NonNull
    public final LinearLayout share;

    @NonNull
    public final TextView tvLangName;

    @NonNull
    public final TextView tvVersion;

    /**
     * The argument order in bind must line up with this list; eleven of the view parameters are
     * LinearLayout, so a swap would compile and bind the wrong row.
     */
    private FragmentMoreBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout Language,
            @NonNull LinearLayout feedback, @NonNull LottieAnimationView icCross,
            @NonNull LinearLayout llAdBottom, @NonNull LinearLayout llAdTop,
            @NonNull LinearLayout llCross, @NonNull LinearLayout moreApp,
            @NonNull LinearLayout policy, @NonNull LinearLayout policyOption,
            @NonNull LinearLayout rateUs, @NonNull LinearLayout removeAD, @NonNull LinearLayout share,
            @NonNull TextView tvLangName, @NonNull TextView tvVersion) {
        this.rootView = rootView;
        this.Language = Language;
        this.feedback = feedback;
        this.icCross = icCross;
        this.llAdBottom = llAdBottom;
        this.llAdTop = llAdTop;
        this.llCross = llCross;
        this.moreApp = moreApp;
        this.policy = policy;
        this.policyOption = policyOption;
        this.rateUs = rateUs;
        this.removeAD = removeAD;
        this.share = share;
        this.tvLangName = tvLangName;
        this.tvVersion = tvVersion;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMoreBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMoreBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params here; attaching happens in the next step, which needs
        // a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_more, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The view must be the layout's LinearLayout root, or the cast in the constructor call throws
     * ClassCastException.
     */
    @NonNull
    public static FragmentMoreBinding bind(@NonNull View rootView) {
        // Each lookup records its id first, so the first missing view can be named in the exception.
        int id;
        // Any null lookup breaks out to the throw below; the return inside runs only when all
        // fourteen views exist.
        missingId: {
            // The lookup order decides which id is reported: if Language and tvVersion were both
            // absent, the message names Language.
            id = R.id.Language;
            LinearLayout Language = ViewBindings.findChildViewById(rootView, id);
            if (Language == null) {
                break missingId;
            }

            id = R.id.feedback;
            LinearLayout feedback = ViewBindings.findChildViewById(rootView, id);
            if (feedback == null) {
                break missingId;
            }

            id = R.id.ic_cross;
            LottieAnimationView icCross = ViewBindings.findChildViewById(rootView, id);
            if (icCross == null) {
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

            id = R.id.ll_cross;
            LinearLayout llCross = ViewBindings.findChildViewById(rootView, id);
            if (llCross == null) {
                break missingId;
            }

            id = R.id.moreApp;
            LinearLayout moreApp = ViewBindings.findChildViewById(rootView, id);
            if (moreApp == null) {
                break missingId;
            }

            id = R.id.policy;
            LinearLayout policy = ViewBindings.findChildViewById(rootView, id);
            if (policy == null) {
                break missingId;
            }

            id = R.id.policy_option;
            LinearLayout policyOption = ViewBindings.findChildViewById(rootView, id);
            if (policyOption == null) {
                break missingId;
            }

            id = R.id.rateUs;
            LinearLayout rateUs = ViewBindings.findChildViewById(rootView, id);
            if (rateUs == null) {
                break missingId;
            }

            id = R.id.removeAD;
            LinearLayout removeAD = ViewBindings.findChildViewById(rootView, id);
            if (removeAD == null) {
                break missingId;
            }

            id = R.id.share;
            LinearLayout share = ViewBindings.findChildViewById(rootView, id);
            if (share == null) {
                break missingId;
            }

            id = R.id.tv_lang_name;
            TextView tvLangName = ViewBindings.findChildViewById(rootView, id);
            if (tvLangName == null) {
                break missingId;
            }

            id = R.id.tvVersion;
            TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
            if (tvVersion == null) {
                break missingId;
            }

            return new FragmentMoreBinding((LinearLayout) rootView, Language, feedback, icCross,
                    llAdBottom, llAdTop, llCross, moreApp, policy, policyOption, rateUs, removeAD,
                    share, tvLangName, tvVersion);
        }
        // Reached only after a break; the last id recorded before the failed lookup becomes its
        // full resource name in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
