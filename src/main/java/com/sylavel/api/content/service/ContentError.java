/*
 * Unchecked exception type adding no fields or behaviour to RuntimeException.
 */
package com.sylavel.api.content.service;

public class ContentError extends RuntimeException {
}
