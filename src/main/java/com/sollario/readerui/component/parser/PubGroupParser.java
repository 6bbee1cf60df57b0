/*
 * Turns a JSON publication-group response into a PublicationGroup: one edition from the "main"
 * object, an archive list from "backIssues" and a magazine list from "liftouts". parse runs the
 * base parser first, then loads input and output date patterns from app resources into two
 * SimpleDateFormat fields, which getFormattedDate uses to rewrite each edition's release date. The
 * three sections are each optional and share the same field mapping. Any exception inside parse is
 * wrapped in a ContentException, reported through NewsstandManager, and makes the result null.
 */
package com.sollario.readerui.component.parser;

import android.text.TextUtils;
import android.util.Log;

import com.sollario.reader_sdk.ReaderManagerInstance;
import com.sollario.reader_sdk.component.object.content.ContentException;
import com.sollario.reader_sdk.component.object.content.ReaderEdition;
import com.sollario.reader_sdk.component.parser.BasicParser;
import com.sollario.readerui.R;
import com.sollario.readerui.component.NewsstandManager;
import com.sollario.readerui.component.model.PublicationGroup;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.json.JSONArray;
import org.json.JSONObject;

public class PubGroupParser extends BasicParser<PublicationGroup> {
    /**
     * Both formats are null until parse finds both resource patterns non-empty; later parse calls
     * on the same instance only replace them, never clear them.
     */
    private SimpleDateFormat mInputDateFormat;
    private SimpleDateFormat mOutputDateFormat;

    /**
     * Returns null for null input. Returns the input unchanged when no input format is set, or
     * when parsing throws, after logging a warning. Returns null if parsing succeeds but no output
     * format is set. SimpleDateFormat.parse reads a leading match, so text after a valid date is
     * ignored.
     */
    protected String getFormattedDate(String str) {
        if (str != null) {
            try {
                SimpleDateFormat mInputDateFormat = getMInputDateFormat();
                Date parse = mInputDateFormat != null ? mInputDateFormat.parse(str) : null;
                if (parse != null) {
                    SimpleDateFormat mOutputDateFormat = getMOutputDateFormat();
                    return mOutputDateFormat != null ? mOutputDateFormat.format(parse) : null;
                }
            } catch (Throwable e) {
                Log.w("javaClass", "Unable to parse [" + str + "]");
            }
        }
        return str;
    }

    protected SimpleDateFormat getMInputDateFormat() {
        return this.mInputDateFormat;
    }

    protected SimpleDateFormat getMOutputDateFormat() {
        return this.mOutputDateFormat;
    }

    /**
     * Builds a fresh PublicationGroup in mResult on every call. obj and i go only to the base
     * parser; this method then reads mRootJson, so the base call must come first. A null mRootJson
     * gives a null result without reporting anything.
     */
    @Override
    public PublicationGroup parse(Object obj, int i) {
        JSONArray jsonArray;
        super.parse(obj, i);
        try {
            if (this.mRootJson == null) {
                return null;
            }
            this.mResult = new PublicationGroup();
            // Both patterns come from app resources through the SDK singleton; if that lookup
            // throws, the catch below reports it and parse returns null.
            String inputFormat = ReaderManagerInstance.getInstance().getApplicationContext().getString(R.string.ps_dateFormat_pubGroups_input);
            Intrinsics.checkNotNullExpressionValue(inputFormat, "getInstance().applicatio…teFormat_pubGroups_input)");
            String outputFormat = ReaderManagerInstance.getInstance().getApplicationContext().getString(R.string.ps_dateFormat_pubGroups_output);
            Intrinsics.checkNotNullExpressionValue(outputFormat, "getInstance().applicatio…eFormat_pubGroups_output)");
            // Formats are replaced only when both patterns are non-empty; otherwise any formats
            // left by an earlier call stay in use, or dates stay raw if none were ever set.
            if (!TextUtils.isEmpty(inputFormat) && !TextUtils.isEmpty(outputFormat)) {
                setMInputDateFormat(new SimpleDateFormat(inputFormat, Locale.getDefault()));
                setMOutputDateFormat(new SimpleDateFormat(outputFormat, Locale.getDefault()));
            }
            JSONObject rootJson = this.mRootJson;
            // A missing or non-object "main" value leaves mMainPublication null.
            JSONObject mainObject = rootJson != null ? rootJson.optJSONObject("main") : null;
            if (mainObject != null) {
                ReaderEdition readerEdition = new ReaderEdition();
                // optString yields an empty string for a missing key, so absent ids and names
                // become "" rather than null.
                readerEdition.setEditionGuid(mainObject.optString("editionGUID"));
                readerEdition.setPublicationId(mainObject.optString("publicationGUID"));
                readerEdition.setName(mainObject.optString("editionName"));
                readerEdition.setPublicationName(mainObject.optString("publicationName"));
                // When "editionReleaseDateTime" is absent, the edition name stands in as the date
                // and goes through the same reformatting; a name that does not parse is kept as
                // is.
                String releaseDate = mainObject.optString("editionReleaseDateTime", readerEdition.getName());
                readerEdition.setDate(releaseDate);
                if (!TextUtils.isEmpty(readerEdition.getDate()) && getMInputDateFormat() != null && getMOutputDateFormat() != null) {
                    readerEdition.setDate(getFormattedDate(readerEdition.getDate()));
                }
                // lastModified is scaled by 1000, e.g. 1700 becomes 1700000; a missing or
                // non-numeric value gives 0.
                readerEdition.setLastModified(mainObject.optLong("lastModified") * 1000);
                PublicationGroup publicationGroup = (PublicationGroup) this.mResult;
                if (publicationGroup != null) {
                    publicationGroup.setMMainPublication(readerEdition);
                }
            }
            JSONObject rootJson2 = this.mRootJson;
            if (rootJson2 != null) {
                jsonArray = rootJson2.optJSONArray("backIssues");
            } else {
                jsonArray = null;
            }
            // The list is created even for an empty array, so an empty "backIssues" gives an empty
            // mArchive while a missing one leaves it null.
            if (jsonArray != null) {
                int length = jsonArray.length();
                PublicationGroup publicationGroup2 = (PublicationGroup) this.mResult;
                if (publicationGroup2 != null) {
                    publicationGroup2.setMArchive(new ArrayList<>());
                }
                // The loop walks indexes 0 through length - 1; an empty array makes this -1 and
                // skips the loop.
                int lastIndex = length - 1;
                if (lastIndex >= 0) {
                    int index = 0;
                    while (true) {
                        // optJSONObject returns null for entries that are not objects, so those
                        // entries are skipped without stopping the loop.
                        JSONObject backObject = jsonArray.optJSONObject(index);
                        if (backObject != null) {
                            ReaderEdition readerEdition2 = new ReaderEdition();
                            readerEdition2.setEditionGuid(backObject.optString("editionGUID"));
                            readerEdition2.setPublicationId(backObject.optString("publicationGUID"));
                            readerEdition2.setName(backObject.optString("editionName"));
                            readerEdition2.setPublicationName(backObject.optString("publicationName"));
                            String releaseDate2 = backObject.optString("editionReleaseDateTime", readerEdition2.getName());
                            readerEdition2.setDate(releaseDate2);
                            if (!TextUtils.isEmpty(readerEdition2.getDate()) && getMInputDateFormat() != null && getMOutputDateFormat() != null) {
                                readerEdition2.setDate(getFormattedDate(readerEdition2.getDate()));
                            }
                            readerEdition2.setLastModified(backObject.optLong("lastModified") * 1000);
                            PublicationGroup publicationGroup3 = (PublicationGroup) this.mResult;
                            // mArchive was created before the loop, so these checks pass whenever
                            // mResult is set.
                            if (!(publicationGroup3 == null || publicationGroup3.getMArchive() == null)) {
                                ArrayList<ReaderEdition> mArchive = publicationGroup3.getMArchive();
                                if (mArchive != null) {
                                    mArchive.add(readerEdition2);
                                }
                            }
                            PublicationGroup publicationGroup4 = (PublicationGroup) this.mResult;
                            if (!(publicationGroup4 == null || publicationGroup4.getMArchive() == null)) {
                                ArrayList<ReaderEdition> mArchive2 = publicationGroup4.getMArchive();
                                if (mArchive2 != null) {
                                    // Trimming runs after each add, so the final list carries no
                                    // spare capacity.
                                    mArchive2.trimToSize();
                                }
                            }
                        }
                        if (index == lastIndex) {
                            break;
                        }
                        index++;
                    }
                }
            }
            JSONObject rootJson3 = this.mRootJson;
            if (rootJson3 != null) {
                jsonArray = rootJson3.optJSONArray("liftouts");
            } else {
                jsonArray = null;
            }
            // Same shape as the archive: an empty "liftouts" array gives an empty mMagazines, and
            // a missing one leaves it null.
            if (jsonArray != null) {
                int length2 = jsonArray.length();
                PublicationGroup publicationGroup5 = (PublicationGroup) this.mResult;
                if (publicationGroup5 != null) {
                    publicationGroup5.setMMagazines(new ArrayList<>());
                }
                int lastMagazineIndex = length2 - 1;
                if (lastMagazineIndex >= 0) {
                    int magazineIndex = 0;
                    while (true) {
                        JSONObject magObject = jsonArray.optJSONObject(magazineIndex);
                        if (magObject != null) {
                            ReaderEdition readerEdition3 = new ReaderEdition();
                            readerEdition3.setEditionGuid(magObject.optString("editionGUID"));
                            readerEdition3.setPublicationId(magObject.optString("publicationGUID"));
                            readerEdition3.setName(magObject.optString("editionName"));
                            readerEdition3.setPublicationName(magObject.optString("publicationName"));
                            String releaseDate3 = magObject.optString("editionReleaseDateTime", readerEdition3.getName());
                            readerEdition3.setDate(releaseDate3);
                            if (!TextUtils.isEmpty(readerEdition3.getDate()) && getMInputDateFormat() != null && getMOutputDateFormat() != null) {
                                readerEdition3.setDate(getFormattedDate(readerEdition3.getDate()));
                            }
                            readerEdition3.setLastModified(magObject.optLong("lastModified") * 1000);
                            PublicationGroup publicationGroup6 = (PublicationGroup) this.mResult;
                            if (!(publicationGroup6 == null || publicationGroup6.getMMagazines() == null)) {
                                ArrayList<ReaderEdition> mMagazines = publicationGroup6.getMMagazines();
                                if (mMagazines != null) {
                                    mMagazines.add(readerEdition3);
                                }
                            }
                            PublicationGroup publicationGroup7 = (PublicationGroup) this.mResult;
                            if (!(publicationGroup7 == null || publicationGroup7.getMMagazines() == null)) {
                                ArrayList<ReaderEdition> mMagazines2 = publicationGroup7.getMMagazines();
                                if (mMagazines2 != null) {
                                    mMagazines2.trimToSize();
                                }
                            }
                        }
                        // At the last index this returns directly, giving the same object as the
                        // fall-through return below.
                        if (magazineIndex != lastMagazineIndex) {
                            magazineIndex++;
                        } else {
                            PublicationGroup result = (PublicationGroup) this.mResult;
                            return result;
                        }
                    }
                }
            }
            PublicationGroup result = (PublicationGroup) this.mResult;
            return result;
        } catch (Throwable e) {
            ContentException contentException = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            contentException.setInternalException(e);
            NewsstandManager.Companion.reportError(contentException);
            return null;
        }
    }

    protected void setMInputDateFormat(SimpleDateFormat simpleDateFormat) {
        this.mInputDateFormat = simpleDateFormat;
    }

    protected void setMOutputDateFormat(SimpleDateFormat simpleDateFormat) {
        this.mOutputDateFormat = simpleDateFormat;
    }

    /**
     * Exposes TAG, the simple class name, to callers outside the class.
     */
    public static final class Companion {

        private Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final String getTAG() {
            return PubGroupParser.TAG;
        }
    }

    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);
    /**
     * Assigned in the static block below; getTAG reads it at call time, so initialising Companion
     * first does not expose it unset.
     */
    private static final String TAG;

    static {
        String simpleName = PubGroupParser.class.getSimpleName();
        Intrinsics.checkNotNullExpressionValue(simpleName, "PubGroupParser::class.java.simpleName");
        TAG = simpleName;
    }
}
