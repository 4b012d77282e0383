/*
 * Room DAO that stores form templates and reads one back by formId.
 */
package com.zenlerel.data.forms.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.zenlerel.data.model.forms.FormTemplate

@Dao
interface FormTemplateDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertFormTemplate(formTemplate: FormTemplate)

    /**
     * Returns null when no template has that formId.
     */
    @Query("select * from FormTemplate where formId = :formId")
    suspend fun getFormTemplate(formId: String): FormTemplate?
}
