/*
 * Declares an empty marker interface with no members to implement.
 */
package com.news.annotation

interface Verifier
