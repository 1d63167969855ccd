/*
 * Listener that records fetch results. A failure is printed and, when a crash logger is set,
 * logged with its attempt number and reported as non-fatal. A success stores the JSON through the
 * config's node store and logs a message. The start of a fetch is ignored. Message parts come from
 * the logMessages table built by the static initializer.
 */
package com.mivonia.app;

import org.json.JSONObject;

class LogConfigListener implements AsConfigListener {
    private static final String[] logMessages;
    final AsConfig config;

    public LogConfigListener(AsConfig asConfig) {
        config = asConfig;
    }

    @Override
    public void onFetchFailure(Throwable e, int attempt) {
        e.printStackTrace();
        int guard = AsConfig.guard;
        // The message joins a prefix, the attempt number, a separator and the exception message;
        // for attempt 2 that is prefix + "2" + separator + message, and a null message appears as
        // "null".
        String msg = logMessages[5]+attempt+logMessages[0]+e.getMessage();
        // With guard at zero and a crash logger present, the failure is logged at priority 6 and
        // reported as non-fatal, and the method returns early.
        if (guard == 0 && config.crashlytics != null) {
            config.crashlytics.log(6, logMessages[2], msg);
            config.crashlytics.logNonFatal(e);
            return;
        }
        // Otherwise, when AsConfigCache.instanceCount is nonzero, the shared guard is incremented,
        // which changes the branches taken wherever guard is tested.
        if (AsConfigCache.instanceCount != 0) {
            guard++;
            AsConfig.guard = guard;
        }
    }

    @Override
    public void onFetchSuccess(JSONObject root) {
        int i;
        String msg;
        i = AsConfig.guard;
        // The config is saved before anything is logged, so storage happens even without a crash
        // logger; a null root is passed on as is.
        AsConfig.getNodeStore(config).saveConfig(root);
        msg = logMessages[1];
        // Success is logged at priority 4 only when guard is zero and a crash logger is set.
        if (i == 0 && config.crashlytics != null) {
            config.crashlytics.log(4, logMessages[4], msg);
        }
    }

    @Override
    public void onFetching() {
        // Nothing is reported while a fetch is in progress.
    }

    // Decodes two packed strings of length-prefixed, XOR-masked segments;
    // the length of the first segment of each part is given here.
    static {
        String[] asz = new String[6];
        int count = 0;
        String s = "";
        int length = 65;
        int parser = 8;
        int startpos = 0;
        boolean secondPart = false;
        while (true) {
            char[] chr = s.substring(startpos, startpos + parser).toCharArray();
            for (int k = 0; k < chr.length; k++) {
                int chr3;
                // The mask cycles with period seven over each segment's character positions and
                // restarts at zero for every segment.
                switch (k % 7) {
                    case 0:
                        chr3 = 22;
                        break;
                    case 1:
                        chr3 = 62;
                        break;
                    case 2:
                        chr3 = 13;
                        break;
                    case 3:
                        chr3 = 14;
                        break;
                    case 4:
                        chr3 = 50;
                        break;
                    case 5:
                        chr3 = 106;
                        break;
                    default:
                        chr3 = 121;
                        break;
                }
                chr[k] = (char) (chr[k] ^ chr3);
            }
            asz[count++] = (new String(chr)).intern();
            int endpos = startpos + parser;
            if (endpos < length) {
                parser = s.charAt(endpos);
                startpos = endpos + 1;
            } else if (!secondPart) {
                s = "";
                length = 23;
                parser = 8;
                startpos = 0;
                secondPart = true;
            } else {
                break;
            }
        }
        logMessages = asz;
    }
}
