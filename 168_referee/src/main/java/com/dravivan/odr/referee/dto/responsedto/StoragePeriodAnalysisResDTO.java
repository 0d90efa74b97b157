/*
 * Serializable row for a storage-period analysis: a period label, its count and a ratio held as
 * text.
 */
package com.dravivan.odr.referee.dto.responsedto;

import java.io.Serializable;

import lombok.Data;

/**
 * Lombok skips accessors already written below, so only equals/hashCode and toString come from
 * this annotation.
 */
@Data
public class StoragePeriodAnalysisResDTO implements Serializable
{

    private static final long serialVersionUID = -792265536901904201L;
    private String storagePeriod;
    private Integer number;
    /**
     * The ratio is a String, so nothing here derives it from number; whoever fills the row
     * supplies it formatted.
     */
    private String ratio;

    public String getStoragePeriod()
    {
        return storagePeriod;
    }

    public Integer getNumber()
    {
        return number;
    }

    public String getRatio()
    {
        return ratio;
    }

    public void setStoragePeriod(String storagePeriod)
    {
        this.storagePeriod = storagePeriod;
    }

    public void setNumber(Integer number)
    {
        this.number = number;
    }

    public void setRatio(String ratio)
    {
        this.ratio = ratio;
    }
}
