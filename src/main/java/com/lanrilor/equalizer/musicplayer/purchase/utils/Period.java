package com.lanrilor.equalizer.musicplayer.purchase.utils;

/**
 * Unit of a subscription or free-trial period, the letter of an ISO 8601 period ("P1W" is one WEEK).
 */
public enum Period {
    DAY, WEEK, MONTH, YEAR
}
