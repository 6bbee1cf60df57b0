package com.tallalin;

import android.content.ContentResolver;
import android.net.Uri;
import android.os.Parcelable;

import java.io.IOException;
import java.util.HashMap;

/**
 * Being Parcelable, an image list can be passed between components in a Bundle or Intent.
 */
public interface IImageList extends Parcelable {

	/** Get the number of images in the DB. */
	int getCount();

	/** Get the image for the given uri. */
	IImage getImageForUri(Uri uri);
	
	/**
	 * Looks up an image by its position in the list.
	 */
	IImage getImageAt(int i);
	
	/**
	 * Removes an image from the database.  Returns true if successful
	 */
	boolean removeImage(IImage removeitem);

	/** Get the index of the item in this collection. */	
	int getImageIndex(IImage item);

	/**
	 * Removes an image from the imagelist, given it's position.  returns true
	 * if successful.
	 */
	boolean removeImageAt(int i);

	/**
	 * Allocate cursors and any auxiliary resources.  ContentResolver is
	 * necessary so that IImageLists can query other dbs for image info.
	 */
	void open(ContentResolver resolver);
	
	/** Release any resource */
	void close();
	
	/** empty the imagelist. */
	void deactivate();
	
	/** If no images are present, isEmpty is true. */
	boolean isEmpty();
	
	/** Return the map of valid buckets/folders in this gallery. */
	HashMap<String, String> getBucketIds();

	/**
	 * checkThumbnail is used to make sure image thumbnail is built for a given
	 * image index.
	 */
	void checkThumbnail(int index) throws IOException;


}
