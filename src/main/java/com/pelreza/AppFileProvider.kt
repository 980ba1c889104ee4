/*
 * Empty subclass of the AndroidX FileProvider, giving the app its own provider class.
 */
package com.pelreza

import androidx.core.content.FileProvider

class AppFileProvider : FileProvider()
