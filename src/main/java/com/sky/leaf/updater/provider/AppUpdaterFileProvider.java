/*
 * A FileProvider subclass that adds no behaviour and gives the updater its own provider class.
 */
package com.sky.leaf.updater.provider;

import androidx.core.content.FileProvider;

public class AppUpdaterFileProvider extends FileProvider {

}
