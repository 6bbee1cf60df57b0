/*
 * Stand-in for the comments host's GraphQL service (Coral), part of the stand-in server
 * (standin.StandInServer). It keeps the comments of a run in memory, first read from the host's
 * records (<host>/records/comments.json, assets.json, users.json), and answers the operations the app
 * sends from them: CommentsQuery / LoadMoreCommentsQuery (a story's comments, or a comment's replies,
 * sorted and paged by the created_at cursor, each with its replies three levels deep),
 * MyCommentsQuery / LoadMoreMyCommentsQuery (the signed-in user's), CommentCount, and the mutations
 * CreateComment, EditComment, CreateLikeAction, DeleteLikeAction, PostFlag and DonotAgree, which change
 * the stored comments, and the story check (<host>/api/story/<id>). The signed-in user is the reader whom the sign-in
 * service's token in the request's "Authorization: Bearer <token>" names (a JWT: id and name in its claims); without one,
 * a mutation answers NOT_AUTHORIZED.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

final class Comments {

    /** One store per records folder, kept for the run. */
    private static final Map<File, Comments> stores = new HashMap<>();

    private final List<JsonObject> comments = new ArrayList<>();
    private final Map<String, JsonObject> assets = new HashMap<>();
    private final Map<String, JsonObject> users = new HashMap<>();
    private int created;
    /** The signed-in user of the request being answered, or null. */
    private JsonObject current;

    private Comments(File records) throws IOException {
        for (JsonElement e : read(new File(records, "comments.json"))) comments.add(e.getAsJsonObject());
        for (JsonElement e : read(new File(records, "assets.json"))) assets.put(id(e.getAsJsonObject()), e.getAsJsonObject());
        for (JsonElement e : read(new File(records, "users.json"))) users.put(id(e.getAsJsonObject()), e.getAsJsonObject());
    }

    /** The answer to a GraphQL request on the host whose records folder is given. */
    static String answer(File records, String body, String authorization) throws IOException {
        Comments store = answerStore(records);
        JsonObject request = JsonParser.parseString(body).getAsJsonObject();
        JsonObject variables = request.has("variables") && request.get("variables").isJsonObject()
                ? request.getAsJsonObject("variables") : new JsonObject();
        synchronized (store) {
            store.current = store.signedIn(authorization);
            // The request's query text is never read: the answer's shape is fixed for each
            // operationName, whatever fields the query selects, and an operation name that run
            // doesn't know answers {"data": {}}. A GraphQL server, by contrast, executes the query
            // document and returns just the fields it selects.
            JsonObject data = store.run(request.get("operationName").getAsString(), variables, store.current);
            JsonObject answer = new JsonObject();
            answer.add("data", data);
            return answer.toString();
        }
    }

    /** The comments host's story check (<host>/api/story/<id>): the story's asset, made when the host has none yet. */
    static String story(File records, String id) throws IOException {
        Comments store = answerStore(records);
        synchronized (store) {
            JsonObject asset = store.assets.get(id);
            if (asset == null) {
                asset = new JsonObject();
                asset.addProperty("id", id);
                asset.addProperty("isClosed", false);
                store.assets.put(id, asset);
            }
            return asset.toString();
        }
    }

    private static Comments answerStore(File records) throws IOException {
        synchronized (stores) {
            Comments store = stores.get(records);
            if (store == null) {
                store = new Comments(records);
                stores.put(records, store);
            }
            return store;
        }
    }

    private static JsonArray read(File file) throws IOException {
        return JsonParser.parseString(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8)).getAsJsonArray();
    }

    /**
     * The reader whom the request's bearer token names: the sign-in service's token, a JWT whose claims give the reader's
     * id ("sub") and name. A reader the host's records don't hold yet is added to them; a token that names none is no one.
     */
    private JsonObject signedIn(String authorization) {
        if (authorization == null || !authorization.startsWith("Bearer ")) return null;
        String[] jwt = authorization.substring("Bearer ".length()).trim().split("\\.");
        JsonObject claims;
        try {
            claims = JsonParser.parseString(new String(Base64.getUrlDecoder().decode(jwt.length > 1 ? jwt[1] : ""), StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (RuntimeException notAToken) {
            return null;
        }
        String id = text(claims, "sub");
        if (id == null) return null;
        return users.computeIfAbsent(id, reader -> {
            JsonObject user = new JsonObject();
            user.addProperty("id", reader);
            user.addProperty("username", text(claims, "name"));
            user.addProperty("displayName", text(claims, "name"));
            return user;
        });
    }

    private JsonObject run(String operation, JsonObject v, JsonObject me) {
        JsonObject data = new JsonObject();
        switch (operation) {
            case "CommentCount": {
                String assetId = text(v, "asset_id");
                JsonObject asset = typed("Asset");
                int count = 0;
                for (JsonObject c : comments) if (assetId.equals(text(c, "asset"))) count++;
                asset.addProperty("totalCommentCount", count);
                asset.addProperty("isClosed", assets.containsKey(assetId) && assets.get(assetId).get("isClosed").getAsBoolean());
                data.add("asset", asset);
                return data;
            }
            case "CommentsQuery": {
                JsonObject asset = typed("Asset");
                asset.add("comments", connection(list(text(v, "assetId"), text(v, "parentId"), null, v), v));
                data.add("asset", asset);
                return data;
            }
            case "LoadMoreCommentsQuery":
                data.add("comments", connection(list(text(v, "assetId"), text(v, "parentId"), null, v), v));
                return data;
            case "MyCommentsQuery":
            case "LoadMoreMyCommentsQuery": {
                if (me == null) {
                    data.add("me", JsonNull.INSTANCE);
                    return data;
                }
                JsonObject user = typed("User");
                user.add("comments", connection(list(null, null, id(me), v), v));
                data.add("me", user);
                return data;
            }
            case "CreateComment": {
                JsonObject result = result("CreateCommentResponse", me);
                result.add("comment", JsonNull.INSTANCE);
                if (me != null) {
                    JsonObject c = new JsonObject();
                    String now = Instant.now().truncatedTo(ChronoUnit.MILLIS).toString();
                    c.addProperty("id", "c-new-" + (++created));
                    c.addProperty("asset", text(v, "asset_id"));
                    c.addProperty("parent", text(v, "parent_id"));
                    c.addProperty("user", id(me));
                    c.addProperty("body", text(v, "body"));
                    c.addProperty("created_at", now);
                    c.addProperty("status", "NONE");
                    c.addProperty("editableUntil", Instant.parse(now).plus(5, ChronoUnit.MINUTES).toString());
                    comments.add(c);
                    result.add("comment", single(c, me));
                }
                data.add("createComment", result);
                return data;
            }
            case "EditComment": {
                JsonObject result = result("EditCommentResponse", me);
                result.add("comment", JsonNull.INSTANCE);
                JsonObject c = find(text(v, "id"));
                if (me != null && c != null && id(me).equals(text(c, "user"))) {
                    c.addProperty("body", text(v.getAsJsonObject("edit"), "body"));
                    c.addProperty("edited", true);
                    result.add("comment", single(c, me));
                }
                data.add("editComment", result);
                return data;
            }
            case "CreateLikeAction": {
                JsonObject result = result("CreateLikeActionResponse", me);
                result.add("like", JsonNull.INSTANCE);
                JsonObject c = find(text(v, "comment_id"));
                if (me != null && c != null) {
                    JsonArray likes = array(c, "likes");
                    if (!likes.contains(me.get("id"))) likes.add(id(me));
                    JsonObject like = typed("LikeAction");
                    like.addProperty("id", "like-" + id(c) + "-" + id(me));
                    like.addProperty("item_id", id(c));
                    like.add("user", user(me, false));
                    result.add("like", like);
                }
                data.add("createLikeAction", result);
                return data;
            }
            case "DeleteLikeAction": {
                JsonObject result = result("DeleteLikeActionResponse", me);
                // The variable is the like's id that CreateLikeAction answered: like-<comment>-<reader>.
                for (JsonObject c : comments) {
                    if (me != null && ("like-" + id(c) + "-" + id(me)).equals(text(v, "comment_id"))) array(c, "likes").remove(me.get("id"));
                }
                data.add("deleteLikeAction", result);
                return data;
            }
            case "PostFlag":
            case "DonotAgree": {
                boolean flag = operation.equals("PostFlag");
                JsonObject result = result(flag ? "CreateFlagResponse" : "CreateDontAgreeResponse", me);
                result.add(flag ? "flag" : "dontagree", JsonNull.INSTANCE);
                JsonObject c = find(text(v, "commentID"));
                if (me != null && c != null) {
                    JsonObject action = typed(flag ? "FlagAction" : "DontAgreeAction");
                    action.addProperty("id", (flag ? "flag-" : "dontagree-") + id(c) + "-" + id(me));
                    if (flag) action.add("reason", v.get("reason"));
                    action.add("message", v.get("message"));
                    action.addProperty("created_at", Instant.now().truncatedTo(ChronoUnit.MILLIS).toString());
                    action.add("user", user(me, false));
                    array(c, flag ? "flags" : "dontagree").add(action);
                    result.add(flag ? "flag" : "dontagree", action);
                }
                data.add(flag ? "createFlag" : "createDontAgree", result);
                return data;
            }
            default:
                return data;
        }
    }

    /** The comments of a story (top level, or the replies of parentId), or of a user, in the order and page asked. */
    private List<JsonObject> list(String assetId, String parentId, String userId, JsonObject v) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject c : comments) {
            boolean match = userId != null ? userId.equals(text(c, "user"))
                    : assetId.equals(text(c, "asset")) && java.util.Objects.equals(parentId, text(c, "parent"));
            if (match) found.add(c);
        }
        Comparator<JsonObject> order = "REPLIES".equals(text(v, "sortedBy"))
                ? Comparator.comparingInt(c -> replies(c).size())
                : Comparator.comparing(c -> text(c, "created_at"));
        found.sort("ASC".equals(text(v, "sortOrder")) ? order : order.reversed());
        String cursor = text(v, "cursor");
        if (cursor != null) {
            for (int i = 0; i < found.size(); i++) {
                if (cursor.equals(text(found.get(i), "created_at"))) {
                    found = new ArrayList<>(found.subList(i + 1, found.size()));
                    break;
                }
            }
        }
        return found;
    }

    /** A CommentConnection of the first `limit` comments of the list, each with its parents and replies. */
    private JsonObject connection(List<JsonObject> found, JsonObject v) {
        int limit = v.has("limit") && !v.get("limit").isJsonNull() ? v.get("limit").getAsInt() : found.size();
        List<JsonObject> page = found.subList(0, Math.min(limit, found.size()));
        JsonObject me = current;
        JsonArray nodes = new JsonArray();
        for (JsonObject c : page) {
            JsonObject node = withReplies(c, 3, me);
            JsonObject parent = find(text(c, "parent"));
            if (parent != null) {
                JsonObject chain = single(parent, me);
                chain.add("parent", parentChain(find(text(parent, "parent"))));
                node.add("parent", chain);
            }
            nodes.add(node);
        }
        return page(nodes, found.size() > page.size(), page);
    }

    private JsonObject withReplies(JsonObject c, int levels, JsonObject me) {
        JsonObject node = single(c, me);
        if (levels > 0) {
            JsonArray nodes = new JsonArray();
            List<JsonObject> replies = replies(c);
            replies.sort(Comparator.comparing(r -> text(r, "created_at")));
            for (JsonObject r : replies) nodes.add(withReplies(r, levels - 1, me));
            node.add("replies", page(nodes, false, java.util.Collections.emptyList()));
        }
        return node;
    }

    private JsonObject parentChain(JsonObject c) {
        if (c == null) return null;
        JsonObject link = typed("Comment");
        link.addProperty("id", id(c));
        link.add("parent", parentChain(find(text(c, "parent"))));
        return link;
    }

    private static JsonObject page(JsonArray nodes, boolean hasNextPage, List<JsonObject> page) {
        JsonObject connection = typed("CommentConnection");
        connection.add("nodes", nodes);
        connection.addProperty("hasNextPage", hasNextPage);
        connection.addProperty("startCursor", page.isEmpty() ? null : text(page.get(0), "created_at"));
        connection.addProperty("endCursor", page.isEmpty() ? null : text(page.get(page.size() - 1), "created_at"));
        return connection;
    }

    /** The SingleComment fragment of a stored comment, as the user `me` sees it. */
    private JsonObject single(JsonObject c, JsonObject me) {
        JsonObject comment = typed("Comment");
        comment.addProperty("id", id(c));
        comment.addProperty("body", text(c, "body"));
        comment.addProperty("richTextBody", text(c, "body"));
        comment.addProperty("created_at", text(c, "created_at"));
        comment.addProperty("status", text(c, "status"));
        JsonObject parent = find(text(c, "parent"));
        comment.addProperty("hasParent", parent != null);
        if (parent != null) {
            JsonObject link = typed("Comment");
            link.addProperty("id", id(parent));
            comment.add("parent", link);
        } else {
            comment.add("parent", JsonNull.INSTANCE);
        }
        JsonObject editing = typed("EditInfo");
        editing.addProperty("edited", c.has("edited") && c.get("edited").getAsBoolean());
        editing.addProperty("editableUntil", text(c, "editableUntil"));
        comment.add("editing", editing);
        JsonArray summaries = new JsonArray();
        JsonArray likes = array(c, "likes");
        if (likes.size() > 0) {
            JsonObject summary = typed("LikeActionSummary");
            summary.addProperty("count", likes.size());
            if (me != null && likes.contains(me.get("id"))) {
                JsonObject mine = typed("LikeAction");
                mine.addProperty("id", "like-" + id(c) + "-" + id(me));
                mine.add("user", user(me, true));
                summary.add("current_user", mine);
            } else {
                summary.add("current_user", JsonNull.INSTANCE);
            }
            summaries.add(summary);
        }
        comment.add("action_summaries", summaries);
        JsonObject asset = assets.get(text(c, "asset"));
        JsonObject assetNode = new JsonObject();
        assetNode.addProperty("id", text(c, "asset"));
        assetNode.addProperty("title", asset == null ? null : text(asset, "title"));
        assetNode.addProperty("url", asset == null ? null : text(asset, "url"));
        assetNode.addProperty("__typename", "Asset");
        comment.add("asset", assetNode);
        comment.add("user", user(users.get(text(c, "user")), true));
        comment.addProperty("replyCount", replies(c).size());
        return comment;
    }

    private static JsonObject user(JsonObject u, boolean summaries) {
        JsonObject user = typed("User");
        user.addProperty("id", id(u));
        user.addProperty("username", text(u, "username"));
        user.addProperty("displayName", text(u, "displayName"));
        if (summaries) user.add("action_summaries", new JsonArray());
        return user;
    }

    private static JsonObject result(String type, JsonObject me) {
        JsonObject result = typed(type);
        JsonArray errors = new JsonArray();
        if (me == null) {
            JsonObject error = typed("GenericUserError");
            error.addProperty("translation_key", "NOT_AUTHORIZED");
            errors.add(error);
        }
        result.add("errors", errors);
        return result;
    }

    private List<JsonObject> replies(JsonObject parent) {
        List<JsonObject> replies = new ArrayList<>();
        for (JsonObject c : comments) if (id(parent).equals(text(c, "parent"))) replies.add(c);
        return replies;
    }

    private JsonObject find(String id) {
        if (id == null) return null;
        for (JsonObject c : comments) if (id.equals(id(c))) return c;
        return null;
    }

    private static JsonArray array(JsonObject o, String name) {
        if (!o.has(name) || !o.get(name).isJsonArray()) o.add(name, new JsonArray());
        return o.getAsJsonArray(name);
    }

    private static JsonObject typed(String type) {
        JsonObject o = new JsonObject();
        o.addProperty("__typename", type);
        return o;
    }

    private static String id(JsonObject o) {
        return text(o, "id");
    }

    private static String text(JsonObject o, String name) {
        return o != null && o.has(name) && !o.get(name).isJsonNull() ? o.get(name).getAsString() : null;
    }
}
