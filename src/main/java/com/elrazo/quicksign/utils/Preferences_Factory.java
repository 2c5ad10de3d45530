package com.elrazo.quicksign.utils;

import com.elrazo.quicksign.MyApplication;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class Preferences_Factory implements Factory<Preferences> {
  private final Provider<MyApplication> appProvider;

  public Preferences_Factory(Provider<MyApplication> appProvider) {  assert appProvider != null;
    this.appProvider = appProvider;
  }

  @Override
  public Preferences get() {  
    return new Preferences(appProvider.get());
  }

  public static Factory<Preferences> create(Provider<MyApplication> appProvider) {  
    return new Preferences_Factory(appProvider);
  }
}
