/*
 * Callback that reports the boost slider's new integer value on each change.
 */
package com.elralio.volumeboost.modern.helper;

public interface OnSeekBarBoostChangeListener {
    void onProgressChange(int value);
}
