package com.sollario.httputils.lastmodified;

import java.io.Serializable;

/**
 * The record LastModifiedManager keeps per remote file (serialized into the cache): the file and
 * the Last-Modified value it was last downloaded with.
 */
public class LastModifiedStore implements Serializable {
    private static final long serialVersionUID = 1L;

    public String remoteFile;
    public String lastModified;
}
