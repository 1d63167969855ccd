package com.norvarix.shortcutmanager;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

/**
 * A shortcut is labelled either by a string resource or by a literal name. The other field stays
 * unset: nameId is 0 or name is null. The adapter uses nameId whenever it is non-zero.
 */
public class Shortcut {
    @StringRes
    public int nameId;
    @DrawableRes
    public int iconId;
    public Class<?> clazz;
    public String action;
    public boolean excludeFromRecent;
    public String name;

    /**
     * constructor has StringRes
     *
     * @param nameId    nameId
     * @param iconId    iconId
     * @param clazz    clazz
     */
    public Shortcut(@NonNull @StringRes int nameId, @NonNull int iconId, @NonNull Class<?> clazz) {
        // The shorter constructors default action to an empty string and excludeFromRecent to
        // true.
        this(nameId, iconId, clazz, "");
    }

    /**
     * constructor has StringRes
     *
     * @param nameId    nameId
     * @param iconId    iconId
     * @param clazz    clazz
     */
    public Shortcut(@NonNull @StringRes int nameId, @NonNull int iconId, @NonNull Class<?> clazz, @NonNull String action) {
        this(nameId, iconId, clazz, action, true);
    }

    /**
     * constructor has StringRes
     *
     * @param nameId    nameId
     * @param iconId    iconId
     * @param clazz    clazz
     * @param excludeFromRecent    excludeFromRecent
     */
    public Shortcut(@NonNull @StringRes int nameId, @NonNull int iconId, @NonNull Class<?> clazz, @NonNull String action, @NonNull boolean excludeFromRecent) {
        // name stays null here, and getName maps that to an empty string.
        this.nameId = nameId;
        this.iconId = iconId;
        this.clazz = clazz;
        this.action = action;
        this.excludeFromRecent = excludeFromRecent;
    }

    /**
     * constructor has String
     *
     * @param name    name
     * @param iconId    iconId
     * @param clazz    clazz
     */
    public Shortcut(@NonNull String name, @NonNull int iconId, @NonNull Class<?> clazz) {
        this(name, iconId, clazz, "");
    }

    /**
     * constructor has String
     *
     * @param name    name
     * @param iconId    iconId
     * @param clazz    clazz
     */
    public Shortcut(@NonNull String name, @NonNull int iconId, @NonNull Class<?> clazz, @NonNull String action) {
        this(name, iconId, clazz, action, true);
    }

    /**
     * constructor has String
     *
     * @param name    name
     * @param iconId    iconId
     * @param clazz    clazz
     * @param excludeFromRecent    excludeFromRecent
     */
    public Shortcut(@NonNull String name, @NonNull int iconId, @NonNull Class<?> clazz, @NonNull String action, @NonNull boolean excludeFromRecent) {
        // nameId stays 0 here, which makes the adapter fall back to this name for the label.
        this.name = name;
        this.iconId = iconId;
        this.clazz = clazz;
        this.action = action;
        this.excludeFromRecent = excludeFromRecent;
    }

    /**
     * get Action
     *
     * @return action
     */
    public String getAction() {
        return action;
    }

    /**
     * get Clazz
     *
     * @return clazz
     */
    public Class<?> getClazz() {
        return clazz;
    }

    /**
     * get IconId
     *
     * @return iconId
     */
    public int getIconId() {
        return iconId;
    }

    /**
     * get Name
     *
     * @return name
     */
    public String getName() {
        // Never returns null, so callers can use the label without checking it.
        return name == null ? "" : name;
    }

    /**
     * get NameId
     *
     * @return nameId
     */
    @StringRes
    public int getNameId() {
        return nameId;
    }

    /**
     * get isExcludeFromRecent
     *
     * @return excludeFromRecent
     */
    public boolean isExcludeFromRecent() {
        return excludeFromRecent;
    }
}
