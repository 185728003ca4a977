package com.smart.DNF.mgdd;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
