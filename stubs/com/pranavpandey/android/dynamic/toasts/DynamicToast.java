// Stand-in for com.pranavpandey.android.dynamic.toasts.DynamicToast (dynamic-toasts), which no
// registry here serves. Only the members the app calls; the toasts are plain android.widget.Toast.
package com.pranavpandey.android.dynamic.toasts;

import android.content.Context;
import android.widget.Toast;

public final class DynamicToast {
  private DynamicToast() {}

  public static Toast makeError(Context context, CharSequence text, int duration) {
    return Toast.makeText(context, text, duration);
  }

  public static Toast makeWarning(Context context, CharSequence text, int duration) {
    return Toast.makeText(context, text, duration);
  }

  /** The shared toast settings; a plain Toast has no text size, so they change nothing. */
  public static final class Config {
    private static final Config INSTANCE = new Config();

    private Config() {}

    public static Config getInstance() {
      return INSTANCE;
    }

    public Config setTextSize(int textSize) {
      return this;
    }

    public void apply() {}

    public void reset() {}
  }
}
