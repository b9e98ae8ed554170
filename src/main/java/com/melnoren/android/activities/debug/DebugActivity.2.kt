package com.melnoren.android.activities.debug
