/*
 * Holds one product's report values keyed by ProductDataField, with the PRODUCT_KEY column giving
 * the item's identity.
 */
package com.valbetra.intelligence.shared.data;

import com.valbetra.core.shared.data.DataItem;
import com.valbetra.core.shared.data.DataItemType;

public class ProductDataItem extends DataItem<ProductDataField>
{

    private static final long serialVersionUID = 4480385047899149203L;

    public ProductDataItem()
    {
        super( DataItemType.PRODUCT );
    }

    @Override
    public String getEncodedKey()
    {
        return getValue( ProductDataField.PRODUCT_KEY ).toString();
    }

    @Override
    public void put( Object dataField, Object value )
    {
        // Any key is matched by its string name, so a name outside ProductDataField makes valueOf
        // throw IllegalArgumentException.
        super.put( ProductDataField.valueOf( dataField.toString() ), value );
    }

    @Override
    public Enum<?> getEnumValue( ProductDataField column, Object value )
    {
        if( value == null )
        {
            return null;
        }
        // Only DATE_RANGE_TYPE is converted; other columns yield null.
        switch( column )
        {
            case DATE_RANGE_TYPE:
                return ReportsDateRange.valueOf( value.toString() );
            default:
                return null;
        }
    }
}
