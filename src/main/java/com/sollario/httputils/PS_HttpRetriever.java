package com.sollario.httputils;

/**
 * The retrievers' completion listener, as PS_Pingler reports to it: the result text.
 */
public class PS_HttpRetriever {

    public interface HttpRetrieverListener {
        void finished(String result);
    }
}
