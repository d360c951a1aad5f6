// Stand-in for ExoPlayer's precondition helper (Assertions.checkArgument).
package com.google.android.exoplayer2.util;

public final class Assertions {
    public static void checkArgument(boolean expression, Object errorMessage) {
        if (!expression) {
            throw new IllegalArgumentException(String.valueOf(errorMessage));
        }
    }
}
