/*
 * Holds per-view styling in nullable Integer fields, where null means not chosen. Getters that
 * take a default return it while the field is unset, and the no-argument forms pass 0.
 * TextViewOptions extends this class and writes these protected fields from its chaining setters.
 */
package app.viewoptionbuilder;

/**
 * Optional styling of one view: corner radius, border and background. Each value is null until
 * set; the getters with a default return that default while unset.
 */
public class ViewOptions {
    protected Integer corner;
    protected Integer borderColor;
    protected Integer borderColorRes;
    protected Integer borderWidth;
    protected Integer bgColor;
    protected Integer bgColorRes;

    public boolean isSetCorner() {
        return corner != null;
    }

    /**
     * Unset gives 0f; a stored int corner is widened to float on return.
     */
    public float getCorner() {
        return getCorner(0);
    }

    public float getCorner(int defaultCorner) {
        return corner != null ? corner : defaultCorner;
    }

    public int getBorderColor() {
        return getBorderColor(0);
    }

    public int getBorderColor(int defaultColor) {
        return borderColor != null ? borderColor : defaultColor;
    }

    public boolean isSetBorderColorRes() {
        return borderColorRes != null;
    }

    /**
     * The caller chooses the fallback resource id, which is returned unchanged while
     * borderColorRes is null.
     */
    public int getBorderColorRes(int defaultColorRes) {
        return borderColorRes != null ? borderColorRes : defaultColorRes;
    }

    public boolean isSetBorderWidth() {
        return borderWidth != null;
    }

    public int getBorderWidth() {
        return getBorderWidth(0);
    }

    public int getBorderWidth(int defaultWidth) {
        return borderWidth != null ? borderWidth : defaultWidth;
    }

    public boolean isSetBgColor() {
        return bgColor != null;
    }

    public int getBgColor() {
        return getBgColor(0);
    }

    public int getBgColor(int defaultColor) {
        return bgColor != null ? bgColor : defaultColor;
    }

    public int getBgColorRes(int defaultColorRes) {
        return bgColorRes != null ? bgColorRes : defaultColorRes;
    }
}
