// Stand-in for the barteksc PDF viewer's fit policy (see PDFView): pages always fit the view's width.
package com.github.barteksc.pdfviewer.util

enum class FitPolicy { WIDTH, HEIGHT, BOTH }
