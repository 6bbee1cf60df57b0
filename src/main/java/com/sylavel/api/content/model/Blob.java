/*
 * Content entity that adds no fields or behaviour to its AbstractContent base.
 */
package com.sylavel.api.content.model;

public class Blob extends AbstractContent {
}
