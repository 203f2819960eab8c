/*
 * Marker interface that adds nothing to IClientManager.
 */
package com.daltelor.other_connect

import com.daltelor.bluetooth.IClientManager

interface IBleManager :IClientManager{

}
