/*
 * An empty open serializable class with no members; every field comes from subclasses.
 */
package com.news.screens.models.base

import java.io.Serializable

open class VendorExtensions : Serializable
