// Stand-in for TikXml's TikXmlConfig: the unread-XML setting and the adapter lookup. A class's
// adapter is the class named "<class name>$$TypeAdapter" beside it; String has a built-in one.
package com.tickaroo.tikxml;

import com.tickaroo.tikxml.typeadapter.TypeAdapter;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class TikXmlConfig {
    private final boolean exceptionOnUnreadXml;
    /**
     * Only type adapters are looked up here; unlike TikXml, whose config also registers type
     * converters and finds them with getTypeConverter, this stub has no converter lookup.
     */
    private final Map<Class<?>, TypeAdapter<?>> adapters = new ConcurrentHashMap<>();

    TikXmlConfig(boolean exceptionOnUnreadXml) {
        this.exceptionOnUnreadXml = exceptionOnUnreadXml;
        adapters.put(String.class, new StringAdapter());
    }

    public boolean exceptionOnUnreadXml() {
        return exceptionOnUnreadXml;
    }

    @SuppressWarnings("unchecked")
    public <T> TypeAdapter<T> getTypeAdapter(Class<T> type) {
        TypeAdapter<?> adapter = adapters.get(type);
        if (adapter == null) {
            String name = type.getName() + "$$TypeAdapter";
            try {
                adapter = (TypeAdapter<?>) Class.forName(name, true, type.getClassLoader())
                        .getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new TypeAdapterNotFoundException("No type adapter " + name + " for " + type, e);
            }
            adapters.put(type, adapter);
        }
        return (TypeAdapter<T>) adapter;
    }

    /** A String is the element's text content; its attributes are unread XML. */
    private static final class StringAdapter implements TypeAdapter<String> {
        @Override
        public String fromXml(XmlReader reader, TikXmlConfig config) throws IOException {
            while (reader.hasAttribute()) {
                String name = reader.nextAttributeName();
                if (config.exceptionOnUnreadXml() && !name.startsWith("xmlns")) {
                    throw new IOException("Unread attribute '" + name + "' at path " + reader.getPath());
                }
                reader.skipAttributeValue();
            }
            return reader.nextTextContent();
        }

        @Override
        public void toXml(XmlWriter writer, TikXmlConfig config, String value, String name) throws IOException {
            if (value != null) {
                writer.beginElement(name).textContent(value).endElement();
            }
        }
    }
}
