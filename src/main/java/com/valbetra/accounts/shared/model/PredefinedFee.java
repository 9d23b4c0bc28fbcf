/*
 * Describes a fee definition stored through JDO: a flat amount or a percentage, the method used to
 * compute it, the trigger that applies it, whether it is required at disbursement, an active flag
 * and, for monthly fees, how the apply date is chosen. Fields marked with CaptureChanges feed the
 * activity audit. The ActivityAuditableEntity methods identify the fee by name, by the
 * PREDEFINED_FEE target type and by its generated key. GL product rules travel with the object but
 * are not persisted with it.
 */
package com.valbetra.accounts.shared.model;

import com.valbetra.accounting.shared.model.GLFinancialResource;
import com.valbetra.accounting.shared.model.GLProductRule;
import com.valbetra.activityfeed.server.helper.CaptureChanges;
import com.valbetra.activityfeed.shared.model.ActivityAuditableEntity;
import com.valbetra.activityfeed.shared.model.BaseAuditableEntity;
import com.valbetra.activityfeed.shared.model.FieldChangeName;
import com.valbetra.core.shared.model.GenericTransactionTarget;
import com.valbetra.core.shared.model.Money;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import javax.jdo.annotations.Column;
import javax.jdo.annotations.Extension;
import javax.jdo.annotations.IdGeneratorStrategy;
import javax.jdo.annotations.NotPersistent;
import javax.jdo.annotations.PersistenceCapable;
import javax.jdo.annotations.Persistent;
import javax.jdo.annotations.PrimaryKey;

@PersistenceCapable(detachable = "true")
public class PredefinedFee implements Serializable, ActivityAuditableEntity{

  /* Serialization */
  private static final long serialVersionUID = 4619228566187413521L;

  public enum AmountCalculationMethod{FLAT, LOAN_AMOUNT_PERCENTAGE, REPAYMENT_PRINCIPAL_AMOUNT_PERCENTAGE}
  /**
   * The Trigger defines whether a predefined fee is applied automatically, and under what
   * circumstances.
   */
  public enum Trigger {
    /**
     * Each trigger lists the product types it may be used with, and MANUAL is the only one valid
     * for both.
     */
    MANUAL(ProductType.SAVINGS, ProductType.LOAN),
    DISBURSEMENT(ProductType.LOAN),
    LATE_REPAYMENT(ProductType.LOAN),
    MONTHLY_FEE(ProductType.SAVINGS),
    PAYMENT_DUE(ProductType.LOAN);

    private ArrayList<ProductType> types;

    /**
     * Copies the varargs into an ArrayList that getTypes hands out directly and that getTriggers
     * reads.
     */
    Trigger(ProductType... types) {
      this.types = new ArrayList<>(Arrays.asList(types));
    }

    /**
     * For a supplied product type, return the list of Triggers which it supports.
     *
     * @param type the supplied product type
     *
     * @return list of Triggers for this product
     */
    public static ArrayList<Trigger> getTriggers(ProductType type) {
      // Keeps declaration order: LOAN yields MANUAL, DISBURSEMENT, LATE_REPAYMENT and PAYMENT_DUE;
      // SAVINGS yields MANUAL and MONTHLY_FEE; null yields an empty list.
      ArrayList<Trigger> result = new ArrayList<>();

      for (Trigger trigger : Trigger.values()) {
        if (trigger.types.contains(type)){
          result.add(trigger);
        }
      }
      return result;
    }

    public ArrayList<ProductType> getTypes() {
      return types;
    }
  }
  /**
   * The FeeApplicationOnDisbursementType defines whether a predefined fee is automatically collected at disbursal or charged
   */
  public enum FeeApplicationOnDisbursementType {REQUIRED, OPTIONAL;

    /**
     * Returns a list of all {@link FeeApplicationOnDisbursementType} values
     * @return a list of {@link FeeApplicationOnDisbursementType}
     */
    public static ArrayList<FeeApplicationOnDisbursementType> getFeeApplicationMethods() {
      // Builds a new list of REQUIRED then OPTIONAL on each call, so callers may change it freely.
      ArrayList<FeeApplicationOnDisbursementType> result = new ArrayList<>();

      for (FeeApplicationOnDisbursementType feeApplicationMethod : FeeApplicationOnDisbursementType.values()) {
        result.add(feeApplicationMethod);
      }
      return result;
    }
  }


  /**
   * No setter exists. The key comes from the store's UUIDHEX generator into a 32-character column
   * and stays null on a fee that has not been stored.
   */
  @PrimaryKey
  @Persistent(valueStrategy = IdGeneratorStrategy.UUIDHEX)
  @Column(jdbcType = "VARCHAR", length = 32)
  private String encodedKey;

  @Persistent
  @CaptureChanges(field = FieldChangeName.NAME)
  private String name;

  /**
   * Nullable raw number behind the Money accessors. It starts null and is set only through the
   * constructor or the setAmount overloads.
   */
  @Persistent
  @Column(length = 50, scale = 10)
  @CaptureChanges(field = FieldChangeName.AMOUNT)
  private BigDecimal amount = null;

  /**
   * Kept separate from amount; nothing in this class chooses between the two based on
   * amountCalculationMethod.
   */
  @Persistent
  @Column(length = 50, scale = 10)
  @CaptureChanges(field = FieldChangeName.PERCENTAGE_AMOUNT)
  private BigDecimal percentageAmount = null;

  @Persistent
  @CaptureChanges(field = FieldChangeName.AMOUNT_CALCULATION_METHOD)
  private AmountCalculationMethod amountCalculationMethod = AmountCalculationMethod.FLAT;

  @Persistent
  @CaptureChanges(field = FieldChangeName.TRIGGER)
  private Trigger trigger = Trigger.MANUAL;

  @Persistent
  @CaptureChanges(field = FieldChangeName.FEE_APPLICATION)
  private FeeApplicationOnDisbursementType feeApplication = FeeApplicationOnDisbursementType.REQUIRED;

  /**
   * Boxed, so it may be set to null even though it starts true.
   */
  @Persistent
  @CaptureChanges(field = FieldChangeName.ACTIVATED)
  private Boolean active = true;

  @Persistent
  @Extension(vendorName = "datanucleus", key = "is-second-class", value = "false")
  private Date creationDate;

  /**
   * When we want to apply an automatic monthly fee when specifying the applyDateMethod <br/>
   * as {@link ApplyDateMethod#FIRST_OF_EVERY_MONTH} the fee is applied on the first day of every<br/>
   * month.
   */
  public enum ApplyDateMethod{
    MONTHLY_FROM_ACTIVATION,
    FIRST_OF_EVERY_MONTH;
  }

  /**
   * Has no default, so it stays null unless set.
   */
  @Persistent
  @CaptureChanges(field = FieldChangeName.APPLY_DATE_METHOD)
  private ApplyDateMethod applyDateMethod;

  /**
   * Contains the GL Code and Product Rules to be applied for this Fees.
   */
  @NotPersistent
  @CaptureChanges(field = FieldChangeName.FEE_PRODUCT_RULES, dynamicFieldName = true)
  private List<GLProductRule> feeProductRules = new ArrayList<GLProductRule>();

  public PredefinedFee() {}

  /**
   * A null Money leaves amount null; otherwise only its BigDecimal is kept, so no other Money
   * detail is stored.
   */
  public PredefinedFee(String name, Money amount) {
    this.name = name;
    if (amount != null) {
      this.amount = amount.getAmount();
    } else {
      this.amount = null;
    }
  }

  @Override
  public String getEncodedKey() {
    return encodedKey;
  }

  /**
   * Rebuilds a Money from the stored number through Money.from on each call.
   */
  public Money getAmount() {
    return Money.from(amount);
  }

  /**
   * Two overloads take Money and BigDecimal, so a bare setAmount(null) does not compile; cast the
   * null to pick one.
   */
  public void setAmount(Money amount) {
    if (amount == null) {
      this.amount = null;
    } else {
      this.amount = amount.getAmount();
    }
  }

  public void setAmount(BigDecimal amount) {
    this.amount = amount;
  }

  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public void setPercentageAmount(BigDecimal percentageAmount) {
    this.percentageAmount = percentageAmount;
  }

  public BigDecimal getPercentageAmount() {
    return percentageAmount;
  }

  public void setTrigger(Trigger trigger) {
    this.trigger = trigger;
  }

  public Trigger getTrigger() {
    return trigger;
  }

  public FeeApplicationOnDisbursementType getFeeApplication() {
    return feeApplication;
  }

  public void setFeeApplication(FeeApplicationOnDisbursementType feeApplication) {
    this.feeApplication = feeApplication;
  }

  public void setAmountCalculationMethod(AmountCalculationMethod amountCalculationMethod) {
    this.amountCalculationMethod = amountCalculationMethod;
  }

  public AmountCalculationMethod getAmountCalculationMethod() {
    return amountCalculationMethod;
  }

  public void setActive(Boolean active) {
    this.active = active;
  }

  public Boolean getActive() {
    return active;
  }

  public void setCreationDate(Date creationDate) {
    this.creationDate = creationDate;
  }

  public Date getCreationDate() {
    return creationDate;
  }

  public void setApplyDateMethod(ApplyDateMethod applyDateMethod) {
    this.applyDateMethod = applyDateMethod;
  }

  public ApplyDateMethod getApplyDateMethod() {
    return applyDateMethod;
  }
  /**
   * @return the feeProductRules
   */
  public List<GLProductRule> getGlProductRules() {
    return feeProductRules;
  }

  /**
   * Returns the first rule whose financial resource is the same reference as the argument. It
   * returns null when the list is null or nothing matches.
   */
  public GLProductRule getGLProductRule(GLFinancialResource financialResource) {
    if (feeProductRules == null) {
      return null;
    }
    for (GLProductRule rule : feeProductRules) {
      if (rule.getFinancialResource() == financialResource) {
        return rule;
      }
    }
    return null;
  }

  /**
   * @param feeProductRules the feeProductRules to set
   */
  public void setGlProductRules(List<GLProductRule> feeProductRules) {
    // Stores the given list itself; passing null makes both getGLProductRule and getGlProductRules
    // return null.
    this.feeProductRules = feeProductRules;
  }

  @Override
  public String getEntityName() {
    return name;
  }

  @Override
  public GenericTransactionTarget.TargetType getEntityType() {
    return GenericTransactionTarget.TargetType.PREDEFINED_FEE;
  }

  @Override
  public String getDynamicFieldNameKey() {
    return null; // This is part of the entity, no dynamic key
  }

  @Override
  public boolean equalsForAudit(BaseAuditableEntity auditableEntity) {
    // Two fees match only by stored key. An unstored fee, with a null key, matches nothing, and
    // the argument must be non-null once the key is set.
    return encodedKey != null && encodedKey.equals(auditableEntity.getEncodedKey());
  }


}
