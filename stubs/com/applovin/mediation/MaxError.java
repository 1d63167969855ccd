/*
 * Stand-in for com.applovin:applovin-sdk (AppLovin MAX), which no registry reached here serves: a
 * load or display error.
 */
package com.applovin.mediation;

public class MaxError {
    /** MaxErrorCode.NO_FILL */
    public static final int NO_FILL = 204;
    /** MaxErrorCode.FULLSCREEN_AD_NOT_READY */
    public static final int FULLSCREEN_AD_NOT_READY = -24;

    private final int code;
    private final String message;

    public MaxError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    /** The network behind the error; this stand-in mediates none. */
    public String getMediatedNetworkErrorMessage() {
        return "";
    }

    public static MaxError noFill() {
        return new MaxError(NO_FILL, "No Fill");
    }
}
