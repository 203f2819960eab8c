/*
 * Gender codes for RegisterInfoViewModel.gennder, where 0 stays the unchosen state.
 */
package com.cyvitix.module.user.viewModel

const val MEN = 1

const val WOMEN = 2
