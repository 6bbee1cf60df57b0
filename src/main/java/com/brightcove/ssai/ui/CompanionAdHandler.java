/*
 * Shows companion ad images in application-registered containers, driven by startCompanion and
 * endCompanion events on the player's emitter. mContainerMap is the shared state: each registered
 * container maps to the Companion it currently shows, or to null while free. A start event takes
 * one free container, loads the companion's static resource into an ImageView inside it, wires its
 * click-through, marks it visible and busy, and emits renderedCompanion. An end event finds the
 * container holding that same Companion object, then frees and hides it and clears the image.
 * Containers must be added before start events arrive; otherwise every start is ignored.
 */
package com.brightcove.ssai.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.brightcove.iabparser.vast.Companion;
import com.brightcove.player.display.tasks.LoadImageTask;
import com.brightcove.player.event.AbstractComponent;
import com.brightcove.player.event.Emits;
import com.brightcove.player.event.Event;
import com.brightcove.player.event.EventEmitter;
import com.brightcove.player.event.EventListener;
import com.brightcove.player.event.ListensFor;
import com.brightcove.player.util.Objects;

import java.net.URI;
import java.util.HashMap;
import java.util.Map;

import ads.schedule.AdUnit;

/**
 * Match the companion ad rendering requests to an equivalent {@link ImageView} registered in its internal container.
 * The {@link CompanionAdHandler} listens on two events: {@code startCompanion} and {@code endCompanion}.
 */
@Emits(events = {
        "renderedCompanion"
})
@ListensFor(events = {
        "startCompanion",
        "endCompanion"
})
public class CompanionAdHandler extends AbstractComponent {
    private static final String TAG = CompanionAdHandler.class.getSimpleName();

    private Context mContext;
    // HashMap keys have no defined order, so which free container a start event takes is
    // unspecified.
    private Map<ViewGroup, Companion> mContainerMap = new HashMap<>();

    public CompanionAdHandler(Context context, EventEmitter eventEmitter) {
        super(eventEmitter, CompanionAdHandler.class);
        mContext = Objects.requireNonNull(context, "Context cannot be null");
        Objects.requireNonNull(eventEmitter, "EventEmitter cannot be null");

        addListener("startCompanion", new StartCompanionListener());
        addListener("endCompanion", new EndCompanionListener());

    }

    // The AdUnit taken from the start event's ssaiAd property is passed on so listeners can tell
    // which ad the companion belongs to.
    private void emitRenderedCompanion(AdUnit ad) {
        Map<String, Object> properties = new HashMap<>();
        properties.put("ssaiAd", ad);
        eventEmitter.emit("renderedCompanion", properties);
    }

    // Returns null after logging when the vastCompanion property is missing or has another type;
    // both listeners treat null as nothing to show or end.
    private Companion getCompanion(Event event) {
        Companion companion;
        Object companionObject = event.properties.get("vastCompanion");

        if (companionObject instanceof Companion) {
            companion = (Companion) companionObject;
        } else {
            companion = null;

            if (companionObject != null) {
                Log.e(TAG, "Was expecting a Companion object and found the type: " +
                        companionObject.getClass().getSimpleName());
            } else {
                Log.e(TAG, "Found a null companion ad!");
            }
        }

        return companion;
    }

    // Only direct children are searched and the first ImageView wins; an ImageView nested deeper
    // is not found.
    private ImageView getImageView(ViewGroup container) {
        if (container.getChildCount() > 0) {
            // Search for the image view.
            for (int i = 0; i < container.getChildCount(); i++) {
                View view = container.getChildAt(i);
                if (view instanceof ImageView) {
                    return (ImageView) view;
                }
            }
        }
        return null;
    }

    /**
     * Get the companion static resource available as a {@link URI}
     * @param companion
     * @return the URI associated to the static resource for this Companion.
     */
    private URI getStaticResource(Companion companion) {
        // Null when the companion has no static resource, which makes the load below report false.
        return companion.getStaticResource() != null ? companion.getStaticResource().getTextAsUri() : null;
    }

    /**
     * Load the companion static resource into the image view.
     * @param imageView
     * @param companion
     * @param eventEmitter
     * @return true if the the operation is started, false if not.
     */
    private boolean loadCompanionResource(ImageView imageView, Companion companion,
                                          EventEmitter eventEmitter) {
        LoadImageTask imageTask = new LoadImageTask(imageView, eventEmitter);
        URI uri = getStaticResource(companion);
        // True means loading was started on the thread-pool executor, not that the image arrived,
        // so the caller marks the slot busy and emits renderedCompanion before the bitmap is set.
        if (uri != null) {
            imageTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, uri);
            return true;
        }

        return false;
    }

    private void setupClickThroughHandler(Companion companion, ImageView imageView) {
        // Without a click-through URL no listener is set, so the image keeps any listener it
        // already had.
        if (companion.getCompanionClickThrough() != null) {
            imageView.setOnClickListener(new ClickThroughListener(companion));
        }
    }

    // Only the first free container is tried: the method returns after it whether loading
    // succeeded or not, so one start event fills at most one container.
    private void setupCompanion(Event event, EventEmitter eventEmitter) {
        for (ViewGroup container : mContainerMap.keySet()) {
            // Look for an available slot (where companion is not in use).
            if (mContainerMap.get(container) != null) {
                continue;
            }

            // The companion is read only once a free container exists, so with all slots busy no
            // type error is logged.
            Companion companion = getCompanion(event);

            ImageView imageView = getImageView(container);
            // If no ImageView is registered, create one instead.
            if (imageView == null) {
                // A created ImageView stays in the container even if loading then fails, and later
                // start events reuse it.
                imageView = new ImageView(mContext);
                container.addView(imageView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT));
            }

            // On failure the container stays mapped to null and remains free for the next start
            // event.
            if ((companion == null) || !loadCompanionResource(imageView, companion, eventEmitter)) {
                // Either no companion ad was found in the event
                // or it has no static resource that can be loaded
                Log.e(TAG, "Either no suitable companion ad exists or it could not be loaded. Ignoring.");
            } else {
                setupClickThroughHandler(companion, imageView);
                container.setVisibility(View.VISIBLE);
                // Storing this exact Companion object is what lets EndCompanionListener find the
                // container by identity.
                mContainerMap.put(container, companion);

                // When the event has no AdUnit under ssaiAd the companion is still shown, but
                // renderedCompanion is not emitted.
                AdUnit ad = event.getProperty("ssaiAd", AdUnit.class);
                if (ad != null) {
                    emitRenderedCompanion(ad);
                }
            }

            return;
        }

        Log.w(TAG, "All containers are being used.  Ignoring.");
    }

    /**
     * Add a view container registered to handle companion ad resources.
     * @param container the view container as seen by the application.
     */
    public void addCompanionContainer(ViewGroup container) {
        // A null value marks the container free; re-adding a container that is in use resets it to
        // free without hiding it or clearing its image.
        mContainerMap.put(container, null);
    }

    /**
     * Clear all companion containers.
     * Call this method before adding a new set of containers.
     */
    public void clearCompanionContainers() {
        // Containers are only forgotten; their visibility and images are left as they are.
        mContainerMap.clear();
    }

    private class ClickThroughListener implements View.OnClickListener {
        private Companion companion;
        private final String logTag = getClass().getSimpleName();

        ClickThroughListener(Companion companion) {
            this.companion = companion;
        }

        @Override
        public void onClick(View view) {
            try {
                Intent intent = new Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse(companion.getCompanionClickThrough()));
                // NEW_TASK is needed because mContext may be an application context rather than an
                // Activity, and Android refuses to start an activity from a non-Activity context
                // without it.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                mContext.startActivity(intent);
            } catch (Exception e) {
                // The placeholders keep the log message readable when the id or click-through URL
                // is null.
                String companionId = companion.getId() != null ? companion.getId() : "<none>";
                String companionUrl = companion.getCompanionClickThrough() != null ?
                        companion.getCompanionClickThrough() : "<none>";

                Log.e(logTag, String.format(
                        "Could not start the browser on URL: %s, for <CompanionClickThrough> with " +
                                "identifier '%s'.",
                        companionUrl, companionId
                    ),
                    e
                );
            }
        }
    }

    private class EndCompanionListener implements EventListener {
        @Override
        public void processEvent(Event event) {
            Companion companion = getCompanion(event);
            if (companion != null) {
                for (ViewGroup container : mContainerMap.keySet()) {
                    // The comparison uses ==, so the end event must carry the very Companion
                    // instance the start event used; an equal but separate object leaves the
                    // container busy.
                    if (mContainerMap.get(container) == companion) {
                        mContainerMap.put(container, null);
                        // INVISIBLE, unlike GONE, keeps the container's layout space.
                        container.setVisibility(View.INVISIBLE);

                        // Clear image
                        ImageView imageView = getImageView(container);
                        if (imageView != null) {
                            imageView.setImageBitmap(null);
                        }
                        // Only the first container holding this companion is freed.
                        break;
                    }
                }
            }
        }
    }

    private class StartCompanionListener implements EventListener {
        @Override
        public void processEvent(Event event) {
            // The component's own emitter is passed through so LoadImageTask reports on the same
            // emitter.
            setupCompanion(event, eventEmitter);
        }
    }
}
