package ralveza.training.localize.helper.core;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import ralveza.training.localize.helper.R;

/**
 * The flag shown beside each language of the language list, by language code (a language, or
 * language_COUNTRY where the country matters, as "zh_TW").
 */
public class LocaleDataFlag {

    private final Map<String, Integer> flags = new LinkedHashMap<>();

    public LocaleDataFlag() {
        flags.put("en", R.drawable.flag_gb);
        flags.put("de", R.drawable.flag_de);
        flags.put("el", R.drawable.flag_gr);
        flags.put("es", R.drawable.flag_es);
        flags.put("fr", R.drawable.flag_fr);
        flags.put("hi", R.drawable.flag_in);
        flags.put("id", R.drawable.flag_id);
        flags.put("it", R.drawable.flag_it);
        flags.put("ja", R.drawable.flag_jp);
        flags.put("ko", R.drawable.flag_kr);
        flags.put("ms", R.drawable.flag_ms);
        flags.put("pl", R.drawable.flag_pl);
        flags.put("pt", R.drawable.flag_pt);
        flags.put("ru", R.drawable.flag_ru);
        flags.put("sv", R.drawable.flag_sv);
        flags.put("th", R.drawable.flag_th);
        flags.put("tr", R.drawable.flag_tr);
        flags.put("uk", R.drawable.flag_ua);
        flags.put("vi", R.drawable.flag_vn);
        flags.put("zh_TW", R.drawable.flag_tw);
    }

    /** The flag drawable, or null for a language without one. */
    public Integer get(String languageCode) {
        return flags.get(languageCode);
    }

    /** The language codes with a flag, in the order above: the languages the app offers. */
    public Set<String> codes() {
        return flags.keySet();
    }
}
