// Stand-in for the Brightcove player SDK's CuePoint (com.brightcove.player.model): a point of a video where a plug-in
// acts (an ad break): before the content, at a position in milliseconds, or after it.
package com.brightcove.player.model;

import java.util.HashMap;
import java.util.Map;

public class CuePoint {
    public enum PositionType {
        BEFORE, POINT_IN_TIME, AFTER
    }

    private final PositionType positionType;
    private final int position;
    private final String type;
    private final Map<String, Object> properties;

    public CuePoint(PositionType positionType, String type, Map<String, Object> properties) {
        this(positionType, 0, type, properties);
    }

    public CuePoint(int position, String type, Map<String, Object> properties) {
        this(PositionType.POINT_IN_TIME, position, type, properties);
    }

    private CuePoint(PositionType positionType, int position, String type, Map<String, Object> properties) {
        this.positionType = positionType;
        this.position = position;
        this.type = type;
        this.properties = properties == null ? new HashMap<>() : properties;
    }

    public PositionType getPositionType() {
        return positionType;
    }

    @Override
    public String toString() {
        return "CuePoint{" + positionType + (positionType == PositionType.POINT_IN_TIME ? " " + position : "") + ", " + type + "}";
    }
}
