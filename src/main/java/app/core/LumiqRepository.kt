package app.core

import api.AdsApi

/** The interactive (lumiq) components' source: the widget host's API. */
class LumiqRepository(@JvmField val lumiqApi: AdsApi)
