// Stand-in for the Brightcove player SDK's catalogue error: one entry of the Playback API's error answer.
package com.brightcove.player.edge;

public class CatalogError {
    private final String errorCode;
    private final String catalogErrorSubcode;
    private final String message;

    public CatalogError(String errorCode, String catalogErrorSubcode, String message) {
        this.errorCode = errorCode;
        this.catalogErrorSubcode = catalogErrorSubcode;
        this.message = message;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public String getCatalogErrorSubcode() {
        return catalogErrorSubcode;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public String toString() {
        return errorCode + (catalogErrorSubcode == null ? "" : "/" + catalogErrorSubcode) + ": " + message;
    }
}
