/*
 * Builds a Markwon renderer that parses markdown, inline HTML span tags and bare web URLs, and
 * paints bullets, links and spans in one color. Every tapped link is routed to one of four
 * callbacks. The object plugin sets the theme, makes each link span use the configured resolver,
 * and decides which callback runs for a link. LinksUtils holds no state, so each createMarkwon
 * call builds a new, independent instance.
 */
package com.zenlerel.utils.links

import android.content.Context
import android.text.util.Linkify
import androidx.core.content.ContextCompat
import com.zenlerel.R
import com.zenlerel.utils.markwontaghandlers.ColoredTagHandler
import io.noties.markwon.AbstractMarkwonPlugin
import io.noties.markwon.Markwon
import io.noties.markwon.MarkwonConfiguration
import io.noties.markwon.MarkwonSpansFactory
import io.noties.markwon.core.CorePlugin
import io.noties.markwon.core.CoreProps
import io.noties.markwon.core.MarkwonTheme
import io.noties.markwon.core.spans.LinkSpan
import io.noties.markwon.html.HtmlPlugin
import io.noties.markwon.linkify.LinkifyPlugin
import org.commonmark.node.Link

/**
 * A helper class to create Markwon Binder
 */
class LinksUtils {
    fun createMarkwon(
        context: Context,
        marksLinksColor: Int,
        handleDeepLinkIntent: (link: String) -> Unit,
        handleImageDeepLink: (link: String) -> Unit,
        handleDefaultLink: (link: String) -> Unit,
        handleDeepLink: (link: String) -> Unit
    ): Markwon {
        val markwon = Markwon.builder(context)
            .usePlugin(CorePlugin.create())
            .usePlugin(LinkifyPlugin.create(Linkify.WEB_URLS))
            .usePlugin(
                HtmlPlugin.create { html ->
                    html.addHandler(ColoredTagHandler(marksLinksColor))
                }
            )
            .usePlugin(object : AbstractMarkwonPlugin() {
                override fun configureTheme(builder: MarkwonTheme.Builder) {
                    builder.bulletWidth(12)
                    builder.listItemColor(marksLinksColor)
                    builder.linkColor(marksLinksColor)
                }

                override fun configureSpansFactory(builder: MarkwonSpansFactory.Builder) {
                    // Each Link node gets a LinkSpan bound to the resolver set below, so taps
                    // reach the callbacks; require throws if a node has no destination.
                    builder.setFactory(Link::class.java) { configuration, props ->
                        val link = CoreProps.LINK_DESTINATION.require(props)
                        LinkSpan(configuration.theme(), link, configuration.linkResolver())
                    }
                }

                override fun configureConfiguration(builder: MarkwonConfiguration.Builder) {
                    builder.linkResolver { _, link ->
                        when {
                            link.startsWith(INTENT_FILTER_PREFIX, ignoreCase = true) -> {
                                handleDeepLinkIntent.invoke(link)
                            }
                            link.startsWith(IMAGE_FILTER_PREFIX, ignoreCase = true) -> {
                                handleImageDeepLink.invoke(link)
                            }
                            link.isWebLink() -> {
                                handleDefaultLink.invoke(link)
                            }
                            else -> {
                                handleDeepLink.invoke(link)
                            }
                        }
                    }
                }
            })
            .build()
        return markwon
    }

    fun getMaksLinksColor(context: Context) =
        ContextCompat.getColor(context, R.color.tips_marks_links_color)

    companion object {
        const val INTENT_FILTER_PREFIX = "presenceapp://intent?intent="
        const val IMAGE_FILTER_PREFIX = "presenceapp://image"
    }
}
