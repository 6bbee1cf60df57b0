/*
 * Turns an XML document whose root is `items` into a list of MediaObject, one for each `itemData`
 * child that parses without error, and defines AtexObject, a record of one placed item that
 * round-trips through JSON. The Object-taking parse calls BasicParser.parse and then parses
 * mXmlString with a pull parser. readFeed walks the root's children, readEntry reads each
 * itemData's child tags through small read helpers, and skip passes over any element it does not
 * handle. Edition values filled by readExtras from the Bundle extras are copied into every
 * MediaObject. Errors are reported to ReaderManager rather than thrown, so callers get a shorter
 * or empty list instead.
 */
package com.sollario.reader_sdk.component.parser.content;

import android.os.Bundle;
import android.util.Log;

import com.sollario.reader_sdk.ReaderManager;
import com.sollario.reader_sdk.component.object.content.ContentException;
import com.sollario.reader_sdk.component.object.content.MediaObject;
import com.sollario.reader_sdk.component.parser.BasicParser;
import com.sollario.reader_sdk.util.PSUtils;

import java.io.IOException;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

public class PXML_Parser extends BasicParser<List<MediaObject>>
{
    /**
     * Filled by readExtras from the extras Bundle and passed unchanged into every MediaObject that
     * readEntry builds; they stay null when there are no extras or a key is missing.
     */
    private String eid,eName,pid,pubName;
    private static final String TAG = PXML_Parser.class.getSimpleName();
    /**
     * XmlPullParser.require skips the namespace check when given null, and namespace processing is
     * turned off in parse, so tags are matched by their raw name alone.
     */
    private static final String NAMESPACE = null;
    /**
     * Taken from the "last_modified" extra. It is 0 when there are no extras, because both the
     * field default and Bundle.getLong give 0.
     */
    private long lastModified;
    /**
     * Lets the nested AtexObject tag the errors it reports with this parser's class name.
     */
    static String getTag(){ return TAG; }

    /**
     * A flat, mutable record of one positioned item whose public fields are read and written
     * directly. toString and fromString convert it to and from JSON, using the keys "bgColor" and
     * "borderColor" for the fields bgColour and borderColour.
     */
    public static class AtexObject
    {
        public String bitmapFile,type,fileExt,source,target,eid,eName,pid,pubName,advertiserName,advertiserID,advertType,desc,tracking,bgColour,bgAlpha,borderColour,borderAlpha;
        public int pnum;
        public double xpos,ypos,width,height;
        public boolean border,readyToRender=false,isAdvert=false,downloadedAsync=false;
        public String file;

        private AtexObject(){}
        /**
         * Sets every field except bitmapFile, pnum and readyToRender, which keep their defaults of
         * null, 0 and false.
         */
        private AtexObject(String type, double xpos, double ypos, double width, double height, String file, String fileExt, String source, String target,
                           String eid, String eName, String pid, String pubName, String advertiserName, String advertiserID,
                           String advertType, String desc, boolean isAdvert, String tracking, String bgColour, String bgAlpha, String borderColour, String borderAlpha, boolean border, boolean async){
            this.type = type;
            this.xpos = xpos;
            this.ypos = ypos;
            this.width = width;
            this.height = height;
            this.file = file;
            this.fileExt = fileExt;
            this.source = source;
            this.target = target;
            this.eid = eid;
            this.eName = eName;
            this.pid = pid;
            this.pubName = pubName;
            this.advertiserName = advertiserName;
            this.advertiserID = advertiserID;
            this.advertType = advertType;
            this.desc = desc;
            this.isAdvert = isAdvert;
            this.tracking = tracking;
            this.bgColour = bgColour;
            this.bgAlpha = bgAlpha;
            this.borderColour = borderColour;
            this.borderAlpha = borderAlpha;
            this.border = border;
            this.downloadedAsync = async;
        }

        /**
         * Rebuilds an AtexObject from JSON written by toString. A missing string key becomes an
         * empty string rather than null, a missing boolean becomes false and a missing pnum
         * becomes 0. Input that is not a JSON object returns null, and the offending text is
         * logged only when PSUtils.isDebug is true.
         */
        public static AtexObject fromString(String jsonStr)
        {
            try
            {
                AtexObject atexObject = new AtexObject();
                JSONObject obj = new JSONObject(jsonStr);
                atexObject.readyToRender = obj.optBoolean("readyToRender");
                atexObject.bitmapFile = obj.optString("bitmapFile");
                atexObject.pnum = obj.optInt("pnum");
                atexObject.type = obj.optString("type");
                // Positions and sizes are doubles, as toString writes them; a missing one reads as 0.
                atexObject.xpos = obj.optDouble("xpos", 0);
                atexObject.ypos = obj.optDouble("ypos", 0);
                atexObject.width = obj.optDouble("width", 0);
                atexObject.height = obj.optDouble("height", 0);
                atexObject.file = obj.optString("file");
                atexObject.fileExt = obj.optString("fileExt");
                atexObject.source = obj.optString("source");
                atexObject.target = obj.optString("target");
                atexObject.desc = obj.optString("desc");
                atexObject.eid = obj.optString("eid");
                atexObject.eName = obj.optString("eName");
                atexObject.pid = obj.optString("pid");
                atexObject.pubName = obj.optString("pubName");
                atexObject.advertiserName = obj.optString("advertiserName");
                atexObject.advertiserID = obj.optString("advertiserID");
                atexObject.advertType = obj.optString("advertType");
                atexObject.isAdvert = obj.optBoolean("isAdvert");
                atexObject.tracking = obj.optString("tracking");
                atexObject.bgAlpha = obj.optString("bgAlpha");
                // Reads "bgColor", the key toString writes for bgColour, so the two methods must
                // change together.
                atexObject.bgColour = obj.optString("bgColor");
                atexObject.borderAlpha = obj.optString("borderAlpha");
                atexObject.borderColour = obj.optString("borderColor");
                atexObject.border = obj.optBoolean("border");
                atexObject.downloadedAsync = obj.optBoolean("downloadedAsync");
                return atexObject;
            }
            catch(Throwable t)
            {
                if(PSUtils.isDebug())
                    Log.w(PXML_Parser.class.getName(),"Error with json ["+jsonStr+"]");
            }

            return null;
        }

        /**
         * Writes every field into a JSON object. The five optional style strings are added only
         * when non-null; other null strings are left out, because JSONObject drops a key that is
         * given null. If a put throws, for example on a NaN or infinite position, which JSONObject
         * rejects, the error is reported and the JSON built up to that point is still returned.
         */
        @Override
        public String toString()
        {
            JSONObject obj = new JSONObject();

            try {
                obj.put("readyToRender",readyToRender);
                obj.put("bitmapFile",bitmapFile);
                obj.put("pnum",pnum);
                obj.put("type",type);
                obj.put("xpos",xpos);
                obj.put("ypos",ypos);
                obj.put("width",width);
                obj.put("height",height);
                obj.put("file",file);
                obj.put("fileExt",fileExt);
                obj.put("source",source);
                obj.put("target",target);
                obj.put("desc",desc);
                obj.put("eid",eid);
                obj.put("eName",eName);
                obj.put("pid",pid);
                obj.put("pubName",pubName);
                obj.put("advertiserName",advertiserName);
                obj.put("advertiserID",advertiserID);
                obj.put("advertType",advertType);
                obj.put("isAdvert",isAdvert);

                if(tracking!=null)
                    obj.put("tracking",tracking);

                if(bgColour!=null)
                    obj.put("bgColor",bgColour);

                if(bgAlpha!=null)
                    obj.put("bgAlpha",bgAlpha);

                if(borderColour!=null)
                    obj.put("borderColor",borderColour);

                if(borderAlpha!=null)
                    obj.put("borderAlpha",borderAlpha);

                obj.put("border",border);
                obj.put("downloadedAsync",downloadedAsync);
            }
            catch(Throwable e)
            {
                ContentException ex = new ContentException(ContentException.Reason.EXCEPTION, getTag());
                ex.setInternalException(e);
                ReaderManager.reportError(ex);
            }

            return obj.toString();
        }
    }

    /**
     * Hands the extras to BasicParser, which keeps them in mExtras for readExtras.
     */
    public PXML_Parser(Bundle extras)
    {
        super(extras);
    }

    /**
     * Runs BasicParser.parse first, because the XML text is then read from mXmlString, a
     * BasicParser field, and not from the argument directly. Any failure is reported and turned
     * into an empty list, so callers never receive null from this method.
     */
    @Override
    public List<MediaObject> parse(Object jsonString,int index) {
        super.parse(jsonString,index);

        try {
            return parse(mXmlString);
        }
        catch (Throwable e)
        {
            ContentException ex = new ContentException(ContentException.Reason.EXCEPTION,TAG);
            ex.setInternalException(e);
            ReaderManager.reportError(ex);
            return new ArrayList<>();
        }
    }

    /**
     * Sets up a pull parser over the string and calls nextTag to move past the prolog and
     * whitespace onto the root start tag, which readFeed then requires to be `items`. This
     * overload throws its parser errors instead of reporting them.
     */
    public List<MediaObject> parse(String xmlStr) throws XmlPullParserException, IOException
    {
        XmlPullParserFactory pullParserFactory;
        pullParserFactory = XmlPullParserFactory.newInstance();
        XmlPullParser parser = pullParserFactory.newPullParser();
        parser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, false);
        parser.setInput(new StringReader(xmlStr));
        parser.nextTag();
        return readFeed(parser);
    }

    /**
     * Copies the edition values out of the extras. Bundle.getString gives null for an absent key
     * and getLong gives 0.
     */
    @Override
    public void readExtras() {
        super.readExtras();

        if(mExtras!=null)
        {
            eid = mExtras.getString("editionguid");
            eName = mExtras.getString("name");
            pid = mExtras.getString("page_id");
            pubName = mExtras.getString("pub_named");
            lastModified = mExtras.getLong("last_modified");
        }
    }

    /**
     * Loops until the closing `items` tag. This works because readEntry and skip each consume a
     * whole child element, so the next END_TAG seen at this level must be the root's. Example:
     * `<items><itemData>…</itemData><note/><itemData>…</itemData></items>` gives two entries when
     * both items parse. An error part way through is reported, and the entries collected so far
     * are returned.
     */
    private List<MediaObject> readFeed(XmlPullParser parser) throws XmlPullParserException, IOException
    {
        List<MediaObject> entries = new ArrayList<>();

        try
        {
            parser.require(XmlPullParser.START_TAG,NAMESPACE,"items");
            while (parser.next() != XmlPullParser.END_TAG)
            {
                if (parser.getEventType() != XmlPullParser.START_TAG)
                    continue;

                if (parser.getName().equals("itemData"))
                {
                    MediaObject entry = readEntry(parser);

                    // A null entry means readEntry failed and has already reported the error, so
                    // that item is dropped and the loop goes on.
                    if(entry!=null)
                        entries.add(entry);
                }
                else
                    skip(parser);
            }
        }
        catch(Throwable e)
        {
            ContentException ex = new ContentException(ContentException.Reason.EXCEPTION,TAG);
            ex.setInternalException(e);
            ReaderManager.reportError(ex);
        }

        return entries;
    }

    private MediaObject readEntry(XmlPullParser parser) throws XmlPullParserException, IOException
    {
        // The depth of the itemData start tag, kept so that the error handler can find the item's
        // matching end tag.
        int depth = parser.getDepth();
        try
        {
            parser.require(XmlPullParser.START_TAG,NAMESPACE,"itemData");
            String type,file,fileExt,source,target;
            // Defaults for child tags that are absent: type, file, fileExt, source and target stay
            // null, the other strings are empty, positions and sizes are 0.0, and border and
            // autoPlay are false.
            type=file=fileExt=source=target=null;
            String param1,param2,param3,param4,param5;
            param1=param2=param3=param4=param5="";
            String desc,id3Title,id3Artist,id3Album,track,bgColour,bgAlpha,borderColour,borderAlpha;
            desc=id3Title=id3Artist=id3Album=track=bgColour=bgAlpha=borderColour=borderAlpha="";
            boolean border,autoPlay;
            border=autoPlay=false;
            double xpos,ypos,width,height;
            xpos=ypos=width=height=0.0;

            while (parser.next() != XmlPullParser.END_TAG) {
                if (parser.getEventType() != XmlPullParser.START_TAG)
                    continue;

                String name = parser.getName();

                // Most tag names must match exactly, but border, param1 to param5 and autoPlay are
                // matched ignoring case. readParamForName receives the name as written in the XML,
                // so its require check still passes for any casing. An unknown tag is skipped
                // whole.
                if (name.equals("type"))
                    type = readType(parser);
                else if (name.equals("xpos"))
                    xpos = readXpos(parser);
                else if (name.equals("ypos"))
                    ypos = readYpos(parser);
                else if (name.equals("width"))
                    width = readWidth(parser);
                else if (name.equals("height"))
                    height = readHeight(parser);
                else if (name.equals("file"))
                    file = readFile(parser);
                else if (name.equals("fileExt"))
                    fileExt = readFileExt(parser);
                else if (name.equals("source"))
                    source = readSource(parser);
                else if (name.equals("target"))
                    target = readTarget(parser);
                else if (name.equals("id3_title"))
                    id3Title = readID3Title(parser);
                else if (name.equals("id3_artist"))
                    id3Artist = readID3Artist(parser);
                else if (name.equals("id3_album"))
                    id3Album = readID3Album(parser);
                else if (name.equals("desc"))
                    desc = readDesc(parser);
                else if (name.equals("tracking"))
                    track = readTracking(parser);
                else if (name.equals("bgColour"))
                    bgColour = readBgColour(parser);
                else if (name.equals("bgAlpha"))
                    bgAlpha = readBgAlpha(parser);
                else if (name.equals("borderColour"))
                    borderColour = readBorderColour(parser);
                else if (name.equals("borderAlpha"))
                    borderAlpha = readBorderAlpha(parser);
                else if (name.equalsIgnoreCase("border"))
                    border = readBorder(parser);
                else if (name.equalsIgnoreCase("param1"))
                    param1 = readParamForName(parser,name);
                else if (name.equalsIgnoreCase("param2"))
                    param2 = readParamForName(parser,name);
                else if (name.equalsIgnoreCase("param3"))
                    param3 = readParamForName(parser,name);
                else if (name.equalsIgnoreCase("param4"))
                    param4 = readParamForName(parser,name);
                else if (name.equalsIgnoreCase("param5"))
                    param5 = readParamForName(parser,name);
                else if (name.equalsIgnoreCase("autoPlay"))
                    autoPlay = Boolean.parseBoolean(readParamForName(parser, name));
                else
                    skip(parser);
            }

            // An item counts as an advert only when it has a non-empty id3_title; for example
            // `<id3_title>Spring</id3_title>` makes isAdvert true.
            boolean isAdvert = (id3Title.length()>0);
            // The edition fields and lastModified come from readExtras, not from the XML, so every
            // item in one document shares them.
            return new MediaObject(type, xpos, ypos, width, height, file,fileExt,source,target,eid,eName,pid,pubName,id3Artist,id3Title,id3Album,desc,isAdvert,track,bgColour,bgAlpha,borderColour,borderAlpha,border,false,lastModified,param1,param2,param3,param4,param5,autoPlay);

        }
        catch(Throwable e)
        {
            ContentException ex = new ContentException(ContentException.Reason.EXCEPTION,TAG);
            ex.setInternalException(e);
            ReaderManager.reportError(ex);
            // Moves on to the item's end tag, so readFeed goes on with the next item.
            while (parser.getDepth() > depth || parser.getEventType() != XmlPullParser.END_TAG)
                parser.next();
        }

        // Reached only after an error; null tells readFeed to leave this item out.
        return null;
    }

    /**
     * Boolean.parseBoolean returns true only for "true" in any letter case, so "1", "yes" or an
     * empty tag all give false.
     */
    private boolean readBorder(XmlPullParser parser) throws IOException, XmlPullParserException
    {
        parser.require(XmlPullParser.START_TAG,NAMESPACE,"border");
        String borderStr = readText(parser);
        parser.require(XmlPullParser.END_TAG,NAMESPACE,"border");
        return Boolean.parseBoolean(borderStr);
    }

    /**
     * Like the other string readers, it requires the start tag, reads the text and then requires
     * the matching end tag. An element with child elements fails that last check and throws, and
     * readEntry then drops the whole item.
     */
    private String readBorderAlpha(XmlPullParser parser) throws IOException, XmlPullParserException
    {
        parser.require(XmlPullParser.START_TAG,NAMESPACE,"borderAlpha");
        String borderAlpha = readText(parser);
        parser.require(XmlPullParser.END_TAG,NAMESPACE,"borderAlpha");
        return borderAlpha;
    }

    private String readBorderColour(XmlPullParser parser) throws IOException, XmlPullParserException
    {
        parser.require(XmlPullParser.START_TAG,NAMESPACE,"borderColour");
        String borderColour = readText(parser);
        parser.require(XmlPullParser.END_TAG, NAMESPACE, "borderColour");
        return borderColour;
    }

    private String readBgColour(XmlPullParser parser) throws IOException, XmlPullParserException
    {
        parser.require(XmlPullParser.START_TAG,NAMESPACE,"bgColour");
        String bgColour = readText(parser);
        parser.require(XmlPullParser.END_TAG, NAMESPACE, "bgColour");
        return bgColour;
    }

    private String readBgAlpha(XmlPullParser parser) throws IOException, XmlPullParserException
    {
        parser.require(XmlPullParser.START_TAG,NAMESPACE,"bgAlpha");
        String bgAlpha = readText(parser);
        parser.require(XmlPullParser.END_TAG, NAMESPACE, "bgAlpha");
        return bgAlpha;
    }

    private String readDesc(XmlPullParser parser) throws IOException, XmlPullParserException
    {
        parser.require(XmlPullParser.START_TAG,NAMESPACE,"desc");
        String desc = readText(parser);
        parser.require(XmlPullParser.END_TAG, NAMESPACE, "desc");
        return desc;
    }

    /**
     * A non-empty value here is what makes readEntry mark the item as an advert.
     */
    private String readID3Title(XmlPullParser parser) throws IOException, XmlPullParserException
    {
        parser.require(XmlPullParser.START_TAG,NAMESPACE,"id3_title");
        String id3Title = readText(parser);
        parser.require(XmlPullParser.END_TAG, NAMESPACE, "id3_title");
        return id3Title;
    }

    private String readID3Artist(XmlPullParser parser) throws IOException, XmlPullParserException
    {
        parser.require(XmlPullParser.START_TAG,NAMESPACE,"id3_artist");
        String id3Artist = readText(parser);
        parser.require(XmlPullParser.END_TAG, NAMESPACE, "id3_artist");
        return id3Artist;
    }

    private String readID3Album(XmlPullParser parser) throws IOException, XmlPullParserException
    {
        parser.require(XmlPullParser.START_TAG,NAMESPACE,"id3_album");
        String id3Album = readText(parser);
        parser.require(XmlPullParser.END_TAG, NAMESPACE, "id3_album");
        return id3Album;
    }

    private String readTracking(XmlPullParser parser) throws IOException, XmlPullParserException
    {
        parser.require(XmlPullParser.START_TAG,NAMESPACE,"tracking");
        String track = readText(parser);
        parser.require(XmlPullParser.END_TAG, NAMESPACE, "tracking");
        return track;
    }

    /**
     * Unlike the string readers, the number readers throw when the tag is empty or not numeric,
     * and readEntry then drops the whole item.
     */
    private double readXpos(XmlPullParser parser) throws IOException, XmlPullParserException
    {
        parser.require(XmlPullParser.START_TAG,NAMESPACE,"xpos");
        double val = readDouble(parser);
        parser.require(XmlPullParser.END_TAG, NAMESPACE, "xpos");
        return val;
    }

    private double readYpos(XmlPullParser parser) throws IOException, XmlPullParserException
    {
        parser.require(XmlPullParser.START_TAG,NAMESPACE,"ypos");
        double val = readDouble(parser);
        parser.require(XmlPullParser.END_TAG, NAMESPACE, "ypos");
        return val;
    }

    private double readWidth(XmlPullParser parser) throws IOException, XmlPullParserException
    {
        parser.require(XmlPullParser.START_TAG,NAMESPACE,"width");
        double val = readDouble(parser);
        parser.require(XmlPullParser.END_TAG, NAMESPACE, "width");
        return val;
    }

    private double readHeight(XmlPullParser parser) throws IOException, XmlPullParserException
    {
        parser.require(XmlPullParser.START_TAG,NAMESPACE,"height");
        double val = readDouble(parser);
        parser.require(XmlPullParser.END_TAG, NAMESPACE, "height");
        return val;
    }

    private String readType(XmlPullParser parser) throws IOException, XmlPullParserException
    {
        parser.require(XmlPullParser.START_TAG,NAMESPACE,"type");
        String type = readText(parser);
        parser.require(XmlPullParser.END_TAG, NAMESPACE, "type");
        return type;
    }

    private String readSource(XmlPullParser parser) throws IOException, XmlPullParserException
    {
        parser.require(XmlPullParser.START_TAG,NAMESPACE,"source");
        String source = readText(parser);
        parser.require(XmlPullParser.END_TAG, NAMESPACE, "source");
        return source;
    }

    private String readTarget(XmlPullParser parser) throws IOException, XmlPullParserException
    {
        parser.require(XmlPullParser.START_TAG,NAMESPACE,"target");
        String target = readText(parser);
        parser.require(XmlPullParser.END_TAG, NAMESPACE, "target");
        return target;
    }

    private String readFile(XmlPullParser parser) throws IOException, XmlPullParserException
    {
        parser.require(XmlPullParser.START_TAG,NAMESPACE,"file");
        String file = readText(parser);
        parser.require(XmlPullParser.END_TAG, NAMESPACE, "file");
        return file;
    }

    private String readFileExt(XmlPullParser parser) throws IOException, XmlPullParserException
    {
        parser.require(XmlPullParser.START_TAG,NAMESPACE,"fileExt");
        String ext = readText(parser);
        parser.require(XmlPullParser.END_TAG, NAMESPACE, "fileExt");
        return ext;
    }

    /**
     * Double.parseDouble ignores surrounding whitespace but throws NumberFormatException on an
     * empty string, so `<width/>` fails while " 12.5 " gives 12.5. When the text is followed by an
     * element rather than an end tag, nextTag lands on that start tag and the caller's END_TAG
     * check throws.
     */
    private double readDouble(XmlPullParser parser) throws IOException, XmlPullParserException
    {
        double result = 0;
        String val = "";
        if (parser.next() == XmlPullParser.TEXT)
        {
            val = parser.getText();
            parser.nextTag();
        }
        result = Double.parseDouble(val);
        return result;
    }

    /**
     * Leaves the parser on the element's end tag so that the caller's require succeeds. For an
     * empty element, next() has already returned that END_TAG, so the result is "". The text is
     * returned untrimmed.
     */
    private String readText(XmlPullParser parser) throws IOException, XmlPullParserException {
        String result = "";
        if (parser.next() == XmlPullParser.TEXT)
        {
            result = parser.getText();
            parser.nextTag();
        }
        return result;
    }

    /**
     * Works for any simple text element whose name is passed in, which lets the case-insensitive
     * param and autoPlay tags share one reader.
     */
    private String readParamForName(XmlPullParser parser, String param) throws IOException, XmlPullParserException
    {
        parser.require(XmlPullParser.START_TAG,NAMESPACE,param);
        String paramVal = readText(parser);
        parser.require(XmlPullParser.END_TAG, NAMESPACE, param);
        return paramVal;
    }

    /**
     * Consumes the current element and everything nested in it by counting tag depth from 1 until
     * it reaches 0, and stops on the element's own end tag so that the caller's next() moves to
     * its sibling. Example `<a><b/></a>`: the start of b gives 2, the end of b gives 1 and the end
     * of a gives 0.
     */
    private void skip(XmlPullParser parser) throws XmlPullParserException, IOException
    {
        // Must start on a START_TAG, or the depth count would not match any element.
        if(parser.getEventType()!=XmlPullParser.START_TAG)
            throw new IllegalStateException();

        int depth = 1;
        while(depth!=0)
        {
            switch (parser.next())
            {
                case XmlPullParser.END_TAG:
                    depth--;
                    break;
                case XmlPullParser.START_TAG:
                    depth++;
                    break;
            }
        }
    }
}
