// Stands for a marker annotation of a library under the renamed name ta0.e_2 (the enterprise theme puts it on
// a deprecated Theme overload, palette ranges and font weights); it carries no behaviour in the callers.
@file:Suppress("ClassName")
package ta0

@Retention(AnnotationRetention.BINARY)
annotation class e_2
