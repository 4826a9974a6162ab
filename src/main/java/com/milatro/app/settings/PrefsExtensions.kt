package com.milatro.app.settings
