/*
 * Carries the content for one sheet: a sheet name, a flat list of overall titles, a list of title
 * rows held as string arrays, and a list of value blocks held as two-dimensional object arrays.
 * Setters store the given references as they are. Equality, hashing and text form are built from
 * all four fields in a fixed order.
 */
package com.dravivan.odr.arbitration.dto;

import java.io.Serializable;
import java.util.List;

public class HSSFWorkbookDTO implements Serializable {
    /**
     * Fixed so that serialized instances keep reading back while the value is unchanged; changing
     * it makes earlier serialized forms fail to deserialize.
     */
    private static final long serialVersionUID = 7893313348408271388L;
    private String sheetName;
    private List<String> totalTitleList;
    private List<String[]> titleList;
    private List<Object[][]> valueList;

    public String getSheetName() {
        return sheetName;
    }

    public List<String> getTotalTitleList() {
        return totalTitleList;
    }

    public List<String[]> getTitleList() {
        return titleList;
    }

    public List<Object[][]> getValueList() {
        return valueList;
    }

    public void setSheetName(String sheetName) {
        this.sheetName = sheetName;
    }

    public void setTotalTitleList(List<String> totalTitleList) {
        this.totalTitleList = totalTitleList;
    }

    public void setTitleList(List<String[]> titleList) {
        this.titleList = titleList;
    }

    public void setValueList(List<Object[][]> valueList) {
        this.valueList = valueList;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof HSSFWorkbookDTO)) {
            return false;
        }
        HSSFWorkbookDTO other = (HSSFWorkbookDTO) o;
        // Asking the other object's canEqual keeps equals symmetric: a subclass that overrides
        // canEqual to reject this class makes the comparison false in both directions.
        if (!other.canEqual(this)) {
            return false;
        }
        Object this$sheetName = this.getSheetName();
        Object other$sheetName = other.getSheetName();
        if (this$sheetName == null ? other$sheetName != null : !this$sheetName.equals(other$sheetName)) {
            return false;
        }
        Object this$totalTitleList = this.getTotalTitleList();
        Object other$totalTitleList = other.getTotalTitleList();
        if (this$totalTitleList == null ? other$totalTitleList != null : !this$totalTitleList.equals(other$totalTitleList)) {
            return false;
        }
        Object this$titleList = this.getTitleList();
        Object other$titleList = other.getTitleList();
        // List.equals compares the String[] elements with Object.equals, which compares
        // references, so two lists whose arrays hold the same strings but are distinct array
        // objects are not equal.
        if (this$titleList == null ? other$titleList != null : !this$titleList.equals(other$titleList)) {
            return false;
        }
        Object this$valueList = this.getValueList();
        Object other$valueList = other.getValueList();
        // The same reference rule applies to the Object[][] blocks: matching cell values in
        // separate arrays still make the DTOs unequal.
        if (this$valueList == null ? other$valueList != null : !this$valueList.equals(other$valueList)) {
            return false;
        }
        return true;
    }

    protected boolean canEqual(Object other) {
        return other instanceof HSSFWorkbookDTO;
    }

    @Override
    public int hashCode() {
        // Each field folds in as result * 59 plus its hash, with 43 standing in for null; with all
        // four fields null the result is ((((1*59+43)*59+43)*59+43)*59+43) = 21100921.
        int PRIME = 59;
        int result = 1;
        Object $sheetName = this.getSheetName();
        result = result * PRIME + ($sheetName == null ? 43 : $sheetName.hashCode());
        Object $totalTitleList = this.getTotalTitleList();
        result = result * PRIME + ($totalTitleList == null ? 43 : $totalTitleList.hashCode());
        Object $titleList = this.getTitleList();
        // The array elements contribute identity hash codes, which keeps the hash consistent with
        // the reference-based equals above.
        result = result * PRIME + ($titleList == null ? 43 : $titleList.hashCode());
        Object $valueList = this.getValueList();
        result = result * PRIME + ($valueList == null ? 43 : $valueList.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // The title and value lists print through List.toString, so their array elements show as
        // type-and-hash text rather than their contents.
        return "HSSFWorkbookDTO(sheetName=" + this.getSheetName() + ", totalTitleList=" + this.getTotalTitleList() + ", titleList=" + this.getTitleList() + ", valueList=" + this.getValueList() + ")";
    }
}
