/*
 * Handles HTML strong tags by giving their text a fixed color and bold weight together.
 */
package com.zenlerel.utils.markwontaghandlers

import android.graphics.Typeface
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import io.noties.markwon.MarkwonConfiguration
import io.noties.markwon.RenderProps
import io.noties.markwon.html.HtmlTag
import io.noties.markwon.html.tag.SimpleTagHandler
import java.util.Collections

/**
 * A tag handler that renders <strong> tags in bold with the given color.
 */
internal class StrongTagHandler(private val color: Int) : SimpleTagHandler() {

    /**
     * Only strong is claimed; registering this handler in the HtmlPlugin replaces bold-only
     * rendering for those tags.
     */
    override fun supportedTags(): MutableCollection<String> {
        return Collections.singleton("strong")
    }

    override fun getSpans(configuration: MarkwonConfiguration, renderProps: RenderProps, tag: HtmlTag): Any {
        // Returning an array makes Markwon apply both spans over the same text range.
        return arrayOf(ForegroundColorSpan(color), StyleSpan(Typeface.BOLD))
    }
}
