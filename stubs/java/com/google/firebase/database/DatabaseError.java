// Stand-in for the Firebase Realtime Database (DatabaseError): a cancelled read; reportError logs it.
package com.google.firebase.database;

import android.util.Log;

/**
 * This stub lacks Firebase's getCode, getMessage and toException.
 */
public class DatabaseError {
    private final int code;
    private final String message;

    public DatabaseError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public void reportError() {
        Log.e("DatabaseError", code + ": " + message);
    }
}
