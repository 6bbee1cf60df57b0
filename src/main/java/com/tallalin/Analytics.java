/*
 * User-behaviour events an app component can report: downloads and their progress, navigation,
 * article and page views, zoom, sharing, clips, web links, section jumps, deletions, and the start
 * and end of a screen view. It extends Serializable, so an implementation can be serialized.
 */
package com.tallalin;

import com.sellebex.DownloadStatus;
import com.sellebex.Screen;

import java.io.Serializable;
import java.util.Date;

/**
 * Interface contain Events to track user behaviour
 *
 */
public interface Analytics extends Serializable {
    /**
     * Every event has an empty default body, so an implementation overrides only the events it
     * records and the rest do nothing.
     */
    default void downloadStart(String value) {
    }

    default void onDownloadProgress(String status, DownloadStatus id, Date now, long millies, String error) {
    }

    default void openNav() {
    }

    default void openPuzzleLink(String link) {
    }

    default void openArticle(String articleID, String title, String link) {
    }

    default void openThumbnail() {
    }

    default void onExit() {
    }

    default void openArticleView(String articleID, int nid, String is_launched_from) {
    }

    default void jumpToPage(String page, int source) {
    }

    default void pageZoom(String action, int nid, String section_name) {
    }

    default void shareArticle() {
    }

    default void clickedOnClip() {
    }

    default void clickedOnClipShare() {
    }

    default void openWebLink(String link, int page, String section_name) {
    }

    default void jumpToSection(String section, String publication, int page_number) {
    }

    default void pageViewPuzzle(String section, String publication, int page_number) {
    }

    default void pageView(String is_launched_from, int nid) {
    }

    default void pageViewSection(String section, String publication, int page_number) {
    }

    default void onDeleted(String edition_id, long time) {
    }

    default void viewStart(Screen view, String edition_idOrMode) {
    }

    default void onViewed(Screen view, String section, Date now, long millies) {
    }
}
