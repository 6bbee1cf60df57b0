/*
 * Sends one GET to the URL in the first argument and returns the HTTP status code as text, or
 * "error" on any exception. doInBackground records the start time. onPostExecute turns a reply
 * arriving more than 4000 ms after that start into cancelled, and does the same for errors. It
 * passes other codes to finished on the listener set through setCompletionListener.
 */
package com.sollario.httputils;

import android.os.AsyncTask;

import java.net.HttpURLConnection;
import java.net.URL;

public class PS_Pingler extends AsyncTask<String, Integer, String> 
{
	
	protected long timeStamp;
	private PS_HttpRetriever.HttpRetrieverListener listener;

	public PS_Pingler()
	{
		 
	}
	
	@Override
	protected String doInBackground(String... args)
	{
		HttpURLConnection urlConnection = null;
		try
		{
			Thread.currentThread().setName(getClass().getSimpleName());
			timeStamp = System.currentTimeMillis();
			
			URL url = new URL(args[0]);
			urlConnection = (HttpURLConnection) url.openConnection();
		    urlConnection.setRequestMethod("GET");

	        urlConnection.connect();
			
			return Integer.toString(urlConnection.getResponseCode());
		}
		catch(Exception e)
		{
			// Any failure is reported as "error"
		}
		finally
		{
			if(urlConnection != null)
			{
				urlConnection.disconnect();
			}
		}
		
		return "error";
	}

	@Override
	protected void onPostExecute(String result)
	{
		super.onPostExecute(result);
		
		if(listener != null)
		{
			// For example, a start at 10000 ms and a result at 14500 ms gives 14000 < 14500, so
			// cancelled is called even though a status code arrived.
			if(timeStamp + 4000 < System.currentTimeMillis())
			{
				listener.cancelled();
			}
			else if(result.equalsIgnoreCase("error"))
			{
				listener.cancelled();	
			}
			else
			{
				listener.finished(result);
			}
		}
	}

	public void setCompletionListener(PS_HttpRetriever.HttpRetrieverListener listener) 
	{
		this.listener = listener;
	}
	
}
