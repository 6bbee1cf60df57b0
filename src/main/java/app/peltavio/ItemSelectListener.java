/*
 * Callback contract that receives a selected SelectableItem.
 */
package app.peltavio;

public interface ItemSelectListener {
    void onItemSelected(final SelectableItem selectableItem);
}
