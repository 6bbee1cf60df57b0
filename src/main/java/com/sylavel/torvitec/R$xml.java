/*
 * Holds one named int id, a constant variable that Java copies into its readers.
 */
package com.sylavel.torvitec;

public final class R$xml {
    public static final int image_file_paths = 2132213765;
}
