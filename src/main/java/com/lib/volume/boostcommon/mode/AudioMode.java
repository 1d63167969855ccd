/*
 * Names the six Android volume streams that ModeAudioManager reads and sets.
 */
package com.lib.volume.boostcommon.mode;

public enum AudioMode {
    STREAM_ALARM,
    STREAM_MUSIC,
    STREAM_NOTIFICATION,
    STREAM_RING,
    STREAM_SYSTEM,
    STREAM_VOICE_CALL;
}
