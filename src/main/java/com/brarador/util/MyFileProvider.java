/*
 * Subclasses FileProvider without adding or overriding anything.
 */
package com.brarador.util;

import androidx.core.content.FileProvider;

public class MyFileProvider extends FileProvider {

}
