package ralveza.training.localize.helper;

import ralveza.training.localize.helper.model.Language;

/**
 * A language row was tapped.
 */
public interface ItemListener {
    void onItemClickListener(Language language);
}
