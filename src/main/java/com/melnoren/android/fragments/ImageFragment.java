/*
 * Shows one drawable resource in a wrapping LinearLayout that centers it horizontally at the
 * bottom. The resource id comes from newInstance, is written to the saved-state bundle, and is
 * read back in onCreate before onCreateView uses it.
 */
package com.melnoren.android.fragments;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

/**
 * Displays a single drawable resource, centered horizontally at the bottom.
 */

public class ImageFragment extends Fragment {
    private static final String DRAWABLE_RES = "drawable_res";
    /**
     * Holds -1 until newInstance sets it or onCreate restores it from saved state.
     */
    private int drawableRes = -1;

    public static ImageFragment newInstance(final int drawableRes) {
        final ImageFragment imageFragment = new ImageFragment();
        // The id goes into a field, not into fragment arguments, so after the system recreates the
        // fragment it comes back only through onSaveInstanceState and onCreate.
        imageFragment.drawableRes = drawableRes;
        return imageFragment;
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A first creation has no bundle, or one without the key, so the field keeps the value
        // newInstance set.
        if (savedInstanceState != null)
            if (savedInstanceState.containsKey(DRAWABLE_RES))
                drawableRes = savedInstanceState.getInt(DRAWABLE_RES);
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        final ImageView imageView = new ImageView(getActivity());
        imageView.setImageDrawable(ContextCompat.getDrawable(getContext(), drawableRes));
        final LinearLayout linearLayout = new LinearLayout(getActivity());
        linearLayout.setLayoutParams(new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        // Gravity on the layout places its child, the image view, not the layout itself.
        linearLayout.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM);
        linearLayout.addView(imageView);
        return linearLayout;
    }

    @Override
    public void onSaveInstanceState(final Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(DRAWABLE_RES, drawableRes);
    }
}
