// Stand-in for TikXml: reads a whole XML document into an object through its type adapters.
package com.tickaroo.tikxml;

import java.io.IOException;
import java.io.InputStream;

public final class TikXml {
    private final TikXmlConfig config;

    private TikXml(TikXmlConfig config) {
        this.config = config;
    }

    /** The root element is read by the adapter of the given type. */
    public <T> T read(InputStream input, Class<T> type) throws IOException {
        try (XmlReader reader = XmlReader.of(input)) {
            reader.beginElement();
            reader.nextElementName();
            T value = config.getTypeAdapter(type).fromXml(reader, config);
            reader.endElement();
            return value;
        }
    }

    public static final class Builder {
        private boolean exceptionOnUnreadXml = true;

        public Builder exceptionOnUnreadXml(boolean exceptionOnUnreadXml) {
            this.exceptionOnUnreadXml = exceptionOnUnreadXml;
            return this;
        }

        public TikXml build() {
            return new TikXml(new TikXmlConfig(exceptionOnUnreadXml));
        }
    }
}
