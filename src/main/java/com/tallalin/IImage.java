package com.tallalin;

/**
 * An image of an IImageList.
 */
public interface IImage {
}
