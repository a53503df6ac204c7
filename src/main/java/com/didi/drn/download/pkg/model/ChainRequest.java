package com.didi.drn.download.pkg.model;

/**
 * The request handed along the download chain: every link gets the same one.
 */
public interface ChainRequest {
}
