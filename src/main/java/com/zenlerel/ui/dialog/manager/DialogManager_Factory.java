/*
 * Creates DialogManager instances, which need no dependencies. create always returns one shared
 * factory kept in a nested holder class, which the JVM initializes on first use. get builds a new
 * DialogManager on every call.
 */
package com.zenlerel.ui.dialog.manager;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DialogManager_Factory implements Factory<DialogManager> {
  @Override
  public DialogManager get() {
    return newInstance();
  }

  public static DialogManager_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DialogManager newInstance() {
    return new DialogManager();
  }

  private static final class InstanceHolder {
    private static final DialogManager_Factory INSTANCE = new DialogManager_Factory();
  }
}
