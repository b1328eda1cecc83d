package ui

/** images.ImageFormat under the name the onboarding screen uses for its background. */
typealias ImageSection = images.ImageFormat
