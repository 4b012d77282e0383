/**
 * Automatically generated file. DO NOT MODIFY
 */
package com.zenlerel;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("true");
  // Field from default config.
  public static final boolean ALLOW_MOCK_PROVIDER = false;
  // Field from default config.
  public static final boolean DEBUG_GEOFENCE = false;
  // Field from default config.
  public static final boolean PROOF_CAMERA_AND_GALLERY_ENABLED = false;
}
