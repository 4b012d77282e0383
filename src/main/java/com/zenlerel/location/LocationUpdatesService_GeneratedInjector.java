/*
 * Declares the single hook Dagger calls to inject a LocationUpdatesService instance.
 */
package com.zenlerel.location;

public interface LocationUpdatesService_GeneratedInjector {
  void injectLocationUpdatesService(LocationUpdatesService locationUpdatesService);
}
