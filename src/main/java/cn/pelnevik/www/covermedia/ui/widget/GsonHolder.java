/*
 * Shares one Gson instance, created when the class loads, through a static getter.
 */
package cn.pelnevik.www.covermedia.ui.widget;

import com.google.gson.Gson;

public class GsonHolder {
  private static final Gson gson= new Gson();

  public final static Gson getGson(){
    return gson;
  }
}
