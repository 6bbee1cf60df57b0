/*
 * The digital edition reader's servers (the publication groups API, the replica API, the edition host), which
 * can't be had here: their answers that depend on the request, computed from the records kept in
 * api.replica.reader.example/records (editions.json: the group, its publications, each edition with its
 * sections, pages and page overlays; articles.json: each article with its edition, page, headline, author, body).
 * The pages' PDFs (pages-mobile.reader.example/zip/<edition>/pages/<page>.pdf), the page images
 * (pages.reader.example/<p>/<i>/<page>/page.jpg) and the galleries are plain files beside them.
 * - <groups host>/publicationgroups/<group>: the group's lead edition (the newest of its publication), its
 *   back issues (that publication's other editions, newest first) and its liftouts (the newest edition of each
 *   other publication).
 * - <replica host>/publication/<pub>/editions/list[?maxnumber=n][&month=MM-yyyy][&year=yyyy]: the publication's
 *   editions, newest first, of that month or year, at most n, without their pages (an edition opened from the list
 *   is asked for them at .../pages, as the group's lead edition is).
 * - <replica host>/edition/<edition>/pages: the edition with its sections and pages; .../articles: its articles
 *   (popovers); .../articles/<id>: one article's text.
 * - <edition host>/reader6/get_pxml.aspx?edid=&pnum=: that page's overlays (media objects) as items XML.
 * - <edition host>/html5/searchjson.aspx?q=&eid=: the articles of the edition whose headline or text holds
 *   the word, one result per article with its page.
 * - <edition host>/get_image.aspx?eid=&pnum= (or pguid=): the image file of that page (page 1 by default);
 *   served as a file by the server (image()), since an image is not text.
 * An edition, group or page the records lack is not found (404).
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class Reader {

    private static final String RECORDS = "api.replica.reader.example/records";
    private static final Pattern GROUP = Pattern.compile("/reader-api\\.example/publicationgroups/([^/]+)/?");
    private static final Pattern EDITIONS = Pattern.compile("/api\\.replica\\.reader\\.example/publication/([^/]+)/editions/list/?");
    private static final Pattern EDITION = Pattern.compile("/api\\.replica\\.reader\\.example/edition/([^/]+)/(pages|articles)(?:/([^/]+))?/?");
    private static final Pattern EDITION_HOST = Pattern.compile("/edition\\.reader\\.example/(reader6/get_pxml\\.aspx|html5/searchjson\\.aspx|get_image\\.aspx)");

    private Reader() {
    }

    /** The answer's text, or null when the request is not the reader's. */
    static String answer(File data, String path, String query) throws IOException {
        Matcher m;
        if ((m = GROUP.matcher(path)).matches()) return group(data, m.group(1));
        if ((m = EDITIONS.matcher(path)).matches()) return editions(data, m.group(1), query);
        if ((m = EDITION.matcher(path)).matches()) {
            JsonObject edition = edition(data, m.group(1));
            if (m.group(2).equals("pages")) return m.group(3) == null ? editionJson(data, edition, true).toString() : null;
            return m.group(3) == null ? popovers(data, edition).toString() : article(data, edition, m.group(3)).toString();
        }
        if ((m = EDITION_HOST.matcher(path)).matches()) {
            if (m.group(1).startsWith("reader6")) return overlays(data, param(query, "edid"), param(query, "pnum"));
            if (m.group(1).startsWith("html5")) return search(data, param(query, "eid"), param(query, "q"));
        }
        return null;
    }

    /** The image file that get_image.aspx answers with, or null when the request is not one. */
    static File image(File data, String path, String query) throws IOException {
        Matcher m = EDITION_HOST.matcher(path);
        if (!m.matches() || !m.group(1).equals("get_image.aspx")) return null;
        JsonObject edition = edition(data, param(query, "eid"));
        String pnum = param(query, "pnum");
        String pguid = param(query, "pguid");
        JsonArray pages = edition.getAsJsonArray("pages");
        for (int i = 0; i < pages.size(); i++) {
            String id = pages.get(i).getAsJsonObject().get("id").getAsString();
            if (pguid != null ? pguid.equals(id) : String.valueOf(i + 1).equals(pnum == null || pnum.isEmpty() ? "1" : pnum)) {
                return new File(data, "pages.reader.example/" + id.charAt(0) + "/" + id.charAt(1) + "/" + id + "/page.jpg");
            }
        }
        throw new Answers.NotFound("no page " + pnum + " in " + edition.get("guid").getAsString());
    }

    private static String group(File data, String id) throws IOException {
        JsonObject records = records(data);
        JsonObject group = records.getAsJsonObject("group");
        if (!group.get("id").getAsString().equals(id)) throw new Answers.NotFound("no publication group " + id);
        String lead = group.get("publication").getAsString();
        JsonArray backIssues = new JsonArray();
        JsonArray liftouts = new JsonArray();
        JsonObject main = null;
        List<String> seen = new ArrayList<>();
        for (JsonObject edition : newestFirst(records)) {
            String publication = edition.get("publication").getAsString();
            if (publication.equals(lead)) {
                if (main == null) main = groupEntry(records, edition);
                else backIssues.add(groupEntry(records, edition));
            } else if (!seen.contains(publication)) {
                seen.add(publication);
                liftouts.add(groupEntry(records, edition));
            }
        }
        JsonObject answer = new JsonObject();
        answer.add("main", main);
        answer.add("backIssues", backIssues);
        answer.add("liftouts", liftouts);
        return answer.toString();
    }

    private static JsonObject groupEntry(JsonObject records, JsonObject edition) {
        JsonObject entry = new JsonObject();
        entry.addProperty("editionGUID", edition.get("guid").getAsString());
        entry.addProperty("publicationGUID", edition.get("publication").getAsString());
        entry.addProperty("editionName", edition.get("name").getAsString());
        entry.addProperty("publicationName", publicationName(records, edition));
        entry.addProperty("editionReleaseDateTime", edition.get("date").getAsString());
        entry.addProperty("lastModified", edition.get("lastModified").getAsLong());
        return entry;
    }

    private static String editions(File data, String publication, String query) throws IOException {
        JsonObject records = records(data);
        String month = param(query, "month");
        String year = param(query, "year");
        String max = param(query, "maxnumber");
        JsonArray answer = new JsonArray();
        for (JsonObject edition : newestFirst(records)) {
            String date = edition.get("date").getAsString();
            if (!edition.get("publication").getAsString().equals(publication)) continue;
            // month=MM-yyyy, year=yyyy (year=0: any year)
            if (month != null && !month.isEmpty() && !(date.substring(5, 7) + "-" + date.substring(0, 4)).equals(month)) continue;
            if (year != null && !year.equals("0") && !date.startsWith(year + "-")) continue;
            if (max != null && Integer.parseInt(max) > 0 && answer.size() >= Integer.parseInt(max)) break;
            answer.add(editionJson(data, edition, false));
        }
        return answer.toString();
    }

    /** An edition in the replica API's shape (ReaderEditionParser's keys). */
    private static JsonObject editionJson(File data, JsonObject edition, boolean withPages) throws IOException {
        String guid = edition.get("guid").getAsString();
        SimpleDateFormat lastModified = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss aa", Locale.ENGLISH);
        lastModified.setTimeZone(TimeZone.getTimeZone("GMT"));
        JsonObject json = new JsonObject();
        json.addProperty("editionGuid", guid);
        json.addProperty("publicationGuid", edition.get("publication").getAsString());
        json.addProperty("publicationName", publicationName(records(data), edition));
        json.addProperty("editionName", edition.get("name").getAsString());
        json.addProperty("displayName", edition.get("name").getAsString());
        json.addProperty("date", edition.get("date").getAsString());
        json.addProperty("lastmodified", lastModified.format(new Date(edition.get("lastModified").getAsLong() * 1000)));
        json.addProperty("isencrypted", false);
        json.addProperty("andZipUrl", "{{standin}}pages-mobile.reader.example/zip/" + guid + "/edition.zip");
        JsonArray pages = edition.getAsJsonArray("pages");
        json.addProperty("pageCount", String.valueOf(pages.size()));
        JsonArray sections = new JsonArray();
        for (JsonElement s : edition.getAsJsonArray("sections")) {
            JsonObject section = new JsonObject();
            section.addProperty("sectionName", s.getAsJsonObject().get("name").getAsString());
            section.addProperty("target", s.getAsJsonObject().get("page").getAsString());
            sections.add(section);
        }
        json.add("sections", sections);
        if (withPages) {
            JsonArray list = new JsonArray();
            for (int i = 0; i < pages.size(); i++) {
                String id = pages.get(i).getAsJsonObject().get("id").getAsString();
                JsonObject page = new JsonObject();
                page.addProperty("andpid", id);
                page.addProperty("pid", id);
                page.addProperty("type", "pdf");
                page.addProperty("displayName", String.valueOf(i + 1));
                page.addProperty("pageNumber", i + 1);
                page.addProperty("pageFilename", id + ".pdf");
                page.addProperty("thumbnailUrl", "");
                page.addProperty("thumbnailFilename", "");
                page.addProperty("mediaObjectsURL", "");
                page.addProperty("mediaObjectsFilename", "");
                list.add(page);
            }
            json.add("pages", list);
        }
        return json;
    }

    private static JsonObject popovers(File data, JsonObject edition) throws IOException {
        JsonArray popovers = new JsonArray();
        for (JsonObject article : articles(data, edition)) {
            JsonObject popover = new JsonObject();
            String id = article.get("id").getAsString();
            popover.addProperty("id", id);
            popover.addProperty("headline", article.get("headline").getAsString());
            popover.addProperty("displayName", article.get("headline").getAsString());
            popover.addProperty("author", article.get("author").getAsString());
            popover.addProperty("parentpage", article.get("page").getAsInt());
            popover.addProperty("url", "{{standin}}api.replica.reader.example/edition/" + edition.get("guid").getAsString() + "/articles/" + id);
            popover.addProperty("filename", id + ".json");
            popover.addProperty("image", "");
            popover.addProperty("uniqueId", id);
            popovers.add(popover);
        }
        JsonObject answer = new JsonObject();
        answer.add("popovers", popovers);
        return answer;
    }

    private static JsonObject article(File data, JsonObject edition, String id) throws IOException {
        for (JsonObject article : articles(data, edition)) {
            if (!article.get("id").getAsString().equals(id)) continue;
            JsonObject answer = new JsonObject();
            answer.addProperty("headline", article.get("headline").getAsString());
            answer.addProperty("author", article.get("author").getAsString());
            // the popup reader shows body alone, as a whole page (its text size and listen parts read the .textContainer)
            String headline = article.get("headline").getAsString();
            answer.addProperty("body", "<html><head><title>" + headline + "</title></head><body><h1>" + headline + "</h1><p class=\"author\">"
                    + article.get("author").getAsString() + "</p><div class=\"textContainer\">" + article.get("body").getAsString() + "</div></body></html>");
            answer.addProperty("parentpage", article.get("page").getAsString());
            answer.addProperty("sharelink", "{{standin}}edition.reader.example/html5/reader/production/default.aspx?edid="
                    + edition.get("guid").getAsString() + "&pnum=" + article.get("page").getAsString() + "&artguid=" + id);
            return answer;
        }
        throw new Answers.NotFound("no article " + id);
    }

    private static String overlays(File data, String edid, String pnum) throws IOException {
        JsonArray pages = edition(data, edid).getAsJsonArray("pages");
        int number = pnum == null ? 0 : Integer.parseInt(pnum);
        if (number < 1 || number > pages.size()) throw new Answers.NotFound("no page " + pnum + " in " + edid);
        StringBuilder xml = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<items>\n");
        JsonArray items = pages.get(number - 1).getAsJsonObject().getAsJsonArray("overlays");
        for (JsonElement item : items == null ? new JsonArray() : items) {
            xml.append("  <itemData>");
            for (String key : item.getAsJsonObject().keySet()) {
                String value = item.getAsJsonObject().get(key).getAsString()
                        .replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
                xml.append('<').append(key).append('>').append(value).append("</").append(key).append('>');
            }
            xml.append("</itemData>\n");
        }
        return xml.append("</items>\n").toString();
    }

    private static String search(File data, String eid, String q) throws IOException {
        JsonObject edition = edition(data, eid);
        // the SDK encodes the query before the URL builder encodes it again
        String word = q == null ? "" : java.net.URLDecoder.decode(q, StandardCharsets.UTF_8).trim().toLowerCase(Locale.ROOT);
        JsonArray results = new JsonArray();
        for (JsonObject article : word.isEmpty() ? new ArrayList<JsonObject>() : articles(data, edition)) {
            String text = (article.get("headline").getAsString() + " " + article.get("body").getAsString().replaceAll("<[^>]+>", " "));
            if (!Pattern.compile("\\b" + Pattern.quote(word) + "\\b").matcher(text.toLowerCase(Locale.ROOT)).find()) continue;
            JsonObject result = new JsonObject();
            result.addProperty("@pnum", article.get("page").getAsString());
            result.addProperty("@eid", eid);
            result.addProperty("@name", article.get("page").getAsString());
            result.addProperty("#text", article.get("headline").getAsString());
            results.add(result);
        }
        JsonObject resultsRoot = new JsonObject();
        resultsRoot.add("result", results);
        JsonObject search = new JsonObject();
        search.add("results", resultsRoot);
        JsonObject answer = new JsonObject();
        answer.add("search", search);
        return answer.toString();
    }

    private static JsonObject edition(File data, String guid) throws IOException {
        for (JsonElement edition : records(data).getAsJsonArray("editions")) {
            if (edition.getAsJsonObject().get("guid").getAsString().equalsIgnoreCase(String.valueOf(guid))) return edition.getAsJsonObject();
        }
        throw new Answers.NotFound("no edition " + guid);
    }

    private static List<JsonObject> articles(File data, JsonObject edition) throws IOException {
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement article : read(new File(data, RECORDS + "/articles.json")).getAsJsonArray()) {
            if (article.getAsJsonObject().get("edition").getAsString().equals(edition.get("guid").getAsString())) found.add(article.getAsJsonObject());
        }
        return found;
    }

    private static List<JsonObject> newestFirst(JsonObject records) {
        List<JsonObject> editions = new ArrayList<>();
        for (JsonElement edition : records.getAsJsonArray("editions")) editions.add(edition.getAsJsonObject());
        editions.sort((a, b) -> b.get("date").getAsString().compareTo(a.get("date").getAsString()));
        return editions;
    }

    private static String publicationName(JsonObject records, JsonObject edition) {
        for (JsonElement publication : records.getAsJsonArray("publications")) {
            if (publication.getAsJsonObject().get("guid").getAsString().equals(edition.get("publication").getAsString())) {
                return publication.getAsJsonObject().get("name").getAsString();
            }
        }
        return "";
    }

    private static JsonObject records(File data) throws IOException {
        return read(new File(data, RECORDS + "/editions.json")).getAsJsonObject();
    }

    private static String param(String query, String name) {
        return StandInServer.queryParameter(query, name);
    }

    private static JsonElement read(File file) throws IOException {
        return JsonParser.parseString(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
    }
}
