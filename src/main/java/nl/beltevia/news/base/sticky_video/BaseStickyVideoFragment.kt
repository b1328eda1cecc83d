package nl.beltevia.news.base.sticky_video

import androidx.viewbinding.ViewBinding
import nl.beltevia.news.base.BaseFragment

/**
 * The base of the screens whose video can stay in view while their list scrolls (the article
 * pages the article screen pages through).
 */
abstract class BaseStickyVideoFragment<B : ViewBinding> : BaseFragment<B>()
