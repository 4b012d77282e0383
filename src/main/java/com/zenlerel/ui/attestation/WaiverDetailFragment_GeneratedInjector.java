/*
 * Declares the hook a Hilt component implements to inject a WaiverDetailFragment.
 */
package com.zenlerel.ui.attestation;

public interface WaiverDetailFragment_GeneratedInjector {
  void injectWaiverDetailFragment(WaiverDetailFragment waiverDetailFragment);
}
