/*
 * Adds optional text-view styling to the inherited corner, border and background values. Each
 * field stays null until it is assigned, so callers can tell an unset value from a real one. Each
 * isSet method pairs with a getter. Check the isSet method first, because the getter falls back to
 * 0, false or 1f, and those fallbacks are also valid values. setCorner, setTextColorRes and
 * setBgColorRes write their field and return this, so they chain from create().
 */
package app.viewoptionbuilder;

/**
 * ViewOptions of a text view, plus its text style, caps, colour, size, alpha and clickability.
 * The setters return this options object, so they chain from create().
 */
public class TextViewOptions extends ViewOptions {
    protected Integer textStyle;
    protected Boolean textAllCaps;
    protected Integer textColor;
    protected Integer textColorRes;
    protected Boolean clickable;
    protected Float alpha;
    protected Float textSize;
    protected Integer textSizeRes;

    /**
     * Static factory so a chain can start without new; each call returns a fresh object with every
     * field unset.
     */
    public static TextViewOptions create() {
        return new TextViewOptions();
    }

    /**
     * Writes the Integer corner field declared in ViewOptions; getCorner there widens it to float.
     */
    public TextViewOptions setCorner(int corner) {
        this.corner = corner;
        return this;
    }

    public TextViewOptions setTextColorRes(int textColorRes) {
        this.textColorRes = textColorRes;
        return this;
    }

    public TextViewOptions setBgColorRes(int bgColorRes) {
        this.bgColorRes = bgColorRes;
        return this;
    }

    public boolean isSetTextStyle() {
        return textStyle != null;
    }

    public int getTextStyle() {
        // Unset reads as 0, the same as an explicit style of 0, so use isSetTextStyle to tell them
        // apart.
        return textStyle != null ? textStyle : 0;
    }

    public boolean isSetTextAllCaps() {
        return textAllCaps != null;
    }

    public boolean isTextAllCaps() {
        // The null check short-circuits before unboxing, so an unset flag reads as false instead
        // of throwing.
        return textAllCaps != null && textAllCaps;
    }

    public boolean isSetTextColor() {
        return textColor != null;
    }

    public int getTextColor() {
        return textColor != null ? textColor : 0;
    }

    public boolean isSetTextColorRes() {
        return textColorRes != null;
    }

    public int getTextColorRes() {
        return textColorRes != null ? textColorRes : 0;
    }

    public boolean isSetClickable() {
        return clickable != null;
    }

    public boolean isClickable() {
        return clickable != null && clickable;
    }

    public boolean isSetAlpha() {
        return alpha != null;
    }

    /**
     * Unset alpha reads as fully opaque 1f, not 0 like the other numeric getters.
     */
    public float getAlpha() {
        return alpha != null ? alpha : 1f;
    }

    public boolean isSetTextSize() {
        return textSize != null;
    }

    /**
     * In sp.
     */
    public float getTextSize() {
        // Unset reads as 0f; check isSetTextSize before applying it.
        return textSize != null ? textSize : 0f;
    }

    public boolean isSetTextSizeRes() {
        return textSizeRes != null;
    }

    public int getTextSizeRes() {
        return textSizeRes != null ? textSizeRes : 0;
    }
}
