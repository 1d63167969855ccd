package ralveza.training.localize.helper;

import java.lang.reflect.Method;

/**
 * Reads Android system properties (android.os.SystemProperties is hidden from apps, so through
 * reflection).
 */
public final class SystemProperties {

    private SystemProperties() {
    }

    /**
     * The property's value, or def when it is unset or cannot be read.
     */
    public static String getProp(String key, String def) {
        try {
            Method get = Class.forName("android.os.SystemProperties").getMethod("get", String.class, String.class);
            String value = (String) get.invoke(null, key, def);
            return value != null ? value : def;
        } catch (Exception e) {
            return def;
        }
    }
}
