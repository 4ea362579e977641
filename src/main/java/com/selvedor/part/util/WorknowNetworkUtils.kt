package com.selvedor.part.util

import android.net.Uri
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

class WorknowNetworkUtils {
    companion object {
        /**
         * The image file behind a file Uri as a multipart part named [name]; null without a Uri.
         */
        fun getMultipartPart(uri: Uri?, name: String): MultipartBody.Part? {
            val path = uri?.path ?: return null
            val file = File(path)
            return MultipartBody.Part.createFormData(name, file.name, file.asRequestBody("image/*".toMediaTypeOrNull()))
        }
    }
}
