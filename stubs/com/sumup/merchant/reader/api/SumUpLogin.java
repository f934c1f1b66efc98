// Stand-in for com.sumup.merchant.reader.api.SumUpLogin (SumUp card-reader SDK), which no registry
// here serves. Only the members the app calls.
package com.sumup.merchant.reader.api;

public final class SumUpLogin {
  private SumUpLogin() {}

  public static Builder builder(String affiliateKey) {
    return new Builder();
  }

  public static final class Builder {
    public SumUpLogin build() {
      return new SumUpLogin();
    }
  }
}
