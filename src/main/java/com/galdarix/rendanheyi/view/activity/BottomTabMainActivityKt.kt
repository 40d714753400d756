package com.galdarix.rendanheyi.view.activity

/**
 * Top-level, so any file in this package uses it without an import.
 */
const val REQUEST_LIVE_COVER = 0x2001
