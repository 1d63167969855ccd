/*
 * Inflates the small cross-promotion layout into itself and registers its views with the base
 * card, so showView can fill them.
 */
package com.ralveza.intro.ads.cp;

import android.content.Context;
import android.view.LayoutInflater;

import com.ralveza.intro.databinding.ViewNativeCpIntroSmallBinding;

/**
 * The small cross-promotion card (view_native_cp_intro_small).
 */
public class IntroNativeCPSmallView extends IntroNativeCPView {

    public ViewNativeCpIntroSmallBinding binding;

    public IntroNativeCPSmallView(Context context) {
        super(context);
        binding = ViewNativeCpIntroSmallBinding.inflate(LayoutInflater.from(context), this, true);
        // Must run in the constructor, because showView uses these five views directly.
        setViews(binding.ivIcon, binding.ivBanner, binding.tvTitle, binding.tvDes, binding.btnGotoStore);
    }
}
