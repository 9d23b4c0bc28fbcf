/*
 * Lists the placeholder keys that contract text can refer to, each holding the product types it
 * applies to. getPlaceHolders filters them by one product type. Constants without arguments apply
 * to every ProductType, while the others name their types explicitly.
 */
package com.valbetra.accounts.shared.model;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Used for interpolating certain text strings with account details.
 */
public enum ContractPlaceholder {
  CURRENT_DATE,
  ACCOUNT_ID,
  ACCOUNT_NAME,
  CLIENT_NAME,
  CLIENT_ID,
  GROUP_NAME,
  GROUP_ID,
  ACCOUNT_NOTES,
  ADDRESS_LINE_1,
  ADDRESS_LINE_2,
  ADDRESS_CITY,
  ADDRESS_REGION,
  ADDRESS_POSTCODE,
  ID_DOCUMENT_TYPE,
  ID_DOCUMENT_NUMBER,
  ID_DOCUMENT_EXPIRY_DATE,
  MOBILE_NUMBER,
  HOME_NUMBER,
  INTEREST_RATE,
  APPLICATION_DATE,
  BRANCH_NAME,
  BRANCH_ADDRESS,
  USER_NAME,
  ASSIGNED_CREDIT_OFFICER,
  MATURITY_DATE(ProductType.SAVINGS),
  LOAN_AMOUNT(ProductType.LOAN),
  REPAYMENT_SCHEDULE(ProductType.LOAN),
  APPROVAL_DATE(ProductType.LOAN),
  DISBURSAL_DATE(ProductType.LOAN),
  FIRST_REPAYMENT_DATE(ProductType.LOAN),
  ANTICIPATED_DISBURSAL_DATE(ProductType.LOAN),
  NUMBER_OF_INSTALLMENTS(ProductType.LOAN),
  PENALTY_RATE(ProductType.LOAN),
  GRACE_PERIOD(ProductType.LOAN),
  REPAYMENT_FREQUENCY(ProductType.LOAN),
  REPAYMENT_PERIOD(ProductType.LOAN),
  PRINCIPAL_INTERVAL(ProductType.LOAN),
  DISBURSEMENT_FEES(ProductType.LOAN),
  DISBURSEMENT_FEE_AMOUNT(ProductType.LOAN),
  DISBURSEMENT_FEE_NAME(ProductType.LOAN),
  NET_LOAN_DISBURSED(ProductType.LOAN),
  /**
   * The cast picks the varargs constructor and gives a one-element list holding null.
   * SECURITY_NAME and SECURITY_AMOUNT therefore match neither LOAN nor SAVINGS, and are returned
   * only for getPlaceHolders(null).
   */
  SECURITY_NAME((ProductType) null),
  SECURITY_AMOUNT((ProductType) null),
  GUARANTOR_NAME(ProductType.LOAN),
  GUARANTOR_ACCOUNT(ProductType.LOAN),
  GUARANTEE_AMOUNT(ProductType.LOAN),
  COLLATERAL_NAME(ProductType.LOAN),
  COLLATERAL_AMOUNT(ProductType.LOAN),
  TAX_PERCENT(ProductType.LOAN),
  TAX_TOTAL_AMOUNT(ProductType.LOAN),
  CURRENCY_SIGN(ProductType.LOAN),
  CURRENCY_CODE(ProductType.LOAN),
  INTEREST_ACCRUED(ProductType.SAVINGS);

  List<ProductType> validTypes;

  /**
   * Takes every ProductType constant, including any later added to that enum.
   */
  ContractPlaceholder(){
    this.validTypes = Arrays.asList(ProductType.values());
  }
  ContractPlaceholder(ProductType... types){
    this.validTypes = Arrays.asList(types);
  }

  /**
   * Returns a new list in declaration order on each call. For example, SAVINGS yields the
   * argument-less keys plus MATURITY_DATE and INTEREST_ACCRUED.
   */
  public static ArrayList<ContractPlaceholder> getPlaceHolders(ProductType type){
    ArrayList<ContractPlaceholder> placeHolders = new ArrayList<ContractPlaceholder>();
    for (ContractPlaceholder value : ContractPlaceholder.values()) {
      if(value.validTypes.contains(type)){
        placeHolders.add(value);
      }
    }
    return placeHolders;
  }
}
