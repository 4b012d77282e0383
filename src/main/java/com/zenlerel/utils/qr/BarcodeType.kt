package com.zenlerel.utils.qr

import com.zenlerel.R

/**
 * res is a color resource id, resolved into the outline paint by BarcodeGraphic.
 */
enum class BarcodeType(val res: Int) {
    CORRECT(R.color.correctBarcodeRectColor),
    INCORRECT(R.color.incorrectBarcodeRectColor)
}
