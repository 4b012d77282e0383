/*
 * Separates image entries from the two other entry kinds that ProofImageItem tests.
 */
package com.zenlerel.ui.proofofcompletion

enum class ProofImageItemType {
    IMAGE, CAMERA, CAMERA_AND_GALLERY
}
