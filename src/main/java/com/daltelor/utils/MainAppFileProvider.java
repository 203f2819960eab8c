package com.daltelor.utils;

import androidx.core.content.FileProvider;

/**
 * The app's FileProvider (authority: package name + ".provider"), handing files such as photos to crop to other
 * components as content URIs.
 */
public class MainAppFileProvider extends FileProvider {
}
