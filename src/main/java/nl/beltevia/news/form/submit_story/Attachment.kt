package nl.beltevia.news.form.submit_story

/** A file the user adds to a submitted story: its name and content. */
class Attachment(val name: String, val content: ByteArray)
