/*
 * Empty AuditItem subtype, told apart from other items only by its class.
 */
package com.zenlerel.domain.model.audits

class AuditLoading: AuditItem()
