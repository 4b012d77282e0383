package com.zenlerel.ui.common

import com.zenlerel.domain.useCases.tips.GetTipByIdUseCase
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Hilt entry point for SearchableSitesBottomSheet to access GetTipByIdUseCase.
 */
@EntryPoint
@InstallIn(SingletonComponent::class)
interface SearchableSitesBottomSheetEntryPoint {
    /**
     * Installed in SingletonComponent, so callers reach this use case through the
     * application-level Hilt graph.
     */
    fun getGetTipByIdUseCase(): GetTipByIdUseCase
}
