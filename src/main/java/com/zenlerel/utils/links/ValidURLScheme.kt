/*
 * Schemes compared by name, ignoring case, to send links to the default handler.
 */
package com.zenlerel.utils.links

enum class ValidURLScheme {
    MAILTO,
    HTTPS,
    HTTP,
    TEL
}
