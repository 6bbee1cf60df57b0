/*
 * Loads a VMAP document from a video's source, from inline XML or from a URI, and turns it into a
 * Video plus timeline objects handed to a VmapCallback. Each path reads the content URI and
 * content length from the Brightcove SSAI extension, writes the duration properties and attaches
 * preview thumbnails. It then passes a Pair of the TimelineSource and TimelineFactory's result to
 * onSuccess, and failures go to onError. Network loads go through VmapLoader with the stored
 * timeouts. Parameters from setQueryParams are appended to every request URI built after that
 * call.
 */
package com.brightcove.ssai;

import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;

import com.brightcove.iabparser.common.Extensions;
import com.brightcove.iabparser.ssai.BrightcoveSSAI;
import com.brightcove.iabparser.vmap.VMAP;
import com.brightcove.player.controller.NoSourceFoundException;
import com.brightcove.player.controller.SourceSelector;
import com.brightcove.player.edge.BrightcoveTokenAuthorizer;
import com.brightcove.player.model.Source;
import com.brightcove.player.model.SourceCollection;
import com.brightcove.player.model.Video;
import com.brightcove.ssai.exception.InvalidVMAPException;
import com.brightcove.ssai.exception.NoVMAPSourceFoundException;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.LinkedHashMap;
import java.util.Map;

import org.xmlpull.v1.XmlPullParserException;

import timeline.TimelineSource;
import app.ads2.TimelineFactory;
import vmap.VmapCallback;
import vmap.VmapLoader;
import vmap.VmapParser;

class VmapSourceLoader {

    private final static String logTag = "g";

    /**
     * Both timeouts are passed unchanged to VmapLoader.load; the no-argument constructor sets
     * 10000 for each.
     */
    private int connectTimeout;
    private int readTimeout;
    /**
     * This raw map must hold String keys and values, because withQueryParams casts both and any
     * other type throws ClassCastException when a request URI is built. Insertion order is kept,
     * so parameters are appended in the order they were given.
     */
    private final Map queryParams = new LinkedHashMap<String, String>();

    protected VmapSourceLoader() {
        connectTimeout = 10000;
        readTimeout = 10000;
    }

    protected VmapSourceLoader(int connectTimeout, int readTimeout) {
        this.connectTimeout = connectTimeout;
        this.readTimeout = readTimeout;
    }

    private long parseContentLength(VMAP vmap) throws InvalidVMAPException {
        Extensions extensions = vmap.getExtensions();
        BrightcoveSSAI ssai = extensions != null ? extensions.getBrightcoveSSAI() : null;
        // With no extensions or no SSAI block, the length defaults to "0" and parses to 0; only a
        // block whose content length is null is rejected.
        String content_length = ssai == null ? "0" : ssai.getContentLength();

        if (content_length == null) {
            throw new InvalidVMAPException("Invalid Brightcove SSAI VMAP. Unable to find the content length");
        }

        long parsedContentLength;

        try {
            // The string is parsed as a float, scaled by 1000 and floored, so "12.3456" becomes
            // 12345. A non-numeric string is logged and yields 0 instead of failing the load.
            parsedContentLength = Double.valueOf(Math.floor(Float.parseFloat(content_length) * 1000)).longValue();
        } catch (NumberFormatException e) {
            // Log that the content length is not a number and move on with a zero value.
            Log.e(logTag, "Content length was present in the VMAP, but not parseable as a number, returning 0");
            parsedContentLength = 0;
        }
        return parsedContentLength;
    }

    private String parseContentUri(VMAP vmap) throws InvalidVMAPException {
        Extensions extensions = vmap.getExtensions();
        BrightcoveSSAI ssai = extensions != null ? extensions.getBrightcoveSSAI() : null;
        // Unlike the content length, a missing extensions block or SSAI block is an error here,
        // since no default content URI is supplied.
        String contentUri = ssai != null ? ssai.getContentUri() : null;

        if (contentUri == null) {
            throw new InvalidVMAPException("Invalid Brightcove SSAI VMAP. Unable to find the content URI");
        }

        return contentUri;
    }

    private void removeCaptionSources(Video video) {
        // Only the source-based load calls this, after the thumbnails have been attached.
        video.getProperties().remove("captionSources");
    }

    /**
     * Each stored parameter is encoded by Uri.Builder and appended without removing those already
     * present. For example, a request whose query is a=1, with b mapped to 2, ends with ?a=1&b=2.
     */
    URI withQueryParams(URI requestUri) {
        Uri.Builder uriBuilder = Uri.parse(requestUri.toString()).buildUpon();
        for (Object entry : queryParams.entrySet()) {
            Map.Entry mapEntry = (Map.Entry) entry;
            uriBuilder.appendQueryParameter((String) mapEntry.getKey(), (String) mapEntry.getValue());
        }
        return URI.create(uriBuilder.toString());
    }

    void loadVmapFromSource(final Video video, final SourceSelector sourceSelector, final VmapCallback callback) {
        try {
            // Selection failures and a malformed vmap URI are caught below and reported through
            // the callback rather than thrown.
            final Source source = sourceSelector.selectSource(video);
            Map properties = source.getProperties();
            // loadVmapFromUri stores the requested URI here without its query parameters, and
            // withQueryParams appends the current ones again.
            Object vmap = properties.get("vmap");
            if (vmap != null) {
                URI vmapUri = withQueryParams(new URI(vmap.toString()));

                new VmapLoader().load(vmapUri, new VmapCallback<VMAP>() {
                    @Override
                    public void onSuccess(VMAP vmap) {
                        onVmapLoaded(vmap);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        callback.onError(throwable);
                    }

                    void onVmapLoaded(VMAP vmap) {
                        try {
                            String contentUri = parseContentUri(vmap);

                            BrightcoveTokenAuthorizer authorizer = new BrightcoveTokenAuthorizer();
                            // The token is looked up before the source URL is changed below, so
                            // the lookup sees the video as it was selected. It is applied only
                            // after the new URL and durations are in place.
                            String token = authorizer.findAuthorizationToken(video);

                            if (!contentUri.equals(source.getUrl())) {
                                source.getProperties().put("url", contentUri);
                            }

                            // Both duration keys receive the same long; writing durationLong makes
                            // SsaiUrlChecker.isSsaiVideo take its durationLong branch for this
                            // video.
                            video.getProperties().put("durationLong", parseContentLength(vmap));
                            video.getProperties().put("duration", parseContentLength(vmap));

                            if (token != null) {
                                authorizer.configure(video, token);
                            }

                            PreviewThumbnailAssigner previewThumbnailAssigner = new PreviewThumbnailAssigner();
                            previewThumbnailAssigner.attachPreviewThumbnails(video, vmap);

                            removeCaptionSources(video);

                            TimelineSource vmapContext = TimelineSource.create(vmap, video);

                            Pair timelinePair = Pair.create(vmapContext, TimelineFactory.create(vmapContext));
                            callback.onSuccess(timelinePair);
                        } catch (Exception error) {
                            callback.onError(error);
                        }
                    }
                }, connectTimeout, readTimeout);
            } else {
                throw new NoVMAPSourceFoundException("No VMAP property was found in the Source object");
            }
        } catch (NoSourceFoundException | URISyntaxException error) {
            callback.onError(error);
        }
    }

    /**
     * Builds a new video from inline VMAP XML. Every failure is logged and passed to the
     * callback; a null parse result never reaches the callback.
     */
    void loadVmapFromXml(String xml, String licenseUrl, VmapCallback callback) {
        try {
            VmapParser vmapParser = new VmapParser();
            VMAP vmap = vmapParser.parse(xml);
            if (vmap != null) {
                String contentUri = parseContentUri(vmap);
                Video video = Video.createVideo(contentUri);

                video.getProperties().put("durationLong", parseContentLength(vmap));
                video.getProperties().put("duration", parseContentLength(vmap));

                // The license check is a plain substring test. A license URL containing playready
                // is rejected and any other non-empty one is stored as defaultUrl. A null or empty
                // one is allowed only when the content URI does not contain cenc.
                if (!TextUtils.isEmpty(licenseUrl)) {
                    if (licenseUrl.contains("playready")) {
                        throw new Exception("Unsupported DRM scheme: Playready");
                    }
                    video.getProperties().put("defaultUrl", licenseUrl);
                } else {
                    if (contentUri.contains("cenc")) {
                        throw new Exception("License URL was null, but the content URL requires a license.");
                    }
                }

                BrightcoveTokenAuthorizer authorizer = new BrightcoveTokenAuthorizer();
                // As in the source path, the token is looked up before the sources are tagged and
                // applied afterwards.
                String token = authorizer.findAuthorizationToken(video);

                for (SourceCollection sourceCollection : video.getSourceCollections().values()) {
                    for (Source source : sourceCollection.getSources()) {
                        source.getProperties().put("vmap", vmap.toString());
                    }
                }

                if (token != null) {
                    authorizer.configure(video, token);
                }

                PreviewThumbnailAssigner previewThumbnailAssigner = new PreviewThumbnailAssigner();
                previewThumbnailAssigner.attachPreviewThumbnails(video, vmap);

                TimelineSource vmapContext = TimelineSource.create(vmap, video);
                callback.onSuccess(Pair.create(vmapContext, TimelineFactory.create(vmapContext)));
            }
        } catch (XmlPullParserException pullParserException) {
            Log.e(logTag, "Could not parse VMAP", pullParserException);
            callback.onError(pullParserException);
        } catch (Exception error) {
            error.printStackTrace();
            callback.onError(error);
        }
    }

    /**
     * Builds a new video from a VMAP fetched over the network; unlike the source path, this one
     * configures no token and removes no caption sources.
     */
    void loadVmapFromUri(final URI vmapUri, final VmapCallback callback) {

        // Query parameters are appended only to the request; the sources below store the original
        // vmapUri.
        URI requestUri = withQueryParams(vmapUri);

        new VmapLoader().load(requestUri, new VmapCallback<VMAP>() {
            @Override
            public void onSuccess(VMAP vmap) {
                onVmapLoaded(vmap);
            }

            @Override
            public void onError(Throwable throwable) {
                callback.onError(throwable);
            }

            void onVmapLoaded(VMAP vmap) {
                try {
                    String contentUri = parseContentUri(vmap);
                    Video video = Video.createVideo(contentUri);

                    video.getProperties().put("durationLong", parseContentLength(vmap));
                    video.getProperties().put("duration", parseContentLength(vmap));

                    for (SourceCollection sourceCollection : video.getSourceCollections().values()) {
                        for (Source source : sourceCollection.getSources()) {
                            // A later loadVmapFromSource on this video reloads from this URI and
                            // appends whatever query parameters are set at that time.
                            source.getProperties().put("vmap", vmapUri.toString());
                        }
                    }

                    PreviewThumbnailAssigner previewThumbnailAssigner = new PreviewThumbnailAssigner();
                    previewThumbnailAssigner.attachPreviewThumbnails(video, vmap);

                    TimelineSource vmapContext = TimelineSource.create(vmap, video);

                    Pair timelinePair = Pair.create(vmapContext, TimelineFactory.create(vmapContext));
                    callback.onSuccess(timelinePair);
                } catch (Exception error) {
                    callback.onError(error);
                }
            }
        }, connectTimeout, readTimeout);
    }

    /**
     * Replaces the whole parameter set rather than merging into it. It affects only request URIs
     * built after the call, and a null map throws from putAll.
     */
    void setQueryParams(Map params) {
        queryParams.clear();
        queryParams.putAll(params);
    }

}
