package com.mivonia.app;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import io.reactivex.Single;

import java.util.Calendar;
import java.util.Date;

import org.json.JSONObject;

public class AsConfigCache {

	public static int instanceCount = 0;
	private Context context;
	private int duration;
	private int unit;
	SharedPreferences prefs;
	private SharedPreferences.Editor edit;
	private static final String[] strings;

	// Decodes the obfuscated string table.
	static {
		String[] decoded = new String[10];
		String source = "";
		int sourceLength = 138;
		char chunkLength = '\u000f';
		int position = -1;
		int index = 0;
		outer: while (true) {
			int start = position + 1;
			String chunk = source.substring(start, start + chunkLength);
			int pass = -1;
			while (true) {
				char[] chars = chunk.toCharArray();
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
							int key;
							if (slot != 0) {
								if (slot != 1) {
									key = 4;
									if (slot != 2) {
										key = slot != 3 ? slot != 4 ? slot != 5 ? 108 : 92 : 73 : 18;
									}
								} else {
									key = 63;
								}
							} else {
								key = 97;
							}
							chars[charIndex] = (char) (ch ^ key);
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
						int next;
						if (pass != 0) {
							int nextIndex = index + 1;
							decoded[index] = value;
							position = start + chunkLength;
							if (position < sourceLength) {
								chunkLength = source.charAt(position);
								index = nextIndex;
								continue outer;
							}
							source = "";
							sourceLength = 85;
							chunkLength = 'F';
							index = nextIndex;
							next = -1;
						} else {
							int nextIndex = index + 1;
							decoded[index] = value;
							next = start + chunkLength;
							if (next >= sourceLength) {
								strings = decoded;
								break outer;
							}
							chunkLength = source.charAt(next);
							index = nextIndex;
						}
						start = next + 1;
						chunk = source.substring(start, start + chunkLength);
						pass = 0;
						break;
					}
					decoding = 1;
				}
			}
		}
	}

	public AsConfigCache(Context appContext) {
		this(appContext, 12, 10);
	}

	public AsConfigCache(Context appContext, int time, int timeUnit) {
		int compile = AsConfig.guard;
		this.context = appContext;
		prefs = appContext.getSharedPreferences(strings[2], 0);
		edit = prefs.edit();
		this.duration = time;
		this.unit = timeUnit;
		if (compile != 0) {
			instanceCount++;
		}

	}

	private Date addDays(Date date, int amount) {
		return addToDate(date, 5, amount);
	}

	private Date addToDate(Date date, int calendarField, int amount) {
		if (date != null) {
			Calendar calendar = Calendar.getInstance();
			calendar.setTime(date);
			calendar.add(calendarField, amount);
			return calendar.getTime();
		} else {
			throw new IllegalArgumentException(strings[6]);
		}
	}

	private Date computeExpiry() {
		int compile = AsConfig.guard;

		Date currentDate = new Date();
		if (compile == 0) {
			if (unit == Calendar.DATE) {
				return addDays(currentDate, duration);
			}
			if (unit == Calendar.HOUR) {
				return addHours(currentDate, duration);
			}
			if (unit == Calendar.MINUTE) {
				return addMinutes(currentDate, duration);
			}
			if (unit != Calendar.SECOND) {
				throw new RuntimeException(strings[8]);
			}
		}
		return addSeconds(currentDate, duration);

	}

	private Date addHours(Date date, int amount) {
		return addToDate(date, 11, amount);
	}

	private Date addMinutes(Date date, int amount) {
		return addToDate(date, 12, amount);
	}

	private Date addSeconds(Date date, int amount) {
		return addToDate(date, 13, amount);
	}

	public boolean isCacheEmpty() {
		return TextUtils.isEmpty(prefs.getString(strings[0], ""));
	}

	public Single<JSONObject> get() {
		return Single.create(new CachedConfigSubscriber(this));
	}

	public boolean isExpried() {
		int compile = AsConfig.guard;
		long now = new Date().getTime();
		long expired = prefs.getLong(strings[9], 0L);
		int comparison = now < expired ? -1 : now == expired ? 0 : 1;
		if (compile == 0) {
			comparison = comparison >= 0 ? 1 : 0;
		}
		return (comparison & 1) != 0;
	}

	public void put(JSONObject jsonObject) {
		if (AsConfig.guard == 0) {
			if (jsonObject == null) {
				return;
			}
			edit.putLong(strings[4], new Date().getTime()).putLong(strings[5], computeExpiry().getTime()).putString(strings[7], jsonObject.toString()).apply();
		}

	}
}
