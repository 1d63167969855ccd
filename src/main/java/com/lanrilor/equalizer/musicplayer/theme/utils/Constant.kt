/*
 * Constants for the theme shop: the string ids of the default theme and eight numbered themes,
 * plus a SQL statement that seeds the ThemeShop table.
 */
package com.lanrilor.equalizer.musicplayer.theme.utils

const val THEME_ID_DEFAULT = "theme_id_default"

const val THEME_ID_1 = "theme_id_1"
const val THEME_ID_2 = "theme_id_2"
const val THEME_ID_3 = "theme_id_3"
const val THEME_ID_4 = "theme_id_4"
const val THEME_ID_5 = "theme_id_5"
const val THEME_ID_6 = "theme_id_6"
const val THEME_ID_7 = "theme_id_7"
const val THEME_ID_8 = "theme_id_8"

/**
 * Inserts one row for each of THEME_ID_1 to THEME_ID_5, with expireTimeInML and unlockTimeInML
 * both set to 0.
 */
const val QUERY_INSERT =
    "INSERT INTO ThemeShop(themeId, expireTimeInML, unlockTimeInML) VALUES " +
            "(\"${THEME_ID_1}\", 0, 0), (\"${THEME_ID_2}\", 0, 0), (\"${THEME_ID_3}\", 0, 0), " +
            "(\"${THEME_ID_4}\", 0, 0), (\"${THEME_ID_5}\", 0, 0)"
