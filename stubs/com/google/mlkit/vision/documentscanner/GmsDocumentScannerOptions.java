// Stand-in for ML Kit's document scanner (Play services, not served; the camera is a device): only the members
// the app calls. GmsDocumentScanning.getClient hands out a scanner whose start intent opens
// GmsDocumentScannerActivity, which plays the camera: it hands back a one-page PDF in the app's cache.
package com.google.mlkit.vision.documentscanner;

public final class GmsDocumentScannerOptions {
    public static final int RESULT_FORMAT_JPEG = 101;
    public static final int RESULT_FORMAT_PDF = 102;
    public static final int SCANNER_MODE_FULL = 1;

    final int[] resultFormats;
    final boolean galleryImportAllowed;
    final int scannerMode;

    private GmsDocumentScannerOptions(int[] resultFormats, boolean galleryImportAllowed, int scannerMode) {
        this.resultFormats = resultFormats;
        this.galleryImportAllowed = galleryImportAllowed;
        this.scannerMode = scannerMode;
    }

    public static final class Builder {
        private int[] formats = {RESULT_FORMAT_PDF};
        private boolean gallery;
        private int mode = SCANNER_MODE_FULL;

        public Builder setResultFormats(int format, int... more) {
            formats = new int[more.length + 1];
            formats[0] = format;
            System.arraycopy(more, 0, formats, 1, more.length);
            return this;
        }

        public Builder setGalleryImportAllowed(boolean allowed) {
            gallery = allowed;
            return this;
        }

        public Builder setScannerMode(int scannerMode) {
            mode = scannerMode;
            return this;
        }

        public GmsDocumentScannerOptions build() {
            return new GmsDocumentScannerOptions(formats, gallery, mode);
        }
    }
}
