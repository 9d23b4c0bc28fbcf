package com.valbetra.core.shared.model;

import com.valbetra.core.shared.data.DataViewType;

import java.util.Date;

/**
 * An object that carries the settings of a saved configuration: owner, name, sharing, dates, view
 * type and position.
 */
public interface HasCustomConfigurationInfo {

    void setConfigurationUserKey(String userKey);

    String getConfigurationUserKey();

    void setConfigurationName(String name);

    String getConfigurationName();

    void setConfigurationShared(boolean shared);

    Boolean isConfigurationShared();

    /**
     * Marks the configuration as modified at the given date.
     */
    void touchConfiguration(Date date);

    Date getConfigurationCreationDate();

    Date getConfigurationLastModifiedDate();

    void setConfigurationDataViewType(DataViewType viewType);

    DataViewType getConfigurationDataViewType();

    void setConfigurationIndexInList(int index);

    int getConfigurationIndexInList();
}
