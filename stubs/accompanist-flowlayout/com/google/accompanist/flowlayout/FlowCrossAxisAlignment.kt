// Stands for Accompanist's flow layout (com.google.accompanist.flowlayout, not served): FlowCrossAxisAlignment, how
// the items of a FlowRow line up across it (the FlowRow under its renamed name is ng.b_2.b, stubs/accompanist-flowlayout-renamed).
package com.google.accompanist.flowlayout

enum class FlowCrossAxisAlignment { Center, Start, End }
