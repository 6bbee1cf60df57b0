package com.sylavel.handset.podcast;

/**  Resource Value xml */
public final class R$xml {
    /**
     * Same layout: 2132213766 is 0x7F170006, with type 0x17 and entry 6.
     */
    public static final int image_share_filepaths = 2132213766;
}
