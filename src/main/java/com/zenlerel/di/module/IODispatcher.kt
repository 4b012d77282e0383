/*
 * Hilt qualifier that selects the IO dispatcher, as injected in UserDataRepository.
 */
package com.zenlerel.di.module

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class IODispatcher
