/*
 * Marks a host whose url HostUtil replaces with the custom url when one is set.
 */
package com.news.screens.hostconfigutil.models

class LocalHostModel(id: Int, name: String, hostUrl: String, token: String) : HostModel(id, name, hostUrl, token)
