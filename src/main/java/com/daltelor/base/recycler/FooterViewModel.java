package com.daltelor.base.recycler;

import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

/**
 * The state the list footer (footer_loading) shows: loading, nothing more, or a message.
 */
public class FooterViewModel extends BaseObservable {

    public final ObservableField<String> msg = new ObservableField<>();

    public final ObservableBoolean vertical = new ObservableBoolean(true);

    public final ObservableBoolean empty = new ObservableBoolean();

    public final ObservableBoolean loading = new ObservableBoolean();
}
