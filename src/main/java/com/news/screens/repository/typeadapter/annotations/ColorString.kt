/*
 * Marks fields and functions whose values validation must accept as colour strings.
 */
package com.news.screens.repository.typeadapter.annotations

import com.news.annotation.ValidatorAnnotation
import kotlin.annotation.AnnotationTarget
import kotlin.annotation.MustBeDocumented

@ValidatorAnnotation
@MustBeDocumented
@Target(AnnotationTarget.FIELD, AnnotationTarget.FUNCTION)
annotation class ColorString
