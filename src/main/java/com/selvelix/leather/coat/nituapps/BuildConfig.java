package com.selvelix.leather.coat.nituapps;

public final class BuildConfig {
  public final static boolean DEBUG = Boolean.parseBoolean("false");
}
