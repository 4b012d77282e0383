/*
 * Lists two companies; indexOf maps KBS to 0 and HSS to 1, matching declaration order.
 */
package com.zenlerel.data.model

enum class Company {
    KBS,
    HSS;

    companion object {
        fun indexOf(company: Company): Int {
            return when (company) {
                KBS -> 0
                HSS -> 1
            }
        }
    }
}
