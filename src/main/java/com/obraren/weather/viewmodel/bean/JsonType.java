/*
 * The lowercased name of its one constant becomes a folder in VoiceViewModelV2.getAnimationPath.
 */
package com.obraren.weather.viewmodel.bean;

/** The skin whose Lottie animations a voice page plays. */
public enum JsonType {
    SUMMER
}
