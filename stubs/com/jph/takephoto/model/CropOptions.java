package com.jph.takephoto.model;

/**
 * Stand-in for TakePhoto's CropOptions (com.jph.takephoto), not the library itself; written from
 * the app's calls only. This stand-in does not crop, so the builder keeps none of its values.
 */
public class CropOptions {

    public static class Builder {

        public Builder setAspectX(int aspectX) {
            return this;
        }

        public Builder setAspectY(int aspectY) {
            return this;
        }

        public Builder setWithOwnCrop(boolean withOwnCrop) {
            return this;
        }

        public CropOptions create() {
            return new CropOptions();
        }
    }
}
