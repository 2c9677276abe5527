// Stand-in for BRVAH's data-binding mapper: like the adapters library's, it maps no layouts.
package com.chad.library;

public class DataBinderMapperImpl extends androidx.databinding.library.baseAdapters.DataBinderMapperImpl {
}
