/*
 * Marker interface that makes every commodity type Serializable without adding any members.
 */
package com.daltelor.entity

import java.io.Serializable

interface CommodityInterface : Serializable
