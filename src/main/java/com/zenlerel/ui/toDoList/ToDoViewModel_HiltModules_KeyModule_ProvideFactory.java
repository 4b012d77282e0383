package com.zenlerel.ui.toDoList;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ToDoViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  // Stateless, so one shared instance is created lazily on the first create().
  public static ToDoViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ToDoViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final ToDoViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ToDoViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
