/*
 * Returns the questions stored for a proof key as LiveData from the local data source.
 */
package com.zenlerel.domain.useCases.proofOfCompletion

import androidx.lifecycle.LiveData
import com.zenlerel.data.local.dataSource.AppLocalDataSource
import com.zenlerel.data.model.Question
import javax.inject.Inject

class GetProofQuestions @Inject constructor(
    private val localDataSource: AppLocalDataSource
) {

    operator fun invoke(key: String?): LiveData<List<Question>> {
        // A null key falls back to "default", as in GetProofOfCompletion.
        return localDataSource.getProofQuestions(key ?: "default")
    }

}
