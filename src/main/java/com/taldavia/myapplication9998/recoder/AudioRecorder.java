package com.taldavia.myapplication9998.recoder;

/**
 * 通话录音. The customer screens only declare a field of this type and never use it, so it has no
 * members.
 */
public class AudioRecorder {
}
