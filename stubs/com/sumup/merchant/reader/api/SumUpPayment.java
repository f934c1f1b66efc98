// Stand-in for com.sumup.merchant.reader.api.SumUpPayment (SumUp card-reader SDK), which no
// registry here serves. Only the members the app calls.
package com.sumup.merchant.reader.api;

import java.math.BigDecimal;

public final class SumUpPayment {
  public enum Currency { GBP }

  final String foreignTransactionId;

  private SumUpPayment(Builder b) {
    foreignTransactionId = b.foreignTransactionId;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private String foreignTransactionId;

    /**
     * total, currency and title are ignored in this stub, unlike the SumUp SDK, whose built
     * payment carries them to checkout.
     */
    public Builder total(BigDecimal total) {
      return this;
    }

    public Builder currency(Currency currency) {
      return this;
    }

    public Builder title(String title) {
      return this;
    }

    public Builder foreignTransactionId(String id) {
      foreignTransactionId = id;
      return this;
    }

    public Builder skipSuccessScreen() {
      return this;
    }

    public SumUpPayment build() {
      return new SumUpPayment(this);
    }
  }
}
