/*
 * Serializable action description made of a name and an argument map. clone builds a new instance
 * carrying the same name and a fresh HashMap with the same key-value pairs.
 */
package com.sollario.reader_sdk.component.object.config;

import com.sollario.reader_sdk.ReaderManager;
import com.sollario.reader_sdk.component.object.content.ContentException;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class PSConfigAction implements Serializable
{
	
	private static final String TAG = PSConfigAction.class.getSimpleName();

	public HashMap<String, Object> args;
	public String name;

	/**
	 * Builds the copy by hand rather than through super.clone. Argument values are shared with the
	 * original, not copied; null args stays null. Returns null after reporting if copying throws.
	 */
	@Override
	public PSConfigAction clone()
	{
		try
		{
			PSConfigAction a = new PSConfigAction();
			a.name = name;
			if (args != null)
			{
				a.args = new HashMap<String, Object>();
				Iterator<Map.Entry<String, Object>> arg = args.entrySet().iterator();
				while (arg.hasNext())
				{
					Map.Entry<String, Object> i = arg.next();
					a.args.put(i.getKey(), i.getValue());
				}
			}
			return a;
		}
		catch (Throwable t)
		{
			ContentException sdkEx = new ContentException(ContentException.Reason.EXCEPTION, TAG);
			sdkEx.setInternalException(t);
			ReaderManager.reportError(sdkEx);
		}
		return null;
	}
	
}
