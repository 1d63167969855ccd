/*
 * Inflates the large cross-promotion layout into itself and registers its views with the base
 * card, so showView can fill them.
 */
package com.ralveza.intro.ads.cp;

import android.content.Context;
import android.view.LayoutInflater;

import com.ralveza.intro.databinding.ViewNativeCpIntroLargeBinding;

/**
 * The large cross-promotion card (view_native_cp_intro_large).
 */
public class IntroNativeCPLargeView extends IntroNativeCPView {

    public ViewNativeCpIntroLargeBinding binding;

    public IntroNativeCPLargeView(Context context) {
        super(context);
        binding = ViewNativeCpIntroLargeBinding.inflate(LayoutInflater.from(context), this, true);
        // Must run in the constructor, because showView uses these five views directly.
        setViews(binding.ivIcon, binding.ivBanner, binding.tvTitle, binding.tvDes, binding.btnGotoStore);
    }
}
