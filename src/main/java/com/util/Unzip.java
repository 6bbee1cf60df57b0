/*
 * Extracts every entry of a zip archive into an output folder, attempts to delete the archive
 * afterwards whether or not extraction succeeded, and returns the folder that held a PDF entry.
 */
package com.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public class Unzip {

    public static String unZipIt(String zipFile, String outputFolder) {

        // Entry data is copied through this 1 KB buffer, read until the stream for the current
        // entry is exhausted.
        byte[] buffer = new byte[1024];
        String pdffilePath=null;
        ZipInputStream zis = null;

        try{

            //create output directory is not exists
            File folder = new File(outputFolder);
            if(!folder.exists()){
                folder.mkdir();
            }
            // The trailing separator makes the prefix check below reject sibling folders, so with
            // output folder out an entry resolving to out2/a.pdf does not pass.
            String outputPath = folder.getCanonicalPath() + File.separator;

            //get the zip file content
            zis =
                    new ZipInputStream(new FileInputStream(zipFile));
            //get the zipped file list entry
            ZipEntry ze = zis.getNextEntry();

            while(ze!=null){

                String fileName = ze.getName();
                File newFile = new File(outputFolder + File.separator + fileName);

                // skip entries that would land outside the output folder
                if (!newFile.getCanonicalPath().startsWith(outputPath)) {
                    // An entry named ../x.pdf resolves outside the folder and is passed over
                    // without being written.
                    ze = zis.getNextEntry();
                    continue;
                }

                new File(newFile.getParent()).mkdirs();

                // Directory entries become folders; every other entry is written as a file.
                if(!ze.isDirectory()) {
                    if(newFile.getName().toLowerCase().endsWith(".pdf")) {

                        // Records the parent folder rather than the file; if several PDFs exist
                        // the last one extracted wins, and the result stays null when none is
                        // found.
                        pdffilePath=newFile.getParent();

                    }

                    FileOutputStream fos = new FileOutputStream(newFile);
                    try {
                        int len;
                        while ((len = zis.read(buffer)) > 0) {
                            fos.write(buffer, 0, len);
                        }

                        fos.flush();
                    } finally {
                        fos.close();
                    }
                }else{
                    newFile.mkdir();
                }

                ze = zis.getNextEntry();
            }

            zis.closeEntry();
            zis.close();


        }catch(IOException ex){
            ex.printStackTrace();
            // Any I/O error yields null; files already extracted remain on disk.
            return null;

        }finally {

            if (zis != null) {
                try {
                    zis.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            // Runs on success and failure alike, so deletion of the archive is attempted whenever
            // the method returns.
            File file=new File(zipFile);
            if(file.exists()){
                file.delete();
            }
        }

        return pdffilePath;
    }
}
