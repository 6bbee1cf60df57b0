package com.artifex.mupdf.android;

import android.graphics.PointF;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for the MuPDF document core (a native renderer that can't be had here): it opens the
 * PDF file, counts its page objects and reads each page's MediaBox, and pairs pages into spreads
 * when two pages are displayed (the first page alone). It renders nothing.
 */
public class SmediaMuPDFCore {
    private static final Pattern PAGE = Pattern.compile("/Type\\s*/Page(?![s\\w])");
    private static final Pattern MEDIA_BOX = Pattern.compile(
            "/MediaBox\\s*\\[\\s*(-?[\\d.]+)\\s+(-?[\\d.]+)\\s+(-?[\\d.]+)\\s+(-?[\\d.]+)\\s*\\]");
    private static final PointF LETTER = new PointF(612, 792);

    private final List<PointF> pageSizes = new ArrayList<>();
    private int displayPages = 1;

    public SmediaMuPDFCore(String path) throws Exception {
        File file = new File(path);
        String text = new String(Files.readAllBytes(file.toPath()), StandardCharsets.ISO_8859_1);
        if (!text.startsWith("%PDF"))
            throw new IOException("Not a PDF document: " + path);
        Matcher page = PAGE.matcher(text);
        while (page.find()) {
            int end = text.indexOf("endobj", page.end());
            int start = text.lastIndexOf(" obj", page.start());
            Matcher box = MEDIA_BOX.matcher(text.substring(Math.max(0, start), end < 0 ? text.length() : end));
            pageSizes.add(box.find()
                    ? new PointF(Float.parseFloat(box.group(3)) - Float.parseFloat(box.group(1)),
                    Float.parseFloat(box.group(4)) - Float.parseFloat(box.group(2)))
                    : LETTER);
        }
        if (pageSizes.isEmpty())
            throw new IOException("No pages in " + path);
    }

    /** Pages, or spreads when two pages are displayed. */
    public int countPages() {
        return displayPages == 2 ? pageSizes.size() / 2 + 1 : pageSizes.size();
    }

    public int getDisplayPages() {
        return displayPages;
    }

    public void setDisplayPages(int displayPages) {
        this.displayPages = displayPages;
    }

    /** The size of a page, or of a spread (both pages side by side). */
    public PointF getPageSize(int index) {
        if (displayPages != 2)
            return pageSizes.get(index);
        int left = index == 0 ? 0 : index * 2 - 1;
        PointF size = new PointF(pageSizes.get(left).x, pageSizes.get(left).y);
        if (index > 0 && left + 1 < pageSizes.size())
            size.x += pageSizes.get(left + 1).x;
        return size;
    }

    public void onDestroy() {
        pageSizes.clear();
    }
}
