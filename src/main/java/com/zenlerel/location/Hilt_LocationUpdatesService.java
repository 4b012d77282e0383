/*
 * Injects LocationUpdatesService's fields through Hilt when the service is created, using a
 * ServiceComponentManager that is built lazily on first use. onCreate injects before calling
 * super.onCreate, and inject does its work at most once per instance.
 */
package com.zenlerel.location;

import android.app.Service;
import androidx.annotation.CallSuper;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;
import java.lang.Object;
import java.lang.Override;

/**
 * A generated base class to be extended by the @dagger.hilt.android.AndroidEntryPoint annotated class. If using the Gradle plugin, this is swapped as the base class via bytecode transformation.
 */
public abstract class Hilt_LocationUpdatesService extends Service implements GeneratedComponentManagerHolder {
  private volatile ServiceComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  Hilt_LocationUpdatesService() {
    super();
  }

  @CallSuper
  @Override
  public void onCreate() {
    // A subclass that calls super.onCreate() first has its fields set before its own code runs.
    inject();
    super.onCreate();
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  protected ServiceComponentManager createComponentManager() {
    return new ServiceComponentManager(this);
  }

  @Override
  public final ServiceComponentManager componentManager() {
    // Double-checked locking: the volatile field lets later calls skip the lock, and the second
    // check inside stops two threads from each creating a manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected void inject() {
    if (!injected) {
      // Set before injecting, so a repeated call returns without injecting twice.
      injected = true;
      ((LocationUpdatesService_GeneratedInjector) this.generatedComponent()).injectLocationUpdatesService(UnsafeCasts.<LocationUpdatesService>unsafeCast(this));
    }
  }
}
