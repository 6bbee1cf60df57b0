// Stand-in for TikXml's TypeAdapter: reads one element into a value and writes a value back.
package com.tickaroo.tikxml.typeadapter;

import com.tickaroo.tikxml.TikXmlConfig;
import com.tickaroo.tikxml.XmlReader;
import com.tickaroo.tikxml.XmlWriter;

import java.io.IOException;

public interface TypeAdapter<T> {
    /** Called after the element was begun and named; the caller ends it afterwards. */
    T fromXml(XmlReader reader, TikXmlConfig config) throws IOException;

    void toXml(XmlWriter writer, TikXmlConfig config, T value, String overridingXmlElementTagName)
            throws IOException;
}
