package com.milatro.app.adapter.delegate.route
