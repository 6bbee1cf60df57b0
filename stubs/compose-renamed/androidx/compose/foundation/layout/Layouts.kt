// Stand for androidx.compose.foundation.layout's PaddingKt (q_2) and SizeKt (t_2) under
// their renamed names; compose.foundation.layout.PaddingKt/SizeKt give the same members to
// files that name the classes. The renamed members follow the alphabetical order of the library's
// (mangled) names: e.g. SizeKt.h is fillMaxWidth$default, PaddingKt.m is padding$default (4 sides).
@file:Suppress("ClassName", "UNUSED_PARAMETER")
package androidx.compose.foundation.layout

import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.e_2
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp

private fun Modifier.w(): e_2 = e_2.of(this)
private fun bit(mask: Int, i: Int) = mask and (1 shl i) != 0

open class q_2 {
    companion object {
        /** PaddingValues(all) */
        @JvmStatic fun a(all: Float): v.m0_2 = v.m0_2(PaddingValues(all.dp))
        /** PaddingValues(horizontal, vertical) */
        @JvmStatic fun b(horizontal: Float, vertical: Float): v.m0_2 = v.m0_2(PaddingValues(horizontal.dp, vertical.dp))
        /** PaddingValues(horizontal, vertical) with defaults */
        @JvmStatic fun c(horizontal: Float, vertical: Float, mask: Int, marker: Any?): v.m0_2 =
            b(if (bit(mask, 0)) 0f else horizontal, if (bit(mask, 1)) 0f else vertical)
        /** PaddingValues(start, top, end, bottom) */
        @JvmStatic fun d(start: Float, top: Float, end: Float, bottom: Float): v.m0_2 =
            v.m0_2(PaddingValues(start.dp, top.dp, end.dp, bottom.dp))
        /** PaddingValues(start, top, end, bottom) with defaults */
        @JvmStatic fun e(start: Float, top: Float, end: Float, bottom: Float, mask: Int, marker: Any?): v.m0_2 =
            d(if (bit(mask, 0)) 0f else start, if (bit(mask, 1)) 0f else top, if (bit(mask, 2)) 0f else end, if (bit(mask, 3)) 0f else bottom)
        /** padding(paddingValues) */
        @JvmStatic fun h(modifier: Modifier, values: PaddingValues): e_2 = modifier.padding(values).w()
        /** padding(all) */
        @JvmStatic fun i(modifier: Modifier, all: Float): e_2 = modifier.padding(all.dp).w()
        /** padding(horizontal, vertical) */
        @JvmStatic fun j(modifier: Modifier, horizontal: Float, vertical: Float): e_2 =
            modifier.padding(horizontal = horizontal.dp, vertical = vertical.dp).w()
        /** padding(horizontal, vertical) with defaults */
        @JvmStatic fun k(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int, marker: Any?): e_2 =
            j(modifier, if (bit(mask, 0)) 0f else horizontal, if (bit(mask, 1)) 0f else vertical)
        /** padding(start, top, end, bottom) */
        @JvmStatic fun l(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float): e_2 =
            modifier.padding(start.dp, top.dp, end.dp, bottom.dp).w()
        /** padding(start, top, end, bottom) with defaults */
        @JvmStatic fun m(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int, marker: Any?): e_2 =
            l(modifier, if (bit(mask, 0)) 0f else start, if (bit(mask, 1)) 0f else top,
                if (bit(mask, 2)) 0f else end, if (bit(mask, 3)) 0f else bottom)
    }
}

/**
 * In z, B and D, a null alignment with bit 0 clear falls back to the centred default here. The
 * library's wrapContentHeight, wrapContentSize and wrapContentWidth would throw a
 * NullPointerException on that null argument.
 */
open class t_2 {
    companion object {
        /** defaultMinSize, and its $default (bit 0: no minimum width, bit 1: no minimum height) */
        @JvmStatic fun a(modifier: Modifier, minWidth: Float, minHeight: Float): e_2 =
            modifier.defaultMinSize(if (minWidth.isNaN()) Dp.Unspecified else minWidth.dp, if (minHeight.isNaN()) Dp.Unspecified else minHeight.dp).w()
        @JvmStatic fun b(modifier: Modifier, minWidth: Float, minHeight: Float, mask: Int, marker: Any?): e_2 =
            a(modifier, if (bit(mask, 0)) Float.NaN else minWidth, if (bit(mask, 1)) Float.NaN else minHeight)
        /** fillMaxHeight */
        @JvmStatic fun c(modifier: Modifier, fraction: Float): e_2 = modifier.fillMaxHeight(fraction).w()
        @JvmStatic fun d(modifier: Modifier, fraction: Float, mask: Int, marker: Any?): e_2 = c(modifier, if (bit(mask, 0)) 1f else fraction)
        /** fillMaxSize */
        @JvmStatic fun e(modifier: Modifier, fraction: Float): e_2 = modifier.fillMaxSize(fraction).w()
        @JvmStatic fun f(modifier: Modifier, fraction: Float, mask: Int, marker: Any?): e_2 = e(modifier, if (bit(mask, 0)) 1f else fraction)
        /** fillMaxWidth */
        @JvmStatic fun g(modifier: Modifier, fraction: Float): e_2 = modifier.fillMaxWidth(fraction).w()
        @JvmStatic fun h(modifier: Modifier, fraction: Float, mask: Int, marker: Any?): e_2 = g(modifier, if (bit(mask, 0)) 1f else fraction)
        /** height */
        @JvmStatic fun i(modifier: Modifier, height: Float): e_2 = modifier.height(height.dp).w()
        /** heightIn */
        @JvmStatic fun j(modifier: Modifier, min: Float, max: Float): e_2 = modifier.heightIn(min.dp, max.dp).w()
        @JvmStatic fun k(modifier: Modifier, min: Float, max: Float, mask: Int, marker: Any?): e_2 =
            j(modifier, if (bit(mask, 0)) Dp.Unspecified.value else min, if (bit(mask, 1)) Dp.Unspecified.value else max)
        /** size */
        @JvmStatic fun q(modifier: Modifier, size: Float): e_2 = modifier.size(size.dp).w()
        /** size(DpSize) */
        @JvmStatic fun r(modifier: Modifier, size: Long): e_2 = modifier.size(DpSize(Dp(Float.fromBits((size shr 32).toInt())), Dp(Float.fromBits(size.toInt())))).w()
        /** size(width, height) */
        @JvmStatic fun s(modifier: Modifier, width: Float, height: Float): e_2 = modifier.size(width.dp, height.dp).w()
        /** width */
        @JvmStatic fun v(modifier: Modifier, width: Float): e_2 = modifier.width(width.dp).w()
        /** wrapContentHeight$default */
        @JvmStatic fun z(modifier: Modifier, align: Alignment.Vertical?, unbounded: Boolean, mask: Int, marker: Any?): e_2 =
            modifier.wrapContentHeight(if (bit(mask, 0) || align == null) Alignment.CenterVertically else align, !bit(mask, 1) && unbounded).w()
        /** wrapContentSize$default */
        @JvmStatic fun B(modifier: Modifier, align: Alignment?, unbounded: Boolean, mask: Int, marker: Any?): e_2 =
            modifier.wrapContentSize(if (bit(mask, 0) || align == null) Alignment.Center else align, !bit(mask, 1) && unbounded).w()
        /** wrapContentWidth$default */
        @JvmStatic fun D(modifier: Modifier, align: Alignment.Horizontal?, unbounded: Boolean, mask: Int, marker: Any?): e_2 =
            modifier.wrapContentWidth(if (bit(mask, 0) || align == null) Alignment.CenterHorizontally else align, !bit(mask, 1) && unbounded).w()
    }
}

/** AspectRatioKt under its renamed name: b = Modifier.aspectRatio(ratio, matchHeightConstraintsFirst) with defaults. */
open class c_2 {
    companion object {
        @JvmStatic fun b(modifier: Modifier, ratio: Float, matchHeightConstraintsFirst: Boolean, mask: Int, marker: Any?): e_2 =
            modifier.aspectRatio(ratio, if (bit(mask, 1)) false else matchHeightConstraintsFirst).w()
    }
}
