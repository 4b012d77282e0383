/*
 * Declares one method that accepts a BreakRuleFragment for member injection.
 */
package com.zenlerel.ui.attestation;

public interface BreakRuleFragment_GeneratedInjector {
    void injectBreakRuleFragment(BreakRuleFragment breakRuleFragment);
}
