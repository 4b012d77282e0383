package com.zenlerel.ui.toDoList;

public interface ToDoListFragment_GeneratedInjector {
  void injectToDoListFragment(ToDoListFragment toDoListFragment);
}
