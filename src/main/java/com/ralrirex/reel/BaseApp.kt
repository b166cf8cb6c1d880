package com.ralrirex.reel

/** AppClass's base is the reels part's application class. */
typealias BaseApp = com.ralrirex.reel.viewModel.MyApplication
