// Stand-in for TakePhoto 4.x (com.jph.takephoto), not served by Maven Central: only the members this app calls.
package com.jph.takephoto.model;

/** Compression limits; the stand-in does not compress. */
public class LubanOptions {

    private int maxSize;
    private int maxWidth;
    private int maxHeight;

    public static class Builder {
        private final LubanOptions options = new LubanOptions();

        public Builder setMaxSize(int maxSize) {
            options.maxSize = maxSize;
            return this;
        }

        public Builder setMaxWidth(int maxWidth) {
            options.maxWidth = maxWidth;
            return this;
        }

        public Builder setMaxHeight(int maxHeight) {
            options.maxHeight = maxHeight;
            return this;
        }

        public LubanOptions create() {
            return options;
        }
    }
}
