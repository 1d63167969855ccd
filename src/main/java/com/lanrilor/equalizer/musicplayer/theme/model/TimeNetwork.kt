/*
 * Plain holder for a time service's JSON reply, filled by Gson through reflection despite the
 * private setters; only the date and clock fields are read elsewhere.
 */
package com.lanrilor.equalizer.musicplayer.theme.model

class TimeNetwork {
    var year = 0
        private set

    var day = 0
        private set

    var month = 0
        private set

    var hour = 0
        private set

    var minute = 0
        private set

    var seconds = 0
        private set

    var milliSeconds = 0
        private set

    val dateTime: String = ""

    val date: String = ""

    val time: String = ""

    val timeZone: String = ""

    val dayOfWeek: String = ""

    var dstActive = false
        private set

}
