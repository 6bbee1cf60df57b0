package com.sollario.httputils;

/**
 * The retrievers' completion listener, as PS_Pingler reports to it: the result text, or that it was cancelled.
 */
public class PS_HttpRetriever {

    public interface HttpRetrieverListener {
        void finished(String result);

        void cancelled();
    }
}
