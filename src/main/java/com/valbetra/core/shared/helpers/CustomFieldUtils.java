/*
 * Helpers that score custom field values, label options with a score, and map between data item
 * types, data view types and custom field types. The scoring and labelling helpers work on the
 * values they are given, and their results can be passed straight from one to the other. The type
 * mappers are independent switches that keep no state and return null for any input they do not
 * list. The copy helper builds a new list of value copies whose encoded keys are reset.
 */
package com.valbetra.core.shared.helpers;

import com.valbetra.core.shared.data.DataItemType;
import com.valbetra.core.shared.data.DataViewType;
import com.valbetra.core.shared.model.CustomField;
import com.valbetra.core.shared.model.CustomFieldSet;
import com.valbetra.core.shared.model.CustomFieldValue;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class CustomFieldUtils {

    /**
     * Keeps only the values whose custom field belongs to the given set, then adds up the amounts
     * that are non-null and not marked for deletion. It returns null rather than zero when no
     * amount was added. For example, amounts 2 and 3 plus a deleted 4 give 5.
     */
    @SuppressWarnings("deprecation")
    public static BigDecimal getTotalScore(List<CustomFieldValue> customFieldValues, CustomFieldSet customFieldSet) {
        BigDecimal totalScore = BigDecimal.ZERO;
        boolean scoresFound = false;

        // remove custom field values that don't belong to the current custom
        // field set
        List<CustomFieldValue> customFieldsValuesFromSet = new ArrayList<>();
        for (CustomFieldValue customFieldValue : customFieldValues) {

            // A field with no set is skipped, and by the equals contract a null customFieldSet
            // matches no value.
            if (customFieldValue.getCustomField().getCustomFieldSet() != null
                    && customFieldValue.getCustomField().getCustomFieldSet().equals(customFieldSet)) {
                customFieldsValuesFromSet.add(customFieldValue);
            }
        }

        for (CustomFieldValue customFieldValue : customFieldsValuesFromSet) {

            if (customFieldValue.getAmount() != null && !customFieldValue.isToBeDeleted()) {
                totalScore = totalScore.add(customFieldValue.getAmount());
                scoresFound = true;
            }
        }

        if (scoresFound) {
            return totalScore;
        } else {
            return null;
        }
    }

    public static String getOptionWithScore(String option, BigDecimal amount) {
        // A null, empty or whitespace-only option yields an empty string whatever the amount.
        if (option == null || option.trim().isEmpty()) {
            return "";
        }

        if (amount == null) {
            return option;
        } else {
            // The amount is rendered with BigDecimal's toString, so "High" with 2.50 gives "High
            // (2.50)".
            return option + " (" + amount + ")";
        }
    }

    /** @return the {@link CustomField.Type} for this data item, or null if there is none */
    public static CustomField.Type getCustomFieldType(DataItemType dataItemType) {
        // There is no default branch, so unlisted data item types reach the null return, and a
        // null argument throws NullPointerException at the switch.
        switch (dataItemType) {
            case CLIENT:
                return CustomField.Type.CLIENT_INFO;
            case GROUP:
                return CustomField.Type.GROUP_INFO;
            case LOANS:
                return CustomField.Type.LOAN_ACCOUNT_INFO;
            case SAVINGS:
                return CustomField.Type.SAVINGS_ACCOUNT_INFO;
            case BRANCH:
                return CustomField.Type.BRANCH_INFO;
            case CENTRE:
                return CustomField.Type.CENTRE_INFO;
            case USER:
                return CustomField.Type.USER_INFO;
        }

        return null;
    }

    /** @return the {@link CustomField.Type} for this data view, or null if there is none */
    public static CustomField.Type getCustomFieldType(DataViewType dataItemType) {
        // Both the list view and the overview view of clients, groups, loans and savings map to
        // the same type; branches, centres and users map only through their overview views.
        switch (dataItemType) {
            case CLIENT:
            case CLIENT_OVERVIEW:
                return CustomField.Type.CLIENT_INFO;
            case GROUP:
            case GROUP_OVERVIEW:
                return CustomField.Type.GROUP_INFO;
            case LOANS:
            case LOAN_ACCOUNT_OVERVIEW:
                return CustomField.Type.LOAN_ACCOUNT_INFO;
            case SAVINGS:
            case SAVINGS_OVERVIEW:
                return CustomField.Type.SAVINGS_ACCOUNT_INFO;
            case BRANCH_OVERVIEW:
                return CustomField.Type.BRANCH_INFO;
            case CENTRE_OVERVIEW:
                return CustomField.Type.CENTRE_INFO;
            case USER_OVERVIEW:
                return CustomField.Type.USER_INFO;
        }
        return null;
    }

    /**
     * @return the {@link DataItemType} that this {@link com.valbetra.core.shared.model.CustomField.Type} is relevant to
     */
    public static DataItemType getDataItemType(CustomField.Type type) {
        // Reverses the DataItemType mapping above for these seven types.
        switch (type) {
            case CLIENT_INFO:
                return DataItemType.CLIENT;
            case GROUP_INFO:
                return DataItemType.GROUP;
            case LOAN_ACCOUNT_INFO:
                return DataItemType.LOANS;
            case SAVINGS_ACCOUNT_INFO:
                return DataItemType.SAVINGS;
            case BRANCH_INFO:
                return DataItemType.BRANCH;
            case CENTRE_INFO:
                return DataItemType.CENTRE;
            case USER_INFO:
                return DataItemType.USER;
        }

        return null;
    }

    /** 
     * creates a copy of given custom field values list, but doesn't copy their encodedKeys
     */
    public static List<CustomFieldValue> getCustomFieldValuesCopy(List<CustomFieldValue> originalCustomFieldValues) {
        List<CustomFieldValue> customFieldValues = new ArrayList<>();

        for (CustomFieldValue customFieldValue : originalCustomFieldValues) {
            // The key is reset after the copy constructor runs, so no copy in the returned list
            // carries its original's encoded key; the input list itself is left unchanged.
            CustomFieldValue customFieldValueCopy = new CustomFieldValue(customFieldValue);
            customFieldValueCopy.resetEncodedKey();
            customFieldValues.add(customFieldValueCopy);
        }
        
        return customFieldValues;
    }
}
