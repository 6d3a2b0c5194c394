/*
 * Wraps a single TImage, with no list of images.
 */
package com.jph.takephoto.model;

/**
 * Stand-in for TakePhoto's TResult (com.jph.takephoto), not the library itself; written from the
 * app's calls only. It holds the one image a pick or capture produced.
 */
public class TResult {

    private final TImage image;

    public TResult(TImage image) {
        this.image = image;
    }

    public TImage getImage() {
        return image;
    }
}
