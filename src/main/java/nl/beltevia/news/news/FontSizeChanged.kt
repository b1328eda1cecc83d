package nl.beltevia.news.news

/** The event the article screen sends when the reader picks another font size. */
object FontSizeChanged
