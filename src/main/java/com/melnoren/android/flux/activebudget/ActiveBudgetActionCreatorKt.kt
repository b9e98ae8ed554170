package com.melnoren.android.flux.activebudget
