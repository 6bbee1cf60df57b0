/*
 * Contract for a navigation bar's configuration: items, settings and cachable images. It also has
 * helpers that add an item to a caller-supplied list, optionally at an index, or remove one from
 * it.
 */
package com.sollario.reader_sdk.component.object.config;

import java.util.ArrayList;
import java.util.List;

public interface IConfigNavigationBar {

    void addItem(List<IConfigItem> items, IConfigItem configItem);

    void addItem(List<IConfigItem> items, IConfigItem configItem, int index);

    ArrayList<String> getCachableImages();

    PSConfigNavigationBarItems getItems();

    PSConfigNavigationBarSettings getSettings();

    void removeItem(List<IConfigItem> items, IConfigItem configItem);

    void setItems(PSConfigNavigationBarItems items);

    void setSettings(PSConfigNavigationBarSettings settings);
}
