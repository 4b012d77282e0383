/*
 * Domain use case that returns the locally stored submissions with their details straight from the
 * local data source, passing its nullable result through unchanged.
 */
package com.zenlerel.domain.useCases.submission

import com.zenlerel.data.local.dataSource.AppLocalDataSource
import com.zenlerel.data.model.forms.ProofItemWithDetails

import javax.inject.Inject

/* Gets the submission list synchronously */
class GetSubmissionsSync @Inject constructor(
    private val localDataSource: AppLocalDataSource
) {
    operator fun invoke(): List<ProofItemWithDetails>? {
        return localDataSource.getSubmissions()
    }
}
