/*
 * Enumerates account states and tags each one with one or two AccountStateType entries, each
 * pairing a ProductType with a rank of main state or sub-state. The constructor checks the tags
 * when the enum class is initialized. The isLoanState, isLoanSubState, isSavingsState and
 * isSavingsSubState queries scan those tags. The closed and active checks ignore the tags and test
 * fixed sets of constants instead, so adding a new state means updating both the tags and those
 * sets.
 */
package com.valbetra.accounts.shared.model;

import java.util.ArrayList;
import java.util.List;

/**
 * Contains the loan and savings main states and sub-states for an account
 */
public enum AccountState {
    PARTIAL_APPLICATION(new AccountStateType(ProductType.LOAN, AccountStateType.StateRank.MAIN_STATE)),
    PENDING_APPROVAL(new AccountStateType(ProductType.LOAN, AccountStateType.StateRank.MAIN_STATE), new AccountStateType(ProductType.SAVINGS, AccountStateType.StateRank.MAIN_STATE)),
    APPROVED(new AccountStateType(ProductType.LOAN, AccountStateType.StateRank.MAIN_STATE), new AccountStateType(ProductType.SAVINGS, AccountStateType.StateRank.MAIN_STATE)),
    ACTIVE(new AccountStateType(ProductType.LOAN, AccountStateType.StateRank.MAIN_STATE), new AccountStateType(ProductType.SAVINGS, AccountStateType.StateRank.MAIN_STATE)),
    ACTIVE_IN_ARREARS(new AccountStateType(ProductType.LOAN, AccountStateType.StateRank.MAIN_STATE), new AccountStateType(ProductType.SAVINGS, AccountStateType.StateRank.MAIN_STATE)),
    MATURED(new AccountStateType(ProductType.SAVINGS, AccountStateType.StateRank.MAIN_STATE)),
    LOCKED(new AccountStateType(ProductType.SAVINGS, AccountStateType.StateRank.MAIN_STATE), new AccountStateType(ProductType.LOAN, AccountStateType.StateRank.SUB_STATE)),
    CLOSED(new AccountStateType(ProductType.LOAN, AccountStateType.StateRank.MAIN_STATE), new AccountStateType(ProductType.SAVINGS, AccountStateType.StateRank.MAIN_STATE)),
    CLOSED_RESCHEDULED(new AccountStateType(ProductType.LOAN, AccountStateType.StateRank.MAIN_STATE)),
    CLOSED_WRITTEN_OFF(new AccountStateType(ProductType.LOAN, AccountStateType.StateRank.MAIN_STATE), new AccountStateType(ProductType.SAVINGS, AccountStateType.StateRank.MAIN_STATE)),
    CLOSED_WITHDRAWN(new AccountStateType(ProductType.LOAN, AccountStateType.StateRank.MAIN_STATE), new AccountStateType(ProductType.SAVINGS, AccountStateType.StateRank.MAIN_STATE)),
    CLOSED_REJECTED(new AccountStateType(ProductType.LOAN, AccountStateType.StateRank.MAIN_STATE), new AccountStateType(ProductType.SAVINGS, AccountStateType.StateRank.MAIN_STATE));
    
    /**
     * Holds the tags in argument order: one entry for single-tag constants, two otherwise, never
     * more.
     */
    private List<AccountStateType> accountStateTypes = new ArrayList<>();

    /**
     * Single-tag form, which passes null as the second tag so the two-argument constructor does
     * all the checking.
     */
    private AccountState(AccountStateType accountStateType) {
        this(accountStateType, null);
    }
    
    private AccountState(AccountStateType accountStateType1, AccountStateType accountStateType2) {

        // An exception here is thrown while the enum class initializes, so a bad constant stops
        // AccountState from loading at all.
        if(accountStateType1 == null && accountStateType2 == null) {
            throw new RuntimeException("An AccountState entry must have at least one accountStateType parameters");
        }
        // Two tags must name different product types. LOCKED passes with a SAVINGS main state and
        // a LOAN sub-state, but a LOAN main plus LOAN sub pair would throw.
        if (accountStateType1 != null && accountStateType2 != null && accountStateType1.getAccountType() == accountStateType2.getAccountType()) {
            throw new RuntimeException("An AccountState entry cannot be in the same time a state/sub-state for the same account type");
        }
        
        if(accountStateType1 != null) {
            accountStateTypes.add(accountStateType1);
        }
        
        if(accountStateType2 != null) {
            accountStateTypes.add(accountStateType2);
        }
    }

    /**
     * @return true if this {@link AccountState} is defined as a loan state
     */
    public boolean isLoanState() {
        // True when any tag is a LOAN main state. LOCKED has only a LOAN sub-state tag, so it
        // gives false here and true from isLoanSubState.
        for(AccountStateType accountStateType : accountStateTypes) {
            if(accountStateType.isLoanMainState()) {
                return true;
            }
        }
        
        return false;
    }

    /**
     * @return true if this {@link AccountState} is defined as a loan sub-state
     */
    public boolean isLoanSubState() {
        for(AccountStateType accountStateType : accountStateTypes) {
            if(accountStateType.isLoanSubState()) {
                return true;
            }
        }
        
        return false;
    }

    /**
    * @return true if this {@link AccountState} is defined as a savings state
    */
   public boolean isSavingsState() {
       // True when any tag is a SAVINGS main state, as for MATURED and LOCKED, but not for
       // PARTIAL_APPLICATION or CLOSED_RESCHEDULED, which carry only LOAN tags.
       for(AccountStateType accountStateType : accountStateTypes) {
           if(accountStateType.isSavingsMainState()) {
               return true;
           }
       }
       
       return false;
   }

   /**
    * @return true if this {@link AccountState} is defined as a savings sub-state
    */
   public boolean isSavingsSubState() {
       // Scans the tags the same way, looking for a SAVINGS sub-state tag.
       for(AccountStateType accountStateType : accountStateTypes) {
           if(accountStateType.isSavingsSubState()) {
               return true;
           }
       }
       
       return false;
   }

    public boolean isClosedLoan() {
        // Uses a fixed list rather than the tags. CLOSED_RESCHEDULED is in it, so that state
        // counts as closed for loans.
        return (this == AccountState.CLOSED ||
           this == AccountState.CLOSED_RESCHEDULED ||
           this == AccountState.CLOSED_WRITTEN_OFF ||
           this == AccountState.CLOSED_REJECTED ||
           this == AccountState.CLOSED_WITHDRAWN);
    }
    
    public boolean isClosedSavings() {
        // Same list as isClosedLoan minus CLOSED_RESCHEDULED, which carries only a LOAN tag.
        // CLOSED_RESCHEDULED gives false here, yet isClosed still returns true for it through
        // isClosedLoan.
        return (this == AccountState.CLOSED ||
           this == AccountState.CLOSED_WRITTEN_OFF ||
           this == AccountState.CLOSED_REJECTED ||
           this == AccountState.CLOSED_WITHDRAWN);
    }
    
    public boolean isClosed() {
        return isClosedLoan() || isClosedSavings();
    }

    public boolean isActive() {
        // Only ACTIVE and ACTIVE_IN_ARREARS count, so LOCKED, MATURED and APPROVED give false.
        return (this == AccountState.ACTIVE || this == AccountState.ACTIVE_IN_ARREARS);
    }
    
    /**
     * This class represents details about the type of an AccountState
     */
    static public class AccountStateType {

        /**
         * The rank of an {@link AccountState}. Some {@link AccountState} are main accounts state, while some others
         * can be considered as sub-states
         */
        public enum StateRank {
            MAIN_STATE,
            SUB_STATE
        }

        // The type of this AccountState
        private ProductType accountType;
        // The rank of this AccountState
        private StateRank stateRank;
        
        /**
         * Neither argument is checked; a null product type or rank makes all four is... predicates
         * return false.
         */
        public AccountStateType(ProductType accountType, StateRank stateRank) {
            this.accountType = accountType;
            this.stateRank = stateRank;
        }
        
        public ProductType getAccountType() {
            return accountType;
        }

        public StateRank getStateRank() {
            return stateRank;
        }
        
        public boolean isLoanMainState() {
            return (accountType == ProductType.LOAN && stateRank == StateRank.MAIN_STATE);
        }
        
        public boolean isLoanSubState() {
            return (accountType == ProductType.LOAN && stateRank == StateRank.SUB_STATE);
        }
        
        public boolean isSavingsMainState() {
            return (accountType == ProductType.SAVINGS && stateRank == StateRank.MAIN_STATE);
        }
        
        public boolean isSavingsSubState() {
            return (accountType == ProductType.SAVINGS && stateRank == StateRank.SUB_STATE);
        }
    }
}
