/*
 * Represents a content Uri that fromUri treats as not a document Uri, and shares ContentQueries
 * with ContentDocumentFile for name, type and size. It differs only in exists, which tests whether
 * the stream can actually be opened instead of checking permission.
 */
package documentfile;

import android.content.Context;
import android.net.Uri;
import android.webkit.MimeTypeMap;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

public class ContentUriDocumentFile extends DocumentFileCompat {

  public Uri uri;
  public Context context;

  public ContentUriDocumentFile(DocumentFileCompat parent, Context context, Uri uri) {
    super(parent);
    this.context = context;
    this.uri = uri;
  }

  @Override
  public Uri getUri() {
    return uri;
  }

  @Override
  public String getName() {
    return ContentQueries.getDisplayName(context, uri);
  }

  @Override
  public String getType() {
    return ContentQueries.getMimeType(context, uri);
  }

  @Override
  public String getExtension() {
    return MimeTypeMap.getSingleton().getExtensionFromMimeType(this.getType());
  }

  @Override
  public long getLength() {
    return ContentQueries.getSize(context, uri);
  }

  @Override
  public boolean exists() {
    // The stream is opened and closed at once. An IOException, including FileNotFoundException
    // from the resolver, means the file does not exist; a successful open means it does.
    try {
      openInputStream().close();
      return true;
    } catch (IOException e) {
      return false;
    }
  }

  @Override
  public InputStream openInputStream() throws FileNotFoundException {
    return context.getContentResolver().openInputStream(getUri());
  }

}
