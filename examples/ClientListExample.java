/*
 * Builds the configuration and sets its sort field before reading anything back, and both reads
 * pass the same item type and custom-field map. The row is then filled with string keys and read
 * through column constants, and DataItem connects the two by keying its map on each column's
 * toString.
 */
import com.valbetra.clients.shared.data.ClientDataItem;
import com.valbetra.clients.shared.data.ClientsDataField;
import com.valbetra.core.shared.data.DataField;
import com.valbetra.core.shared.data.DataItemType;
import com.valbetra.core.shared.data.DataViewType;
import com.valbetra.core.shared.model.ColumnConfiguration;
import com.valbetra.core.shared.model.CustomField;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

/**
 * Builds a client list's column configuration, stores it as names, reads the columns and the sort
 * column back, then fills one client row and reads typed values from it.
 */
public class ClientListExample {

    @SuppressWarnings("deprecation") // GUARANTOR is a deprecated column, shown being dropped
    public static void main(String[] args) {
        // Copying Arrays.asList into a new ArrayList gives the configuration a resizable list, not
        // the fixed-size view that Arrays.asList returns.
        ColumnConfiguration configuration = new ColumnConfiguration(new ArrayList<>(Arrays.asList(
                ClientsDataField.FULL_NAME, ClientsDataField.GENDER, ClientsDataField.GUARANTOR,
                ClientsDataField.TOTAL_BALANCE)), DataViewType.CLIENT);
        configuration.setSortingDataField(ClientsDataField.TOTAL_BALANCE);
        System.out.println("stored columns: " + configuration.getColumns());

        // Empty, so the column and sort lookups below know of no custom field.
        HashMap<String, CustomField> noCustomFields = new HashMap<>();
        ArrayList<? extends DataField> columns = configuration.getListColumns(DataItemType.CLIENT, noCustomFields);
        System.out.println("columns read back (deprecated dropped): " + columns);
        System.out.println("sort column: " + configuration.getSortingDataField(DataItemType.CLIENT, noCustomFields));

        ClientDataItem row = new ClientDataItem();
        // These keys must equal each column's toString, because DataItem.put and getValue key the
        // map by it; a different key leaves the value unreachable through the column.
        row.put("CLIENT_KEY", "c-1");
        row.put("FULL_NAME", "Ada Obi");
        row.put("GENDER", "FEMALE");
        // Stored as a BigDecimal, not a Money; DataItem.getMoneyValue rebuilds any non-null,
        // non-Money value from its string, so 1250.50 reads back as a Money of amount 1250.50.
        row.put("TOTAL_BALANCE", new BigDecimal("1250.50"));
        System.out.println("row key: " + row.getEncodedKey());
        System.out.println("gender: " + row.getFieldValue(ClientsDataField.GENDER).getClass().getSimpleName()
                + "." + row.getFieldValue(ClientsDataField.GENDER));
        System.out.println("total balance: " + row.getMoneyValue(ClientsDataField.TOTAL_BALANCE).getAmount());
    }
}
