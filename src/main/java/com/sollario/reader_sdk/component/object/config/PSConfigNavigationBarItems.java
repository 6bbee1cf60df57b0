/*
 * Keeps a navigation bar's items in three lists, left, middle and right, each starting empty. Add
 * and remove act on whichever list the caller passes. getItemCount and getCachableImages cover all
 * three lists in left, middle, right order and skip any list that has been set to null.
 */
package com.sollario.reader_sdk.component.object.config;

import com.sollario.reader_sdk.ReaderManager;
import com.sollario.reader_sdk.component.object.content.ContentException;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unused")
public class PSConfigNavigationBarItems implements Serializable {

    private static final String TAG = PSConfigNavigationBarItems.class.getSimpleName();

    public List<IConfigItem> left = new ArrayList<IConfigItem>();
    public List<IConfigItem> middle = new ArrayList<IConfigItem>();
    public List<IConfigItem> right = new ArrayList<IConfigItem>();

    public PSConfigNavigationBarItems() {
    }

    public void addItem(List<IConfigItem> list, IConfigItem pSConfigItem) {
        addItem(list, pSConfigItem, -1);
    }

    /**
     * Inserts only when position is greater than 0 and less than the list size; any other value,
     * including 0, -1 or the size itself, appends. Example: with 3 items, position 1 inserts at
     * index 1, but position 0 or 3 puts the item last. A null list is ignored.
     */
    public void addItem(List<IConfigItem> list, IConfigItem pSConfigItem, int position) {
        if (list != null) {
            if (position > 0 && position < list.size()) {
                list.add(position, pSConfigItem);
            } else {
                list.add(pSConfigItem);
            }
        }
    }

    /**
     * Items that return null images are skipped. Null is returned only after a reported failure,
     * such as a null item inside one of the lists.
     */
    public ArrayList<String> getCachableImages() {
        try {
            ArrayList<String> images = new ArrayList<String>();
            List<IConfigItem> left = getLeft();
            if (left != null) {
                for (IConfigItem item : left) {
                    ArrayList<String> itemImages = item.getCachableImages();
                    if (itemImages != null) {
                        images.addAll(itemImages);
                    }
                }
            }
            List<IConfigItem> middle = getMiddle();
            if (middle != null) {
                for (IConfigItem item : middle) {
                    ArrayList<String> itemImages = item.getCachableImages();
                    if (itemImages != null) {
                        images.addAll(itemImages);
                    }
                }
            }
            List<IConfigItem> right = getRight();
            if (right != null) {
                for (IConfigItem item : right) {
                    ArrayList<String> itemImages = item.getCachableImages();
                    if (itemImages != null) {
                        images.addAll(itemImages);
                    }
                }
            }
            images.trimToSize();
            return images;
        } catch (Throwable t) {
            ContentException cE = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            cE.setInternalException(t);
            ReaderManager.reportError(cE);
        }
        return null;
    }

    /**
     * Sums the sizes of the non-null lists, e.g. 2 left, 0 middle and 1 right gives 3.
     */
    public int getItemCount() {
        int total = 0;
        if (left != null) {
            total += left.size();
        }
        if (middle != null) {
            total += middle.size();
        }
        if (right != null) {
            total += right.size();
        }
        return total;
    }

    public List<IConfigItem> getLeft() {
        return left;
    }

    public List<IConfigItem> getMiddle() {
        return middle;
    }

    public List<IConfigItem> getRight() {
        return right;
    }

    /**
     * Removes the first element equal to the given item by its equals; an item that is not there,
     * or a null list, leaves everything unchanged.
     */
    public void removeItem(List<IConfigItem> list, IConfigItem pSConfigItem) {
        if (list != null) {
            list.remove(pSConfigItem);
        }
    }

    public void setLeft(List<IConfigItem> left) {
        this.left = left;
    }

    public void setMiddle(List<IConfigItem> middle) {
        this.middle = middle;
    }

    public void setRight(List<IConfigItem> right) {
        this.right = right;
    }
}
