/* Plain stand-in for the game's native library libmegjb (cocos2d-x), which can't be had.
 * It implements only the native that the Java side calls, SMSInfo.onSendMessageResult,
 * and reports each call through android.util.Log under the tag "megjb". */
#include <jni.h>
#include <stdio.h>

JNIEXPORT void JNICALL Java_com_zj_sms_SMSInfo_onSendMessageResult(JNIEnv *env, jclass cls,
		jint payType, jint bSuccess, jstring sCode)
{
	char line[256];
	const char *code = (*env)->GetStringUTFChars(env, sCode, NULL);
	snprintf(line, sizeof line, "onSendMessageResult payType=%d bSuccess=%d sCode=%s", payType, bSuccess, code);
	(*env)->ReleaseStringUTFChars(env, sCode, code);

	jclass log = (*env)->FindClass(env, "android/util/Log");
	jmethodID i = (*env)->GetStaticMethodID(env, log, "i", "(Ljava/lang/String;Ljava/lang/String;)I");
	(*env)->CallStaticIntMethod(env, log, i, (*env)->NewStringUTF(env, "megjb"), (*env)->NewStringUTF(env, line));
}
