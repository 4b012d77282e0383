/*
 * Returns the images stored for one clock id, read directly from the local data source rather than
 * through a repository.
 */
package com.zenlerel.domain.useCases.clock

import com.zenlerel.data.local.dataSource.AppLocalDataSource
import com.zenlerel.data.model.ClockImage

import javax.inject.Inject

class GetClockImages @Inject constructor(
    private val localDataSource: AppLocalDataSource
) {
    operator fun invoke(clockId: Long): List<ClockImage> {
        return localDataSource.getClockImages(clockId)
    }
}
