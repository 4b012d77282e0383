package com.zenlerel.ui.proofofcompletion;

public final class ProofViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Must stay equal to ProofViewModel's fully qualified name, or the key will not match.
   */
  public static String lazyClassKeyName = "com.zenlerel.ui.proofofcompletion.ProofViewModel";

  /**
   * Keeps a reference to the {@link ProofViewModel} type.
   */
  static ProofViewModel keepFieldType;
}
