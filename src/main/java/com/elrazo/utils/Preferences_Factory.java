/*
 * A Dagger factory: create wraps a BaseApp provider, and each get call takes the app from it and
 * returns a new Preferences.
 */
package com.elrazo.utils;

import com.elrazo.BaseApp;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class Preferences_Factory implements Factory<Preferences> {
  private final Provider<BaseApp> appProvider;

  /**
   * The assert only runs when assertions are enabled.
   */
  public Preferences_Factory(Provider<BaseApp> appProvider) {  assert appProvider != null;
    this.appProvider = appProvider;
  }

  @Override
  public Preferences get() {  
    return new Preferences(appProvider.get());
  }

  public static Factory<Preferences> create(Provider<BaseApp> appProvider) {  
    return new Preferences_Factory(appProvider);
  }
}
