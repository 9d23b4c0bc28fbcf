package com.valbetra.core.shared.data;

import com.valbetra.core.shared.model.Money;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * One row of a business view. Values are kept by column name: a native column under its constant's
 * name, a custom field value under its "CFV" column name.
 *
 * @param <T> the native columns of the row
 */
public abstract class DataItem<T extends DataField> implements Serializable {

    private static final long serialVersionUID = 1L;

    protected final DataItemType dataItemType;

    protected Map<String, Object> dataFieldValues = new HashMap<String, Object>();

    public DataItem(DataItemType dataItemType) {
        this.dataItemType = dataItemType;
    }

    /**
     * Stores the value under the column's name.
     */
    public void put(Object column, Object value) {
        dataFieldValues.put(column.toString(), value);
    }

    /**
     * Stores a custom field value under its column name, in the same map as the native values.
     */
    public void putCustomFieldValue(Object column, Object value) {
        dataFieldValues.put(column.toString(), value);
    }

    /**
     * @return the raw value of the column
     */
    public Object getValue(T column) {
        return dataFieldValues.get(column.toString());
    }

    /**
     * @return the typed value of the column: an enum constant for ENUM columns, a Money for MONEY
     *         columns and the raw value for any other column
     */
    public Object getFieldValue(T column) {
        Object value = dataFieldValues.get(column.toString());
        switch (column.getDataType()) {
            case ENUM:
                return getEnumValue(column, value);
            case MONEY:
                return getMoneyValue(column, value);
            default:
                return value;
        }
    }

    public Money getMoneyValue(T column) {
        return getMoneyValue(column, dataFieldValues.get(column.toString()));
    }

    /**
     * Null gives null, a Money is returned as it is and a number is turned into a Money.
     */
    public Money getMoneyValue(T column, Object value) {
        if (value == null) {
            return null;
        }
        if (value instanceof Money) {
            return (Money) value;
        }
        return Money.from(new BigDecimal(value.toString()));
    }

    public Date getDateValue(T column) {
        return (Date) dataFieldValues.get(column.toString());
    }

    /**
     * @return the enum constant the raw value of an ENUM column stands for
     */
    public abstract Enum<?> getEnumValue(T column, Object value);

    public abstract String getEncodedKey();
}
