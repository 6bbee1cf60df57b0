/*
 * A single callback that receives one com.pdftron.sdf.Obj and returns nothing.
 */
package app.pdf.listeners;

import com.pdftron.sdf.Obj;

public interface ObjectReadListener {

    void onObjectRead(Obj object);
}
