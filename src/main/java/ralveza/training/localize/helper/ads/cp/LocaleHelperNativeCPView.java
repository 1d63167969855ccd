package ralveza.training.localize.helper.ads.cp;

import android.content.Context;

import com.ralveza.intro.ads.cp.IntroNativeCPView;

/**
 * The cross-promotion card shown where the language screen's native ad would be: the intro
 * module's card. Subclasses inflate one of the three sizes and hand over its views.
 */
public abstract class LocaleHelperNativeCPView extends IntroNativeCPView {

    public LocaleHelperNativeCPView(Context context) {
        super(context);
    }
}
