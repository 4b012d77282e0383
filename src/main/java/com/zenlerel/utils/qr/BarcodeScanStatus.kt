/*
 * Names the stages of a scan, from not started to a correct or incorrect detection.
 */
package com.zenlerel.utils.qr

enum class BarcodeScanStatus {
    NOT_STARTED, DETECTING, INCORRECT_DETECTED, CORRECT_DETECTED
}
