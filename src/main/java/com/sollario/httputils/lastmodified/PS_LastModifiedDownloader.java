/*
 * Downloads a URL to a local file, resuming a partial file with an HTTP Range request guarded by
 * If-Range and the date LastModifiedManager stored for that URL. doInBackground chooses between
 * resuming, restarting, skipping when the stored date matches the server's, or failing. It then
 * streams the body into the file at the chosen offset while publishing percent progress. The new
 * Last-Modified value is saved only after a full, uncancelled copy, so an interrupted download
 * keeps the old one. Set timeoutDelay and mCookies before downloadNow starts the task.
 */
package com.sollario.httputils.lastmodified;

import android.content.Context;
import android.os.AsyncTask;
import android.text.TextUtils;

import com.sollario.httputils.DownloaderException;
import com.sollario.utilities.NetworkUtils;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.RandomAccessFile;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.ArrayList;

/*
 * Used to resume broken internal file downloads
 * 
 * 
 * */

public class PS_LastModifiedDownloader extends AsyncTask<String, Integer, String>
{
	/**
	 * -1 keeps the connection's default timeouts; any other value, in milliseconds, is used for
	 * both connect and read.
	 */
	public int timeoutDelay = -1;
	public String _saveToLocation;
    /**
     * Each entry is sent as is, and the entries are joined with ";" into one Cookie header.
     */
    public ArrayList<String> mCookies;
    private Context context;
    private PS_BinaryFileProgressListener progressListener;
    /**
     * When true and offline, the task ends with null and no failed call, leaving any existing file
     * untouched.
     */
    private boolean allowToReturnCacheIfOffline;

	/*
	* Constructor accepts arguments: context / save to location / offline cache flag / listener
	* */
    public PS_LastModifiedDownloader(Context context, String saveToLocation, boolean allowToReturnCacheIfOffline, PS_BinaryFileProgressListener progressListener)
    {
		this.context = context;
		_saveToLocation = saveToLocation;
		this.allowToReturnCacheIfOffline = allowToReturnCacheIfOffline;
		this.progressListener = progressListener;
    }
    
	@Override
	protected String doInBackground(String... params)
	{
		Thread.currentThread().setName(getClass().getSimpleName());
		
		String lastModified = "";
		String newLastModified = "";
		
		if (NetworkUtils.isConnected(context))
		{
			try
			{
				
				BufferedInputStream input;
				File outputFile;
				URL url;
				HttpURLConnection urlConnection;
				int fileSize;
				byte buffer[];
				
				// params[0] is the key for the stored date; after a redirect, the recursive call
				// uses the redirect URL as the key instead.
				lastModified = LastModifiedManager.lastModified(context, params[0]);
				
				url = new URL(params[0]);
				urlConnection = (HttpURLConnection) url.openConnection();
				
				int bytesDownloaded = 0;
				
				outputFile = new File(_saveToLocation);
				
				if (outputFile.exists())
				{
                    //Get chunk of file to check
                    if(outputFile.length() >= 1024)
                    {
                        // Backs off up to 1024 bytes so the tail of the partial file is fetched
                        // again. For a 5000-byte file this asks for bytes=3976-, while a 600-byte
                        // file restarts at 0.
                        bytesDownloaded = (int) outputFile.length() - 1024;
                    }
                    else
                    {
                        bytesDownloaded = (int) outputFile.length();
                    }
					urlConnection.setRequestProperty("Range", "bytes=" + bytesDownloaded + "-");
					// Under HTTP If-Range, a server whose copy does not match this value answers
					// with the whole file and 200 instead of a 206 range.
					urlConnection.setRequestProperty("If-Range", lastModified);
				}

                    //add cookies
                    if(mCookies != null && mCookies.size() > 0)
                    {
                        String cookieString = "";
                        int length = mCookies.size();
                        // For the cookies "a=1" and "b=2" this builds "a=1;b=2".
                        for (int i = 0; i < length; i++)
                        {
                            if(i == 0)
                            {
                                cookieString = mCookies.get(i);
                            }
                            else
                            {
                                cookieString += ";" + mCookies.get(i);
                            }
                        }
                        urlConnection.setRequestProperty("Cookie", cookieString);
                    }
				
				//set timeout limit
				if(timeoutDelay != -1)
				{
					urlConnection.setReadTimeout(timeoutDelay); // Milliseconds
					urlConnection.setConnectTimeout(timeoutDelay); // Milliseconds
				}
				

				urlConnection.connect();

				int responseCode = urlConnection.getResponseCode();
				
				if(responseCode == 301 || responseCode == 302)
				{
				    String redirectUrl = urlConnection.getHeaderField("Location");
				    
					// Only 301 and 302 are followed. The result comes from the recursive call for
					// the Location URL, and this connection's body is not read.
					return doInBackground(redirectUrl);
				}
				else
				{
					newLastModified = urlConnection.getHeaderField("Last-Modified");
					
					if (responseCode == 200)
					{
						// A 200 carries the full file, so any partial copy is deleted and writing
						// starts from offset 0.
						if(outputFile.exists())
						{
							outputFile.delete();
							bytesDownloaded = 0;
						}
					}
					else if (responseCode == 400)
					{
						// This and the other failed calls below run on the background thread.
						progressListener.failed(new DownloaderException(DownloaderException.ERROR.REQUEST_BAD_REQUEST));

						return null;
					}
					else if(responseCode == 404)
					{
						progressListener.failed(new DownloaderException(DownloaderException.ERROR.REQUEST_404));
						
						return null;
					}
					else if(responseCode == 408 || responseCode == 504)
					{
						progressListener.failed(new DownloaderException(DownloaderException.ERROR.REQUEST_TIMEOUT));

						return null;
					}
					
					// other error
					if (responseCode >= 400)
					{
						progressListener.failed(new DownloaderException(DownloaderException.ERROR.REQUEST_OTHERHTTPCODE, null, responseCode));

						return null;
					}
					else
					{
						// When the server gives a date, a stored date that differs deletes the
						// file. A matching date with the file present ends the task with
						// "LastModifiedStored", which onPostExecute reports as finished without
						// downloading anything.
						if (newLastModified != null)
						{
                            if(outputFile.exists() && !newLastModified.equalsIgnoreCase(lastModified))
                            {
                                outputFile.delete();
                            }
							if (outputFile.exists() && newLastModified.equalsIgnoreCase(lastModified))
							{
								urlConnection.disconnect();
								return "LastModifiedStored";
							}
						}
					}
				}
				
				// The content length covers only the remaining bytes, so the offset is added to
				// get the full size. Resuming at 3976 with 1024 bytes left gives 5000.
				fileSize = urlConnection.getContentLength();
				fileSize = fileSize + bytesDownloaded;
				
				input = new BufferedInputStream(urlConnection.getInputStream(), 8192);
				buffer = new byte[1024];
				
				double percentDownloaded = 0;
				int bytesRead = 0;
				
				RandomAccessFile output = null;
				try
				{
				output = new RandomAccessFile(_saveToLocation, "rw");
				// Writing from the resume offset overwrites the re-fetched tail rather than
				// appending after it.
				output.seek(bytesDownloaded);
				
				while ((bytesRead = input.read(buffer, 0, buffer.length)) != -1)
				{
					output.write(buffer, 0, bytesRead);
					
					bytesDownloaded += bytesRead;
					
					// Example: 4488 of 5000 bytes gives 89.76, which is published as 89.
					percentDownloaded = ((double) bytesDownloaded / (double) (fileSize)) * 100;

                    publishProgress((int)percentDownloaded);

					// On cancel, the loop stops and the task returns without saving the date.
					if (isCancelled())
						break;
				}
				
				}
				finally
				{
					if (output != null)
						output.close();
					input.close();
					urlConnection.disconnect();
				}

				// A cancelled download keeps both the partial file and the old stored date, so the
				// next run resumes from them.
				if (isCancelled())
					return null;

				LastModifiedManager.saveLastModified(context, params[0], newLastModified);
				
				return "Complete";
			}
            catch (SocketTimeoutException e)
            {//Socket timeout
                e.printStackTrace();
                if(progressListener != null)
                {
                    // Socket timeouts become REQUEST_TIMEOUT with 408, unknown hosts become
                    // EXCEPTION with 418, and anything else becomes EXCEPTION with 0. Each of
                    // these paths ends with null.
                    progressListener.failed(new DownloaderException(DownloaderException.ERROR.REQUEST_TIMEOUT, e, 408));
                }
            }
            catch (UnknownHostException e)
            {
                e.printStackTrace();
                if(progressListener != null)
                {
                    progressListener.failed(new DownloaderException(DownloaderException.ERROR.EXCEPTION, e, 418));
                }
            }
            catch (Exception e)
			{
				e.printStackTrace();
				if(progressListener != null)
				{
					progressListener.failed(new DownloaderException(DownloaderException.ERROR.EXCEPTION, e, 0));
				}

			}
		}
		else if(!allowToReturnCacheIfOffline)
        {
            if(progressListener != null)
            {
                progressListener.failed(new DownloaderException(DownloaderException.ERROR.NO_NETWORK_NOCACHE));
            }
        }
		
		return null;
	}
	
	public void downloadNow(String url)
	{
		try
		{
			// An AsyncTask runs only once, so execute throws if this task was already started; the
			// exception is printed and nothing else happens.
			execute(url);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}

	@Override
	protected void onPostExecute(String result)
	{
		super.onPostExecute(result);

		// Any non-empty result, "Complete" or "LastModifiedStored", counts as finished. A null
		// result has already gone through failed, or came from a cancel or from an allowed offline
		// cache.
		if (	!TextUtils.isEmpty(result) &&
				progressListener != null)
		{
			progressListener.finished();
		}
	}

	@Override
	protected void onPreExecute()
	{
		super.onPreExecute();
	}

	@Override
	protected void onProgressUpdate(Integer... progress)
	{
		super.onProgressUpdate(progress);

		// Progress that arrives after a cancel is dropped here.
		if (!isCancelled() && progressListener != null)
		{
			progressListener.updateProgress(progress[0]);
		}
	}

	public interface PS_BinaryFileProgressListener
	{
		public void failed(DownloaderException exception);
		public void finished();
		public void updateProgress(Integer progress);
	}

}
