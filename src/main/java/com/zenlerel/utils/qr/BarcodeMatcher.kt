/*
 * Decides whether a possibly null scanned barcode counts as CORRECT or INCORRECT.
 */
package com.zenlerel.utils.qr

import com.google.mlkit.vision.barcode.common.Barcode

interface BarcodeMatcher {
    fun getBarcodeType(barcode: Barcode?): BarcodeType
}
