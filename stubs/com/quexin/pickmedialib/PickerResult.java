package com.quexin.pickmedialib;

import java.util.ArrayList;

/**
 * Stand-in for the media picker library (not served): what a pick brought back.
 */
public class PickerResult {

    private final int requestId;
    private final boolean picked;
    private final ArrayList<MediaModel> mediaList;

    PickerResult(int requestId, boolean picked, ArrayList<MediaModel> mediaList) {
        this.requestId = requestId;
        this.picked = picked;
        this.mediaList = mediaList;
    }

    public boolean isPicked() {
        return picked;
    }

    public ArrayList<MediaModel> getMediaList() {
        return mediaList;
    }

    public int getRequestId() {
        return requestId;
    }
}
