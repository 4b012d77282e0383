/*
 * Declares one method that performs member injection into a given PayPeriodDetailFragment.
 */
package com.zenlerel.ui.timeCards;

public interface PayPeriodDetailFragment_GeneratedInjector {
  void injectPayPeriodDetailFragment(PayPeriodDetailFragment payPeriodDetailFragment);
}
