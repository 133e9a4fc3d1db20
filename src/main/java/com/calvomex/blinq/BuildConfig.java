package com.calvomex.blinq;

// Written by hand in the shape of the build tool's generated BuildConfig (the debug build); the
// version is the one the code holds inlined elsewhere ("1.25.0").
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("true");
  public static final String VERSION_NAME = "1.25.0";
}
