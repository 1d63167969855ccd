/*
 * libcommonboost: the native side of com.lib.volume.boostcommon.CommonBoostAudio.
 *
 * The Java methods take no Context, so each call fetches the application through
 * ActivityThread.currentApplication() (AppGlobals.getInitialApplication() as a fallback), asks it
 * for the "audio" service and drives android.media.AudioManager through its Java methods.
 * Sound modes (SetupViewMode, ModeActivity):
 *   sleep / silent  enableSleep      ringer silent
 *   meeting         enableVibration  ringer vibrate
 *   outdoor         enableMessage    ringer normal; ring, notification and music at max
 *   music           enableMusic      ringer normal; music at max
 * activeAllChannelMaxVolume (the shortcut's boost) puts every stream at its max.
 * Without an application or an audio service a call does nothing (isWiredHeadsetOn: false);
 * a Java exception thrown by a call (e.g. SecurityException without Do Not Disturb access) is
 * cleared and the next step goes on.
 */
#include <jni.h>

/* android.media.AudioManager constants */
enum { STREAM_VOICE_CALL = 0, STREAM_SYSTEM = 1, STREAM_RING = 2, STREAM_MUSIC = 3,
       STREAM_ALARM = 4, STREAM_NOTIFICATION = 5 };
enum { RINGER_MODE_SILENT = 0, RINGER_MODE_VIBRATE = 1, RINGER_MODE_NORMAL = 2 };

static const int ALL_STREAMS[] = { STREAM_ALARM, STREAM_MUSIC, STREAM_NOTIFICATION, STREAM_RING,
                                   STREAM_SYSTEM, STREAM_VOICE_CALL };

/* Clears a pending Java exception; returns 1 if there was one. */
static int failed(JNIEnv *env) {
    if ((*env)->ExceptionCheck(env)) {
        (*env)->ExceptionClear(env);
        return 1;
    }
    return 0;
}

/* Calls a static no-argument method returning an object; NULL if anything is missing. */
static jobject static_object(JNIEnv *env, const char *cls_name, const char *method, const char *sig) {
    jclass cls = (*env)->FindClass(env, cls_name);
    if (failed(env) || cls == NULL) return NULL;
    jobject result = NULL;
    jmethodID mid = (*env)->GetStaticMethodID(env, cls, method, sig);
    if (!failed(env) && mid != NULL) {
        result = (*env)->CallStaticObjectMethod(env, cls, mid);
        if (failed(env)) result = NULL;
    }
    (*env)->DeleteLocalRef(env, cls);
    return result;
}

/* The app's AudioManager, or NULL. */
static jobject audio_manager(JNIEnv *env) {
    jobject app = static_object(env, "android/app/ActivityThread", "currentApplication",
                                "()Landroid/app/Application;");
    if (app == NULL) {
        app = static_object(env, "android/app/AppGlobals", "getInitialApplication",
                            "()Landroid/app/Application;");
    }
    if (app == NULL) return NULL;

    jobject manager = NULL;
    jclass cls = (*env)->GetObjectClass(env, app);
    jmethodID mid = (*env)->GetMethodID(env, cls, "getSystemService",
                                        "(Ljava/lang/String;)Ljava/lang/Object;");
    if (!failed(env) && mid != NULL) {
        jstring name = (*env)->NewStringUTF(env, "audio");
        if (!failed(env) && name != NULL) {
            manager = (*env)->CallObjectMethod(env, app, mid, name);
            if (failed(env)) manager = NULL;
            (*env)->DeleteLocalRef(env, name);
        }
    }
    (*env)->DeleteLocalRef(env, cls);
    (*env)->DeleteLocalRef(env, app);
    return manager;
}

static jmethodID method(JNIEnv *env, jobject obj, const char *name, const char *sig) {
    jclass cls = (*env)->GetObjectClass(env, obj);
    jmethodID mid = (*env)->GetMethodID(env, cls, name, sig);
    if (failed(env)) mid = NULL;
    (*env)->DeleteLocalRef(env, cls);
    return mid;
}

static void set_ringer_mode(JNIEnv *env, jobject am, jint mode) {
    jmethodID mid = method(env, am, "setRingerMode", "(I)V");
    if (mid == NULL) return;
    (*env)->CallVoidMethod(env, am, mid, mode);
    failed(env);
}

/* setStreamVolume(stream, getStreamMaxVolume(stream), 0) for each stream given. */
static void max_streams(JNIEnv *env, jobject am, const int *streams, int count) {
    jmethodID get_max = method(env, am, "getStreamMaxVolume", "(I)I");
    jmethodID set_volume = method(env, am, "setStreamVolume", "(III)V");
    if (get_max == NULL || set_volume == NULL) return;
    for (int i = 0; i < count; i++) {
        jint max = (*env)->CallIntMethod(env, am, get_max, streams[i]);
        if (failed(env)) continue;
        (*env)->CallVoidMethod(env, am, set_volume, streams[i], max, 0);
        failed(env);
    }
}

/* Sets the ringer mode (if >= 0), then raises the streams given to their max. */
static void apply(JNIEnv *env, jint ringer_mode, const int *streams, int count) {
    jobject am = audio_manager(env);
    if (am == NULL) return;
    if (ringer_mode >= 0) set_ringer_mode(env, am, ringer_mode);
    if (count > 0) max_streams(env, am, streams, count);
    (*env)->DeleteLocalRef(env, am);
}

#define COUNT(a) ((int) (sizeof(a) / sizeof((a)[0])))

JNIEXPORT void JNICALL
Java_com_lib_volume_boostcommon_CommonBoostAudio_activeAllChannelMaxVolume(JNIEnv *env, jclass cls) {
    apply(env, -1, ALL_STREAMS, COUNT(ALL_STREAMS));
}

JNIEXPORT void JNICALL
Java_com_lib_volume_boostcommon_CommonBoostAudio_enableSleep(JNIEnv *env, jclass cls) {
    apply(env, RINGER_MODE_SILENT, NULL, 0);
}

JNIEXPORT void JNICALL
Java_com_lib_volume_boostcommon_CommonBoostAudio_enableVibration(JNIEnv *env, jclass cls) {
    apply(env, RINGER_MODE_VIBRATE, NULL, 0);
}

JNIEXPORT void JNICALL
Java_com_lib_volume_boostcommon_CommonBoostAudio_enableMessage(JNIEnv *env, jclass cls) {
    static const int streams[] = { STREAM_RING, STREAM_NOTIFICATION, STREAM_MUSIC };
    apply(env, RINGER_MODE_NORMAL, streams, COUNT(streams));
}

JNIEXPORT void JNICALL
Java_com_lib_volume_boostcommon_CommonBoostAudio_enableMusic(JNIEnv *env, jclass cls) {
    static const int streams[] = { STREAM_MUSIC };
    apply(env, RINGER_MODE_NORMAL, streams, COUNT(streams));
}

JNIEXPORT jboolean JNICALL
Java_com_lib_volume_boostcommon_CommonBoostAudio_isWiredHeadsetOn(JNIEnv *env, jclass cls) {
    jobject am = audio_manager(env);
    if (am == NULL) return JNI_FALSE;
    jboolean on = JNI_FALSE;
    jmethodID mid = method(env, am, "isWiredHeadsetOn", "()Z");
    if (mid != NULL) {
        on = (*env)->CallBooleanMethod(env, am, mid);
        if (failed(env)) on = JNI_FALSE;
    }
    (*env)->DeleteLocalRef(env, am);
    return on;
}
