// Stand-in for com.google.firebase:firebase-config (FirebaseRemoteConfig), which no registry reached
// here serves. The config server's parameters are the file shipped beside this one
// (parameters.json: one member per key; a string is the value itself, any other JSON value stands
// as its JSON text). fetchAndActivate reads that file and activates it; the getters then answer
// from it, and for a key it does not hold (or before any activation) with Remote Config's static
// defaults ("", 0, false), the app setting no defaults.
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Pattern;

public class FirebaseRemoteConfig {
    public static final String DEFAULT_VALUE_FOR_STRING = "";
    public static final long DEFAULT_VALUE_FOR_LONG = 0L;
    public static final boolean DEFAULT_VALUE_FOR_BOOLEAN = false;

    // what Remote Config reads as true and as false (case ignored); any other value is the default
    private static final Pattern TRUE = Pattern.compile("^(1|true|t|yes|y|on)$", Pattern.CASE_INSENSITIVE);
    private static final Pattern FALSE = Pattern.compile("^(0|false|f|no|n|off|)$", Pattern.CASE_INSENSITIVE);

    private static FirebaseRemoteConfig instance;
    private FirebaseRemoteConfigSettings settings = new FirebaseRemoteConfigSettings.Builder().build();
    private Map<String, String> active = Collections.emptyMap();
    private boolean activated;

    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) {
            instance = new FirebaseRemoteConfig();
        }
        return instance;
    }

    public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        this.settings = settings;
        return Tasks.forResult(null);
    }

    /**
     * Completes at once: true when the parameters were activated by this call, false when they
     * already were; fails when the parameters file can't be read.
     */
    public synchronized Task<Boolean> fetchAndActivate() {
        if (activated) {
            return Tasks.forResult(false);
        }
        try {
            active = readParameters();
        } catch (IOException | RuntimeException e) {
            return Tasks.forException(e);
        }
        activated = true;
        return Tasks.forResult(true);
    }

    public synchronized String getString(String key) {
        final String value = active.get(key);
        return value != null ? value : DEFAULT_VALUE_FOR_STRING;
    }

    public synchronized long getLong(String key) {
        final String value = active.get(key);
        if (value != null) {
            try {
                return Long.parseLong(value.trim());
            } catch (NumberFormatException e) {
                // not a number: the static default, as Remote Config answers
            }
        }
        return DEFAULT_VALUE_FOR_LONG;
    }

    public synchronized boolean getBoolean(String key) {
        final String value = active.get(key);
        if (value != null) {
            if (TRUE.matcher(value.trim()).matches()) {
                return true;
            }
            if (FALSE.matcher(value.trim()).matches()) {
                return false;
            }
        }
        return DEFAULT_VALUE_FOR_BOOLEAN;
    }

    /** The parameters file's members as the server would send them: every value a string. */
    private static Map<String, String> readParameters() throws IOException {
        final InputStream in = FirebaseRemoteConfig.class.getResourceAsStream("parameters.json");
        if (in == null) {
            throw new IOException("parameters.json not found");
        }
        final Map<String, String> values = new HashMap<>();
        try (Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            final JsonObject parameters = JsonParser.parseReader(reader).getAsJsonObject();
            for (Map.Entry<String, JsonElement> entry : parameters.entrySet()) {
                final JsonElement value = entry.getValue();
                values.put(entry.getKey(), value.isJsonPrimitive() ? value.getAsString() : value.toString());
            }
        }
        return values;
    }
}
