// Stand-in for the Brightcove player SDK's OfflineCatalog: the catalogue built from an account and policy key
// (the offline download side is not called); lookups go through the Playback API client of Catalog.
package com.brightcove.player.edge;

import android.content.Context;

import com.brightcove.player.event.EventEmitter;

public class OfflineCatalog extends Catalog {
    public OfflineCatalog(Context context, EventEmitter eventEmitter, String accountId, String policy) {
        super(accountId, policy);
    }
}
