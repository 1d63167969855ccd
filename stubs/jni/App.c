/*
 * Stand-in for libApp, the native library of core.APIUtils: an integrity check and hidden
 * strings that can't be had. It always refuses: isn() is false and the string functions return
 * NULL, so every gate on them stays closed.
 */
#include <jni.h>

JNIEXPORT jboolean JNICALL
Java_com_lanrilor_equalizer_musicplayer_core_APIUtils_isn(JNIEnv *env, jclass cls) {
    return JNI_FALSE;
}

JNIEXPORT jstring JNICALL
Java_com_lanrilor_equalizer_musicplayer_core_APIUtils_yw(JNIEnv *env, jclass cls) {
    return NULL;
}

JNIEXPORT jstring JNICALL
Java_com_lanrilor_equalizer_musicplayer_core_APIUtils_yd(JNIEnv *env, jclass cls) {
    return NULL;
}

JNIEXPORT jstring JNICALL
Java_com_lanrilor_equalizer_musicplayer_core_APIUtils_thd(JNIEnv *env, jclass cls) {
    return NULL;
}

JNIEXPORT jstring JNICALL
Java_com_lanrilor_equalizer_musicplayer_core_APIUtils_cpc(JNIEnv *env, jclass cls) {
    return NULL;
}
