/*
 * Downloads images with Picasso and saves each as a JPEG in an .img_cache folder under the app's
 * files directory, named after the last path segment of its URL, and later looks images up there
 * by the same name. imageDownload stores the application context in a static field and builds a
 * target, and the target writes the bitmap on a new thread once Picasso delivers it. isCacheExist
 * and getImage derive the name the same way, so a URL maps to one cached file.
 */
package com.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.util.Log;

import com.sellebex.CONFIG;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashSet;
import java.util.Set;

public class PicassoUtils {

    /**
     * The name is the text after the last slash, so a URL ending in photos/logo.png is stored as
     * logo.png; two URLs with the same final segment share one cache file, and a URL with no slash
     * is used whole.
     */
    public static void imageDownload(Context ctx, String url) {

        context = ctx.getApplicationContext();

        int startIndex =  url.lastIndexOf("/");

        final String imageName = url.substring(startIndex+1);

        Picasso.with(ctx)
                .load(url)
                .into(getTarget(imageName));
    }

    /**
     * Set on each download and read by the save thread, so it must hold a context before any
     * target receives a bitmap; only imageDownload creates targets, and it sets this first.
     */
    static Context context;

    // Strong references to pending targets until their load completes or fails.
    private static final Set<Target> targets = new HashSet<>();

    //target to save
    private static Target getTarget(final String imageName){
        // The target is kept in the static set until the load finishes so it is not collected
        // before the bitmap is saved.
        Target target = new Target(){

            @Override
            public void onBitmapLoaded(final Bitmap bitmap, Picasso.LoadedFrom from) {
                targets.remove(this);


                // Compression and disk writes run on a plain thread so the callback does not
                // block; an existing file of the same name is overwritten, at JPEG quality 80.
                new Thread(() -> {

                        File file = new File(
                        context.getFilesDir().getAbsolutePath()+
                                "/"+ CONFIG.MAIN_FOLDER + "/.img_cache");

                        FileOutputStream ostream = null;

                        try {

                            if (!file.exists()) {
                                file.mkdirs();
                            }

                            File newFile = new File(file.getAbsolutePath( ), imageName);
                            newFile.createNewFile();

                            ostream = new FileOutputStream(newFile);
                            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, ostream);
                            ostream.flush();

                        } catch (IOException e) {

                            Log.e("IOException", e.getLocalizedMessage());
                        } finally {
                            if (ostream != null) {
                                try {
                                    ostream.close();
                                } catch (IOException e) {
                                    Log.e("IOException", e.getLocalizedMessage());
                                }
                            }
                        }

                }).start();
            }

            @Override
            public void onBitmapFailed(Drawable errorDrawable) {
                // On failure nothing is written, and the target is dropped from the set so it can
                // be collected.
                targets.remove(this);
            }

            @Override
            public void onPrepareLoad(Drawable placeHolderDrawable) {
            }
        };

        targets.add(target);
        return target;

    }


    /**
     * check cache image is exist or not
     */
    public static boolean isCacheExist(Context context,String logoUrl){
        // Scans the cache directory listing for an exact file-name match; any exception, including
        // a failed listing, is logged and leaves the result false.
        int startIndex =  logoUrl.lastIndexOf("/");
        String imgName = logoUrl.substring(startIndex+1);
        boolean imgExist = false;
        File cacheDir = new File(context.getFilesDir().getAbsolutePath()+
                "/"+ CONFIG.MAIN_FOLDER + "/.img_cache");

        try{
            if(!cacheDir.exists()){
                return false;
            }else {
                File[] listOfFiles = cacheDir.listFiles();

                for (File file: listOfFiles){

                    if(file.getName().equals(imgName)){
                        imgExist=true;
                        break;
                    }
                }
            }
        }catch (Exception e) {
            Log.e("Exception",e.getLocalizedMessage());
        }
        return imgExist;
    }

    /**
     * get image
     */
    public static File getImage(Context context,String logoUrl){

        File image = null;

        int startIndex =  logoUrl.lastIndexOf("/");
        String imgName = logoUrl.substring(startIndex+1);
        File cacheDir = new File(context.getFilesDir().getAbsolutePath()+
                "/"+ CONFIG.MAIN_FOLDER + "/.img_cache");

        try{
            if(!cacheDir.exists()){
                return null;
            }else {
                File[] listOfFiles = cacheDir.listFiles();

                for (File file: listOfFiles){

                    if(file.getName().equals(imgName)){
                        image=file;
                        break;
                    }
                }
            }
        }catch (Exception e) {
            Log.e("Exception",e.getLocalizedMessage());
        }
        return image;
    }
}
