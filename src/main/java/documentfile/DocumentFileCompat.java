package documentfile;

import android.content.Context;
import android.net.Uri;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import app.strings.StringTable;

/**
 * Common view of a readable file behind either a File path or a content Uri. parent is null for
 * every instance the factories here create.
 */
public abstract class DocumentFileCompat {
    public final DocumentFileCompat parent;

    public DocumentFileCompat(DocumentFileCompat parent) {
        this.parent = parent;
    }

    public static DocumentFileCompat fromFile(File file) {
        return new FileDocumentFile(null, file);
    }

    /**
     * Picks the implementation by Uri scheme. The scheme held in StringTable entry 1132 yields
     * ContentDocumentFile when isDocumentUri holds, and ContentUriDocumentFile otherwise. A "file"
     * Uri must not name an existing directory, but a path that does not exist is accepted. Any
     * other scheme, or a null one, throws IllegalArgumentException.
     */
    public static DocumentFileCompat fromUri(Context context, Uri rawUri) {
        String scheme = rawUri.getScheme();
        if (StringTable.get(1132).equals(scheme)) {
            boolean isDocumentUri = isDocumentUri(context, rawUri);
            if (isDocumentUri) {
                return new ContentDocumentFile(null, context, rawUri);
            } else {
                return new ContentUriDocumentFile(null, context, rawUri);
            }
        } else if ("file".equals(rawUri.getScheme())) {
            File file = new File(rawUri.getPath());
            if (file.exists() && file.isDirectory()) {
                throw new IllegalArgumentException("Cannot create a DocumentFileCompat for a directory");
            }
            return new FileDocumentFile(null, file);
        } else {
            throw new IllegalArgumentException("Could not create a DocumentFileCompat for scheme:" + rawUri.getScheme());
        }
    }

    public static boolean isDocumentUri(Context ctx, Uri uri) {
        return android.provider.DocumentsContract.isDocumentUri(ctx, uri);
    }

    /**
     * Gets the Uri of this file.
     *
     * @return The Uri.
     */
    public abstract Uri getUri();

    /**
     * Get the displayable file name
     *
     * @return The file name
     */
    public abstract String getName();

    /**
     * Get the MIME type for this file.
     *
     * @return The MIME type, null if this is a directory.
     */
    public abstract String getType();

    /**
     * Get an extension for this file.
     *
     * @return The extension; may be empty or null if none is known.
     */
    public abstract String getExtension();

    /**
     * Get the content length of the file.
     *
     * @return The content length in bytes or 0 if unavailable.
     */
    public abstract long getLength();

    /**
     * Returns true if the file exists and can be read.
     *
     * @return True if the file exists and can be read.
     */
    public abstract boolean exists();

    public abstract InputStream openInputStream() throws FileNotFoundException;

    /**
     * copy closes the given stream as well as the input, so the caller must not reuse stream
     * afterwards.
     */
    public void copyTo(OutputStream stream) throws IOException {
        InputStream fis = openInputStream();
        copy(fis, stream);
    }

    /**
     * Creates or truncates file before writing, and the stream is closed by copy.
     */
    public void copyToFile(File file) throws IOException {
        FileOutputStream fos = new FileOutputStream(file);
        try {
            copyTo(fos);
        } finally {
            fos.close();
        }
    }

    /**
     * Copies in 8192-byte chunks while read returns more than 0. In every case the input is closed
     * and the output is flushed. The output is synced to disk when it is a FileOutputStream, then
     * closed.
     */
    public static void copy(InputStream fis, OutputStream stream) throws IOException {
        final byte[] buffer = new byte[8192];
        int read;
        try {
            while ((read = fis.read(buffer)) > 0) {
                stream.write(buffer, 0, read);
            }
        } finally {
            fis.close();
            stream.flush();
            if (stream instanceof FileOutputStream) {
                ((FileOutputStream) stream).getFD().sync();
            }
            stream.close();
        }
    }

}
