// Stand-in for the PDF rendering library (a renderer, not rebuilt: see the README). Plain: documents are page
// lists in memory, nothing is drawn. Members that the reader SDK calls.
package com.pdftron.pdf;

import com.pdftron.common.PDFNetException;
import com.pdftron.pdf.annots.Link;
import com.pdftron.sdf.SDFDoc;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.locks.ReentrantLock;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * A document: its pages (counted from the file's page objects, US Letter size), its bytes, a lock. A save appends
 * the pages' links as annotation objects after the file's bytes (an incremental update), which a load puts back.
 */
public class PDFDoc {
    public enum InsertBAFlag { NONE, INSERT_BOOKMARK }

    public enum InsertBookmarkMode { NONE, INSERT, INSERT_IN_NEW_LEVEL }

    private static final Pattern PAGE_OBJECT = Pattern.compile("/Type\\s*/Page(?![s\\w])");
    private static final String UPDATE = "\n% annotations\n";
    // one saved link: its page number, rect and URI (a PDF string)
    private static final Pattern LINK_OBJECT = Pattern.compile(
            "<< /Type /Annot /Subtype /Link /P (\\d+) /Rect \\[(\\S+) (\\S+) (\\S+) (\\S+)\\] /A << /S /URI /URI \\(((?:[^\\\\)]|\\\\.)*)\\) >> >>");

    private final List<Page> mPages = new ArrayList<>();
    private final ReentrantLock mLock = new ReentrantLock();
    private byte[] mBytes;
    private boolean mModified;

    public PDFDoc() {
    }

    public PDFDoc(String path) {
        try {
            load(Files.readAllBytes(new File(path).toPath()));
        } catch (IOException e) {
            throw new PDFNetException(e.getMessage());
        }
    }

    public PDFDoc(byte[] bytes) {
        load(bytes);
    }

    private void load(byte[] bytes) {
        String text = new String(bytes, StandardCharsets.ISO_8859_1);
        int update = text.indexOf(UPDATE);
        mBytes = update < 0 ? bytes : Arrays.copyOf(bytes, update);
        Matcher matcher = PAGE_OBJECT.matcher(update < 0 ? text : text.substring(0, update));
        while (matcher.find()) {
            mPages.add(new Page(612, 792));
        }
        Matcher link = LINK_OBJECT.matcher(update < 0 ? "" : text.substring(update));
        while (link.find()) {
            Page page = getPage(Integer.parseInt(link.group(1)));
            String uri = link.group(6).replaceAll("\\\\(.)", "$1");
            if (page != null) {
                page.annotPushBack(Link.create(this, new Rect(Double.parseDouble(link.group(2)), Double.parseDouble(link.group(3)),
                        Double.parseDouble(link.group(4)), Double.parseDouble(link.group(5))), Action.createURI(this, uri)));
            }
        }
    }

    /** Whether the document is encrypted (the stand-in reads none). */
    public boolean isEncrypted() {
        return false;
    }

    /** Opens an encrypted document with the key. */
    public boolean initStdSecurityHandler(String key) {
        return true;
    }

    /** Sets up the security handler; true when the document can be read. */
    public boolean initSecurityHandler() {
        return true;
    }

    /** Locks the document. */
    public void lock() {
        mLock.lock();
    }

    /** Locks the document if it is free. */
    public boolean tryLock() {
        return mLock.tryLock();
    }

    /** Unlocks the document. */
    public void unlock() {
        if (mLock.isHeldByCurrentThread()) {
            mLock.unlock();
        }
    }

    /** Whether the document has been changed since it was opened. */
    public boolean isModified() {
        return mModified;
    }

    public boolean hasRepairedXRef() {
        return false;
    }

    /** The number of pages. */
    public int getPageCount() {
        return mPages.size();
    }

    /** The page (from 1), or null. */
    public Page getPage(int pageNumber) {
        return pageNumber >= 1 && pageNumber <= mPages.size() ? mPages.get(pageNumber - 1) : null;
    }

    /** A new page with the media box. */
    public Page pageCreate(Rect mediaBox) {
        return new Page(mediaBox.getWidth(), mediaBox.getHeight());
    }

    /** Adds the page at the end. */
    public void pagePushBack(Page page) {
        mPages.add(page);
        mModified = true;
    }

    /** The position of a page (from 1). */
    public Integer getPageIterator(int pageNumber) {
        return pageNumber;
    }

    /** Removes the page at the position. */
    public void pageRemove(Integer position) {
        if (position != null && position >= 1 && position <= mPages.size()) {
            mPages.remove(position - 1);
            mModified = true;
        }
    }

    public void insertPages(int insertBefore, PDFDoc source, int startPage, int endPage, InsertBAFlag flag, Object progress) {
        insert(insertBefore, source, startPage, endPage);
    }

    public void insertPages(int insertBefore, PDFDoc source, int startPage, int endPage, InsertBookmarkMode mode, Object progress) {
        insert(insertBefore, source, startPage, endPage);
    }

    private void insert(int insertBefore, PDFDoc source, int startPage, int endPage) {
        int at = Math.max(0, Math.min(insertBefore - 1, mPages.size()));
        for (int i = startPage; i <= endPage; i++) {
            Page page = source.getPage(i);
            if (page != null) {
                mPages.add(at++, page);
            }
        }
        mModified = true;
    }

    /** Writes the document's bytes to the path, then its pages' links. */
    public void save(String path, SDFDoc.SaveMode mode, Object progress) {
        try (FileOutputStream out = new FileOutputStream(path)) {
            if (mBytes != null) {
                out.write(mBytes);
            }
            StringBuilder update = new StringBuilder(UPDATE);
            for (int i = 0; i < mPages.size(); i++) {
                for (Annot annot : mPages.get(i).getAnnots()) {
                    if (!(annot instanceof Link)) continue;
                    Rect r = annot.mRect;
                    String uri = ((Link) annot).getAction().getSDFObj().findObj("URI").getAsPDFText();
                    update.append("<< /Type /Annot /Subtype /Link /P ").append(i + 1).append(" /Rect [").append(r.getX1()).append(' ')
                            .append(r.getY1()).append(' ').append(r.getX2()).append(' ').append(r.getY2()).append("] /A << /S /URI /URI (")
                            .append(uri.replaceAll("[\\\\()]", "\\\\$0")).append(") >> >>\n");
                }
            }
            out.write(update.toString().getBytes(StandardCharsets.ISO_8859_1));
            mModified = false;
        } catch (IOException e) {
            throw new PDFNetException(e.getMessage());
        }
    }

    /** Closes the document. */
    public void close() {
        mPages.clear();
        mBytes = null;
    }
}
