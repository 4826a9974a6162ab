package com.milatro.app.util
