package com.zenlerel.ui.proofofcompletion;

public final class ProofViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Must stay equal to ProofViewModel's fully qualified name for the key to match.
   */
  public static String lazyClassKeyName = "com.zenlerel.ui.proofofcompletion.ProofViewModel";

  /**
   * Keeps a reference to the {@link ProofViewModel} type.
   */
  static ProofViewModel keepFieldType;
}
