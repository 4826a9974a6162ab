package com.milatro.app.ui.login.utils
