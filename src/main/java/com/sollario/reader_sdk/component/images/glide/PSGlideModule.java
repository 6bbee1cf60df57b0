package com.sollario.reader_sdk.component.images.glide;

import pf.c_2;

/**
 * Subclass of pf.c_2 with no members of its own, so all behaviour comes from the parent type.
 */
public class PSGlideModule extends c_2 {
}
