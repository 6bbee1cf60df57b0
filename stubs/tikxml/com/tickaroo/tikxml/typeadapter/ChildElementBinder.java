// Stand-in for TikXml's ChildElementBinder: fills one field of a value holder from a child element.
package com.tickaroo.tikxml.typeadapter;

import com.tickaroo.tikxml.TikXmlConfig;
import com.tickaroo.tikxml.XmlReader;

import java.io.IOException;

public interface ChildElementBinder<V> {
    void fromXml(XmlReader reader, TikXmlConfig config, V value) throws IOException;
}
