package com.milatro.app.ui.home.menu
