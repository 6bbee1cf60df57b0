package com.news.metroreel;

import com.google.gson.Gson;
import com.news.c3po.C3poRepo;
import com.sylavel.api.auth.AuthAPI;

/**
 * Members injector of MEApp, in the generated form that DaggerApplicationComponent calls. The
 * Gson is the NewsKitApplication field that MEApp reads.
 */
public final class MEApp_MembersInjector {

  private MEApp_MembersInjector() {
  }

  public static void injectAuthAPI(MEApp instance, AuthAPI authAPI) {
    instance.authAPI = authAPI;
  }

  public static void injectGson(MEApp instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectC3poRepo(MEApp instance, C3poRepo c3poRepo) {
    instance.c3poRepo = c3poRepo;
  }
}
