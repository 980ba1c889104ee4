/*
 * Reads exactly the first 20 bytes of a file into a new array, and fails with an IOException if
 * the file is shorter.
 */
package com.ixlevan;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.logging.Logger;

public final class FileHeaderReader {
  public static final FileHeaderReader INSTANCE = new FileHeaderReader();

  static {
    Logger.getLogger(FileHeaderReader.class.getSimpleName());
  }

  /**
   * Reads the first 20 bytes of the file at the given path.
   */
  public static byte[] readHeader(String path) throws IOException {
    byte[] result = new byte[20];
    FileInputStream inputStream = null;
    try {
      File file = new File(path);
      inputStream = new FileInputStream(file);
      int length = 0;
      int offset = 0;
      do {
        // Asks only for the bytes still missing, because read may return fewer bytes than
        // requested. For example, a first read of 8 leaves 12 to read at offset 8.
        final int remaining = 20 - length;
        final int read = inputStream.read(result, offset, remaining);
        // End of file before 20 bytes ends the read with an exception instead of returning a
        // partly filled array.
        if (read == -1)
          throw new IOException(CipherParams.UNEXPECTED_END_OF_FILE);
        length += read;
        offset += read;
      } while (length < 20);
    } catch (IOException e) {
      e.printStackTrace();
      // Rethrows after printing, so callers still receive the failure.
      throw e;
    } finally {
      // The stream is null if opening the file failed. Close errors are only printed, so they do
      // not replace a read error.
      if (inputStream != null)
        try {
          inputStream.close();
        } catch (IOException e) {
          e.printStackTrace();
        }
    }
    return result;
  }
}
