/*
 * A Dagger singleton that stores the selected environment code in the private SharedPreferences
 * file ENV, reopened on each call through the injected BaseApp.
 */
package com.elrazo.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;

import com.elrazo.BaseApp;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
@SuppressLint("CommitPrefEdits")
public class Preferences {

    private BaseApp app;

    private String CURRENT_ENV = "current_env";

    @Inject
    public Preferences(BaseApp app) {
        this.app = app;
    }

    public final SharedPreferences getEnvPreferences() {
        return app.getSharedPreferences("ENV", Context.MODE_PRIVATE);
    }

    public void setCurrentEnv(int env) {
        SharedPreferences.Editor editor = getEnvPreferences().edit();
        editor.putInt(CURRENT_ENV, env);
        // apply writes to disk in the background, but getCurrentEnv sees the new value at once.
        editor.apply();
    }

    public int getCurrentEnv() {
        // Returns ENV_PRD until a value has been stored.
        return getEnvPreferences().getInt(CURRENT_ENV, Convention.ENV_PRD);
    }

}
