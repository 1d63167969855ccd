/*
 * Inflates the medium cross-promotion layout into itself and registers its views with the base
 * card, so showView can fill them.
 */
package com.ralveza.intro.ads.cp;

import android.content.Context;
import android.view.LayoutInflater;

import com.ralveza.intro.databinding.ViewNativeCpIntroMediumBinding;

/**
 * The medium cross-promotion card (view_native_cp_intro_medium).
 */
public class IntroNativeCPMediumView extends IntroNativeCPView {

    public ViewNativeCpIntroMediumBinding binding;

    public IntroNativeCPMediumView(Context context) {
        super(context);
        binding = ViewNativeCpIntroMediumBinding.inflate(LayoutInflater.from(context), this, true);
        // Has to happen during construction, since showView calls methods on these five views
        // directly.
        setViews(binding.ivIcon, binding.ivBanner, binding.tvTitle, binding.tvDes, binding.btnGotoStore);
    }
}
