// Stand-in for com.amitshekhar.android:android-networking (ANError); see AndroidNetworking. The
// error code is the HTTP status of a response the server refused, 0 when there was none.
package com.androidnetworking.error;

public class ANError extends Exception {
    private final int errorCode;
    private final String errorBody;
    private final String errorDetail;

    public ANError(Throwable cause) {
        super(cause);
        errorCode = 0;
        errorBody = null;
        errorDetail = "connectionError";
    }

    public ANError(int errorCode, String errorBody, String errorDetail) {
        super(errorDetail + " " + errorCode);
        this.errorCode = errorCode;
        this.errorBody = errorBody;
        this.errorDetail = errorDetail;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
