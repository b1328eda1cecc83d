package nl.beltevia.news.form.submit_story

/** A file the user adds to a submitted story: the story screen keeps the picked files as they are. */
typealias Attachment = java.io.File
