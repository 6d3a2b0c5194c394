/*
 * Holds only the original path of a picked or captured image.
 */
package com.jph.takephoto.model;

/**
 * Stand-in for TakePhoto's TImage (com.jph.takephoto), not the library itself; written from the
 * app's calls only. This stand-in never compresses, so only the original path is set.
 */
public class TImage {

    private final String originalPath;

    public TImage(String originalPath) {
        this.originalPath = originalPath;
    }

    public String getOriginalPath() {
        return originalPath;
    }

    /**
     * Always null: nothing is compressed.
     */
    public String getCompressPath() {
        return null;
    }

    /**
     * Always false: nothing is compressed.
     */
    public boolean isCompressed() {
        return false;
    }
}
