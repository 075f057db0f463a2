package com.learn.learnstroke;

public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "com.learnstroke";
    public static final String BUILD_TYPE = "release";
    public static final String VERSION_NAME = "1.0.10";
    public static final int VERSION_CODE = 10;
    public static final String GOOGLE_CLIENT_ID = "YOUR_GOOGLE_CLIENT_ID.apps.googleusercontent.com";
}
