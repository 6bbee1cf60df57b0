/*
 * Single callback interface whose only method, goLibrary, takes no arguments.
 */
package com.tallalin;

public interface OnNavClicked {
    void goLibrary();
}
