/*
 * Runtime-retained qualifier that separates service bindings built without the auth interceptor.
 */
package com.zenlerel.di.module

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class ServiceWithoutAuthInterceptor
