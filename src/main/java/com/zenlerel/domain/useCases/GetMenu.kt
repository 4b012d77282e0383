/*
 * Suspending use case that returns the menu for a customer id by passing that id straight to the
 * menu repository.
 */
package com.zenlerel.domain.useCases

import com.zenlerel.data.model.Menu
import com.zenlerel.domain.repository.menu.MenuRepository

import javax.inject.Inject

class GetMenu @Inject constructor(
    private val menuRepository: MenuRepository
) {
    suspend operator fun invoke(customerId: String): Menu = menuRepository.getMenu(customerId)
}
