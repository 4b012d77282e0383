/*
 * Returns the locally stored options directly on the calling thread by delegating to the local
 * data source.
 */
package com.zenlerel.domain.useCases.options

import com.zenlerel.data.local.dataSource.AppLocalDataSource
import com.zenlerel.data.model.Option
import javax.inject.Inject

class GetOptionsSync @Inject constructor(
    private val localDataSource: AppLocalDataSource
) {

    operator fun invoke(): List<Option> {
        return localDataSource.getOptionsSync()
    }

}
