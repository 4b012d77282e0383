package com.zenlerel.ui.toDoList;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ToDoViewModel_HiltModules {
  private ToDoViewModel_HiltModules() {}

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @LazyClassKey(ToDoViewModel.class)
    public abstract ViewModel binds(ToDoViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    /**
     * Registers the class key. The value is always true.
     */
    @Provides
    @IntoMap
    @LazyClassKey(ToDoViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
