/*
 * Marker type with no members; it bounds the model type parameter of BasePresenter.
 */
package com.android.core.base.mvp.inter;

public interface IModel {

}
