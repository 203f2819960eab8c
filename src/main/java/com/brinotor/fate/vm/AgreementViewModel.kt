package com.brinotor.fate.vm

import com.daltelor.base.BaseViewModel

/**
 * The agreement screen's model: the screen does its work in the activity, this only joins it to the base.
 */
class AgreementViewModel : BaseViewModel()
