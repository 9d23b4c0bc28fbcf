/*
 * Holds one loan account's list values keyed by LoansDataField, plus custom field values routed by
 * a name prefix. put stores raw values, getEnumValue maps an enum column's raw value to its enum
 * type by name, and the typed getters read holder type, state and sub-state back as enums.
 */
package com.valbetra.loans.shared.data;

import com.valbetra.accounts.shared.model.AccountHolderType;
import com.valbetra.accounts.shared.model.AccountState;
import com.valbetra.core.shared.data.DataItem;
import com.valbetra.core.shared.data.DataItemType;
import com.valbetra.core.shared.helper.ListColumnsUtil;
import com.valbetra.core.shared.model.LoanPenaltyCalculationMethod;
import com.valbetra.loans.shared.model.GracePeriodType;
import com.valbetra.loans.shared.model.InterestApplicationMethod;
import com.valbetra.loans.shared.model.InterestCalculationMethod;
import com.valbetra.loans.shared.model.LoanAccount;
import com.valbetra.loans.shared.model.PaymentMethod;
import com.valbetra.loans.shared.model.RepaymentScheduleMethod;
import com.valbetra.loans.shared.model.ScheduleDueDatesMethod;

public class LoanDataItem extends DataItem<LoansDataField>
{

    private static final long serialVersionUID = -832022008591797495L;

    public LoanDataItem()
    {
        super( DataItemType.LOANS );
    }

    @Override
    public Enum<?> getEnumValue( LoansDataField column, Object value )
    {
        // Looks the constant up again by its string name before switching on it.
        LoansDataField loanColumn = LoansDataField.valueOf( column.toString());
        
        // A missing raw value maps to null for every column.
        if( value == null )
        {
            return null;
        }
        switch( loanColumn )
        {
            case ACCOUNT_HOLDER_TYPE:
                return AccountHolderType.valueOf( value.toString() );
            // State and sub-state share the AccountState enum, so both are parsed with
            // AccountState.valueOf.
            case ACCOUNT_STATE:
            case ACCOUNT_SUB_STATE:    
                return AccountState.valueOf( value.toString() );
            case REPAYMENT_SCHEDULE_METHOD:
                return RepaymentScheduleMethod.valueOf( value.toString() );
            case INTEREST_APPLICATION_METHOD:
                return InterestApplicationMethod.valueOf( value.toString() );
            case INTEREST_CALCULATION_METHOD:
                return InterestCalculationMethod.valueOf( value.toString() );
            case INTEREST_CHARGE_FREQUENCY:
                return LoanAccount.InterestChargeFrequency.valueOf( value.toString() );
            case PAYMENT_METHOD:
                return PaymentMethod.valueOf( value.toString() );
            case REPAYMENT_PERIOD_UNIT:
                return LoanAccount.RepaymentPeriodUnit.valueOf( value.toString() );
            case GRACE_PERIOD_TYPE:
                return GracePeriodType.valueOf( value.toString() );
            case SCHEDULE_DUE_DATES_METHOD:
                return ScheduleDueDatesMethod.valueOf( value.toString() );
            case PENALTY_CALCULATION_METHOD:
                return LoanPenaltyCalculationMethod.valueOf( value.toString() );
            // Columns not listed, non-enum ones included, yield null; a raw value whose text
            // matches no constant makes valueOf throw IllegalArgumentException.
            default:
                return null;
        }
    }

    @Override
    public void put( Object columnVal, Object value )
    {
        // Keys starting with the custom field prefix are kept apart from native columns; any other
        // key must be the exact name of a LoansDataField constant.
        if( columnVal.toString().startsWith( ListColumnsUtil.CUSTOM_FIELD_VALUE_PREFIX ) )
        {
            putCustomFieldValue( columnVal, value );
        }
        else
        {
            super.put( LoansDataField.valueOf( columnVal.toString() ), value );
        }
    }

    @Override
    public String getEncodedKey()
    {
        // ACCOUNT_KEY must be stored before this call, since its value's toString is taken
        // directly.
        return getValue( LoansDataField.ACCOUNT_KEY ).toString();
    }

    public AccountHolderType getAccountHolderType()
    {
        return (AccountHolderType) getFieldValue( LoansDataField.ACCOUNT_HOLDER_TYPE );
    }

    public AccountState getAccountState()
    {
        // Returns null when no raw value is stored, checked before getFieldValue is consulted and
        // its result cast.
        if( getValue( LoansDataField.ACCOUNT_STATE ) == null )
        {
            return null;
        }
        return (AccountState) getFieldValue( LoansDataField.ACCOUNT_STATE );
    }
    
    public AccountState getAccountSubState()
    {
        // Same guard as getAccountState, applied to the sub-state column.
        if( getValue( LoansDataField.ACCOUNT_SUB_STATE ) == null )
        {
            return null;
        }
        return (AccountState) getFieldValue( LoansDataField.ACCOUNT_SUB_STATE );
    }	
}
