package com.sollario.downloads.objects;

/**
 * A download waiting for its turn: the caller's record of what it is for.
 */
public class QueueStub {

    public Object mEditionStub;

}
