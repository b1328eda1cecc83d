package nl.beltevia.news.models

/** [PageSection] under the name the home screen and the section clicks use. */
typealias Section = PageSection
