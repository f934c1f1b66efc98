// Stand-in for com.sumup.merchant.reader.api.SumUpAPI (SumUp card-reader SDK), which no registry
// here serves. Only the members the app calls, and the result keys an activity reads. A plain
// stand-in: never logged in, takes no payment; login, checkout and settings open nothing and
// answer nothing. Only tests may change that: the field marked "for tests only", and a test delivers a
// checkout result to the activity itself.
package com.sumup.merchant.reader.api;

import android.app.Activity;

public final class SumUpAPI {
  /** For tests only (the app never sets it): what isLoggedIn() answers. */
  public static boolean testLoggedIn = false;

  private SumUpAPI() {}

  public static boolean isLoggedIn() {
    return testLoggedIn;
  }

  public static void prepareForCheckout() {}

  public static void openLoginActivity(Activity activity, SumUpLogin login, int requestCode) {}

  public static void openPaymentSettingsActivity(Activity activity, int requestCode) {}

  public static void checkout(Activity activity, SumUpPayment payment, int requestCode) {}

  /** The extras of the Intent a checkout answers with. */
  public static final class Response {
    public static final String RESULT_CODE = "smp-result-code";
    public static final String MESSAGE = "smp-message";
    public static final String TX_CODE = "smp-tx-code";

    public static final class ResultCode {
      public static final int SUCCESSFUL = 1;
      public static final int ERROR_TRANSACTION_FAILED = 2;
    }
  }
}
