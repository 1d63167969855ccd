/*
 * Static helpers that read and write numeric entries in an OkHttp framed Settings object by id.
 */
package unnamed;

import io.grpc.okhttp.internal.framed.Settings;

public class Http2SettingsUtil {
    public static boolean isSet(Settings settings,int id) {
        return settings.isSet(id);
    }
    public static void setSetting(Settings settings,int id, int val) {
        // Flags are always passed as 0, so only the value is stored.
        settings.set(id, 0, val);
    }
    public static int getSetting(Settings settings,int id) {
        return settings.get(id);
    }

}
