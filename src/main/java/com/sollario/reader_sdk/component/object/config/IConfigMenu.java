/*
 * Contract for menu configuration. Item lists are grouped in a map by string key with a default
 * key and a plain list, and sit beside header and footer navigation bars, menu settings and
 * cachable image strings.
 */
package com.sollario.reader_sdk.component.object.config;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public interface IConfigMenu {

    ArrayList<String> getCachableImages();

    String getDefaultKey();

    IConfigNavigationBar getFooter();

    IConfigNavigationBar getHeader();

    Map<String, List<IConfigItem>> getItemMap();

    List<IConfigItem> getItems();

    List<IConfigItem> getItems(String key);

    PSConfigMenuSettings getSettings();

    void setFooter(IConfigNavigationBar footer);

    void setHeader(IConfigNavigationBar header);

    void setItems(List<IConfigItem> items);

    void setItems(String menuKey, List<IConfigItem> items);

    void setSettings(PSConfigMenuSettings settings);
}
