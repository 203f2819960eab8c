package com.daltelor.widget.base_adapter

/**
 * Load-more footer of the mall list.
 */
class CustomMallMoreView : CustomLoadMoreView()
