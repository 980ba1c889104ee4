// Stand-in for the barteksc PDF viewer's page-number scroll handle (see PDFView): the page list scrolls by itself.
package com.github.barteksc.pdfviewer.scroll

import android.content.Context
import android.widget.TextView

class DefaultScrollHandle(context: Context) : TextView(context), ScrollHandle
