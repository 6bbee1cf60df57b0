package randomfile;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;

import com.liulishuo.filedownloader.util.FileDownloadHelper;

/**
 * A {@link RandomWriter} backed by a regular file.
 */
public class FileRandomWriter implements RandomWriter {
  private final RandomAccessFile file;
  private final FileDescriptor descriptor;
  private final BufferedOutputStream output;

  /**
   * An {@link com.liulishuo.filedownloader.util.FileDownloadHelper.OutputStreamCreator} for opening
   * {@link FileRandomWriter}.
   */
  public static class Factory implements FileDownloadHelper.OutputStreamCreator {
    @Override
    public boolean supportSeek()
    {
      return true;
    }

    @Override
    public RandomWriter create(final File path) throws IOException
    {
      return new FileRandomWriter(path);
    }
  }

  /**
   * Opens or creates the file for read and write; existing contents are kept, not truncated.
   */
  FileRandomWriter(File path) throws IOException 
  {
    file = new RandomAccessFile(path, "rw");
    descriptor = file.getFD();
    // Buffered bytes reach the file only on flush, sync, seek or close; seek flushes first so
    // bytes already buffered land where they were written.
    output = new BufferedOutputStream(new FileOutputStream(file.getFD()));
  }

  @Override
  public void setLength(long newLength) throws IOException
  {
    file.setLength(newLength);
  }

  @Override
  public void sync() throws IOException
  {
    // Flush first so buffered bytes are in the file before the descriptor is forced to disk.
    output.flush();
    descriptor.sync();
  }

  @Override
  public void close() throws IOException
  {
    // Closing the buffer flushes it before the file is closed; reversing the order would lose
    // buffered bytes.
    output.close();
    file.close();
  }

  @Override
  public void write(final byte[] buf, final int offset, final int length) throws IOException
  {
    // Goes to the buffer and lands at the file position current when the buffer is next flushed;
    // seek flushes first, so that is the last seek plus what was written since.
    output.write(buf, offset, length);
  }

  @Override
  public void seek(long offset) throws IOException
  {
    output.flush();
    file.seek(offset);
  }
}
