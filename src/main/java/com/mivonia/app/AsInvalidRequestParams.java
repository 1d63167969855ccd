package com.mivonia.app;

/**
 * A config request missing a field the server needs.
 */
public class AsInvalidRequestParams extends Exception {
    public AsInvalidRequestParams(String message) {
        super(message);
    }
}
