package com.milatro.app.ui.login.compose.component
