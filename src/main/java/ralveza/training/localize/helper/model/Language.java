package ralveza.training.localize.helper.model;

import java.io.Serializable;

/**
 * One row of the language list: its code (a language, or language_COUNTRY as "zh_TW", see
 * LocaleHelper.changeLanguage), its name as shown, and whether it is the chosen one.
 */
public class Language implements Serializable {

    public final String languageCode;
    public final String name;
    public boolean selected;

    public Language(String languageCode, String name) {
        this.languageCode = languageCode;
        this.name = name;
    }

    public String getLanguageCode() {
        return languageCode;
    }

    public String getName() {
        return name;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
