package com.zenlerel.utils.qr

import android.animation.ValueAnimator

/**
 * Repeating animation shown while no barcode is in view; each frame redraws the overlay.
 */
class CameraReticleAnimator(private val graphicOverlay: GraphicOverlay) {

    private val animator = ValueAnimator.ofFloat(0f, 1f).apply {
        duration = DURATION_MS
        repeatCount = ValueAnimator.INFINITE
        addUpdateListener { graphicOverlay.invalidate() }
    }

    val isStarted: Boolean
        get() = animator.isStarted

    fun start() {
        animator.start()
    }

    fun cancel() {
        animator.cancel()
    }

    companion object {
        private const val DURATION_MS = 1000L
    }
}
