/*
 * Holds the ordered list of scanned page Uris and edits both that list and the image files behind
 * it. Pages arrive through onStartScanning and onNewPhoto, and onPhotoRetakeStart arms a retake so
 * the next photo replaces that page instead of being appended. In arrange mode the first edit
 * snapshots the list and deletions are only staged: saveRearrange deletes the staged files, while
 * discardRearrange restores the snapshot. Each change assigns a new value to documentFilesPaths so
 * observers refresh.
 */
package com.pelreza.presentation.features.upload.photos

import android.content.ContentResolver
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.pelreza.archextensions.SingleLiveEvent
import com.pelreza.utils.Event
import com.dortatix.documentscanner.common.extensions.rotateBitmap
import java.io.File

class DocumentPhotosViewModel : ViewModel() {

    /**
     * Set by onPhotoRetakeStart; while non-null, the next onNewPhoto replaces this entry instead
     * of appending.
     */
    private var retakingPhotoUri: Uri? = null
    val documentFilesPaths: MutableLiveData<List<Uri>> = MutableLiveData(mutableListOf())
    /**
     * Snapshot taken at the first arrange-mode edit; an empty list means no arrange session is
     * open.
     */
    private var documentFilesPathsBackup: List<Uri> = listOf()
    /**
     * Files staged for deletion in arrange mode; they stay on disk until saveRearrange.
     */
    private val photosToDelete = mutableListOf<Uri>()

    private val _notifyRotatedImage = SingleLiveEvent<Event<Int>>()
    val notifyRotatedImage: LiveData<Event<Int>> = _notifyRotatedImage

    fun onStartScanning(uri: List<Uri>) {
        documentFilesPaths.value = uri
    }

    fun onNewPhoto(list: List<Uri>) {
        // An identical list is ignored. During a retake only the first new Uri is used: [A,B,C]
        // retaking B with [D] gives [A,D,C], and B's file is deleted.
        if (list != documentFilesPaths.value) {
            retakingPhotoUri?.let {
                val updatedList = documentFilesPaths.value!!.toMutableList()
                updatedList[updatedList.indexOf(it)] = list.first()
                documentFilesPaths.value = updatedList
                cleanRetakeIfNeeded()
                deletePhoto(it)
            } ?: run {
                documentFilesPaths.value = documentFilesPaths.value!!.plus(list)
            }
        }
    }

    fun onPhotoDelete(position: Int) {
        val _documentFilesPaths = documentFilesPaths.value!!
        if (_documentFilesPaths.isEmpty()) return

        val uriToDelete = _documentFilesPaths[position]

        //delete from file system
        deletePhoto(uriToDelete)

        //delete from list
        documentFilesPaths.value = documentFilesPaths.value!!.minus(mutableListOf(uriToDelete))
    }

    fun onPhotoDeleteRearrange(photoUri: Uri) {
        if (documentFilesPathsBackup.isEmpty()) {
            documentFilesPathsBackup = documentFilesPaths.value!!.toList() //to get new instance
        }
        photosToDelete.add(photoUri)
        documentFilesPaths.value = documentFilesPaths.value!!.minus(photoUri)
    }

    fun onPhotoRetakeStart(position: Int): Boolean {
        val _documentFilesPaths = documentFilesPaths.value!!
        if (_documentFilesPaths.isEmpty()) return false
        retakingPhotoUri = _documentFilesPaths[position]
        return true
    }

    fun cleanRetakeIfNeeded() {
        retakingPhotoUri = null
    }

    fun deletePhoto(uri: Uri) {
        File(uri.path!!).delete()
    }

    fun rotatePhoto(position: Int, contentResolver: ContentResolver) {
        val _documentFilesPaths = documentFilesPaths.value!!
        if (_documentFilesPaths.isEmpty()) return

        // uri.path is read as a file path, so these Uris must point at local files.
        val bitmap: Bitmap = BitmapFactory.decodeFile(_documentFilesPaths[position].path)
        val rotateBitmap = rotateBitmap(bitmap, 90)
        val stream = contentResolver.openOutputStream(_documentFilesPaths[position])
        stream?.let {
            rotateBitmap.compress(Bitmap.CompressFormat.PNG, 100, it)
        }
        stream?.close()

        //just to refresh list
        documentFilesPaths.value = documentFilesPaths.value

        _notifyRotatedImage.value = Event(position)
    }

    fun rearrangePhotos(from: Int, to: Int) {
        if (documentFilesPathsBackup.isEmpty()) {
            documentFilesPathsBackup = documentFilesPaths.value!!.toList() //to get new instance
        }
        val _documentFilesPaths = documentFilesPaths.value!!.toMutableList()
        _documentFilesPaths.removeAt(from)
        // Reads from the untouched live list, so from still addresses the moved item: [A,B,C]
        // moved from 0 to 2 gives [B,C,A].
        _documentFilesPaths.add(to, documentFilesPaths.value!![from])
        documentFilesPaths.value = _documentFilesPaths
    }

    fun resetRearrange() {
        documentFilesPathsBackup = listOf()
    }

    fun discardRearrange() {
        // With no snapshot nothing was edited, so the current list is kept.
        if (documentFilesPathsBackup.isNotEmpty()) {
            documentFilesPaths.value = documentFilesPathsBackup
        }
        photosToDelete.clear()
        resetRearrange()
    }

    fun saveRearrange() {
        photosToDelete.forEach {
            deletePhoto(it)
        }
        resetRearrange()
    }
}
