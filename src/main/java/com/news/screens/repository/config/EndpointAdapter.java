package com.news.screens.repository.config;

/**
 * Maps an endpoint path back to the id of the object it serves.
 */
public interface EndpointAdapter {

    String findId(String path);
}
