/*
 * Declares an empty interface with no members to implement.
 */
package com.daltelor.bluetooth

interface IDeviceOrder
