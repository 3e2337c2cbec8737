/*
 * Holds permission names as string constants, grouped in a nested class.
 */
package com.ralbefen.coach;

public final class Manifest {

    public static final class permission {
        public static final String INTERACT_ACROSS_USERS_FULL = "android.permission.INTERACT_ACROSS_USERS_FULL";
        /**
         * A permission in the app's own package namespace, unlike the platform one above.
         */
        public static final String JPUSH_MESSAGE = "com.ralbefen.coach.permission.JPUSH_MESSAGE";
    }
}
