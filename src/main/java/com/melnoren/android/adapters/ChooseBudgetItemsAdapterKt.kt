package com.melnoren.android.adapters
