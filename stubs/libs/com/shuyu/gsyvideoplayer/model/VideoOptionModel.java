// Stand-in for library GSYVideoPlayer (com.shuyu.gsyvideoplayer): not served by the registry.
package com.shuyu.gsyvideoplayer.model;

/** One option for the native player: a category, a name and a text or number value. */
public class VideoOptionModel {
    private final int category;
    private final String name;
    private final Object value;

    public VideoOptionModel(int category, String name, String value) {
        this.category = category;
        this.name = name;
        this.value = value;
    }

    public VideoOptionModel(int category, String name, int value) {
        this.category = category;
        this.name = name;
        this.value = value;
    }
}
