/*
 * Turns an article's HTML into a list of plain-text paragraphs for TTSData. parseTTSContent passes
 * the popup body to parseBodyContentAsText. That method uses Jsoup to pick the paragraph container
 * with the CSS selector from the article settings, defaulting to .textContainer, and falls back to
 * parseBodyContent on the whole body if that yields no HTML. Both paths strip script and img tags,
 * convert the rest with Html.fromHtml, drop {{{...}}} markers and leftover tags, and split on
 * newlines. Failures are reported through ReaderManager and return null, or the unchanged input
 * for the two removal helpers.
 */
package com.sollario.reader_sdk.component.text_to_speech;

import android.text.Html;
import android.text.TextUtils;

import com.sollario.downloads.cache.BufferedDiskBasedCache;
import com.sollario.reader_sdk.ReaderManager;
import com.sollario.reader_sdk.ReaderManagerInstance;
import com.sollario.reader_sdk.component.object.config.PSConfig;
import com.sollario.reader_sdk.component.object.content.ContentException;
import com.sollario.reader_sdk.component.object.content.PopupContentObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Pattern;

import org.jsoup.Jsoup;

import org.jsoup.nodes.Document;

import org.jsoup.select.Elements;

public class TTSDataParser {
    private static final String TAG = TTSDataParser.class.getSimpleName();

    /*
    * Parses html text into paragraphs
    *
    * */
    public static List<String> parseBodyContent(String htmlData) {
        try {

            // Source newlines are removed so that the only line breaks left to split on are the
            // ones Html.fromHtml produces for block tags such as p and br. Input without "<body"
            // makes substring(-1) throw, which is caught and gives null.
            String htmlNewData = htmlData.substring(htmlData.indexOf("<body")).replace("\n", ""); // Get users content

            // Skips past the '>' that closes the opening body tag, attributes included. For
            // example, "<body class=x>Hi</body>" becomes "Hi</body>".
            htmlNewData = htmlNewData.substring(htmlNewData.indexOf(">") + 1); // Get the users content only
            // Input without "</body>" throws here and the method returns null.
            htmlNewData = htmlNewData.substring(0, htmlNewData.indexOf("</body>")); // Remove the </body> part

            // Cleanup to remove scripts and images
            htmlNewData = removeScripts(htmlNewData);

            htmlNewData = removeImages(htmlNewData);

            CharSequence sequence =
                    Html.fromHtml(htmlNewData);
            // Copies the characters out of the Spanned result so the string carries no formatting
            // spans.
            char[] sequenceValue = new char[sequence.length()];
            TextUtils.getChars(sequence, 0, sequence.length(), sequenceValue, 0);

            htmlNewData = new String(sequenceValue);
            // Because "." does not match a newline and the match is greedy, this removes
            // everything from the first {{{ to the last }}} on the same line. For example, "a
            // {{{x}}} b {{{y}}} c" becomes "a  c".
            htmlNewData = htmlNewData.replaceAll("\\{\\{\\{.*\\}\\}\\}", "");
            // Paragraphs
            htmlNewData =
                    htmlNewData.replaceAll("<[^>]*>", " ").replace("&nbsp;", " ").replace("\u00A0", " ").replace("&amp;", "&").replace("<", "").replace(">", "").replace("\\s\\s+", "");

            // Retrieve paragraphs from final user's content
            List<String> paragraphs = new ArrayList<>(Arrays.asList(htmlNewData.split("\n")));
            List<String> filteredParagraphs = new ArrayList<>();
            // Matches blank strings. Lines are tested trimmed but kept untrimmed, so surrounding
            // spaces survive in the result.
            Pattern pattern = Pattern.compile("^\\s*$");
            for (String s : paragraphs) {
                if (!pattern.matcher(s.trim()).matches()) {
                    filteredParagraphs.add(s);
                }
            }

            return filteredParagraphs;
        } catch (Throwable t) {
            ContentException contentException =
                    new ContentException(ContentException.Reason.EXCEPTION, TAG);
            contentException.setInternalException(t);
            ReaderManager.reportError(contentException);
        }

        return null;
    }

    /*
     * Parses html text into paragraphs
     *
     * */
    public static List<String> parseBodyContentAsText(String html) {
        List<String> paragraphs = null;
        try {
            // Parse contents to html
            Document doc =
                    Jsoup.parse(html);

            // Whenever the article settings exist, their selector replaces the default as it is,
            // even when it differs from .textContainer.
            PSConfig config = ReaderManagerInstance.getInstance().getConfigManager().getConfig();
            String htmlDataParserSelectors = ".textContainer";
            if (config != null
                    && config.getArticles() != null
                    && config.getArticles().getSettings() != null) {
                htmlDataParserSelectors =
                        config.getArticles().getSettings().htmlDataParserSelectors;
            }

            // Remove image controls as its a button
            doc.select(".imageControls").remove();

            // When several elements match, html() joins the inner HTML of all of them, so
            // paragraphs from every container end up in one list.
            Elements paragraphContainer = doc.select(htmlDataParserSelectors);
            if ((paragraphContainer == null) ||
                    (paragraphContainer.html().isEmpty())) {
                // outerHtml keeps the <body> tags, which parseBodyContent needs in order to find
                // the content boundaries.
                html = doc.body().outerHtml();

                paragraphs = parseBodyContent(html);
            } else {
                html = paragraphContainer.html();

                // Cleanup to remove scripts and images
                html = removeScripts(html);

                html = removeImages(html);

                CharSequence sequence = Html.fromHtml(html);
                char[] sequenceValue = new char[sequence.length()];
                TextUtils.getChars(sequence, 0, sequence.length(), sequenceValue, 0);

                html = new String(sequenceValue);
                html = html.replaceAll("\\{\\{\\{.*\\}\\}\\}", "");
                // Applies only on this path. After the {{{...}}} pass it removes everything from
                // the first { to the last } on a line; for example, "x {a} y {b} z" becomes "x
                // z".
                html = html.replaceAll("\\{.*\\}", "");
                // Paragraphs
                html =
                        html.replaceAll("<[^>]*>", " ").replace("&nbsp;", " ").replace("&amp;", "&").replace("<", "").replace(">", "").replace("\\s\\s+", "");
                // Trimming removes leading and trailing newlines, so the split does not start or
                // end with empty entries; blank lines inside the text remain.
                if (!TextUtils.isEmpty(html)) {
                    html = html.trim();
                }

                // Retrieve paragraphs from final user's content
                paragraphs = new ArrayList<>(Arrays.asList(html.split("\n")));
                if (paragraphs.size() > 0) {
                    // These calls remove only entries that are exactly empty or a single space.
                    // Lines made of other whitespace are kept, unlike the blank-line filter in
                    // parseBodyContent.
                    paragraphs.removeAll(Arrays.asList("", null)); //Remove empty strings
                    paragraphs.removeAll(Arrays.asList(" ", null)); //Remove just white space
                }
            }
            return paragraphs;
        } catch (Throwable t) {
            ContentException contentException =
                    new ContentException(ContentException.Reason.EXCEPTION, TAG);
            contentException.setInternalException(t);
            ReaderManager.reportError(contentException);
        }

        return null;
    }

    /**
     * The id is the cache file name derived from the share link, so the same link always yields
     * the same guid. Playback starts at paragraph 0, and null comes back when parsing fails.
     */
    public static TTSData parseTTSContent(PopupContentObject contentObject) {
        try {
            List<String> paragraphs = parseBodyContentAsText(contentObject.getBody());
            if (paragraphs != null) {
                return new TTSData(BufferedDiskBasedCache.getFilenameForKey(contentObject.getShareLink()), paragraphs, contentObject.getHeadline(), contentObject.getImageUrl(), 0);
            }
        } catch (Throwable t) {
            ContentException contentException =
                    new ContentException(ContentException.Reason.EXCEPTION, TAG);
            contentException.setInternalException(t);
            ReaderManager.reportError(contentException);
        }

        return null;
    }

    /**
     * Repeatedly finds "<img", cuts from there through the next '>', and searches again from the
     * start of the shortened string. For example, "a<img src=x>b" gives start 1 and a relative '>'
     * at 10, so the end is 12 and the result is "ab". The match is case-sensitive.
     */
    public static String removeImages(String htmlData) {
        try {
            int endCharacter;
            String cleanedData = htmlData;
            int htmlDataLength = htmlData.length();

            // Remove images
            int startImage = htmlData.indexOf("<img");
            while (startImage != -1) {
                endCharacter = cleanedData.substring(startImage).indexOf(">");
                if (endCharacter != -1) {
                    endCharacter = startImage + endCharacter + 1;
                    // The bound is the original length, and an end beyond it drops everything from
                    // the tag onward.
                    if (endCharacter <= htmlDataLength) {
                        cleanedData =
                                cleanedData.substring(0, startImage) + cleanedData.substring(endCharacter);
                    } else {
                        cleanedData = cleanedData.substring(0, startImage);
                    }
                    startImage = cleanedData.indexOf("<img");
                } else {
                    // Unclosed image tag, nothing more to remove
                    break;
                }
            }
            return cleanedData;
        } catch (Throwable t) {
            ContentException contentException =
                    new ContentException(ContentException.Reason.EXCEPTION, TAG);
            contentException.setInternalException(t);
            ReaderManager.reportError(contentException);
        }

        return htmlData;
    }

    /**
     * For each "<script", finds the following "</script>" and cuts from the script start through
     * its '>'. For example, in "a<script>x</script>b" the start is 1, "</script>" is at 9 within
     * the rest, and its '>' is at offset 8, so the end is 9+1+8+1=19 and the result is "ab".
     */
    public static String removeScripts(String htmlData) {
        try {
            int endCharacter;
            String cleanedData = htmlData;
            int htmlDataLength = htmlData.length();

            // Remove scripts
            int startScript = htmlData.indexOf("<script");
            while (startScript != -1) {
                String scriptData = cleanedData.substring(startScript);
                // A script without a closing tag makes scriptEnd -1, so the next substring throws
                // and the original input is returned.
                int scriptEnd = scriptData.indexOf("</script>");
                endCharacter = scriptData.substring(scriptEnd).indexOf(">");

                if (endCharacter != -1) {
                    endCharacter = scriptEnd + startScript + endCharacter + 1;
                    if (endCharacter <= htmlDataLength) {
                        cleanedData =
                                cleanedData.substring(0, startScript) + cleanedData.substring(endCharacter);
                    } else {
                        cleanedData = cleanedData.substring(0, startScript);
                    }

                    startScript = cleanedData.indexOf("<script");
                }
            }

            return cleanedData;
        } catch (Throwable t) {
            ContentException contentException =
                    new ContentException(ContentException.Reason.EXCEPTION, TAG);
            contentException.setInternalException(t);
            ReaderManager.reportError(contentException);
        }

        return htmlData;
    }
}
