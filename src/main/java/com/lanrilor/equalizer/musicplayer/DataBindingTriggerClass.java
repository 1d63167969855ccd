package com.lanrilor.equalizer.musicplayer;

import androidx.databinding.BindingBuildInfo;

/**
 * Only used by data binding to trigger build
 */
@BindingBuildInfo
public class DataBindingTriggerClass {}
