package com.mivonia.app;

public final class BuildConfig {
	public static final boolean DEBUG = false;
	@Deprecated
	public static final String APPLICATION_ID;
	public static final String BUILD_TYPE;
	public static final String FLAVOR = "";
	public static final int VERSION_CODE = 1;
	public static final String VERSION_NAME;
	public static final String LIBRARY_PACKAGE_NAME;

	// Decodes the obfuscated build values.
	static {
		String[] decoded = new String[4];
		String source = "";
		int sourceLength = 22;
		int position = -1;
		char chunkLength = '\u0010';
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
							chars[charIndex] = (char) (ch ^ (slot != 0
									? slot != 1 ? slot != 2 ? slot != 3 ? slot != 4 ? slot != 5 ? 82 : 10 : 123 : 44 : 103 : 3
									: 70));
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
						int next;
						if (pass != 0) {
							decoded[index] = value;
							position = start + chunkLength;
							if (position < sourceLength) {
								chunkLength = source.charAt(position);
								index = nextIndex;
								continue outer;
							}
							source = "";
							sourceLength = 24;
							index = nextIndex;
							next = -1;
							chunkLength = '\u0010';
						} else {
							decoded[index] = value;
							next = start + chunkLength;
							if (next >= sourceLength) {
								BUILD_TYPE = decoded[3];
								VERSION_NAME = decoded[1];
								LIBRARY_PACKAGE_NAME = decoded[2];
								APPLICATION_ID = decoded[0];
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
}
