/*
 * Holds one journal entry row for a business view, keyed by GLJournalEntryDataField constants.
 * Values go in through put by column name and come back through typed helpers that convert what
 * was stored: a BigDecimal becomes Money, and text becomes a GLAccountType or a ProductType. The
 * manual-entry and reversed flags are kept outside the field values and are set on their own.
 */
package com.valbetra.accounting.shared.column;

import com.valbetra.accounting.shared.model.GLAccountType;
import com.valbetra.accounts.shared.model.ProductType;
import com.valbetra.core.shared.data.DataItem;
import com.valbetra.core.shared.data.DataItemType;
import com.valbetra.core.shared.model.Money;

import java.math.BigDecimal;

/**
 * POJO describing GL Journal entry data available for view in a business view.
 * 
 * 
 */
public class GLJournalEntryDataItem extends DataItem<GLJournalEntryDataField> {

	private static final long serialVersionUID = -2233003891394136286L;

	/**
	 * Default Constructor.
	 */
	public GLJournalEntryDataItem() {
		super(DataItemType.JOURNAL_ENTRY);
	}
	
	/*
	 * @see com.valbetra.core.shared.data.DataItem#put(java.lang.Object, java.lang.Object)
	 */
	@Override
	public void put(Object columnVal, Object value) {
		// The column is looked up by its name with valueOf. A name that matches no constant throws
		// IllegalArgumentException, and a null column throws NullPointerException.
		super.put(GLJournalEntryDataField.valueOf(columnVal.toString()),
				value);
	}

	/*
	 * @see com.valbetra.core.shared.data.DataItem#getMoneyValue
	 */
	@Override
	public Money getMoneyValue(GLJournalEntryDataField column, Object value) {
		// The stored amount must be a BigDecimal, because any other type throws ClassCastException
		// at the cast.
		return value == null ?
				null : Money.from((BigDecimal) value);
	}
	
	@Override
	public Enum<?> getEnumValue(GLJournalEntryDataField column, Object value) {
		if (value == null) {
			return null;
		}
		// Only the two ENUM columns are converted. Any other column returns null even when it
		// holds a value.
		if (column == GLJournalEntryDataField.GL_ACCOUNT_TYPE) {
			return GLAccountType.valueOf(value.toString());
		} else if (column == GLJournalEntryDataField.PRODUCT_TYPE) {
			return ProductType.valueOf(value.toString());
		}
		return null;
	}
	
	private boolean isManualEntry;
	public void setIsManualEntry(boolean isManualEntry) {
		this.isManualEntry = isManualEntry;
	}
	public boolean isManualEntry() {
		return isManualEntry;
	}

	private boolean wasReversed;
	public void setWasReversed(boolean wasReversed) {
		this.wasReversed = wasReversed;
	}

	public boolean wasReversed() {
		return wasReversed;
	}
	
	@Override
    public String getEncodedKey() {
		return getFieldValue(GLJournalEntryDataField.ENTRY_KEY).toString();
    }
	
	public ProductType getProductType() {
		// The stored text must match a constant name exactly, or valueOf throws.
		return ProductType.valueOf(getValue(GLJournalEntryDataField.PRODUCT_TYPE).toString());
	}

	public GLAccountType getGLAccountType() {
		return GLAccountType.valueOf(getValue(GLJournalEntryDataField.GL_ACCOUNT_TYPE).toString());
	}
	
	public String getTransactionId() {
		return getValue(GLJournalEntryDataField.TRANSACTION_ID).toString();
	}

}
