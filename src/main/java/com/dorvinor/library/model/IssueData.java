package com.dorvinor.library.model;

import com.model.NewsFeedObj;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Observable;

/**
 * One issue of the reader app's library: where its cover and file are, its download state and
 * progress, and whether it is selected for editing. Its views observe it. An issue of the reader
 * SDK's edition service (a NewsFeedObj) is shown through one: it follows the service's state and
 * progress, and a state the views set goes back to the service's issue.
 */
public class IssueData extends Observable implements Serializable {
    public enum IssueState {
        notAvailable, available, queuedDownload, downloading, pauseDownload, unzipping, goodToRead, authenticating, checking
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
    private NewsFeedObj feed;
    private String archiveDir;

    public IssueData(String id) {
        this.id = id;
    }

    /**
     * The library's issue for one of the edition service's issues (its date is yyyy-MM-dd); once downloaded, its files
     * are the edition's folder that the service unpacks into the archive folder, and the edition's PDF in it.
     */
    public IssueData(final NewsFeedObj feed, String archiveDir) {
        this(feed.getId());
        this.feed = feed;
        this.archiveDir = archiveDir;
        try {
            date = new SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(feed.getDate());
        } catch (Exception e) {
            date = null;
        }
        coverUrl = feed.getItemThumbPathBig();
        thumbnailUrl = feed.getSmallItemThumbPath();
        follow();
        feed.addObserver((observable, arg) -> {
            follow();
            notifyChanged();
        });
    }

    private void follow() {
        state = IssueState.valueOf(feed.getNewsFeedState().name());
        progress = feed.getDownloadProgress();
        downloaded = state == IssueState.goodToRead;
        if (feed.getFileKey() != null) {
            folderPath = archiveDir + feed.getFileKey() + "/";
            filePath = folderPath + feed.getFileKey() + ".pdf";
        }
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
        if (feed != null && !feed.getNewsFeedState().name().equals(state.name()))
            feed.setNewsFeedState(NewsFeedObj.NewsFeedState.valueOf(state.name()));
    }

    public void notifyChanged() {
        setChanged();
        notifyObservers();
    }
}
