package com.dorvinor.library.model;

/**
 * A hit of a library search: the issue and page it is on, its title and the text around it.
 */
public class SearchResult {
    private final String issueId;
    private final int page;
    private final String title;
    private final String content;

    public SearchResult(String issueId, int page, String title, String content) {
        this.issueId = issueId;
        this.page = page;
        this.title = title;
        this.content = content;
    }

    public String getIssueId() {
        return issueId;
    }

    public int getPage() {
        return page;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}
