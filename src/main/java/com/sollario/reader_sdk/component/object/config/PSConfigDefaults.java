/*
 * Serializable holder for one default PSConfigItemState within the configuration.
 */
package com.sollario.reader_sdk.component.object.config;

import java.io.Serializable;

public class PSConfigDefaults implements Serializable
{
	public PSConfigItemState defaultsItemState;
}
