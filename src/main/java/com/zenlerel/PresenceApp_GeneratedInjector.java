package com.zenlerel;

import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = PresenceApp.class
)
public interface PresenceApp_GeneratedInjector {
  /**
   * The Hilt component implements this to inject fields into PresenceApp.
   */
  void injectPresenceApp(PresenceApp presenceApp);
}
