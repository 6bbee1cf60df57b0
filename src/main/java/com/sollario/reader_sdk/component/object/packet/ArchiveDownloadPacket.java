package com.sollario.reader_sdk.component.object.packet;

import com.sollario.reader_sdk.component.content.IContentManager;
import com.sollario.reader_sdk.component.object.content.IContent;

/**
 * The download packet of an archive (newsstand) row: the edition, its progress listener, and the
 * row's view holder and position.
 */
public class ArchiveDownloadPacket
        extends AbstractDownloadPacket<IContent, IContentManager.IContentProgressListener<IContent>> {
}
