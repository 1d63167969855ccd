/*
 * Contract for requesting location data and reading the country code and time zone.
 */
package com.lanrilor.equalizer.musicplayer.ads.location;

public interface ILocation {

    boolean request();

    String getCountryCode();
    String getTimeZone();
    boolean isAsia();
}
