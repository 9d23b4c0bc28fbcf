/*
 * Carries context for a loan account import: the clients and groups imported accounts may refer
 * to, per-account lists of imported transactions, meeting days keyed by string, and the imported
 * transactions spreadsheet. Collections are stored and returned by reference, so callers fill them
 * through the getters or replace them through the setters. The query methods read the transaction
 * map and filter one account's list by transaction type.
 */
package com.valbetra.loans.server.model;

import com.valbetra.admin.server.helper.Spreadsheet;
import com.valbetra.clients.shared.model.ClientExpanded;
import com.valbetra.clients.shared.model.GroupExpanded;
import com.valbetra.core.shared.model.DayOfWeek;
import com.valbetra.loans.shared.model.LoanTransactionType;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class LoanAccountImportAdditionalInfo
{

    private List<ClientExpanded> availableClients;
    private List<GroupExpanded> availableGroups;
    /**
     * Keyed by account id; created as a LinkedHashMap so accounts keep the order in which they
     * were added.
     */
    private Map<String, List<LoanTransactionImportDetails>> transactions;
    /**
     * Neither constructor sets this or the imported sheet, so both stay null until their setters
     * run.
     */
    private Map<String, DayOfWeek> clientsAndCentreMeetingDays;
    private Spreadsheet             importedTransactionsSheet;

    public LoanAccountImportAdditionalInfo()
    {
        // Starts with empty, mutable lists so callers can add clients and groups later.
        this( new ArrayList<ClientExpanded>(), new ArrayList<GroupExpanded>() );
    }

    public LoanAccountImportAdditionalInfo( List<ClientExpanded> availableClients,
            List<GroupExpanded> availableGroups )
    {
        this.availableClients = availableClients;
        this.availableGroups = availableGroups;
        transactions = new LinkedHashMap<String, List<LoanTransactionImportDetails>>();
    }

    public List<ClientExpanded> getAvailableClients()
    {
        return availableClients;
    }

    public void setAvailableClients( List<ClientExpanded> availableClients )
    {
        this.availableClients = availableClients;
    }

    public List<GroupExpanded> getAvailableGroups()
    {
        return availableGroups;
    }

    public void setAvailableGroups( List<GroupExpanded> availableGroups )
    {
        this.availableGroups = availableGroups;
    }

    public Map<String, DayOfWeek> getClientsAndCentreMeetingDays()
    {
        return clientsAndCentreMeetingDays;
    }

    public void setClientsAndCentreMeetingDays(
            Map<String, DayOfWeek> clientsAndCentreMeetingDays )
    {
        this.clientsAndCentreMeetingDays = clientsAndCentreMeetingDays;
    }

    public Map<String, List<LoanTransactionImportDetails>> getTransactions()
    {
        return transactions;
    }

    public void setTransactions(
            Map<String, List<LoanTransactionImportDetails>> transactions )
    {
        this.transactions = transactions;
    }

    /**
     * Check if a specific loan account's import file 
     * holds (at least one) Loan Transaction 
     * of the given LoanTransactionType
     * 
     * @param accountId the id of the account
     */
    public boolean hasTransactionType( String accountId, LoanTransactionType transactionType )
    {
        // The filtering lookup returns an empty list rather than null when nothing matches, so the
        // result is true only for one or more transactions of the given type.
        List<LoanTransactionImportDetails> transactions = getTransactionsByType(accountId, transactionType);
        return transactions!= null && ! transactions.isEmpty();
    }

    /**
     * Check if a specific loan account's import file hold Transactions
     * 
     * @param accountId the id of the account
     */
    public boolean hasImportedTransaction( String accountId )
    {
        // Answers by key presence alone, so an account mapped to an empty list still counts as
        // having transactions.
        return transactions.containsKey( accountId );
    }

    public Spreadsheet getImportedTransactionsSheet()
    {
        return importedTransactionsSheet;
    }

    public void setImportedTransactionsSheet( Spreadsheet importedTransactionsSheet )
    {
        this.importedTransactionsSheet = importedTransactionsSheet;
    }

    public List<LoanTransactionImportDetails> getTransactionsByType(
            String accountId,
            LoanTransactionType transactionType )
    {

        // An unset or empty map gives an empty list; an unknown account id gives a null list,
        // which the static overload also turns into an empty list.
        if( transactions != null && ! transactions.isEmpty())
        {

            List<LoanTransactionImportDetails> transactionsForAccount = transactions.get( accountId );

            return getTransactionsByType( transactionType, transactionsForAccount );
        }

        return new ArrayList<LoanTransactionImportDetails>();
    }

    /**
     * Keeps the order of the input list; for example, if an account's three entries include two of
     * the requested type, those two are returned in their original order.
     */
    public static List<LoanTransactionImportDetails> getTransactionsByType(
            LoanTransactionType transactionType,
            List<LoanTransactionImportDetails> transactionsForAccount )
    {

        List<LoanTransactionImportDetails> filteredTransactions = new ArrayList<LoanTransactionImportDetails>();

        if( transactionsForAccount != null && ! transactionsForAccount.isEmpty())
        {

            for( LoanTransactionImportDetails transaction : transactionsForAccount )
            {
                LoanTransactionType currentTransactionType = transaction.getType();

                // Enum constants compare by identity; entries without a type never match, so a
                // null transactionType yields an empty result.
                if( currentTransactionType != null && currentTransactionType == transactionType )
                {
                    filteredTransactions.add( transaction );

                }
            }

            return filteredTransactions;
        }

        return filteredTransactions;
    }
}
