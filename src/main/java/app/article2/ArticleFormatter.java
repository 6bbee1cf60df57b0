/*
 * Prepares article text for display. appendLinkParams adds a base domain to relative anchors,
 * splitBlockquotes separates blockquote span bodies from the rest of the markup, and
 * removeNewlines strips line feeds. The span builders attach typefaces and colours: buildIconText
 * sets an icon glyph in the icomoon asset font ahead of text in a named asset font, and
 * setKickerView wraps that call. buildKickerSpannable picks colours and a font for a collection
 * label through resolveKickerStyle and draws a RoundedBackgroundSpan behind it. Every typeface
 * comes through FontLoader's cache, so repeated calls reuse fonts that are already loaded.
 */
package app.article2;

import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import com.sylavel.api.article.R;
import com.sylavel.api.article.R$font;
import com.sylavel.api.article.views.CustomTypefaceSpan;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public abstract class ArticleFormatter {

/**
 * Matches a span whose class attribute is exactly "blockquote"; group 1 is the inner text up to
 * the first closing span tag. Because "." does not match line breaks here, a body that spans lines
 * is not matched.
 */
private static final Pattern blockquotePattern = Pattern.compile("<span[^>]*?class=\"blockquote\"[^>]*?>(.+?)</span>");

public static String appendLinkParams(String content, Context context, int date) {
        // The rewrite happens only when the content has an anchor and contains no "http" or
        // "mailto:" anywhere. A single absolute link, or the word http in plain text, leaves every
        // anchor as it is. Checking "https" adds nothing, because any "https" also contains
        // "http".
        if(content.contains("<a href") && !(content.contains("http") || content.contains("https") || content.contains("mailto:")) ) {
        // Every `<a href="` occurrence gets the string from ArticleUtilsKt.getBaseDomain(context,
        // date) inserted right after the quote, so href="/news/x" becomes href="<domain>/news/x".
        return content.replace("<a href=\"",
        "<a href=\"".concat(ArticleUtilsKt.getBaseDomain(context, date)));
        }
        return content;

        }

public static List<String> splitBlockquotes(String contributorContent) {
final Matcher regexMatcher = blockquotePattern.matcher(contributorContent);
final List<String> blockquotes = new ArrayList<>();

        // Each body is recorded and then cut from the working copy. The matcher still scans the
        // original string, so later matches are unaffected. replace removes every identical
        // occurrence of the body, including copies outside the blockquote, and the span tags stay
        // in the remainder.
        while (regexMatcher.find()) {
        blockquotes.add(regexMatcher.group(1));
        contributorContent = contributorContent.replace(regexMatcher.group(1), "");
        }

        // The remainder goes first, so the result is [rest, blockquote1, blockquote2, ...]. With
        // no match, the result is a one-element list holding the input unchanged.
        blockquotes.add(0, contributorContent);

        return blockquotes;
        }

public static SpannableStringBuilder buildIconText(Context context, String textFont, String icon, String text) {
final Typeface typefaceText = FontLoader.loadTypefaceFromAssets(context, textFont);

        final SpannableStringBuilder span;

        // Null text becomes "" so the builder below never receives null.
        if (TextUtils.isEmpty(text)) {
        text = "";
        }


        if (TextUtils.isEmpty(icon)) {
        span = new SpannableStringBuilder(text);

        // SPAN_EXCLUSIVE_INCLUSIVE lets characters later appended at the end inherit the text
        // typeface.
        span.setSpan(new CustomTypefaceSpan("", typefaceText), 0, span.length(),
        Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        } else {
        // The split at offset 1 treats the icon as one char. The space and the text get the text
        // face, so the second char of a two-char icon would be drawn in the text font, not
        // icomoon.
        span = new SpannableStringBuilder(icon + " " + text);

        span.setSpan(new CustomTypefaceSpan("", FontLoader.loadTypefaceFromAssets(context, "icomoon.ttf")), 0, 1,
        Spanned.SPAN_EXCLUSIVE_INCLUSIVE);

        span.setSpan(new CustomTypefaceSpan("", typefaceText), 1, span.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        }

        return span;
        }

/**
 * The icon argument is passed to buildIconText as its text, with no icon, so it is set entirely in
 * textFont. The kicker view gets the content description "premium_live" only when isLive and
 * isPremium are both true.
 */
public static SpannableStringBuilder setKickerView(Context context, TextView kickerView, String textFont, String icon, boolean isPremium, boolean isLive, int maxImages) {
final SpannableStringBuilder span = new SpannableStringBuilder();

        if (isLive && isPremium) {
        kickerView.setContentDescription("premium_live");
        }


        span.append(ArticleFormatter.buildIconText(context, textFont, null, icon));

        return span;
        }

/**
 * Maps a collection label, case-insensitively, to display text, two colour resource ids and a font
 * string resource. Each named label gets its uppercase text and the semibold font. Any other label
 * keeps its original case and gets natural_black_7000 with the regular font.
 */
private static CollectionInfo resolveKickerStyle(String collection, Context context) {
        switch (collection.toUpperCase()) {
        case "EXCLUSIVE":
        return new CollectionInfo(
        collection.toUpperCase(),
        R.color.colorPrimary,
        R.color.colorPrimaryDark,
        context.getString(R.string.font_sourcesanspro_semibold));

        case "BREAKING":
        return new CollectionInfo(
        collection.toUpperCase(),
        R.color.breaking_news_kicker_color,
        android.R.color.transparent,
        context.getString(R.string.font_sourcesanspro_semibold));

        case "BLOG POST":
        case "POLL":
        case "VIDEO":
        case "INTERACTIVE":
        case "COMMENT":
        case "GALLERY":
        case "FULL LIST":
        case "YOUR SAY":
        case "PODCAST":
        return new CollectionInfo(
        collection.toUpperCase(),
        R.color.kicker_text_color,
        android.R.color.transparent,
        context.getString(R.string.font_sourcesanspro_semibold));

        case "OPINION":
        return new CollectionInfo(
        collection.toUpperCase(),
        R.color.opinion_kicker_text_color,
        android.R.color.transparent,
        context.getString(R.string.font_sourcesanspro_semibold));

        case "LIVE":
        return new CollectionInfo(
        collection.toUpperCase(),
        R.color.live_article_text_color,
        android.R.color.transparent,
        context.getString(R.string.font_sourcesanspro_semibold));

        case "UPDATED":
        return new CollectionInfo(
        collection.toUpperCase(),
        R.color.colorPrimary,
        R.color.opinion_kicker_text_color,
        context.getString(R.string.font_sourcesanspro_semibold));

        default:
        return new CollectionInfo(
        collection,
        R.color.natural_black_7000,
        android.R.color.transparent,
        context.getString(R.string.font_sourcesanspro_regular));
        }
        }

/**
 * With the premium flag set, resolveKickerStyle is skipped. The label is used exactly as given,
 * with white and transparent ids and the semibold font.
 */
public static SpannableString buildKickerSpannable(String collection, Context context, boolean isKickerTypePremium) {
CollectionInfo collectionInfo = isKickerTypePremium ?
        new CollectionInfo(
        collection,
        android.R.color.white,
        android.R.color.transparent,
        context.getString(R.string.font_sourcesanspro_semibold)):
        resolveKickerStyle(collection,context);

final SpannableString span = new SpannableString(collectionInfo.getText());

        RoundedBackgroundSpan roundedBackgroundSpan;


        // no horizontal padding when there is no background colour
        if (collectionInfo.getBackgroundColor() == android.R.color.transparent) {
        roundedBackgroundSpan = new RoundedBackgroundSpan(
        ContextCompat.getColor(context, collectionInfo.getBackgroundColor()),
        ContextCompat.getColor(context, collectionInfo.getTextColor()),
        0,
        context.getResources().getDimensionPixelSize(R.dimen.kicker_corner_radius));


        } else {

        roundedBackgroundSpan = new RoundedBackgroundSpan(
        ContextCompat.getColor(context, collectionInfo.getBackgroundColor()),
        ContextCompat.getColor(context, collectionInfo.getTextColor()),
        context.getResources().getDimensionPixelSize(R.dimen.space_extra_small),
        context.getResources().getDimensionPixelSize(R.dimen.kicker_corner_radius));
        }
        // The end offset is the original label's length, while the spanned text is getText(),
        // which is the label or its uppercase form.
        span.setSpan(
        roundedBackgroundSpan,
        0,
        collection.length(),
        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        Typeface.create(
        ResourcesCompat.getFont(
        context,
        R$font.source_sans_pro_semi_bold),
        Typeface.BOLD);

        // The font name read from resources is looked up under fonts/ in the assets, through
        // FontLoader's cache.
        Typeface typefaceText = FontLoader.loadTypefaceFromAssets(
        context,

        collectionInfo.getFontName());
        span.setSpan(new CustomTypefaceSpan(
        "",
        typefaceText),
        0,
        collection.length(),
        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        return span;
        }

public static String removeNewlines(String input) {
        String htmlCleaned = "";
        // Null and empty input both return "". Only \n line feeds are removed; carriage returns
        // stay.
        if (!TextUtils.isEmpty(input)) {
        htmlCleaned = input.replaceAll("\\n", "");
        }
        return htmlCleaned;
        }
        }
