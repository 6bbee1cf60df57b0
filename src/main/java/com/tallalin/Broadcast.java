package com.tallalin;

/**
 * Extra keys of the reader's broadcasts (refresh, download, error, notification): whether the
 * step succeeded, and its JSON data or message.
 */
public interface Broadcast {
    String REFRESH_KEY = "is_refresh";
    String JSON_KEY = "json_data";
}
