package com.garnevia.sslseller.base;

import android.app.Activity;

/**
 * Adds no behaviour of its own; the app's activities extend it instead of Activity.
 */
public class BaseActivity extends Activity {
}
