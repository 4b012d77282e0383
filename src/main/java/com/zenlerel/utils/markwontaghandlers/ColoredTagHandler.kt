/*
 * Colors the text inside every HTML span tag with one fixed color and ignores the tag's
 * attributes.
 */
package com.zenlerel.utils.markwontaghandlers

import android.text.style.ForegroundColorSpan
import io.noties.markwon.MarkwonConfiguration
import io.noties.markwon.RenderProps
import io.noties.markwon.html.HtmlTag
import io.noties.markwon.html.tag.SimpleTagHandler
import java.util.Collections

internal class ColoredTagHandler(val color: Int) : SimpleTagHandler() {

    override fun supportedTags(): MutableCollection<String> {
        // Only span tags are claimed, so other tags fall to other handlers.
        return Collections.singleton("span")
    }

    override fun getSpans(configuration: MarkwonConfiguration, renderProps: RenderProps, tag: HtmlTag): Any {
        // A new span is made per tag, so no span object is shared between ranges.
        return ForegroundColorSpan(color)
    }
}
