/*
 * Binds the child views of the fragment_home layout to typed fields, so callers reach each widget
 * without repeated findViewById calls. Either inflate overload builds the layout and passes its
 * root to bind. bind looks up all thirty-three children by id in a fixed order and hands them to
 * the private constructor; it can also be called directly on a view inflated elsewhere. A binding
 * only holds references set once at construction, so its fields keep pointing at the same widgets
 * for the life of that view tree. If any looked-up view is absent, bind throws instead of
 * returning a partly filled binding.
 */
package com.sollalor.flash.alert.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.sollalor.flash.alert.R;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot; instances come only
 * from the static factories because the constructor is private.
 */
public final class FragmentHomeBinding implements ViewBinding {
    /**
     * The layout's top-level view, cast to LinearLayout in bind; getRoot returns it, and it is not
     * itself among the looked-up children.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Every public field below is final and non-null once bind returns, each pointing at the child
     * view found under the matching R.id constant.
     */
    @NonNull
    public final TextView edtFrom;

    @NonNull
    public final TextView edtTo;

    @NonNull
    public final ImageView icAppNotifi;

    @NonNull
    public final ImageView icArlam;

    @NonNull
    public final ImageView icBaterry;

    @NonNull
    public final ImageView icCall;

    /**
     * Declared as LottieAnimationView, so the layout must hold that class at ic_cross; the
     * assignment in bind otherwise fails with a ClassCastException.
     */
    @NonNull
    public final LottieAnimationView icCross;

    @NonNull
    public final ImageView icRing;

    @NonNull
    public final ImageView icSms;

    @NonNull
    public final LinearLayout llAdBottom;

    @NonNull
    public final LinearLayout llAdMiddle;

    @NonNull
    public final LinearLayout llAdTop;

    @NonNull
    public final LinearLayout lnCall;

    @NonNull
    public final LinearLayout lnSms;

    @NonNull
    public final ImageView removeAD;

    @NonNull
    public final SeekBar seekbarBaterry;

    @NonNull
    public final Switch switchAppNotif;

    @NonNull
    public final Switch switchArlam;

    @NonNull
    public final Switch switchCall;

    /**
     * Unlike its Switch neighbours this is a LottieAnimationView, so it has no checked state and
     * code toggling it must use the animation view's own API.
     */
    @NonNull
    public final LottieAnimationView switchFlash;

    @NonNull
    public final Switch switchRing;

    @NonNull
    public final Switch switchSilent;

    @NonNull
    public final Switch switchSms;

    @NonNull
    public final Switch switchVibrate;

    @NonNull
    public final Switch switchbaterry;

    @NonNull
    public final LinearLayout tapMoreAppNotifi;

    @NonNull
    public final TextView test;

    @NonNull
    public final TextView txtBatteryPercent;

    @NonNull
    public final TextView txtFrom;

    @NonNull
    public final TextView txtRing;

    @NonNull
    public final TextView txtSilent;

    @NonNull
    public final TextView txtTo;

    @NonNull
    public final TextView txtVibrate;

    /**
     * Stores the looked-up views unchanged. The argument order in bind must match this parameter
     * list, since many parameters share a type and a swap would compile yet bind the wrong widget.
     */
    private FragmentHomeBinding(@NonNull LinearLayout rootView, @NonNull TextView edtFrom,
            @NonNull TextView edtTo, @NonNull ImageView icAppNotifi, @NonNull ImageView icArlam,
            @NonNull ImageView icBaterry, @NonNull ImageView icCall, @NonNull LottieAnimationView icCross,
            @NonNull ImageView icRing, @NonNull ImageView icSms, @NonNull LinearLayout llAdBottom,
            @NonNull LinearLayout llAdMiddle, @NonNull LinearLayout llAdTop, @NonNull LinearLayout lnCall,
            @NonNull LinearLayout lnSms, @NonNull ImageView removeAD, @NonNull SeekBar seekbarBaterry,
            @NonNull Switch switchAppNotif, @NonNull Switch switchArlam, @NonNull Switch switchCall,
            @NonNull LottieAnimationView switchFlash, @NonNull Switch switchRing, @NonNull Switch switchSilent,
            @NonNull Switch switchSms, @NonNull Switch switchVibrate, @NonNull Switch switchbaterry,
            @NonNull LinearLayout tapMoreAppNotifi, @NonNull TextView test,
            @NonNull TextView txtBatteryPercent, @NonNull TextView txtFrom, @NonNull TextView txtRing,
            @NonNull TextView txtSilent, @NonNull TextView txtTo, @NonNull TextView txtVibrate) {
        this.rootView = rootView;
        this.edtFrom = edtFrom;
        this.edtTo = edtTo;
        this.icAppNotifi = icAppNotifi;
        this.icArlam = icArlam;
        this.icBaterry = icBaterry;
        this.icCall = icCall;
        this.icCross = icCross;
        this.icRing = icRing;
        this.icSms = icSms;
        this.llAdBottom = llAdBottom;
        this.llAdMiddle = llAdMiddle;
        this.llAdTop = llAdTop;
        this.lnCall = lnCall;
        this.lnSms = lnSms;
        this.removeAD = removeAD;
        this.seekbarBaterry = seekbarBaterry;
        this.switchAppNotif = switchAppNotif;
        this.switchArlam = switchArlam;
        this.switchCall = switchCall;
        this.switchFlash = switchFlash;
        this.switchRing = switchRing;
        this.switchSilent = switchSilent;
        this.switchSms = switchSms;
        this.switchVibrate = switchVibrate;
        this.switchbaterry = switchbaterry;
        this.tapMoreAppNotifi = tapMoreAppNotifi;
        this.test = test;
        this.txtBatteryPercent = txtBatteryPercent;
        this.txtFrom = txtFrom;
        this.txtRing = txtRing;
        this.txtSilent = txtSilent;
        this.txtTo = txtTo;
        this.txtVibrate = txtVibrate;
    }

    /**
     * Returns the root held since construction, the view whose descendants all the fields point
     * into.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Shorthand with no parent, so the inflater has no container from which to build layout params
     * for the root.
     */
    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true requires a non-null parent, because parent.addView is called on it
     * directly.
     */
    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false is always passed, so the inflater uses parent only to build the root's layout
        // params; attaching, when asked for, happens in the next step through addView.
        View root = inflater.inflate(R.layout.fragment_home, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // The root is bound whether or not it was attached, so the resulting binding is the same
        // either way.
        return bind(root);
    }

    /**
     * The passed view must be the layout's LinearLayout root; otherwise the cast in the
     * constructor call fails with a ClassCastException even when every child is found.
     */
    @NonNull
    public static FragmentHomeBinding bind(@NonNull View rootView) {
        // Each lookup records its id first, so the first missing view can be named in the exception.
        int id;
        // The labelled block lets any failed lookup jump past the return straight to the error
        // path below; the return inside is reached only when all thirty-three views were found.
        missingId: {
            // Lookups run in field order, so when several views are missing only the first is
            // reported: with both ic_ring and txtTo absent, id holds R.id.ic_ring at the break.
            id = R.id.edtFrom;
            TextView edtFrom = ViewBindings.findChildViewById(rootView, id);
            if (edtFrom == null) {
                break missingId;
            }

            id = R.id.edtTo;
            TextView edtTo = ViewBindings.findChildViewById(rootView, id);
            if (edtTo == null) {
                break missingId;
            }

            id = R.id.ic_app_notifi;
            ImageView icAppNotifi = ViewBindings.findChildViewById(rootView, id);
            if (icAppNotifi == null) {
                break missingId;
            }

            id = R.id.ic_arlam;
            ImageView icArlam = ViewBindings.findChildViewById(rootView, id);
            if (icArlam == null) {
                break missingId;
            }

            id = R.id.ic_baterry;
            ImageView icBaterry = ViewBindings.findChildViewById(rootView, id);
            if (icBaterry == null) {
                break missingId;
            }

            id = R.id.ic_call;
            ImageView icCall = ViewBindings.findChildViewById(rootView, id);
            if (icCall == null) {
                break missingId;
            }

            // Each local's declared type must match the class the layout uses at that id, because
            // the generic result is cast on assignment; a plain ImageView here would throw
            // ClassCastException rather than the missing-view exception.
            id = R.id.ic_cross;
            LottieAnimationView icCross = ViewBindings.findChildViewById(rootView, id);
            if (icCross == null) {
                break missingId;
            }

            id = R.id.ic_ring;
            ImageView icRing = ViewBindings.findChildViewById(rootView, id);
            if (icRing == null) {
                break missingId;
            }

            id = R.id.ic_sms;
            ImageView icSms = ViewBindings.findChildViewById(rootView, id);
            if (icSms == null) {
                break missingId;
            }

            id = R.id.ll_ad_bottom;
            LinearLayout llAdBottom = ViewBindings.findChildViewById(rootView, id);
            if (llAdBottom == null) {
                break missingId;
            }

            id = R.id.ll_ad_middle;
            LinearLayout llAdMiddle = ViewBindings.findChildViewById(rootView, id);
            if (llAdMiddle == null) {
                break missingId;
            }

            id = R.id.ll_ad_top;
            LinearLayout llAdTop = ViewBindings.findChildViewById(rootView, id);
            if (llAdTop == null) {
                break missingId;
            }

            id = R.id.lnCall;
            LinearLayout lnCall = ViewBindings.findChildViewById(rootView, id);
            if (lnCall == null) {
                break missingId;
            }

            id = R.id.lnSms;
            LinearLayout lnSms = ViewBindings.findChildViewById(rootView, id);
            if (lnSms == null) {
                break missingId;
            }

            id = R.id.removeAD;
            ImageView removeAD = ViewBindings.findChildViewById(rootView, id);
            if (removeAD == null) {
                break missingId;
            }

            id = R.id.seekbarBaterry;
            SeekBar seekbarBaterry = ViewBindings.findChildViewById(rootView, id);
            if (seekbarBaterry == null) {
                break missingId;
            }

            id = R.id.switchAppNotif;
            Switch switchAppNotif = ViewBindings.findChildViewById(rootView, id);
            if (switchAppNotif == null) {
                break missingId;
            }

            id = R.id.switchArlam;
            Switch switchArlam = ViewBindings.findChildViewById(rootView, id);
            if (switchArlam == null) {
                break missingId;
            }

            id = R.id.switchCall;
            Switch switchCall = ViewBindings.findChildViewById(rootView, id);
            if (switchCall == null) {
                break missingId;
            }

            id = R.id.switchFlash;
            LottieAnimationView switchFlash = ViewBindings.findChildViewById(rootView, id);
            if (switchFlash == null) {
                break missingId;
            }

            id = R.id.switchRing;
            Switch switchRing = ViewBindings.findChildViewById(rootView, id);
            if (switchRing == null) {
                break missingId;
            }

            id = R.id.switchSilent;
            Switch switchSilent = ViewBindings.findChildViewById(rootView, id);
            if (switchSilent == null) {
                break missingId;
            }

            id = R.id.switchSms;
            Switch switchSms = ViewBindings.findChildViewById(rootView, id);
            if (switchSms == null) {
                break missingId;
            }

            id = R.id.switchVibrate;
            Switch switchVibrate = ViewBindings.findChildViewById(rootView, id);
            if (switchVibrate == null) {
                break missingId;
            }

            id = R.id.switchbaterry;
            Switch switchbaterry = ViewBindings.findChildViewById(rootView, id);
            if (switchbaterry == null) {
                break missingId;
            }

            id = R.id.tapMoreAppNotifi;
            LinearLayout tapMoreAppNotifi = ViewBindings.findChildViewById(rootView, id);
            if (tapMoreAppNotifi == null) {
                break missingId;
            }

            id = R.id.test;
            TextView test = ViewBindings.findChildViewById(rootView, id);
            if (test == null) {
                break missingId;
            }

            id = R.id.txtBatteryPercent;
            TextView txtBatteryPercent = ViewBindings.findChildViewById(rootView, id);
            if (txtBatteryPercent == null) {
                break missingId;
            }

            id = R.id.txtFrom;
            TextView txtFrom = ViewBindings.findChildViewById(rootView, id);
            if (txtFrom == null) {
                break missingId;
            }

            id = R.id.txtRing;
            TextView txtRing = ViewBindings.findChildViewById(rootView, id);
            if (txtRing == null) {
                break missingId;
            }

            id = R.id.txtSilent;
            TextView txtSilent = ViewBindings.findChildViewById(rootView, id);
            if (txtSilent == null) {
                break missingId;
            }

            id = R.id.txtTo;
            TextView txtTo = ViewBindings.findChildViewById(rootView, id);
            if (txtTo == null) {
                break missingId;
            }

            id = R.id.txtVibrate;
            TextView txtVibrate = ViewBindings.findChildViewById(rootView, id);
            if (txtVibrate == null) {
                break missingId;
            }

            // Reached only with every local non-null, so each @NonNull field receives a real view.
            return new FragmentHomeBinding((LinearLayout) rootView, edtFrom, edtTo, icAppNotifi,
                    icArlam, icBaterry, icCall, icCross, icRing, icSms, llAdBottom, llAdMiddle,
                    llAdTop, lnCall, lnSms, removeAD, seekbarBaterry, switchAppNotif, switchArlam,
                    switchCall, switchFlash, switchRing, switchSilent, switchSms, switchVibrate,
                    switchbaterry, tapMoreAppNotifi, test, txtBatteryPercent, txtFrom, txtRing,
                    txtSilent, txtTo, txtVibrate);
        }
        // Runs only after a break; getResourceName turns the last recorded id into its full name,
        // of the form package:id/entry, for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here surfaces the failure at bind time instead of as a later null dereference
        // through one of the fields.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
