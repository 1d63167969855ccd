package com.mivonia.app;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.gson.Gson;

import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.Set;

public final class AsConfigNode {

	private SharedPreferences prefs;
	private WeakReference<Context> contextRef;
	private static final String[] strings;

	// Decodes the obfuscated string table.
	static {
		String[] decoded = new String[3];
		int position = -1;
		char chunkLength = '\u0002';
		int index = 0;
		outer: while (true) {
			int start = position + 1;
			char[] chars = "".substring(start, start + chunkLength).toCharArray();
			int length = chars.length;
			int charIndex = 0;
			int decoding;
			if (length <= 1) {
				decoding = 1;
			} else {
				decoding = 0;
			}
			while (true) {
				if (decoding != 0) {
					int keyIndex = charIndex;
					while (true) {
						char ch = chars[charIndex];
						int slot = keyIndex % 7;
						chars[charIndex] = (char) (ch ^ (slot != 0
								? slot != 1 ? slot != 2 ? slot != 3 ? slot != 4 ? slot != 5 ? 105 : 29 : 96 : 21 : 124 : 120 : 97));
						keyIndex++;
						if (length != 0) {
							break;
						}
						charIndex = length;
					}
					charIndex = keyIndex;
					decoding = 0;
					continue;
				}
				if (length <= charIndex) {
					String value = new String(chars).intern();
					int nextIndex = index + 1;
					decoded[index] = value;
					position = start + chunkLength;
					if (position < 22) {
						chunkLength = "".charAt(position);
						index = nextIndex;
						break;
					}
					strings = decoded;
					break outer;
				}
				decoding = 1;
			}
		}
	}

	public AsConfigNode(Context context, String namespace) {
		contextRef = new WeakReference<>(context);
		Context injectedContext = contextRef.get();
		if (injectedContext != null && !TextUtils.isEmpty(namespace)) {
			prefs = injectedContext.getSharedPreferences(strings[2] + namespace, 0);
		}
	}

	public void clearAll() {
		prefs.edit().clear().apply();
	}

	public String dump() {
		int compile = AsConfig.guard;
		AsConfig config = AsConfig.get();
		if (compile != 0 || config != null) {
			if (compile == 0) {
				config = AsConfig.get();
			}
			if (!config.debuggable) {
				return "";
			}
		}
		Map<String, ?> data = prefs.getAll();
		Gson gson = new Gson();
		return gson.toJson(data);
	}

	public boolean getBool(String key, boolean defValue) {
		return prefs.getBoolean(key, defValue);
	}

	public String getEString(String key) {
		int compile = AsConfig.guard;
		String decryptedValue = "";
		String b64encryptedString = prefs.getString(key, "");
		if (compile == 0) {
			if (TextUtils.isEmpty(b64encryptedString)) {
				return "";
			}
			try {
				decryptedValue = new String(ConfigCrypto.decryptBase64(b64encryptedString.replace(strings[0], "").trim(), AsConfig.get().getAppCode()), strings[1]);
			} catch (Exception e) {
				e.printStackTrace();
			}
		} else {
			decryptedValue = b64encryptedString;
		}
		return decryptedValue;

	}

	public float getFloat(String key, float defValue) {
		return prefs.getFloat(key, defValue);
	}

	public int getInt(String key, int defValue) {
		return prefs.getInt(key, defValue);
	}

	public long getLong(String key, long defValue) {
		return prefs.getLong(key, defValue);
	}

	public String getString(String key, String defValue) {
		return prefs.getString(key, defValue);
	}

	public Set<String> getStringSet(String key, Set<String> defValues) {
		return prefs.getStringSet(key, defValues);
	}

	public boolean isEmpty() {
		try {
			return prefs.getAll().isEmpty();
		} catch (Exception e) {
			e.printStackTrace();
			return true;
		}

	}
}
