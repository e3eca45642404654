/*
 * Koin module that registers one shared ShareViewModel instance for injection.
 */
package com.sollalor.flash_alert.base.di

import com.sollalor.flash_alert.ShareViewModel

import org.koin.dsl.module

val viewModelModule = module {
    single {
        ShareViewModel()
    }
}
