/*
 * Models a feed of content entries as Gson deserializes it, with each field bound to its JSON key.
 * Entries holds an optional list of Content plus the latest timestamp and refresh interval, and
 * each Content may carry Author records and typed PlainBody segments. Small getters classify or
 * reformat those values.
 */
package com.sylavel.api.content.model.calvinex

import android.text.Html
import com.google.gson.annotations.SerializedName
import java.util.regex.Pattern

class CalviNex {

    /**
     * The entries list is nullable, so callers must handle a missing list as well as an empty one.
     */
    data class Entries(@SerializedName("entries") val entries: List<Content>?,
                       @SerializedName("latest_timestamp") val latestTimestamp: Long,
                       @SerializedName("refresh_interval") val refreshInterval: Int)

    data class Content(@SerializedName("id") val id: String,
                       @SerializedName("type") val type: String,
                       @SerializedName("render") val render: String,
                       @SerializedName("headline") val headline: String?,
                       @SerializedName("content") val content: String,
                       @SerializedName("css_classes") val cssClasses: String,
                       @SerializedName("timestamp") val timestamp: Long,
                       @SerializedName("authors") val authors: List<Author>?,
                       @SerializedName("entry_time") val entryTime: Long,
                       @SerializedName("share_link") val shareLink: String,
                       @SerializedName("plain_body") val plainBody: List<PlainBody>?,
                       @SerializedName("key_event") val keyEvent: Boolean,
                       @SerializedName("key_event_content") val keyEventContent: String?,
                       @SerializedName("post_pinned_status") val postPinnedStatus: Boolean) {

        /**
         * Null when headline is null; otherwise upper-cased with Kotlin's locale-invariant
         * uppercase().
         */
        val headlineInCap: String?
            get() = headline?.uppercase()

        fun isKeyEvent(): Boolean {
            return keyEvent
        }

        /**
         * The comparison is case-sensitive, so only an exact "delete" returns true.
         */
        fun isTypeDelete(): Boolean {
            return type == "delete"
        }

        /**
         * This is the plain decimal text of the raw number, so 42 becomes "42", with no date
         * formatting.
         */
        val timestampString: String
            get() {
                return timestamp.toString()
            }

    }

    data class Author(@SerializedName("id") val id: String,
                      @SerializedName("key") val key: String,
                      @SerializedName("name") val name: String,
                      @SerializedName("avatar") val avatar: String) {

        // Pulls the image URL out of the src attribute of the avatar HTML
        val avatarUrl: String?
            get() {
                var avatarUrl: String? = null
                try {
                    // Only a single-quoted src attribute matches, and the lazy group stops at the
                    // first closing quote, so "<img src='a.png' alt='x'>" yields a.png. A
                    // double-quoted src yields null.
                    val matcher = Pattern.compile("src='(.*?)'").matcher(avatar)
                    if (matcher.find()) {
                        // The captured value is still HTML-escaped, so entities such as &amp; are
                        // decoded before use as a URL.
                        val text = Html.fromHtml(matcher.group(1))
                        avatarUrl = text?.toString()
                    }
                } catch (e: Exception) {
                }

                // Null when no src is found or when parsing threw, since the exception is
                // swallowed.
                return avatarUrl
            }
    }

    /**
     * Both fields are nullable, and a null type makes every is* check below return false.
     */
    data class PlainBody(@SerializedName("type") val type: String?,
                         @SerializedName("value") val value: String?) {

        fun isImage(): Boolean {
            return type == "image"
        }

        fun isText(): Boolean {
            return type == "text"
        }

        fun isOEmbed(): Boolean {
            return type == "oEmbed"
        }

    }
}
