package nl.beltevia.news.home.frontpage

import androidx.viewbinding.ViewBinding
import app.base.HiltFragment

/** Hilt's generated base of FrontPageFragment: the shared Hilt fragment glue. */
abstract class Hilt_FrontPageFragment<B : ViewBinding> : HiltFragment<B>()
