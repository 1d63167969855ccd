package com.mivonia.app;

import android.util.Log;

import io.reactivex.observers.DisposableSingleObserver;

import org.json.JSONObject;

class FetchObserver extends DisposableSingleObserver<JSONObject> {

	final DefaultConfigFetcher fetcher;
	final AsConfigListener listener;
	private static final String[] strings;

	// Decodes the obfuscated string table.
	static {
		String[] decoded = new String[4];
		String source = "";
		int sourceLength = 38;
		char chunkLength = '\u0019';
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
									if (slot != 2) {
										key = 3;
										if (slot != 3) {
											key = slot != 4 ? slot != 5 ? 67 : 20 : 127;
										}
									} else {
										key = 119;
									}
								} else {
									key = 113;
								}
							} else {
								key = 73;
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
							sourceLength = 29;
							chunkLength = '\u000e';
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

	public FetchObserver(DefaultConfigFetcher fetcher, AsConfigListener listener) {
		this.fetcher = fetcher;
		this.listener = listener;
	}

	@Override
	public void onSuccess(JSONObject jsonObject) {
		int compile = AsConfig.guard;
		if (compile == 0 && jsonObject != null) {
			if (compile != 0 || listener != null) {
				listener.onFetchSuccess(jsonObject);
			}
			{
				String logMessage = strings[0];
				if (compile == 0) {
					if (AsConfig.get() != null) {
						if (AsConfig.get().getCrashlytics() != null) {
							AsConfig.get().getCrashlytics().log(Log.INFO, strings[2], logMessage);
						}
					}

				}

			}
		}

	}

	@Override
	public void onError(Throwable e) {
		if (listener != null) {
			listener.onFetchFailure(e, DefaultConfigFetcher.getErrorCode(fetcher, e));
		}

	}
}
