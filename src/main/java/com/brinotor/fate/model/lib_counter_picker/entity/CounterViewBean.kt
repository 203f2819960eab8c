/*
 * List row model carrying a view type, its name and optional CounterBean data.
 */
package com.brinotor.fate.model.lib_counter_picker.entity

class CounterViewBean(var type: Int, var typeName: String, var data: CounterBean?)
