package upload

import api.FormFile
import io.ktor.client.request.forms.FormBuilder
import io.ktor.http.Headers
import io.ktor.http.HttpHeaders

/** Appends a file to a multipart form under key, with its file name and content type. */
fun FormBuilder.appendFile(key: String, file: FormFile) {
    append(key, file.bytes, Headers.build {
        append(HttpHeaders.ContentType, file.contentType)
        append(HttpHeaders.ContentDisposition, "filename=\"${file.fileName}\"")
    })
}
