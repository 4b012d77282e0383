/*
 * Declares the hook a Hilt component implements to inject a RuleInfoFragment.
 */
package com.zenlerel.ui.attestation;

public interface RuleInfoFragment_GeneratedInjector {
  void injectRuleInfoFragment(RuleInfoFragment ruleInfoFragment);
}
