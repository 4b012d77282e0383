/*
 * Declares the hook through which Hilt injects fields into ProofFragment.
 */
package com.zenlerel.ui.proofofcompletion;

public interface ProofFragment_GeneratedInjector {
  void injectProofFragment(ProofFragment proofFragment);
}
