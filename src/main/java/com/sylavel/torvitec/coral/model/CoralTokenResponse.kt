package com.sylavel.torvitec.coral.model

/**
 * The Coral token endpoint's answer (CoralService.getCoralToken): the token sits under "result";
 * either may be absent, and then nothing is saved.
 */
data class CoralTokenResponse(val result: Result? = null) {
    data class Result(val token: String? = null)
}
