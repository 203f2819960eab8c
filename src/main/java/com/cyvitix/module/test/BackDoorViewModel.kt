/*
 * View model with no members; all behaviour comes from BaseViewModel.
 */
package com.cyvitix.module.test

import com.daltelor.base.BaseViewModel

class BackDoorViewModel:BaseViewModel() {
}
