package com.valbetra.loans.server.model;

import com.valbetra.loans.shared.model.LoanTransactionType;

/**
 * One transaction of a loan account read from an import file.
 */
public class LoanTransactionImportDetails
{

    private LoanTransactionType type;

    public LoanTransactionImportDetails( LoanTransactionType type )
    {
        this.type = type;
    }

    public LoanTransactionType getType()
    {
        return type;
    }
}
