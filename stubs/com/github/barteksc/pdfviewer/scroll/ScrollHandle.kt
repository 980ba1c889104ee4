// Stand-in for the barteksc PDF viewer's scroll handle type (see PDFView).
package com.github.barteksc.pdfviewer.scroll

interface ScrollHandle
