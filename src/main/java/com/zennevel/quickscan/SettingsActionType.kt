package com.zennevel.quickscan

/** The rows of the settings screen's about list. */
enum class SettingsActionType { PRIVACY, ACCESSIBILITY, RATE, SHARE, ABOUT }
