// Stand-in for Cloud Storage for Firebase (Firebase is not served by the registry): uploaded files kept
// in memory for the life of the process, their download URLs file: URIs of copies written under the
// app's cache directory (so image loaders such as Coil can open them). Own code written from the app's
// callers (UserProfileService). Tasks are the real play-services-tasks ones (listeners on the main thread).
package com.google.firebase.storage

import android.net.Uri
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.FirebaseException
import com.google.firebase.FirebaseMain
import java.io.File

class FirebaseStorage private constructor() {

    private val objects = HashMap<String, ByteArray>()  // object path -> bytes

    /** The bucket's root. */
    val reference: StorageReference get() = StorageReference(this, "")

    internal fun put(path: String, bytes: ByteArray) = synchronized(this) { objects[path] = bytes }

    internal fun read(path: String): ByteArray? = synchronized(this) { objects[path] }

    companion object {
        private val instance = FirebaseStorage()

        @JvmStatic
        fun getInstance(): FirebaseStorage = instance
    }
}

class StorageReference internal constructor(private val storage: FirebaseStorage, private val path: String) {

    /** The reference at a slash-separated path below this one. */
    fun child(pathString: String): StorageReference {
        val below = pathString.split('/').filter { it.isNotEmpty() }.joinToString("/")
        return StorageReference(storage, listOf(path, below).filter { it.isNotEmpty() }.joinToString("/"))
    }

    /** Stores the bytes of a file: or content: URI (read through the app's ContentResolver). */
    fun putFile(uri: Uri): Task<UploadTask.TaskSnapshot> {
        val bytes = try {
            if (uri.scheme == null || uri.scheme == "file") {
                File(uri.path ?: "").readBytes()
            } else {
                val resolver = FirebaseMain.application?.contentResolver ?: error("no application to read $uri with")
                resolver.openInputStream(uri)?.use { it.readBytes() } ?: error("cannot open $uri")
            }
        } catch (e: Exception) {
            return Tasks.forException(StorageException("The file to upload could not be read: $uri (${e.message})", StorageException.ERROR_UNKNOWN, e))
        }
        storage.put(path, bytes)
        return Tasks.forResult(UploadTask.TaskSnapshot(this, bytes.size.toLong()))
    }

    /** A file: URI of a copy of the stored bytes; fails with ERROR_OBJECT_NOT_FOUND if nothing was uploaded here. */
    val downloadUrl: Task<Uri>
        get() {
            val bytes = storage.read(path) ?: return Tasks.forException(
                StorageException("Object does not exist at location.", StorageException.ERROR_OBJECT_NOT_FOUND))
            val cache = FirebaseMain.application?.cacheDir ?: File(System.getProperty("java.io.tmpdir"))
            val file = File(cache, "firebase-storage/$path")
            file.parentFile?.mkdirs()
            file.writeBytes(bytes)
            return Tasks.forResult(Uri.fromFile(file))
        }

    override fun toString() = "gs://stand-in/$path"
}

/** Firebase's UploadTask is a Task of a TaskSnapshot; here putFile returns a plain Task of it. */
class UploadTask private constructor() {
    class TaskSnapshot internal constructor(val storage: StorageReference, val bytesTransferred: Long)
}

class StorageException internal constructor(message: String, val errorCode: Int, cause: Throwable? = null) :
    FirebaseException(message, cause) {
    companion object {
        const val ERROR_UNKNOWN = -13000
        const val ERROR_OBJECT_NOT_FOUND = -13010
    }
}
