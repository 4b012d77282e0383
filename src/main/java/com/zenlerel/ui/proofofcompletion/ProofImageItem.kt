/*
 * Holds one entry of the proof image list: an optional file with its capture date, location and
 * time text, plus a type that marks it as a real image or one of the two other kinds. newItem
 * builds an entry of a given type with every other field at its default. The companion comparator
 * orders entries by date for display.
 */
package com.zenlerel.ui.proofofcompletion

import com.zenlerel.data.model.DeviceLocation
import java.io.File
import java.util.Date

class ProofImageItem {
    var file: File? = null
    var date: Date = Date() //untuk sorting gambar
    var deviceLocation: DeviceLocation? = null
    var takenAt: String? = null
    var type: ProofImageItemType = ProofImageItemType.IMAGE

    override fun toString(): String {
        return "ProofImageItem{" +
                "file=" + file +
                ", date=" + date +
                ", deviceLocation=" + deviceLocation +
                ", takenAt='" + takenAt + '\'' +
                ", type=" + type +
                '}'
    }

    /**
     * Only IMAGE entries can match. Paths compare without regard to case, and two null paths also
     * count as equal.
     */
    fun isSameFile(proofImageItem: ProofImageItem?): Boolean {
        if (type == ProofImageItemType.IMAGE) {
            return proofImageItem?.file?.path.equals(file?.path, ignoreCase = true)
        }
        return false
    }

    fun isImageType() = type == ProofImageItemType.IMAGE
    fun isCameraType() = type == ProofImageItemType.CAMERA
    fun isCameraOrGalleryType() = type == ProofImageItemType.CAMERA_AND_GALLERY

    companion object {
        fun newItem(type: ProofImageItemType): ProofImageItem {
            val item = ProofImageItem()
            item.type = type
            return item
        }

        //newest to oldest
        var ProofImageItemComparator: Comparator<ProofImageItem> = Comparator { p1, p2 ->
            p2.date.compareTo(p1.date)
        }
    }
}
