package randomfile;

import java.io.IOException;

/**
 * Output that writes to a file at random offsets.
 */
public interface RandomWriter {

  /**
   * Moves the position where the next write lands; seeking past the end does not by itself grow
   * the file.
   */
  public void seek(long offset) throws IOException;

  public void write(byte[] buf, int offset, int length) throws IOException;

  public void close() throws IOException;

  public void sync() throws IOException;

  public void setLength(long newLength) throws IOException;
}
