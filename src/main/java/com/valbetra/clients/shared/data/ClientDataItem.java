/*
 * Holds one client row as values keyed by ClientsDataField columns, along with the list of groups
 * the client belongs to. Writes whose column name carries the custom field prefix go to custom
 * field storage, and all other writes are resolved to a ClientsDataField constant by name. Reads
 * of the four ENUM columns turn stored names back into enum constants. The value in CLIENT_KEY
 * serves as the item's encoded key.
 */
package com.valbetra.clients.shared.data;

import com.valbetra.clients.shared.model.ClientState;
import com.valbetra.clients.shared.model.GroupSummary;
import com.valbetra.core.shared.data.DataItem;
import com.valbetra.core.shared.data.DataItemType;
import com.valbetra.core.shared.helper.ListColumnsUtil;
import com.valbetra.core.shared.model.Gender;
import com.valbetra.core.shared.model.Language;
import com.valbetra.portal.shared.model.ClientPortalState;

import java.util.ArrayList;

public class ClientDataItem extends DataItem<ClientsDataField> {

    private static final long serialVersionUID = -8828204909973943958L;
    public static final String GROUP_NAMES_SPLIT_TOKEN = ", ";

    // groups the client is a member of
    private ArrayList<GroupSummary> groupSummaries;

    public ClientDataItem() {
        // Passes DataItemType.CLIENT to the base, matching what every ClientsDataField constant
        // reports from getDataItemType.
        super(DataItemType.CLIENT);
    }

    @Override
    public Enum<?> getEnumValue(ClientsDataField column, Object value) {
        // Resolving by name returns the same constant that was passed in, and a name outside
        // ClientsDataField throws IllegalArgumentException.
        ClientsDataField clientColumn = ClientsDataField.valueOf(column.toString());
        if (value == null) {
            return null;
        }

        // These are exactly the four ENUM columns in ClientsDataField, and any other column gives
        // null. The stored value must print as an exact constant name, or valueOf throws
        // IllegalArgumentException.
        switch (clientColumn) {
            case GENDER:
                return Gender.valueOf(value.toString());

            case CLIENT_STATE:
                return ClientState.valueOf(value.toString());

            case PORTAL_STATE:
                return ClientPortalState.valueOf(value.toString());

            case PORTAL_LANGUAGE:
                return Language.valueOf(value.toString());

            default:
                return null;
        }
    }

    @Override
    public void put(Object columnVal, Object value) {
        // columns starting with "CFV" hold custom field values, the rest are native fields
        if (columnVal.toString().startsWith(ListColumnsUtil.CUSTOM_FIELD_VALUE_PREFIX)) {
            putCustomFieldValue(columnVal, value);
        } else {
            // Native columns are looked up by name, so the string "FULL_NAME" and
            // ClientsDataField.FULL_NAME reach the same field, while an unknown name throws
            // IllegalArgumentException.
            super.put(ClientsDataField.valueOf(columnVal.toString()), value);
        }
    }

    @Override
    public String getEncodedKey() {
        // Reads the CLIENT_KEY column, the same column that the name and ID columns in
        // ClientsDataField link to.
        return this.getValue(ClientsDataField.CLIENT_KEY).toString();
    }

    public ArrayList<GroupSummary> getGroupSummaries() {
        return groupSummaries;
    }

    /**
     * Keeps the caller's list reference as given, so later changes to that list show through the
     * getter.
     */
    public void setGroupSummaries(final ArrayList<GroupSummary> groupSummaries) {
        this.groupSummaries = groupSummaries;
    }

}
