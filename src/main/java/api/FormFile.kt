package api

/** A file sent with a form (its name, content type and bytes): the API layer's FilePart. */
typealias FormFile = app.api.FilePart
