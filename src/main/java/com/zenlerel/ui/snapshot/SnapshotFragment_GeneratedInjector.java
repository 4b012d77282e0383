/*
 * Declares one method through which a Hilt component fills the injected fields of a
 * SnapshotFragment.
 */
package com.zenlerel.ui.snapshot;

public interface SnapshotFragment_GeneratedInjector {
  void injectSnapshotFragment(SnapshotFragment snapshotFragment);
}
