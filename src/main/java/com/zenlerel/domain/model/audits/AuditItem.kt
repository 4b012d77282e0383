package com.zenlerel.domain.model.audits

/**
 * Base class for audit items.
 */
abstract class AuditItem
