package com.brarador.util;

import com.ta.TAActivity;

/**
 * 基于 ThinkAndroid 的 Activity 基类（LoginActivity、EditPasswordActivity）
 */
public class ThinkAndroidBaseActivity extends TAActivity {
}
