/*
 * Getter-only contract for a browsable item: identifier and name strings, image and date, page
 * number, modification time and encryption flag.
 */
package com.sollario.reader_sdk.component.listener;

public interface IBrowsable {

    String getId();

    String getName();

    String getDisplayName();

    String getPubGuid();

    String getEditionGuid();

    String getIosPid();

    String getPageId();

    int getPageNum();

    String getImage();

    String getDate();

    long getLastModified();

    boolean isEncrypted();
}
