/*
 * Stand-in for Gson's @SerializedName under the renamed name json.JsonKey (the video-like responses of
 * com.news.c3po.api.model): a type alias, so Gson reads the real annotation.
 */
package json

typealias JsonKey = com.google.gson.annotations.SerializedName
