/*
 * Stand-in for com.google.android.ump:user-messaging-platform (Google UMP consent), which no
 * registry reached here serves: an error of the consent update or form.
 */
package com.google.android.ump;

public class FormError {
    private final int errorCode;
    private final String message;

    public FormError(int errorCode, String message) {
        this.errorCode = errorCode;
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
