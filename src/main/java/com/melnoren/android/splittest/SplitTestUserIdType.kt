package com.melnoren.android.splittest

/**
 * Supported userId types as an Enum.
 */
enum class SplitTestUserIdType {
    /**
     * DEVICE uses the stored user agent id; AXID uses the signed-in user's id and yields none when
     * signed out.
     */
    DEVICE, AXID
}
