package com.news.screens.ui.layoutmanager;

import android.graphics.Rect;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * One row of {@link FramesLayoutManager}: the frames laid in it (by adapter index, in index order),
 * each with its rectangle inside the row (top 0 is the row's top) and the columns it covers.
 * Frames may stack in a column (tucked or wrapped frames start below others), so the row is as
 * tall as its lowest frame.
 */
class Row {
    private final int columns;
    private int columnWidth;
    private final TreeMap<Integer, FrameData> frameDataMap = new TreeMap<>();

    Row(int columns, int columnWidth) {
        this.columns = columns;
        this.columnWidth = columnWidth;
    }

    void setColumnWidth(int columnWidth) {
        this.columnWidth = columnWidth;
    }

    /** Places a frame in the row: its rectangle, and the columns it covers from startColumn. */
    void setFrameRect(Rect rect, int frameIdx, int startColumn, int columnSpan) {
        frameDataMap.put(frameIdx, new FrameData(new Rect(rect), startColumn, Math.max(1, columnSpan)));
    }

    Map<Integer, FrameData> getFrameDataMap() {
        return frameDataMap;
    }

    int getFrameCount() {
        return frameDataMap.size();
    }

    /** Adapter index of the row's first frame; -1 for an empty row. */
    int getFirstFrame() {
        return frameDataMap.isEmpty() ? -1 : frameDataMap.firstKey();
    }

    /** Adapter index of the row's last frame; -1 for an empty row. */
    int getLastFrame() {
        return frameDataMap.isEmpty() ? -1 : frameDataMap.lastKey();
    }

    /** The row's height: the lowest bottom of its frames. */
    int getMaxHeight() {
        int max = 0;
        for (FrameData data : frameDataMap.values()) {
            max = Math.max(max, data.rect.bottom);
        }
        return max;
    }

    /** The lowest bottom of the frames that cover any of the columns from columnStart, columnSpan wide. */
    int getMaxHeightInRange(int columnStart, int columnSpan) {
        int max = 0;
        for (FrameData data : frameDataMap.values()) {
            if (data.overlaps(columnStart, Math.max(1, columnSpan))) {
                max = Math.max(max, data.rect.bottom);
            }
        }
        return max;
    }

    /** Moves every frame index by offset (frames were added or removed before this row). */
    void offsetFrameIndexes(int offset) {
        TreeMap<Integer, FrameData> moved = new TreeMap<>();
        for (Map.Entry<Integer, FrameData> e : frameDataMap.entrySet()) {
            moved.put(e.getKey() + offset, e.getValue());
        }
        frameDataMap.clear();
        frameDataMap.putAll(moved);
    }

    /**
     * Stretches the lowest frame of each column down to the row's bottom, so that all the row's
     * columns end on one line.
     */
    void levelBottomViews() {
        int rowBottom = getMaxHeight();
        for (FrameData data : frameDataMap.values()) {
            if (isLowestInItsColumns(data)) {
                data.rect.bottom = rowBottom;
            }
        }
    }

    /**
     * The places where another frame still fits in the row: under the lowest frame of a column
     * range, down to the row's bottom, and columns that no frame covers.
     */
    List<AvailableSpot> getAvailableSpots() {
        int rowBottom = getMaxHeight();
        List<AvailableSpot> spots = new ArrayList<>();
        for (FrameData data : frameDataMap.values()) {
            if (isLowestInItsColumns(data) && data.rect.bottom < rowBottom) {
                spots.add(new AvailableSpot(data.startColumn, data.columnSpan,
                        new Rect(data.rect.left, data.rect.bottom, data.rect.right, rowBottom)));
            }
        }
        for (int column = 0; column < columns; column++) {
            boolean covered = false;
            for (FrameData data : frameDataMap.values()) {
                covered |= data.overlaps(column, 1);
            }
            if (!covered) {
                spots.add(new AvailableSpot(column, 1,
                        new Rect(column * columnWidth, 0, (column + 1) * columnWidth, rowBottom)));
            }
        }
        return spots;
    }

    private boolean isLowestInItsColumns(FrameData data) {
        for (FrameData other : frameDataMap.values()) {
            if (other != data && other.rect.top >= data.rect.bottom
                    && other.overlaps(data.startColumn, data.columnSpan)) {
                return false;
            }
        }
        return true;
    }

    /** A frame's place in the row. */
    static final class FrameData {
        private final Rect rect;
        private final int startColumn;
        private final int columnSpan;

        FrameData(Rect rect, int startColumn, int columnSpan) {
            this.rect = rect;
            this.startColumn = startColumn;
            this.columnSpan = columnSpan;
        }

        Rect getRect() {
            return rect;
        }

        boolean overlaps(int columnStart, int span) {
            return startColumn < columnStart + span && columnStart < startColumn + columnSpan;
        }
    }

    /** Free room in the row: from startColumn, columnSpan columns wide, within availableRect. */
    static final class AvailableSpot {
        final int startColumn;
        final int columnSpan;
        final Rect availableRect;

        AvailableSpot(int startColumn, int columnSpan, Rect availableRect) {
            this.startColumn = startColumn;
            this.columnSpan = columnSpan;
            this.availableRect = availableRect;
        }
    }
}
