package com.chad.library;

/**
 * Stand-in for the binding mapper that the Android build generates for BRVAH, absent from its aar:
 * the library has no binding layouts, so it maps as the base adapters' mapper does.
 */
public class DataBinderMapperImpl extends androidx.databinding.library.baseAdapters.DataBinderMapperImpl {
}
