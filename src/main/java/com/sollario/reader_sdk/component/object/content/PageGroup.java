/*
 * Groups up to two reader pages, a left and a right, into one content item, so a single page or a
 * two-page spread can be handled through IContent. Most string getters join the left and right
 * values with PSUtils.insertSeparator when both sides are set. When only one side is set they fall
 * back to the page getPage() returns, left before right, and an empty group gives null. Flags such
 * as bookmarked or downloaded are true for a spread if either page's flag is, while hasContent
 * needs both. Most methods catch any Throwable, wrap it in a ContentException reported through
 * ReaderManager.reportError, and return a default value.
 */
package com.sollario.reader_sdk.component.object.content;

import android.text.TextUtils;

import com.sollario.reader_sdk.ReaderManager;
import com.sollario.reader_sdk.util.PSUtils;

import java.io.ByteArrayOutputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Serializable so getSizeOfContent can write the whole group with ObjectOutputStream; that also
 * writes both pages, and if they cannot be serialised the size comes back as 0.
 */
public class PageGroup implements IContent, Serializable{
    /**
     * Passed as the source label to every ContentException built in this class.
     */
    private static final String TAG = "PageGroup";
/////////////////////////////////////Members////////////////////////////////////////////
    private BaseReaderPage mLeft;
    private BaseReaderPage mRight;
/////////////////////////////////////Constructors///////////////////////////////////////
    public PageGroup(){}
    public PageGroup(BaseReaderPage page){
        setLeft(page);
    }
    public PageGroup(BaseReaderPage leftPage, BaseReaderPage rightPage){
        setLeft(leftPage);
        setRight(rightPage);
    }
    /**
     * With isLeftPage false the page goes on the right and the left stays null; getPage() still
     * returns it because it falls back to the right side.
     */
    public PageGroup(BaseReaderPage page, boolean isLeftPage){
        if(isLeftPage)
            setLeft(page);
        else
            setRight(page);
    }
////////////////////////////////////Core Methods//////////////////////////////////////
    @Override
    public boolean addContent(IContent content){
        // Stays false for null content, for content that matches neither page, and when anything
        // throws, since the catch leaves it untouched.
        boolean sucessfulAdd = false;
        try{
            // Merging another group works side by side: the other group's left page only ever
            // reaches this left side, and its right page only this right side.
            if(content instanceof PageGroup){
                PageGroup groupContent = (PageGroup)content;

                // An empty side here takes the other group's page as is; an occupied side passes
                // that page to its own addContent to be merged.
                if(groupContent.hasLeft()){
                    if(!hasLeft()){
                        setLeft(groupContent.getLeft());
                        sucessfulAdd = true;
                    }else
                        sucessfulAdd = getLeft().addContent(groupContent.getLeft());
                }

                // When the other group has both sides, the value assigned in this block replaces
                // the left side's result, so the return reflects the right-side merge.
                if(groupContent.hasRight()){
                    if(!hasRight()){
                        setRight(groupContent.getRight());
                        sucessfulAdd = true;
                    }
                    else
                        sucessfulAdd = getRight().addContent(groupContent.getRight());
                }
            }else if(content != null){
                String contentId = content.getId();
                String contentUrl = content.getUrl();
                if(!TextUtils.isEmpty(contentId)){
                    // A null url on content with an id is matched by id only. The left page is
                    // tried first, so content matching both pages goes only to the left.
                    if((hasLeft()) && (contentId.equals(getLeft().getId()) || (contentUrl != null && contentUrl.equals(getLeft().getUrl())))){
                        sucessfulAdd = getLeft().addContent(content);
                    }
                    else if((hasRight()) && (contentId.equals(getRight().getId()) || (contentUrl != null && contentUrl.equals(getRight().getUrl())))) {
                        sucessfulAdd = getRight().addContent(content);
                    }
                }else{
                    // Content with no id is not matched against either page: it goes to the page
                    // getPage() picks, the left one when present, and an empty group leaves the
                    // result false.
                    BaseReaderPage page = getPage();
                    if(page != null)
                        sucessfulAdd = page.addContent(content);
                }
            }
        }catch(Throwable e){
            // A failure in any page call is wrapped and reported rather than thrown, so the caller
            // only sees false.
            ContentException exzz = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            exzz.setInternalException(e);
            ReaderManager.reportError(exzz);
        }
        return sucessfulAdd;
    }
    /**
     * Relies on the pages' own equals; the right page is tested only when the left is absent or
     * did not match.
     */
    public boolean contains(BaseReaderPage page){
        boolean contains = false;
        try{
            if(hasLeft())
                contains = getLeft().equals(page);
            if(hasRight()){
                if(!contains)
                    contains = getRight().equals(page);
            }
        }catch(Throwable e){
            ContentException exzz = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            exzz.setInternalException(e);
            ReaderManager.reportError(exzz);
        }
        return contains;
    }
    @Override
    public boolean equals(Object object){
        if (object instanceof PageGroup){
            PageGroup groupB = (PageGroup)object;
            // If the other group has fewer than two pages, only the single pages from getPage()
            // are compared, and only when this group also has fewer than two pages. A group whose
            // other side differs can still compare equal. An empty other group, or a two-page
            // group here, falls back to identity equality in super.equals.
            if(!groupB.hasBoth())
                return (!hasBoth() && groupB.getPage() != null) ? groupB.getPage().equals(getPage()) : super.equals(object);
            else{
                // Both groups hold two pages at this point, so sides are compared position by
                // position: the same two pages swapped between left and right are not equal. If
                // this group has only one page, control falls through to identity equality.
                BaseReaderPage leftB = groupB.getLeft();
                BaseReaderPage rightB = groupB.getRight();
                if(hasBoth()){
                    boolean leftSame = leftB.equals(getLeft());
                    boolean rightSame = rightB.equals(getRight());
                    return (leftSame && rightSame);
                }
            }
        }
        return super.equals(object);
    }
    @Override
    public String getContentDir(){
        try{
            // Example: left dir A and right dir B give insertSeparator(A, B); with only a right
            // page, that page's dir alone is returned.
            if(hasBoth())
                return PSUtils.insertSeparator(getLeft().getContentDir(), getRight().getContentDir());
            else if(getPage() != null)
               return getPage().getContentDir();
        }catch(Throwable e){
            ContentException exzz = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            exzz.setInternalException(e);
            ReaderManager.reportError(exzz);
        }
        return null;
    }
    @Override
    public String getContentType(){
        try {
            if (hasBoth())
                return PSUtils.insertSeparator(getLeft().getContentType(), getRight().getContentType());
            else if (getPage() != null)
                return getPage().getContentType();
        }catch(Throwable e){
            ContentException exzz = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            exzz.setInternalException(e);
            ReaderManager.reportError(exzz);
        }
        return null;
    }
    @Override
    public String getDisplayName(){
        try {
            if (hasBoth())
                return PSUtils.insertSeparator(getLeft().getDisplayName(), getRight().getDisplayName());
            else if (getPage() != null)
                return getPage().getDisplayName();
        }catch(Throwable e){
            ContentException exzz = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            exzz.setInternalException(e);
            ReaderManager.reportError(exzz);
        }
        return null;
    }
    @Override
    public String getFileName(){
        try {
            if (hasBoth())
                return PSUtils.insertSeparator(getLeft().getFileName(), getRight().getFileName());
            else if (getPage() != null)
                return getPage().getFileName();
        }catch(Throwable e){
            ContentException exzz = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            exzz.setInternalException(e);
            ReaderManager.reportError(exzz);
        }
        return null;
    }
    @Override
    public String getFullPath(){
        try {
            if (hasBoth())
                return PSUtils.insertSeparator(getLeft().getFullPath(), getRight().getFullPath());
            else if (getPage() != null)
                return getPage().getFullPath();
        }catch(Throwable e){
            ContentException exzz = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            exzz.setInternalException(e);
            ReaderManager.reportError(exzz);
        }
        return null;
    }
    @Override
    public String getId(){
        try {
            // getPageById compares a joined id like this one, ignoring case, to pick the left page
            // of a spread.
            if (hasBoth())
                return PSUtils.insertSeparator(getLeft().getId(), getRight().getId());
            else if (getPage() != null)
                return getPage().getId();
        }catch(Throwable e){
            ContentException exzz = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            exzz.setInternalException(e);
            ReaderManager.reportError(exzz);
        }
        return null;
    }
    @Override
    public String getKey(){
        try {
            if (hasBoth())
                return PSUtils.insertSeparator(getLeft().getKey(), getRight().getKey());
            else if (getPage() != null)
                return getPage().getKey();
        }catch(Throwable e){
            ContentException exzz = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            exzz.setInternalException(e);
            ReaderManager.reportError(exzz);
        }
        return null;
    }
    @Override
    public long getLastModified(){
        // Always 0 for a group; the pages' own timestamps are not consulted.
        return 0;
    }
    public BaseReaderPage getLeft(){
        return mLeft;
    }
    /**
     * Returns the left page when present, otherwise the right, otherwise null; every single-page
     * fallback in this class relies on this left-first order.
     */
    public BaseReaderPage getPage(){
        try {
            if (hasLeft())
                return getLeft();
            else if (hasRight())
                return getRight();
        }catch(Throwable e){
            ContentException exzz = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            exzz.setInternalException(e);
            ReaderManager.reportError(exzz);
        }
        return null;
    }
    public BaseReaderPage getPage(int location){
        // Any location other than 0 selects the right side, so 1, 2 and -1 all return mRight; the
        // result is null when that side is empty.
        return (location == 0 ? getLeft() : getRight());
    }
    public BaseReaderPage getPageById(String id){
        BaseReaderPage baseReaderPage = null;
        if(id != null){
            try{
                // An id containing the literal "{|}" is treated as a whole-spread id: it is
                // compared, ignoring case, with the joined ids of both pages, and a match returns
                // the left page. Such an id that fails to match gives null without trying each
                // page; with only one page the plain comparison below is used instead.
                if((hasBoth()) && (id.contains("{|}"))){
                    if(id.equalsIgnoreCase(PSUtils.insertSeparator(getLeft().getId(), getRight().getId())))
                        baseReaderPage = getLeft();
                }else {
                    // Exact, case-sensitive match; the left page wins when both carry the same id.
                    if ((hasLeft()) && (id.equals(getLeft().getId())))
                        baseReaderPage = getLeft();
                    if ((hasRight()) && (baseReaderPage == null) && (id.equals(getRight().getId())))
                        baseReaderPage = getRight();
                }
            }catch(Throwable e){
                ContentException exzz = new ContentException(ContentException.Reason.EXCEPTION, TAG);
                exzz.setInternalException(e);
                ReaderManager.reportError(exzz);
            }
        }
        return baseReaderPage;
    }
    public BaseReaderPage getPageByPnum(int pNum){
        BaseReaderPage baseReaderPage = null;
        // Page numbers of 0 or below give null without checking, unlike isPageNum, which compares
        // any value. Example: left page 4, right page 5 and pNum 5 fail the left test and return
        // the right page.
        if(pNum > 0){
            try{
                if((hasLeft()) && (pNum == getLeft().getPageNum()))
                    baseReaderPage = getLeft();
                if((hasRight()) && (baseReaderPage == null) && (pNum == getRight().getPageNum()))
                    baseReaderPage = getRight();
            }catch(Throwable e){
                ContentException exzz = new ContentException(ContentException.Reason.EXCEPTION, TAG);
                exzz.setInternalException(e);
                ReaderManager.reportError(exzz);
            }
        }
        return baseReaderPage;
    }
    public int getPageCount(){
        // Counts the non-null sides, giving 0, 1 or 2.
        int total = 0;
        try{
            if(hasLeft()) total++;
            if(hasRight()) total++;
        }catch(Throwable e){
            ContentException exzz = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            exzz.setInternalException(e);
            ReaderManager.reportError(exzz);
        }
        return total;
    }
    @Override
    public String getPageType(){
        try{
            // For a spread this joins the getPageType values of the two pages. The single-page
            // path returns that page's type.
            if(hasBoth())
                return PSUtils.insertSeparator(getLeft().getPageType(), getRight().getPageType());
            else if(getPage() != null)
                return getPage().getPageType();
        }catch(Throwable e){
            ContentException exzz = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            exzz.setInternalException(e);
            ReaderManager.reportError(exzz);
        }
        return null;
    }
    public List<BaseReaderPage> getPages(){
        // A new list on each call, left before right; changing it does not change the group, and
        // an empty group gives an empty list.
        ArrayList<BaseReaderPage> pages = new ArrayList<BaseReaderPage>();
        try{
            if(hasLeft())
                pages.add(getLeft());
            if(hasRight())
                pages.add(getRight());
        }catch(Throwable e){
            ContentException exzz = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            exzz.setInternalException(e);
            ReaderManager.reportError(exzz);
        }
        return pages;
    }
    @Override
    public String getParentId() {
        try{
            // Unlike the other string getters, a spread does not join two values here: only the
            // left page's parent id is returned.
            BaseReaderPage page = getPage();
            if(page != null)
                return page.getParentId();
        }catch(Throwable e){
            ContentException exzz = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            exzz.setInternalException(e);
            ReaderManager.reportError(exzz);
        }
        return null;
    }
    public BaseReaderPage getRight(){
        return mRight;
    }
    @Override
    public int getSizeOfContent(){
        int length = 0;
        try {
            // Serialises the group, and through it both pages and all they reference, into memory
            // on every call, so the cost grows with the pages. A failure is only printed, not
            // reported through ReaderManager, and 0 is returned.
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            ObjectOutputStream oos = new ObjectOutputStream(baos);
            oos.writeObject(this);
            byte[] bytes = baos.toByteArray();
            length =  bytes.length;
        }catch(Exception e){
            e.printStackTrace();
        }
        return length;
    }
    @Override
    public String getUrl(){
        try {
            if (hasBoth())
                return PSUtils.insertSeparator(getLeft().getUrl(), getRight().getUrl());
            else if (getPage() != null)
                return getPage().getUrl();
        }catch(Throwable e){
            ContentException exzz = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            exzz.setInternalException(e);
            ReaderManager.reportError(exzz);
        }
        return null;
    }
    public boolean hasBoth(){
        return (hasLeft() && hasRight());
    }
    @Override
    public boolean hasContent(){
        boolean hasContent = false;
        try {
            // isDualPage implies both sides are set, so the null checks below always find pages. A
            // spread has content only if both pages do, while the flag getters below need just
            // one. An empty group takes the else branch with no page to call, so it ends in the
            // catch, reports an error and returns false.
            if (isDualPage()) {
                boolean leftHasContent = (hasLeft()) ? getLeft().hasContent() : false;
                boolean rightHasContent = (hasRight()) ? getRight().hasContent() : false;
                hasContent = (leftHasContent && rightHasContent);
            }else
                hasContent = getPage().hasContent();
        }catch(Throwable e){
            ContentException exzz = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            exzz.setInternalException(e);
            ReaderManager.reportError(exzz);
        }
        return hasContent;
    }
    public boolean hasLeft(){
        return (getLeft() != null);
    }
    /**
     * Looks only at the left page, whose type must equal "advert" exactly, case included; a group
     * without a left page returns false.
     */
    public boolean hasPageZeroAd(){return (hasLeft() && getLeft().getPageType().equals("advert"));}
    public boolean hasRight(){
        return (getRight() != null);
    }
    @Override
    public int hashCode(){
        // Kept in step with equals: a two-page group hashes both pages in order, and a single-page
        // group hashes as its page alone, so one-page groups holding equal pages hash alike. An
        // empty group uses the identity hash, matching the identity fallback in equals.
        if(hasBoth()){
            return Objects.hash(getLeft(),getRight());
        }else if(getPage() != null)
            return getPage().hashCode();
        return super.hashCode();
    }
    @Override
    public boolean isBookmarked(){
        boolean isBookmarked = false;
        try {
            // A spread counts as bookmarked if either page is; isDownloaded, isEncrypted,
            // isFromCache and isFromZip use the same either-page rule.
            if (hasBoth())
                isBookmarked = ((getLeft().isBookmarked()) || (getRight().isBookmarked()));
            else if (getPage() != null)
                return getPage().isBookmarked();
        }catch(Throwable e){
            ContentException exzz = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            exzz.setInternalException(e);
            ReaderManager.reportError(exzz);
        }
        return isBookmarked;
    }
    @Override
    public boolean isDownloaded(){
        boolean isDownloaded = false;
        try {
            if (hasBoth())
                isDownloaded = ((getLeft().isDownloaded()) || (getRight().isDownloaded()));
            else if (getPage() != null)
                return getPage().isDownloaded();
        }catch(Throwable e){
            ContentException exzz = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            exzz.setInternalException(e);
            ReaderManager.reportError(exzz);
        }
        return isDownloaded;
    }
    public boolean isDualPage(){
        try {
            // More than one page can only mean both sides are set, so this gives the same answer
            // as hasBoth.
            if (getPageCount() > 1)
                return true;
        }catch(Throwable e){
            ContentException exzz = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            exzz.setInternalException(e);
            ReaderManager.reportError(exzz);
        }
        return false;
    }
    @Override
    public boolean isEncrypted(){
        boolean isEncrypted = false;
        try {
            if (hasBoth())
                isEncrypted = ((getLeft().isEncrypted()) || (getRight().isEncrypted()));
            else if (getPage() != null)
                return getPage().isEncrypted();
        }catch(Throwable e){
            ContentException exzz = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            exzz.setInternalException(e);
            ReaderManager.reportError(exzz);
        }
        return isEncrypted;
    }
    @Override
    public boolean isFromCache(){
        boolean isFromCache = false;
        try {
            if (hasBoth())
                isFromCache = ((getLeft().isFromCache()) || (getRight().isFromCache()));
            else if (getPage() != null)
                return getPage().isFromCache();
        }catch(Throwable e){
            ContentException exzz = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            exzz.setInternalException(e);
            ReaderManager.reportError(exzz);
        }
        return isFromCache;
    }
    @Override
    public boolean isFromZip(){
        boolean isFromZip = false;
        try {
            if (hasBoth())
                isFromZip = ((getLeft().isFromZip()) || (getRight().isFromZip()));
            else if (getPage() != null)
                return getPage().isFromZip();
        }catch(Throwable e){
            ContentException exzz = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            exzz.setInternalException(e);
            ReaderManager.reportError(exzz);
        }
        return isFromZip;
    }
    public boolean isPageId(String pageId){
        boolean isPageId = false;
        try{
            // Compared with each page's getId using equals, left first, and right only if the left
            // did not match.
            if(hasLeft())
                isPageId = getLeft().getId().equals(pageId);
            if(hasRight()){
                if(!isPageId)
                    isPageId = getRight().getId().equals(pageId);
            }
        }catch(Throwable e){
            ContentException exzz = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            exzz.setInternalException(e);
            ReaderManager.reportError(exzz);
        }
        return isPageId;
    }
    public boolean isPageNum(int pageNum){
        boolean atPage = false;
        try{
            // Any number is compared, including 0 and negatives, left page before right.
            if(hasLeft())
                atPage = getLeft().getPageNum() == pageNum;
            if(hasRight()){
                if(!atPage)
                    atPage = getRight().getPageNum() == pageNum;
            }
        }catch(Throwable e){
            ContentException exzz = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            exzz.setInternalException(e);
            ReaderManager.reportError(exzz);
        }
        return atPage;
    }
    /**
     * Passing null empties the left side, after which getPage falls back to the right.
     */
    public void setLeft(BaseReaderPage readerPage){
        this.mLeft = readerPage;
    }
    public void setPageById(BaseReaderPage page){
        // Replaces whichever side already holds a page with the same id, both sides if both match.
        // A page matching neither side changes nothing, so this cannot fill an empty side; a null
        // page is ignored.
        if(page != null){
            try{
                String pageId = page.getId();
                if((hasLeft()) && (pageId.equals(getLeft().getId())))
                    setLeft(page);
                if((hasRight()) && (pageId.equals(getRight().getId())))
                    setRight(page);
            }catch(Throwable e){
                ContentException exzz = new ContentException(ContentException.Reason.EXCEPTION, TAG);
                exzz.setInternalException(e);
                ReaderManager.reportError(exzz);
            }
        }
    }
    /**
     * Passing null empties the right side, turning a spread back into a single page.
     */
    public void setRight(BaseReaderPage readerPage){
        this.mRight = readerPage;
    }
}
