/*
 * Wraps a java.io.File as a DocumentFileCompat. Name, length and existence come straight from the
 * File, and the Uri is a file: Uri built from it. The MIME type is guessed from the name's
 * extension through MimeTypeMap.
 */
package documentfile;

import android.net.Uri;
import android.webkit.MimeTypeMap;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.InputStream;

import app.strings.StringTable;

public class FileDocumentFile extends DocumentFileCompat {

  public File file;

  public FileDocumentFile(DocumentFileCompat parent, File file) {
    super(parent);
    this.file = file;
  }

  @Override
  public Uri getUri() {
    return Uri.fromFile(file);
  }

  @Override
  public String getName() {
    return file.getName();
  }

  @Override
  public String getType() {
    if (file.isDirectory()) {
      return null;
    } else {
      return getMimeTypeFromName(file.getName());
    }
  }

  @Override
  public String getExtension() {
    final String name = file.getName();
    final int lastDot = name.lastIndexOf('.');
    // lastDot must be above 0, so a leading dot does not start an extension. For example,
    // ".bashrc" gives "", "a.tar.gz" gives "gz", and "name." gives "". The result keeps its
    // original case.
    return (lastDot > 0) ? name.substring(lastDot + 1) : "";
  }

  @Override
  public long getLength() {
    return file.length();
  }

  @Override
  public boolean exists() {
    // canRead is false both for a missing file and for one this process cannot read.
    return file.canRead();
  }

  @Override
  public InputStream openInputStream() throws FileNotFoundException {
    return new FileInputStream(file);
  }

  /**
   * Gets the MIME type for this file.
   *
   * @param filename The name of the file.
   * @return The MIME type.
   */
  public static String getMimeTypeFromName(String filename) {
    final int lastDot = filename.lastIndexOf('.');
    // Unlike getExtension, a dot at index 0 counts here, and the extension is lowercased. For
    // example, ".PNG" is looked up as "png".
    if (lastDot >= 0) {
      final String extension = filename.substring(lastDot + 1).toLowerCase();
      final String mime = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
      if (mime != null) {
        return mime;
      }
    }

    // Reached when there is no dot or the extension is not registered with MimeTypeMap; a fixed
    // fallback from StringTable is returned instead of null.
    return StringTable.get(1142);
  }
}
