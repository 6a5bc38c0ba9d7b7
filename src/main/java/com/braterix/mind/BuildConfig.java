package com.braterix.mind;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
