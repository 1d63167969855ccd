/*
 * Inflates the large cross-promotion card layout inside itself and hands its icon, banner, title,
 * description and store button to the shared card base class.
 */
package ralveza.training.localize.helper.ads.cp;

import android.content.Context;
import android.view.LayoutInflater;

import ralveza.training.localize.helper.databinding.ViewNativeCpLargeLocaleHelperBinding;

/**
 * The large cross-promotion card (view_native_cp_large_locale_helper).
 */
public class LocaleHelperNativeCPLargeView extends LocaleHelperNativeCPView {

    public ViewNativeCpLargeLocaleHelperBinding binding;

    public LocaleHelperNativeCPLargeView(Context context) {
        super(context);
        // Passing true adds the inflated layout to this view as its child.
        binding = ViewNativeCpLargeLocaleHelperBinding.inflate(LayoutInflater.from(context), this, true);
        // Runs after inflate, when the binding fields already hold the views.
        setViews(binding.ivIcon, binding.ivBanner, binding.tvTitle, binding.tvDes, binding.btnGotoStore);
    }
}
