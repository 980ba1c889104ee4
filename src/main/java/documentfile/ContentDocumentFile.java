/*
 * Represents a content Uri accepted by DocumentsContract.isDocumentUri. Name and size come from
 * ContentQueries queries against that Uri, the type comes from ContentResolver.getType, and the
 * extension is mapped from that type.
 */
package documentfile;

import android.content.Context;
import android.net.Uri;
import android.webkit.MimeTypeMap;

import java.io.FileNotFoundException;
import java.io.InputStream;

public class ContentDocumentFile extends DocumentFileCompat {

  public Uri uri;
  public Context context;

  public ContentDocumentFile(DocumentFileCompat parent, Context context, Uri uri) {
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
      // The extension is derived from the MIME type through MimeTypeMap, not from the display
      // name, so it is null when the resolver reports no type or the type has no registered
      // extension.
      return MimeTypeMap.getSingleton().getExtensionFromMimeType(this.getType());
  }

  @Override
  public long getLength() {
    return ContentQueries.getSize(context, uri);
  }

  @Override
  public boolean exists() {
    // Both conditions must hold: the caller or this process holds read permission on the Uri, and
    // the resolver reports a non-null MIME type.
    return context.checkCallingOrSelfUriPermission(uri, android.content.Intent.FLAG_GRANT_READ_URI_PERMISSION)
        == android.content.pm.PackageManager.PERMISSION_GRANTED && getType() != null;
  }

  @Override
  public InputStream openInputStream() throws FileNotFoundException {
    return context.getContentResolver().openInputStream(getUri());
  }
}
