// Stand-in for com.sumup.merchant.reader.api.SumUpAPI (SumUp card-reader SDK), which no registry
// here serves. Only the members the app calls, and the result keys an activity reads. A plain
// stand-in: never logged in, takes no payment; login, checkout and settings open nothing and
// answer nothing. Only tests may change that, through the two fields marked "for tests only".
package com.sumup.merchant.reader.api;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import java.lang.reflect.Method;

public final class SumUpAPI {
  /** For tests only (the app never sets it): what isLoggedIn() answers. */
  public static boolean testLoggedIn = false;

  /**
   * For tests only (the app never sets it): when not null, checkout answers the calling activity's
   * onActivityResult(requestCode, ...) on the main looper with this Response.ResultCode, as a
   * finished checkout would: RESULT_OK with SUCCESSFUL, RESULT_CANCELED otherwise.
   */
  public static Integer testCheckoutResult = null;

  private SumUpAPI() {}

  public static boolean isLoggedIn() {
    return testLoggedIn;
  }

  public static void prepareForCheckout() {}

  public static void openLoginActivity(Activity activity, SumUpLogin login, int requestCode) {}

  public static void openPaymentSettingsActivity(Activity activity, int requestCode) {}

  public static void checkout(Activity activity, SumUpPayment payment, int requestCode) {
    final Integer code = testCheckoutResult;
    if (code == null) {
      return;
    }
    final boolean paid = code == Response.ResultCode.SUCCESSFUL;
    final Intent data = new Intent()
        .putExtra(Response.RESULT_CODE, code.intValue())
        .putExtra(Response.MESSAGE, paid ? "Transaction successful" : "Transaction failed");
    if (paid) {
      data.putExtra(Response.TX_CODE, payment.foreignTransactionId);
    }
    new Handler(Looper.getMainLooper()).post(() -> {
      try {
        Method m = Activity.class.getDeclaredMethod(
            "onActivityResult", int.class, int.class, Intent.class);
        m.setAccessible(true);
        m.invoke(activity, requestCode, paid ? Activity.RESULT_OK : Activity.RESULT_CANCELED, data);
      } catch (ReflectiveOperationException e) {
        throw new RuntimeException(e);
      }
    });
  }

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
