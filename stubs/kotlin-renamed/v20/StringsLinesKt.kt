// Stand-in for the renamed kotlin.text extension m1 (package v20) = CharSequence.lines().
package v20

fun CharSequence.m1(): List<String> = lines()
