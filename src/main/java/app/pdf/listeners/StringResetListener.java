/*
 * Callbacks for a reset with no arguments and for a new string value.
 */
package app.pdf.listeners;

public interface StringResetListener {

    void onReset();

    void onStringChanged(String string);
}
