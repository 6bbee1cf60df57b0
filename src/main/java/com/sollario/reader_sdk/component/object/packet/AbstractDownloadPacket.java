/*
 * Generic, mutable carrier that ties a content item of type T and a listener of type S to the
 * RecyclerView row showing it, recording that row's view holder and position. Subclasses fix the
 * two types, and each getter returns whatever was last set, which is null or 0 before any setter
 * runs.
 */
package com.sollario.reader_sdk.component.object.packet;

import androidx.recyclerview.widget.RecyclerView;

public abstract class AbstractDownloadPacket<T, S> {

    private T content;
    private S progressListener;
    private RecyclerView.ViewHolder viewHolder;
    /**
     * Stays 0 until setPosition is called, and 0 is also a valid row position, so the value alone
     * does not show whether it was set.
     */
    private int position;

    public T getContent() {
        return content;
    }

    public int getPosition() {
        return position;
    }

    public S getProgressListener() {
        return progressListener;
    }

    public RecyclerView.ViewHolder getViewHolder() {
        return viewHolder;
    }

    public void setContent(T content) {
        this.content = content;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setProgressListener(S progressListener) {
        this.progressListener = progressListener;
    }

    public void setViewHolder(RecyclerView.ViewHolder viewHolder) {
        this.viewHolder = viewHolder;
    }
}
