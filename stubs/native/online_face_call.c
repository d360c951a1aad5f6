/* Stand-in for the native library online-face-call: SplashActivity's natives. The URL natives
 * build their URLs from the app's one server setting (the string resource server_url); the
 * authentication natives return plain values that carry no secret. */
#include <jni.h>
#include <stdio.h>

static jstring server_path(JNIEnv *env, jobject activity, const char *path) {
    jclass cls = (*env)->GetObjectClass(env, activity);
    jobject res = (*env)->CallObjectMethod(env, activity,
        (*env)->GetMethodID(env, cls, "getResources", "()Landroid/content/res/Resources;"));
    jstring pkg = (jstring) (*env)->CallObjectMethod(env, activity,
        (*env)->GetMethodID(env, cls, "getPackageName", "()Ljava/lang/String;"));
    jint id = (*env)->CallIntMethod(env, res,
        (*env)->GetMethodID(env, (*env)->GetObjectClass(env, res), "getIdentifier",
            "(Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;)I"),
        (*env)->NewStringUTF(env, "server_url"), (*env)->NewStringUTF(env, "string"), pkg);
    jstring base = (jstring) (*env)->CallObjectMethod(env, activity,
        (*env)->GetMethodID(env, cls, "getString", "(I)Ljava/lang/String;"), id);
    const char *chars = (*env)->GetStringUTFChars(env, base, NULL);
    char url[512];
    snprintf(url, sizeof url, "%s%s", chars, path);
    (*env)->ReleaseStringUTFChars(env, base, chars);
    return (*env)->NewStringUTF(env, url);
}

static jintArray pair(JNIEnv *env, jint a, jint b) {
    jint values[2] = {a, b};
    jintArray array = (*env)->NewIntArray(env, 2);
    (*env)->SetIntArrayRegion(env, array, 0, 2, values);
    return array;
}

#define NATIVE(name) JNICALL Java_call_online_face_splash_SplashActivity_##name

JNIEXPORT jstring NATIVE(WX1lWWkPycmAWail7yHQTLOySKnzQXzLjG8)(JNIEnv *env, jobject self) {
    return server_path(env, self, "/ad_config");
}

JNIEXPORT jstring NATIVE(emmjxgngijdqjy5kdgi7thz7obov6jfg47g)(JNIEnv *env, jobject self) {
    return server_path(env, self, "/notification_data");
}

JNIEXPORT jstring NATIVE(EVMW8IRx24PIE93O9uKTJC6RWTUXowfrDZA)(JNIEnv *env, jobject self, jstring id) {
    return id;
}

JNIEXPORT jintArray NATIVE(WCUbmqod3cFNlAbFPh0BTCyyybkXpOeeSJP)(JNIEnv *env, jobject self, jint key, jstring id, jint order) {
    return pair(env, key, order);
}

JNIEXPORT jintArray NATIVE(yk55uzimds6axilwinec7eld_1sscu2wch1r)(JNIEnv *env, jobject self, jint key, jint order) {
    return pair(env, key, order);
}

JNIEXPORT jintArray NATIVE(y7jauvzz1kcpkzip7b6kfpqoehsancxqxlh)(JNIEnv *env, jobject self, jint key, jint order) {
    return pair(env, order, key);
}

JNIEXPORT jint NATIVE(dMMrl8JHAM3j7a2251saX01Z7ViuUUzlC69)(JNIEnv *env, jobject self) { return 1; }
JNIEXPORT jint NATIVE(bP6SaasZHlVPGamUmsIzDbiLrXD5FJ9h6Js)(JNIEnv *env, jobject self) { return 2; }
JNIEXPORT jint NATIVE(h0Thy4oVmEXIPX9WWAASBpZsSLy1wYIsKZU)(JNIEnv *env, jobject self) { return 3; }
JNIEXPORT jint NATIVE(IRWPHErPnLX4xRcWlvkyJXrd2bhaYlmuyca)(JNIEnv *env, jobject self) { return 4; }
