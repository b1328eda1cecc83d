package app.core

/** Kept by the home screen for UI tests; holds nothing yet. */
class TestHelperRepository
