/*
 * An unchanged FileProvider subclass, which gives the SDK a provider class of its own.
 */
package com.sollario.reader_sdk.component.provider;

import androidx.core.content.FileProvider;

public class ShareProvider extends FileProvider {
}
