package com.news.metroreel.frame

import com.news.screens.models.base.FrameParams

/**
 * A breadcrumb frame's params: its verifier (MEBreadcrumbFrameParams_Verifier) checks only the
 * background color that FrameParams holds, so the class adds no field of its own.
 */
open class MEBreadcrumbFrameParams : FrameParams()
