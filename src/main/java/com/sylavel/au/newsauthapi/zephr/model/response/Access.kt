package com.sylavel.au.newsauthapi.zephr.model.response

import com.google.gson.annotations.SerializedName as c_2
/**
 * grant is a String here, while AccessDecision.grant is a Boolean.
 */
data class Access(@field:c_2("grant")
                  val grant: String)
