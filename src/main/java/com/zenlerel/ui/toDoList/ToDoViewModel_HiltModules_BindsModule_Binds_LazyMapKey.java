package com.zenlerel.ui.toDoList;

public final class ToDoViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static ToDoViewModel keepFieldType;

  public static String lazyClassKeyName = "com.zenlerel.ui.toDoList.ToDoViewModel";
}
