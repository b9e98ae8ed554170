package com.melnoren.android.activities
