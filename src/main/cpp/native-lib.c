#include <jni.h>

/* The app's identifiers are hidden: this library hands back no array, and MainActivity stores
   the text "null" for each field. */
JNIEXPORT jobjectArray JNICALL
Java_com_ralrito_livesports_tv_MainActivity_getStringArray(JNIEnv *env, jobject thiz) {
    return NULL;
}
