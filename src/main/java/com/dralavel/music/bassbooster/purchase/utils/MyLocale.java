/*
 * Converts a price given in micro-units into a per-day amount and formats it as currency text for
 * a locale chosen from the price's currency code. A fixed table maps each currency code to a
 * "COUNTRY-language" string. getPriceDay looks the code up through getCountryCodeByCurrencyCode,
 * which falls back to US-en for unknown codes. It then splits that string to build the Locale
 * whose currency format is applied.
 */
package com.dralavel.music.bassbooster.purchase.utils;

import java.text.NumberFormat;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class MyLocale {
    /**
     * Built once per instance from mapCountryCode; every value has the form country, hyphen,
     * language, for example "JP-ja".
     */
    public final Map<String, String> countryCodes;

    public MyLocale() {
        countryCodes = mapCountryCode();
    }

    public static Map<String, String> mapCountryCode() {
        Map<String, String> myMap = new HashMap<>();
        myMap.put("EGP", "EG-ar");
        myMap.put("DZD", "DZ-ar");
        myMap.put("AUD", "AU-en");
        myMap.put("PLN", "PL-pl");
        myMap.put("USD", "US-en");
        myMap.put("BDT", "BD-bn");
        myMap.put("BOB", "BO-es");
        myMap.put("BRL", "BR-pt");
        myMap.put("BGN", "BG-bg");
        myMap.put("EUR", "FR-fr");
        myMap.put("CAD", "CA-en");
        myMap.put("CLP", "CL-es");
        myMap.put("COP", "CO-es");
        myMap.put("CRC", "CR-es");
        myMap.put("AED", "AE-ar");
        myMap.put("GEL", "GE-ka");
        myMap.put("GHS", "GH-ha");
        myMap.put("GBP", "GB-en");
        myMap.put("HUF", "HU-hu");
        myMap.put("HKD", "HK-zh");
        myMap.put("IDR", "ID-in");
        myMap.put("IQD", "IQ-ar");
        myMap.put("ILS", "IL-ar");
        myMap.put("JOD", "JO-ar");
        myMap.put("KZT", "KZ-ru");
        myMap.put("KRW", "KR-ko");
        myMap.put("KES", "KE-kln");
        myMap.put("CHF", "LI-de");
        myMap.put("MAD", "MA-zgh");
        myMap.put("MOP", "MO-zh");
        myMap.put("MYR", "MY-ms");
        myMap.put("MXN", "MX-es");
        myMap.put("MMK", "MM-my");
        myMap.put("NOK", "NO-nn");
        myMap.put("ZAR", "ZA-zu");
        myMap.put("NZD", "NZ-en");
        myMap.put("RUB", "RU-ru");
        myMap.put("JPY", "JP-ja");
        myMap.put("NGN", "NG-en");
        myMap.put("PKR", "PK-en");
        myMap.put("PYG", "PY-es");
        myMap.put("PEN", "PE-es");
        myMap.put("PHP", "PH-en");
        myMap.put("QAR", "QA-ar");
        myMap.put("RON", "RO-ro");
        myMap.put("RSD", "RS-sr");
        myMap.put("SGD", "SG-en");
        myMap.put("LKR", "LK-ta");
        myMap.put("CZK", "CZ-cs");
        myMap.put("TZS", "TZ-en");
        myMap.put("THB", "TH-th");
        myMap.put("TRY", "TR-tr");
        myMap.put("SEK", "SE-sv");
        myMap.put("UAH", "UA-uk");
        myMap.put("VND", "VN-vi");
        myMap.put("DKK", "DK-da");
        myMap.put("TWD", "TW-zh");
        myMap.put("SAR", "SA-ar");
        myMap.put("INR", "IN-en");
        return myMap;
    }

    public String getPriceDay(String currencyCode, long priceInclusive) {
        // Splitting "JP-ja" gives ["JP", "ja"]: index 0 is the country and index 1 is the
        // language.
        String[] language = getCountryCodeByCurrencyCode(currencyCode).split("-");
        if (language.length < 2)
            return "";
        // Divides micro-units by one million and then by 365; for example 400000000000 becomes
        // 400000.0, which is about 1095.89 per day.
        double priceReal = priceInclusive / 1000000.;
        double pricePerDay = priceReal / 365.0;

        // The currency symbol and digit style come from this locale, not from currencyCode itself,
        // so an unmapped code is formatted as US dollars.
        Locale locale = new Locale(language[1], language[0]);
        return NumberFormat.getCurrencyInstance(locale).format(pricePerDay);
    }

    public void test() {
        for (Map.Entry<String, String> entry : countryCodes.entrySet())
            new StringBuilder().append(entry.getKey()).append(": ").append(getPriceDay(entry.getKey(), 400000000000L));
    }

    /**
     * Returns the mapped string, or "US-en" when the code is absent, including a null code, since
     * HashMap accepts a null key and returns null for it here.
     */
    public String getCountryCodeByCurrencyCode(String currencyCode) {
        String result = countryCodes.get(currencyCode);
        if (result == null)
            return "US-en";
        else
            return result;
    }
}
