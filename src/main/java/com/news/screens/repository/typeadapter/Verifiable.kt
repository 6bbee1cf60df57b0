package com.news.screens.repository.typeadapter

/**
 * marker interface to indicate models that have to be verified by a generated _Verifier class
 */
interface Verifiable
