package com.lanrilor.equalizer.musicplayer.service;

/**
 * One entry of a push message's content list, read with Gson: the field names are the JSON keys.
 */
public class NotifyModel {
    public String title;
    public String body;
    public String target;
    public boolean isFromMusic;
}
