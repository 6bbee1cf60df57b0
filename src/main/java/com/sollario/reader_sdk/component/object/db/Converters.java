/*
 * Converts the reader SDK's content objects, lists, maps, files, URIs and a SparseArray to and
 * from single text columns so Room can store them. Most pairs share one Gson instance, built once
 * in the static initializer with an adapter that writes java.lang.Class values as their fully
 * qualified names. Room matches converters by parameter and return types, so each stored type
 * needs a writer producing a String and a reader turning that same text back. Some writers catch
 * failures, report them through ReaderManager as a ContentException and store null instead.
 */
package com.sollario.reader_sdk.component.object.db;

import android.net.Uri;
import android.text.TextUtils;
import android.util.SparseArray;

import androidx.room.TypeConverter;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.android.volley.Header;
import com.sollario.reader_sdk.ReaderManager;
import com.sollario.reader_sdk.component.content.ContentOptions;
import com.sollario.reader_sdk.component.downloads2.edition.PSEditionManager;
import com.sollario.reader_sdk.component.object.config.PSConfigEditionRules;
import com.sollario.reader_sdk.component.object.content.BaseReaderPage;
import com.sollario.reader_sdk.component.object.content.ContentException;
import com.sollario.reader_sdk.component.object.content.Feed;
import com.sollario.reader_sdk.component.object.content.MediaObject;
import com.sollario.reader_sdk.component.object.content.ReaderEdition;
import com.sollario.reader_sdk.component.object.content.ReaderPage;
import com.sollario.reader_sdk.component.object.content.ReaderPublication;
import com.sollario.reader_sdk.component.object.content.ReaderSection;
import com.sollario.reader_sdk.component.object.content.template.TemplateAdvert;
import com.sollario.reader_sdk.component.object.content.template.TemplateArticle;
import com.sollario.reader_sdk.component.object.content.template.TemplateArticleStub;
import com.sollario.reader_sdk.component.object.content.template.TemplateImage;
import com.sollario.reader_sdk.component.object.content.template.TemplatePage;
import com.sollario.reader_sdk.component.object.content.template.TemplatePuzzle;
import com.sollario.reader_sdk.component.object.content.template.TemplateSection;
import com.sollario.reader_sdk.component.object.content.template.TemplateVideo;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Type;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;


public class Converters {
    private static final String TAG = "Converters";
    /**
     * Shared by every Gson-based converter and set once when the class loads, so all of them
     * handle Class values the same way.
     */
    private static Gson gson;

    static {
        final GsonBuilder builder = new GsonBuilder();
        // The adapter below stores each Class as a name such as "java.lang.String" instead of
        // letting Gson reflect over the Class object.
        builder.registerTypeAdapter(Class.class, new ClassTypeAdapter());
        gson = builder.create();
    }

    /**
     * Gson writes a null list as the text "null". The matching reader's null check does not catch
     * that text, so it parses back to null rather than to an empty list.
     */
    @TypeConverter
    public static String fromBaseReaderPageListToString(List<BaseReaderPage> value) {
        return gson.toJson(value);
    }

    @TypeConverter
    public static String fromBaseReaderPageToString(BaseReaderPage baseReaderPage) {
        return gson.toJson(baseReaderPage);
    }

    /**
     * Catches Throwable, so even Errors raised while walking the object graph are reported as a
     * ContentException with reason EXCEPTION. The column is then written as null instead of the
     * Room write failing.
     */
    @TypeConverter
    public static String fromContentOptionsToString(ContentOptions contentOptions) {
        try {
            return gson.toJson(contentOptions);

        } catch (Throwable t) {
            ContentException ce = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            ce.setInternalException(t);
            ReaderManager.reportError(ce);
            return null;
        }
    }

    /**
     * Same reporting pattern as the ContentOptions writer, but it catches only Exception, so
     * Errors still propagate to the caller.
     */
    @TypeConverter
    public static String fromEditionRulesToString(PSConfigEditionRules rules) {
        try {
            return gson.toJson(rules);
        } catch (Exception e) {
            ContentException ce = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            ce.setInternalException(e);
            ReaderManager.reportError(ce);
            return null;
        }
    }

    /**
     * Serializes a ReaderSection to JSON whatever its name says, because Room selects converters
     * by type alone.
     */
    @TypeConverter
    public static String fromFeedToReaderSection(ReaderSection readerSection) {
        return gson.toJson(readerSection);
    }

    @TypeConverter
    public static String fromFeedToString(Feed feed) {
        return gson.toJson(feed);
    }

    /**
     * Stores the canonical path only when the file exists at write time. A null file, a missing
     * file or an IOException while resolving the path all store null, so a path to a file not yet
     * created is not kept.
     */
    @TypeConverter
    public static String fromFileToString(File file) {
        try {
            if(file != null && file.exists()) {
                return file.getCanonicalPath();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    @TypeConverter
    public static String fromHeaderListToString(List<Header> headers) {
        return gson.toJson(headers);
    }

    /**
     * A null list is stored as the text "null", which the reader below parses to null, not to an
     * empty list.
     */
    @TypeConverter
    public static String fromListToString(List<String> list) {
        return gson.toJson(list);
    }

    @TypeConverter
    public static String fromMapStringStringToString(Map<String, String> value) {
        return gson.toJson(value);
    }

    @TypeConverter
    public static String fromMediaObjectListToString(List<MediaObject> mediaObjects) {
        return gson.toJson(mediaObjects);
    }

    /**
     * Gson writes an enum as a JSON string with its quotes kept in the column, e.g. "COMPLETED" is
     * stored as "\"COMPLETED\"". EditionDatabase's 3→4 migration matches that quoted form.
     */
    @TypeConverter
    public static String fromPSDownloadStateToString(PSEditionManager.PSDownloadState downloadState) {
        return gson.toJson(downloadState);
    }

    @TypeConverter
    public static String fromReaderEditionListToString(List<ReaderEdition> value) {
        return gson.toJson(value);
    }

    @TypeConverter
    public static String fromReaderEditionToString(ReaderEdition readerEdition) {
        return gson.toJson(readerEdition);
    }

    @TypeConverter
    public static String fromReaderPageListToString(List<ReaderPage> value) {
        return gson.toJson(value);
    }

    @TypeConverter
    public static String fromReaderPageToString(ReaderPage readerPage) {
        return gson.toJson(readerPage);
    }

    @TypeConverter
    public static String fromReaderPublicationToString(ReaderPublication readerPublication) {
        return gson.toJson(readerPublication);
    }

    /**
     * Parses JSON text into a list of ReaderSection. The anonymous TypeToken subclass keeps the
     * generic element type that erasure would drop, so Gson builds ReaderSection objects instead
     * of maps. There is no null guard, so null text gives null rather than an empty list.
     */
    @TypeConverter
    public static List<ReaderSection> fromReaderSectionListToString(String value) {
        final Type listType = new TypeToken<List<ReaderSection>>() {
        }.getType();
        return gson.fromJson(value, listType);
    }

    @TypeConverter
    public static String fromSectionEnumToString(TemplatePage.SECTION_PAGE section) {
        try {
            return gson.toJson(section);
        } catch (Exception e) {
            ContentException ce = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            ce.setInternalException(e);
            ReaderManager.reportError(ce);
            return null;
        }
    }

    /**
     * Null text, or the text "null", yields a null page because there is no guard.
     */
    @TypeConverter
    public static BaseReaderPage fromStringToBaseReaderPage(String jsonString) {
        final Type baseReaderPageType = new TypeToken<BaseReaderPage>() {
        }.getType();
        return gson.fromJson(jsonString, baseReaderPageType);
    }

    /**
     * A null column becomes an immutable empty list, so callers can iterate without a null check
     * but must not add to the result.
     */
    @TypeConverter
    public static List<BaseReaderPage> fromStringToBaseReaderPageList(String jsonString) {
        if (jsonString == null) {
            return (Collections.<BaseReaderPage>emptyList());
        }
        final Type bannerListType = new TypeToken<List<BaseReaderPage>>() {
        }.getType();
        return gson.fromJson(jsonString, bannerListType);
    }

    /**
     * Any failure, including malformed JSON, is reported as a ContentException and yields null
     * options.
     */
    @TypeConverter
    public static ContentOptions fromStringToContentOptions(String jsonString) {
        try {
            final Type contentOptionsType = new TypeToken<ContentOptions>() {
            }.getType();
            return gson.fromJson(jsonString, contentOptionsType);

        } catch (Throwable t) {
            ContentException ce = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            ce.setInternalException(t);
            ReaderManager.reportError(ce);
            return null;
        }
    }

    /**
     * Unlike its writer, this reader has no error handling, so malformed JSON propagates out of
     * the Room read.
     */
    @TypeConverter
    public static PSConfigEditionRules fromStringToEditionRules(String jsonString) {
        final Type contentOptionsType = new TypeToken<PSConfigEditionRules>() {
        }.getType();
        return gson.fromJson(jsonString, contentOptionsType);
    }

    @TypeConverter
    public static Feed fromStringToFeed(String jsonString) {
        final Type feedType = new TypeToken<Feed>() {
        }.getType();
        return gson.fromJson(jsonString, feedType);
    }

    /**
     * Null or empty paths give null. Any other path becomes a File without checking that it
     * exists.
     */
    @TypeConverter
    public static File fromStringToFile(String filePath) {
        if(TextUtils.isEmpty(filePath)) {
            return null;
        }
        return new File(filePath);
    }

    @TypeConverter
    public static List<Header> fromStringToHeaderList(String value) {
        if (value == null) {
            return Collections.emptyList();
        }
        final Type listType = new TypeToken<List<Header>>() {
        }.getType();
        return gson.fromJson(value, listType);
    }

    @TypeConverter
    public static List<String> fromStringToList(String value) {
        if (value == null) {
            return (Collections.<String>emptyList());
        }
        final Type listType = new TypeToken<List<String>>() {
        }.getType();
        return gson.fromJson(value, listType);
    }

    /**
     * Null text gives an immutable empty map, matching the null-to-empty rule of the list readers.
     */
    @TypeConverter
    public static Map<String, String> fromStringToMapStringString(String value) {
        if (value == null) {
            return (Collections.<String, String>emptyMap());
        }
        final Type mapStringStringType = new TypeToken<Map<String, String>>() {
        }.getType();
        return gson.fromJson(value, mapStringStringType);
    }

    @TypeConverter
    public static List<MediaObject> fromStringToMediaObjectList(String value) {
        if (value == null) {
            return (Collections.<MediaObject>emptyList());
        }
        final Type listType = new TypeToken<List<MediaObject>>() {
        }.getType();
        return gson.fromJson(value, listType);
    }

    /**
     * There is no null guard, so a null column gives a null state.
     */
    @TypeConverter
    public static PSEditionManager.PSDownloadState fromStringToPSDownloadState(String downloadState) {
        final Type downloadStateType = new TypeToken<PSEditionManager.PSDownloadState>() {
        }.getType();
        return gson.fromJson(downloadState, downloadStateType);
    }

    @TypeConverter
    public static ReaderEdition fromStringToReaderEdition(String jsonString) {
        final Type readerEditionType = new TypeToken<ReaderEdition>() {
        }.getType();
        return gson.fromJson(jsonString, readerEditionType);
    }

    @TypeConverter
    public static List<ReaderEdition> fromStringToReaderEditionList(String value) {
        if (value == null) {
            return (Collections.<ReaderEdition>emptyList());
        }
        final Type listType = new TypeToken<List<ReaderEdition>>() {
        }.getType();
        return gson.fromJson(value, listType);
    }

    @TypeConverter
    public static ReaderPage fromStringToReaderPage(String jsonString) {
        final Type readerPageType = new TypeToken<ReaderPage>() {
        }.getType();
        return gson.fromJson(jsonString, readerPageType);
    }

    @TypeConverter
    public static List<ReaderPage> fromStringToReaderPageList(String value) {
        if (value == null) {
            return (Collections.<ReaderPage>emptyList());
        }
        final Type listType = new TypeToken<List<ReaderPage>>() {
        }.getType();
        return gson.fromJson(value, listType);
    }

    @TypeConverter
    public static ReaderPublication fromStringToReaderPublication(String jsonString) {
        final Type readerPublication = new TypeToken<ReaderPublication>() {
        }.getType();
        return gson.fromJson(jsonString, readerPublication);
    }

    @TypeConverter
    public static ReaderSection fromStringToReaderSection(String jsonString) {
        final Type readerSection = new TypeToken<ReaderSection>() {
        }.getType();
        return gson.fromJson(jsonString, readerSection);
    }

    /**
     * Writes a ReaderSection list to JSON whatever its name says. It is the writer paired with
     * fromReaderSectionListToString.
     */
    @TypeConverter
    public static String fromStringToReaderSectionList(List<ReaderSection> readerSections) {
        return gson.toJson(readerSections);
    }

    @TypeConverter
    public static TemplatePage.SECTION_PAGE fromStringToSectionEnum(String string) {
        final Type section = new TypeToken<TemplatePage.SECTION_PAGE>() {
        }.getType();
        return gson.fromJson(string, section);
    }

    @TypeConverter
    public static List<TemplateAdvert> fromStringToTemplateAdvertList(String value) {
        if (value == null) {
            return (Collections.<TemplateAdvert>emptyList());
        }
        final Type listType = new TypeToken<List<TemplateAdvert>>() {
        }.getType();
        return gson.fromJson(value, listType);
    }

    /**
     * Reads the nested map written by fromTemplateAdvertsToString. Null text gives null here, not
     * an empty map.
     */
    @TypeConverter
    public static HashMap<String, HashMap<String, List<String>>> fromStringToTemplateAdverts(String string) {
        final Type section = new TypeToken<HashMap<String, HashMap<String, List<String>>>>() {
        }.getType();
        return gson.fromJson(string, section);
    }

    @TypeConverter
    public static List<TemplateArticle> fromStringToTemplateArticleList(String value) {
        if (value == null) {
            return (Collections.<TemplateArticle>emptyList());
        }
        final Type listType = new TypeToken<List<TemplateArticle>>() {
        }.getType();
        return gson.fromJson(value, listType);
    }

    @TypeConverter
    public static List<TemplateArticleStub> fromStringToTemplateArticleStubsList(String value) {
        if (value == null) {
            return (Collections.<TemplateArticleStub>emptyList());
        }
        final Type listType = new TypeToken<List<TemplateArticleStub>>() {
        }.getType();
        return gson.fromJson(value, listType);
    }

    /**
     * Reads the custom text format written by fromTemplateEditionSparseArray, not JSON. Null gives
     * null and "{}" gives an empty array.
     */
    @TypeConverter
    public static SparseArray<String> fromStringToTemplateEditionSparseArray(String data) {
        if (data == null) {
            return null;
        }

        final SparseArray<String> sparseArray = new SparseArray<>();
        if ("{}".equals(data)) {
            return sparseArray;
        }

        // Splits entries on "-,-" and each entry on "-=-". For example, "3-=-front-,-7-=-sport"
        // yields key 3 → "front" and key 7 → "sport". A key that is not an int throws
        // NumberFormatException, and an entry without "-=-" throws ArrayIndexOutOfBoundsException.
        for (String pair : TextUtils.split(data, "-,-")) {
            String[] keyValuePair = TextUtils.split(pair, "-=-");
            // append is used because keys come back in the ascending order the writer produced
            // them, and SparseArray.append is fastest when each key exceeds all existing ones.
            sparseArray.append(Integer.parseInt(keyValuePair[0]), keyValuePair[1]);
        }
        return sparseArray;
    }

    @TypeConverter
    public static List<TemplateImage> fromStringToTemplateImageList(String value) {
        if (value == null) {
            return (Collections.<TemplateImage>emptyList());
        }
        final Type listType = new TypeToken<List<TemplateImage>>() {
        }.getType();
        return gson.fromJson(value, listType);
    }

    /**
     * No null guard: null text gives a null page.
     */
    @TypeConverter
    public static TemplatePage fromStringToTemplatePage(String string) {
        final Type page = new TypeToken<TemplatePage>() {
        }.getType();
        return gson.fromJson(string, page);
    }

    @TypeConverter
    public static List<TemplatePage> fromStringToTemplatePageList(String pages) {
        if (pages == null) {
            return (Collections.<TemplatePage>emptyList());
        }
        final Type listType = new TypeToken<List<TemplatePage>>() {
        }.getType();
        return gson.fromJson(pages, listType);
    }

    @TypeConverter
    public static List<TemplatePuzzle> fromStringToTemplatePuzzleList(String value) {
        if (value == null) {
            return (Collections.<TemplatePuzzle>emptyList());
        }
        final Type listType = new TypeToken<List<TemplatePuzzle>>() {
        }.getType();
        return gson.fromJson(value, listType);
    }

    @TypeConverter
    public static List<TemplateSection> fromStringToTemplateSectionList(String sections) {
        if (sections == null) {
            return (Collections.<TemplateSection>emptyList());
        }
        final Type listType = new TypeToken<List<TemplateSection>>() {
        }.getType();
        return gson.fromJson(sections, listType);
    }

    @TypeConverter
    public static List<TemplateVideo> fromStringToTemplateVideoList(String value) {
        if (value == null) {
            return (Collections.<TemplateVideo>emptyList());
        }
        final Type listType = new TypeToken<List<TemplateVideo>>() {
        }.getType();
        return gson.fromJson(value, listType);
    }

    /**
     * Uri.parse accepts any string without validation. It reverses fromUriToString.
     */
    @TypeConverter
    public static Uri fromStringToUri(String string) {
        return Uri.parse(string);
    }

    @TypeConverter
    public static String fromTemplateAdvertListToString(List<TemplateAdvert> list) {
        return gson.toJson(list);
    }

    /**
     * Catches Throwable like the ContentOptions writer, so any failure is reported and the column
     * is stored as null.
     */
    @TypeConverter
    public static String fromTemplateAdvertsToString(HashMap<String, HashMap<String, List<String>>> adverts) {
        try {
            return gson.toJson(adverts);
        } catch (Throwable t) {
            ContentException ce = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            ce.setInternalException(t);
            ReaderManager.reportError(ce);
            return null;
        }
    }

    @TypeConverter
    public static String fromTemplateArticleListToString(List<TemplateArticle> list) {
        return gson.toJson(list);
    }

    @TypeConverter
    public static String fromTemplateArticleStubsListToString(List<TemplateArticleStub> list) {
        return gson.toJson(list);
    }

    /**
     * Null gives null, and an empty array gives "{}", which the reader maps back to an empty
     * array. Otherwise entries follow index order, which is ascending key order: {3:"front",
     * 7:"sport"} becomes "3-=-front-,-7-=-sport".
     */
    @TypeConverter
    public static String fromTemplateEditionSparseArray(SparseArray<String> sparseArray) {
        if (sparseArray == null) {
            return null;
        }

        int size = sparseArray.size();
        if (size <= 0) {
            return "{}";
        }

        // Entries are written as key-=-value, separated by -,-
        StringBuilder buffer = new StringBuilder(size * 28);
        // The separator goes only before entries after the first, so there is no trailing
        // separator that the reader would split into an empty entry.
        for (int i = 0; i < size; i++) {
            if (i > 0) {
                buffer.append("-,-");
            }

            int key = sparseArray.keyAt(i);
            buffer.append(key);

            buffer.append("-=-");

            String value = sparseArray.valueAt(i);
            buffer.append(value);
        }

        return buffer.toString();
    }

    @TypeConverter
    public static String fromTemplateImageListToString(List<TemplateImage> list) {
        return gson.toJson(list);
    }

    @TypeConverter
    public static String fromTemplatePageListToString(List<TemplatePage> list) {
        return gson.toJson(list);
    }

    /**
     * Catches only Exception. A failure is reported and stored as null.
     */
    @TypeConverter
    public static String fromTemplatePageToString(TemplatePage page) {
        try {
            return gson.toJson(page);
        } catch (Exception e) {
            ContentException ce = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            ce.setInternalException(e);
            ReaderManager.reportError(ce);
            return null;
        }
    }

    @TypeConverter
    public static String fromTemplatePuzzleListToString(List<TemplatePuzzle> list) {
        return gson.toJson(list);
    }

    @TypeConverter
    public static String fromTemplateSectionListToString(List<TemplateSection> sections) {
        return gson.toJson(sections);
    }

    @TypeConverter
    public static String fromTemplateVideoListToString(List<TemplateVideo> list) {
        return gson.toJson(list);
    }

    /**
     * Stores the Uri's string form, which fromStringToUri parses back.
     */
    @TypeConverter
    public static String fromUriToString(Uri uri) {
        return uri.toString();
    }

    /**
     * Writes a Uri as a JSON string primitive holding its toString() text.
     */
    private static class UriSerializer implements JsonSerializer<Uri> {

        @Override
        public JsonElement serialize(Uri src, Type typeOfSrc, JsonSerializationContext context) {
            return new JsonPrimitive(src.toString());
        }
    }

    /**
     * Builds a Uri from the element's toString() text.
     */
    private static class UriDeserializer implements JsonDeserializer<Uri> {

        @Override
        public Uri deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
            return Uri.parse(json.toString());
        }
    }

    /**
     * Registered on the shared Gson in the static block. A Class is stored by its binary name and
     * resolved back with Class.forName, so every stored name must still name a loadable class when
     * it is read. EditionDatabase's 4→5 migration rewrites a fully qualified class name inside
     * stored options text.
     */
    public static class ClassTypeAdapter extends TypeAdapter<Class<?>> {

        @Override
        public Class<?> read(JsonReader reader) throws IOException {
            // A JSON null has to be consumed with nextNull before returning; otherwise the reader
            // stays on that token and the next read fails.
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull();
                return null;
            }
            String name = reader.nextString();

            try {
                return (Class.forName(name));
            } catch (ClassNotFoundException e) {
                // Wrapped because read may only throw IOException. Gson then reports it as a
                // failure of the enclosing fromJson call.
                throw new IOException(e);
            }
        }

        @Override
        public void write(JsonWriter writer, Class<?> clazz) throws java.io.IOException {
            // Null is written as JSON null so that read maps it back to null.
            if (clazz == null) {
                writer.nullValue();
            } else {
                writer.value(clazz.getName());
            }
        }

    }
}
