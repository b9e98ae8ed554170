package com.melnoren.android.ui
