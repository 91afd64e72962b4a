/*
 * Holds the app's C2D_MESSAGE permission name as a string constant.
 */
package io.belrero.project255242;

public final class Manifest {

    public static final class permission {
        public static final String C2D_MESSAGE="io.belrero.project255242.permission.C2D_MESSAGE";
    }
}
