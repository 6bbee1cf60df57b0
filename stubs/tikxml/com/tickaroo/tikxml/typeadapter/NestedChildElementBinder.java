// Stand-in for TikXml's NestedChildElementBinder: a child element that is only a path step; its own
// children are handed to the binders in childElementBinders, everything else in it is unread XML.
package com.tickaroo.tikxml.typeadapter;

import com.tickaroo.tikxml.TikXmlConfig;
import com.tickaroo.tikxml.XmlReader;

import java.io.IOException;
import java.util.Map;

public class NestedChildElementBinder<V> implements ChildElementBinder<V> {
    protected Map<String, ChildElementBinder<V>> childElementBinders;
    private final boolean readsTextContent;

    public NestedChildElementBinder(boolean readsTextContent) {
        this.readsTextContent = readsTextContent;
    }

    /**
     * Attributes and text content are only skipped or refused here, whereas TikXml's binder can
     * pass attributes to attribute binders and collect text when readsTextContent is set.
     */
    @Override
    public void fromXml(XmlReader reader, TikXmlConfig config, V value) throws IOException {
        while (reader.hasAttribute()) {
            String name = reader.nextAttributeName();
            if (config.exceptionOnUnreadXml() && !name.startsWith("xmlns")) {
                throw new IOException("Unread attribute '" + name + "' at path " + reader.getPath());
            }
            reader.skipAttributeValue();
        }
        while (true) {
            if (reader.hasElement()) {
                reader.beginElement();
                String name = reader.nextElementName();
                ChildElementBinder<V> binder = childElementBinders == null ? null : childElementBinders.get(name);
                if (binder != null) {
                    binder.fromXml(reader, config, value);
                    reader.endElement();
                } else if (config.exceptionOnUnreadXml()) {
                    throw new IOException("Unread element <" + name + "> at path " + reader.getPath());
                } else {
                    reader.skipRemainingElement();
                }
            } else if (reader.hasTextContent()) {
                if (!readsTextContent && config.exceptionOnUnreadXml()) {
                    throw new IOException("Unread text content at path " + reader.getPath());
                }
                reader.skipTextContent();
            } else {
                return;
            }
        }
    }
}
