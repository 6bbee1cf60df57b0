/*
 * Html.TagHandler that renders custom tags as numbered or question and answer list items while
 * HTML is parsed. handleTag keeps a stack of open list tags (ol, ql, al) and records where each
 * item tag (qi, ai) starts. When an item closes, handleListTag adds a prefix and a
 * LeadingMarginSpan chosen by the innermost open list. State carries across calls, so one instance
 * must see the tags of one document in order.
 */
package com.news.metroreel.util

import android.graphics.Paint
import android.text.Editable
import android.text.Html
import android.text.style.LeadingMarginSpan

import java.util.Vector

import org.xml.sax.XMLReader

/**
 * Class using to handle extra html tags to render them 1 by 1 as ordered list.
 *
 * @param density used to compute the indents
 * @param scale used to compute the indents
 */
class CustomHtmlTagHandler(
    density: Float,
    scale: Float
) : Html.TagHandler {

    /**
     * Indents are measured widths of the default Paint text, multiplied by the density and scale
     * parameters and padded by 1.5 or 1.7.
     */
    private val questionIndent = (Paint().measureText("Q. ") * scale * density * 1.5f).toInt()
    private val indent = (Paint().measureText("1.") * scale * density * 1.7f).toInt()
    /**
     * Stack of open list tags; lastElement is the innermost list.
     */
    private val listParents: Vector<String> = Vector()
    private var listItemCount = 0
    private var start = 0
    private var answer = false

    override fun handleTag(
        opening: Boolean, tag: String,
        output: Editable,
        xmlReader: XMLReader
    ) {
        if ("ol" == tag) {
            if (opening) {
                listParents.add(tag)
            } else {
                listParents.remove(tag)
            }
            output.append("\n")
            // The counter resets on both opening and closing ol, so numbering restarts at 1 in
            // each list.
            listItemCount = 0
        } else if ("ql" == tag || "al" == tag) {
            if (opening) {
                listParents.add(tag)
                // Set for both ql and al, so an ol nested inside either gets the extra question
                // indent.
                answer = true
            } else {
                listParents.remove(tag)
                answer = false
            }
        } else if ("qi" == tag || "ai" == tag) {
            if (opening) {
                // Remember where the item text begins so the closing tag can insert its prefix and
                // span from here.
                start = output.length
            } else {
               handleListTag(output)
            }
        }
    }

    private fun handleListTag(output: Editable) {
        // An item outside any list gets no prefix or span.
        if (listParents.isEmpty()) {
            return
        }
        // Example: the third item of an ol makes the count 3, inserts "3. " at start, and indents
        // the first line by questionIndent inside ql or al (else 0) and later lines by that plus
        // indent.
        if (listParents.lastElement() == "ol") {
            output.append("\n")
            listItemCount++
            val numberString = "${listItemCount}. "
            output.insert(start, numberString)
            val indentElement = if (answer) questionIndent else 0
            output.setSpan(
                LeadingMarginSpan.Standard(indentElement, indentElement + indent),
                start, output.length, 0
            )
        } else if (listParents.lastElement() == "ql") {
            // Question items get a "Q. " prefix, and wrapped lines hang by questionIndent.
            output.insert(start, "Q. ")
            output.setSpan(
                LeadingMarginSpan.Standard(0, questionIndent),
                start,
                output.length,
                0
            )
        } else if (listParents.lastElement() == "al") {
            // Answer items get no prefix; every line of the item is indented by questionIndent.
            output.append("\n")
            output.setSpan(
                LeadingMarginSpan.Standard(questionIndent), start,
                output.length, 0
            )
        }
    }
}
