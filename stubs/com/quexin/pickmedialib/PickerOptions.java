package com.quexin.pickmedialib;

/**
 * Stand-in for the media picker library (not served): what to pick, how many, and the id that
 * comes back with the result.
 */
public class PickerOptions {

    String mimeType = "*/*";
    int minCount = 1;
    int maxCount = 1;
    int requestId;

    public PickerOptions selectImages() {
        mimeType = "image/*";
        return this;
    }

    public PickerOptions setMinCount(int minCount) {
        this.minCount = minCount;
        return this;
    }

    public PickerOptions setMaxCount(int maxCount) {
        this.maxCount = maxCount;
        return this;
    }

    public PickerOptions setRequestId(int requestId) {
        this.requestId = requestId;
        return this;
    }
}
