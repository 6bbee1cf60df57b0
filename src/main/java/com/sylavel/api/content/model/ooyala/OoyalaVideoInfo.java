package com.sylavel.api.content.model.ooyala;

/**
 * The answer of OoyalaApi.queryWithEmbedCode. Nothing reads its fields, so it holds none.
 */
public class OoyalaVideoInfo {
}
