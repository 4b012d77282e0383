/*
 * Lists three user kinds. UNAUTHENTICATED has no matching string constant in User.
 */
package com.zenlerel.data.model

enum class UserType {
    EMPLOYEE,
    VENDOR,
    UNAUTHENTICATED
}
