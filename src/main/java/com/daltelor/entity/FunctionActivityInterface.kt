/*
 * Marker interface with no members; implementers only gain Serializable through it.
 */
package com.daltelor.entity

import java.io.Serializable

interface FunctionActivityInterface :Serializable
