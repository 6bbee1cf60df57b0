package com.dorvinor.library.model;

import java.io.Serializable;
import java.util.Date;
import java.util.Observable;

/**
 * One issue of the reader app's library: where its cover and file are, its download state and
 * progress, and whether it is selected for editing. Its views observe it.
 */
public class IssueData extends Observable implements Serializable {
    public enum IssueState {
        notAvailable, available, queuedDownload, downloading, pauseDownload, unzipping, goodToRead
    }

    private final String id;
    private String title;
    private Date date;
    private String coverUrl;
    private String thumbnailUrl;
    private String filePath;
    private String folderPath;
    private int progress;
    private boolean downloaded;
    private boolean selected;
    public IssueState state = IssueState.available;

    public IssueData(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public Date getDate() {
        return date;
    }

    public void setDate(Date date) {
        this.date = date;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    public void setThumbnailUrl(String thumbnailUrl) {
        this.thumbnailUrl = thumbnailUrl;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public String getFolderPath() {
        return folderPath;
    }

    public void setFolderPath(String folderPath) {
        this.folderPath = folderPath;
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public boolean isDownloaded() {
        return downloaded;
    }

    public void setDownloaded(boolean downloaded) {
        this.downloaded = downloaded;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public IssueState getState() {
        return state;
    }

    /** Sets the state; observers hear it on notifyChanged. */
    public void setState(IssueState state) {
        this.state = state;
        setChanged();
    }

    public void notifyChanged() {
        setChanged();
        notifyObservers();
    }
}
