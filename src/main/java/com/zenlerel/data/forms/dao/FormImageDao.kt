/*
 * Room DAO over form_image, whose rows are updated and deleted by name and carry sent, isFailed
 * and submission link columns.
 */
package com.zenlerel.data.forms.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.zenlerel.data.model.forms.FormImage

@Dao
interface FormImageDao {
    /**
     * REPLACE drops any row with a conflicting key and inserts the new one.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun saveImages(images: List<FormImage>)

    @Query("UPDATE form_image SET sent = :sent where name = :name")
    suspend fun updateImage(name: String, sent: Boolean)

    @Query("UPDATE form_image SET isFailed = :failed where name = :name")
    suspend fun updateImageFailed(name: String, failed: Boolean)

    /**
     * Booleans are stored as 0 or 1, so only rows neither sent nor failed match.
     */
    @Query("select * from form_image where sent = 0 and isFailed = 0")
    suspend fun getNotSentImages(): List<FormImage>

    @Query("select * from form_image where submission = :submission")
    suspend fun getImagesBySubmission(submission: Long): List<FormImage>

    /**
     * Matches by name; an empty list deletes nothing.
     */
    @Query("delete from form_image where name in (:images)")
    suspend fun deleteImages(images: List<String>)

    @Query("update form_image set submission = :submission where name = :name")
    suspend fun updateFormImageSubmission(name: String, submission: Long)
}
