/*
 * Callbacks that receive either a name string or an SDF object.
 */
package app.pdf.listeners;

import com.pdftron.sdf.Obj;

public interface StringObjectListener {

    void onNameSet(String name);

    void onObjectSet(Obj object);
}
