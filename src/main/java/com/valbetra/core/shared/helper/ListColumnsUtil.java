package com.valbetra.core.shared.helper;

import com.valbetra.accounting.shared.column.GLJournalEntryDataField;
import com.valbetra.accounting.shared.column.TransactionsDataField;
import com.valbetra.activityfeed.shared.column.ActivityDataField;
import com.valbetra.clients.shared.data.ClientsDataField;
import com.valbetra.clients.shared.data.GroupsDataField;
import com.valbetra.core.shared.data.CustomDataField;
import com.valbetra.core.shared.data.DataField;
import com.valbetra.core.shared.data.DataItemType;
import com.valbetra.core.shared.data.DisplayingCapabilities;
import com.valbetra.core.shared.model.CustomField;
import com.valbetra.loans.shared.data.LoansDataField;
import com.valbetra.loans.shared.data.RepaymentDataField;
import com.valbetra.savings.shared.data.SavingsDataField;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

/**
 * Helper class for the ListColumns object.
 * 
 */
public class ListColumnsUtil {

    public static final String CUSTOM_FIELD_VALUE_PREFIX = "CFV";
    /**
     * A custom column is stored as this prefix plus the custom field key. For example, "CF:abc"
     * stands for key "abc".
     */
    public static final String CUSTOM_DATA_FIELD_PREFIX = "CF:";

    /**
     * Converts the given column name to a data field of the specified data item type. If the
     * column is null, deprecated or not converted for this type, the method returns null.
     * 
     * @param type The data item type.
     * @param column The column name.
     * 
     * @return The data field for the column.
     */
    public static DataField toListColumn(DataItemType type, String column,
            HashMap<String, CustomField> keysToCustomFields) {
        if (column == null) {
            return null;
        }
        // The single name goes through the list conversion, and the first converted field is
        // returned, if any.
        ArrayList<? extends DataField> dataFields = toListColumns(type, new ArrayList<String>(Arrays.asList(column)), keysToCustomFields);
        return dataFields.isEmpty() ? null : dataFields.get(0);
    }

    /**
     * Converts the given string list to native or custom data fields, depending on the specified
     * data type. Deprecated data fields are skipped.
     * 
     * @param type The data item type.
     * @param columns The column names.
     * @param keysToCustomFields a collection of customfields indexed by keys.
     * 
     * @return A list of data field columns.
     */
    public static ArrayList<? extends DataField> toListColumns(DataItemType type,
            ArrayList<String> columns,
            HashMap<String, CustomField> keysToCustomFields) {

        if (columns == null) {
            return null;
        }
        ArrayList<DataField> dataFields = new ArrayList<DataField>();

        switch (type) {
        case LOANS:
        case SAVINGS:
        case CLIENT:
        case GROUP:

            for (String str : columns) {

                // The custom prefix is only recognised for these four types. Other types send
                // every name straight to their enum's valueOf.
                if (str.startsWith(CUSTOM_DATA_FIELD_PREFIX)) {
                    // we have a custom data field.
                    String customFieldKey = str.substring(str.indexOf(":") + 1);
                    // The map must be non-null whenever a custom column is present. A key that is
                    // not in the map passes null on to CustomDataField.
                    CustomField customField = keysToCustomFields.get(customFieldKey);
                    dataFields.add(new CustomDataField(customField));
                } else {
                    // we have a native data field.
                    switch (type) {
                    case LOANS:
                        // Enum valueOf throws IllegalArgumentException for a name that is not a
                        // constant, so one unknown stored column fails the whole conversion.
                        dataFields.add(LoansDataField.valueOf(str));
                        break;
                    case SAVINGS:
                        dataFields.add(SavingsDataField.valueOf(str));
                        break;
                    case CLIENT:
                        dataFields.add(ClientsDataField.valueOf(str));
                        break;
                    case GROUP:
                        dataFields.add(GroupsDataField.valueOf(str));
                        break;
                    // Not reachable, since the outer switch only enters here for the four types
                    // above.
                    default:
                        break;
                    }
                }
            }
            break;
        case TRANSACTION:
            for (String str : columns) {
                dataFields.add(TransactionsDataField.valueOf(str));
            }
            break;
        case ACTIVITY:
            for (String str : columns) {
                dataFields.add(ActivityDataField.valueOf(str));
            }
            break;
        case JOURNAL_ENTRY:
            for (String str : columns) {
                dataFields.add(GLJournalEntryDataField.valueOf(str));
            }
            break;
        case REPAYMENT:
            for (String str : columns) {
                dataFields.add(RepaymentDataField.valueOf(str));
            }
            break;
        // Any other type gives an empty list.
        default:

            break;
        }

        // Filtering runs after parsing, so a deprecated name must still be a valid constant. It is
        // then dropped, and the result can be shorter than the input.
        ArrayList<DataField> activeDataFields = new ArrayList<DataField>();

        for (DataField dataField : dataFields) {
            if (dataField.getDisplayingCapabilities() != DisplayingCapabilities.DEPRECATED) {
                activeDataFields.add(dataField);
            }
        }

        return activeDataFields;
    }

    /**
     * Returns a list of the custom field keys for the given list columns.
     * 
     * @param columns a list of columns.
     * 
     * @return a list of the custom field keys for the given list columns.
     */
    public static List<String> getCustomDataFieldKeys(List<String> columns) {

        if (columns == null) {
            return null;
        }
        ArrayList<String> dataFields = new ArrayList<String>();

        for (String column : columns) {

            if (column.startsWith(CUSTOM_DATA_FIELD_PREFIX)) {

                // Uses the same key extraction as toListColumns, so both read a column the same
                // way.
                String customFieldKey = column.substring(column.indexOf(":") + 1); // extract the custom
                // field key.
                dataFields.add(customFieldKey);
            }
        }

        return dataFields;
    }
}
