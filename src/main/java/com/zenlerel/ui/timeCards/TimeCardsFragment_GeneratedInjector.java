/*
 * Declares one method that performs member injection into a given TimeCardsFragment.
 */
package com.zenlerel.ui.timeCards;

public interface TimeCardsFragment_GeneratedInjector {
  void injectTimeCardsFragment(TimeCardsFragment timeCardsFragment);
}
