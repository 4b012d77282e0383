package com.zenlerel.data.local.dto

import com.zenlerel.data.model.Menu
import com.zenlerel.data.model.Option

/**
 * A stored menu with its options, read together by MenuDao.getMenuWithOptions.
 */
data class MenuWithOptionsDto(
    val menu: Menu,
    val options: List<Option>
)
