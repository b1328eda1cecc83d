package nl.beltevia.news.news.liveblog

import nl.beltevia.news.page.PageActivity

/** Shows the running liveblog, whose link arrives in the "href" extra, as a page of its own. */
class TwentyFourLiveblogActivity : PageActivity(3)
