package com.example.ble;

public final class BuildConfig {
  public static final boolean DEBUG = true;
}
