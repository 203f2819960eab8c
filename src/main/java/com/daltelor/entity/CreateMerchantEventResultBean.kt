/*
 * An empty class with no members, so its instances carry no data.
 */
package com.daltelor.entity

class CreateMerchantEventResultBean
