/*
 * Describes one row of an allowance overview spreadsheet for EasyExcel, with six annotated fields
 * mapped to columns 0 to 5 by their index. Each row pairs an organisation's id and name with a
 * staff member's id and name and an allowance figure. Values go in through the setters or the
 * all-arguments constructor. equals, hashCode and toString all use the same six fields through the
 * getters.
 */
package com.dravivan.odr.mastiff.domain.dto.responsedto.excelmodel;

import com.alibaba.excel.annotation.ExcelProperty;
import com.alibaba.excel.metadata.BaseRowModel;

/**
 * 津贴概览导出项
 */
public class AllowanceOverviewExcelModel extends BaseRowModel {

    @ExcelProperty(value = "序号", index = 0)
    private String serialNo;

    /**
     * Ids are boxed Longs, so a row can carry a null id. equals compares them by value with
     * Long.equals, so two separately boxed equal ids still match.
     */
    @ExcelProperty(value = "机构ID", index = 1)
    private Long orgId;

    @ExcelProperty(value = "机构名称", index = 2)
    private String orgName;

    /**
     * The header names two roles, but this single column holds either one. Nothing in this class
     * records which role a given staffId belongs to.
     */
    @ExcelProperty(value = "工作人员（办案秘书|调解员）ID", index = 3)
    private Long staffId;

    @ExcelProperty(value = "工作人员（办案秘书|调解员）姓名", index = 4)
    private String staffName;

    @ExcelProperty(value = "津贴", index = 5)
    private Double allowance;

    public String getSerialNo() {
        return serialNo;
    }

    public Long getOrgId() {
        return orgId;
    }

    public String getOrgName() {
        return orgName;
    }

    public Long getStaffId() {
        return staffId;
    }

    public String getStaffName() {
        return staffName;
    }

    public Double getAllowance() {
        return allowance;
    }

    public void setSerialNo(String serialNo) {
        this.serialNo = serialNo;
    }

    public void setOrgId(Long orgId) {
        this.orgId = orgId;
    }

    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }

    public void setStaffId(Long staffId) {
        this.staffId = staffId;
    }

    public void setStaffName(String staffName) {
        this.staffName = staffName;
    }

    public void setAllowance(Double allowance) {
        this.allowance = allowance;
    }

    /**
     * Follows the same steps as the detail row: a same-reference shortcut, a type check, canEqual
     * called on the other side for symmetry, then a null-safe comparison of each field in column
     * order. BaseRowModel state is not compared.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof AllowanceOverviewExcelModel)) return false;
        final AllowanceOverviewExcelModel other = (AllowanceOverviewExcelModel) o;
        if (!other.canEqual((Object) this)) return false;
        final Object this$serialNo = this.getSerialNo();
        final Object other$serialNo = other.getSerialNo();
        if (this$serialNo == null ? other$serialNo != null : !this$serialNo.equals(other$serialNo)) return false;
        final Object this$orgId = this.getOrgId();
        final Object other$orgId = other.getOrgId();
        if (this$orgId == null ? other$orgId != null : !this$orgId.equals(other$orgId)) return false;
        final Object this$orgName = this.getOrgName();
        final Object other$orgName = other.getOrgName();
        if (this$orgName == null ? other$orgName != null : !this$orgName.equals(other$orgName)) return false;
        final Object this$staffId = this.getStaffId();
        final Object other$staffId = other.getStaffId();
        if (this$staffId == null ? other$staffId != null : !this$staffId.equals(other$staffId)) return false;
        final Object this$staffName = this.getStaffName();
        final Object other$staffName = other.getStaffName();
        if (this$staffName == null ? other$staffName != null : !this$staffName.equals(other$staffName)) return false;
        final Object this$allowance = this.getAllowance();
        final Object other$allowance = other.getAllowance();
        if (this$allowance == null ? other$allowance != null : !this$allowance.equals(other$allowance)) return false;
        return true;
    }

    protected boolean canEqual(Object other) {
        return other instanceof AllowanceOverviewExcelModel;
    }

    /**
     * result starts at 1, and each field turns it into result * 59 + fieldHash, using 43 for null.
     * For example, with orgId 7 and everything else null, serialNo gives 102. orgId then gives 102
     * * 59 + 7 = 6025, since Long.hashCode(7) is 7, and the remaining fields continue from there.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $serialNo = this.getSerialNo();
        result = result * PRIME + ($serialNo == null ? 43 : $serialNo.hashCode());
        final Object $orgId = this.getOrgId();
        result = result * PRIME + ($orgId == null ? 43 : $orgId.hashCode());
        final Object $orgName = this.getOrgName();
        result = result * PRIME + ($orgName == null ? 43 : $orgName.hashCode());
        final Object $staffId = this.getStaffId();
        result = result * PRIME + ($staffId == null ? 43 : $staffId.hashCode());
        final Object $staffName = this.getStaffName();
        result = result * PRIME + ($staffName == null ? 43 : $staffName.hashCode());
        final Object $allowance = this.getAllowance();
        result = result * PRIME + ($allowance == null ? 43 : $allowance.hashCode());
        return result;
    }

    public String toString() {
        return "AllowanceOverviewExcelModel(serialNo=" + this.getSerialNo() + ", orgId=" + this.getOrgId() + ", orgName=" + this.getOrgName() + ", staffId=" + this.getStaffId() + ", staffName=" + this.getStaffName() + ", allowance=" + this.getAllowance() + ")";
    }

    /**
     * Must be written out, because the six-argument constructor removes the implicit default
     * constructor. All fields start null.
     */
    public AllowanceOverviewExcelModel() {
    }

    /**
     * Parameter order matches column indexes 0 to 5. The two Long parameters, and likewise the
     * three String parameters, can be swapped with each other without a compile error.
     */
    public AllowanceOverviewExcelModel(final String serialNo, final Long orgId, final String orgName, final Long staffId, final String staffName, final Double allowance) {
        this.serialNo = serialNo;
        this.orgId = orgId;
        this.orgName = orgName;
        this.staffId = staffId;
        this.staffName = staffName;
        this.allowance = allowance;
    }
}
