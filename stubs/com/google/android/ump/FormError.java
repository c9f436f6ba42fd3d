/*
 * Stand-in for the User Messaging Platform SDK (com.google.android.ump:user-messaging-platform),
 * which no registry here serves. The consent update succeeds with consent not required and no
 * form available.
 */
package com.google.android.ump;

public class FormError {
    private final int errorCode;
    private final String message;

    public FormError(int errorCode, String message) {
        this.errorCode = errorCode;
        this.message = message;
    }

    @Override
    public String toString() {
        return errorCode + ": " + message;
    }
}
