// Stand-in for TikXml's TypeConverter: turns an XML text value into a typed value and back.
package com.tickaroo.tikxml;

public interface TypeConverter<T> {
    T read(String value) throws Exception;

    String write(T value) throws Exception;
}
