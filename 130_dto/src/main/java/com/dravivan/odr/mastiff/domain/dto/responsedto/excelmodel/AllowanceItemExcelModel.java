/*
 * Describes one row of an allowance detail spreadsheet for EasyExcel. Each annotated field becomes
 * a column whose header is the ExcelProperty value and whose position is its index, from 0 through
 * 10. Rows are filled through the setters or the all-arguments constructor, and their values are
 * read back through the getters. equals, hashCode and toString all work on the same eleven fields
 * through the getters, so two rows with equal cell values compare equal and hash alike.
 */
package com.dravivan.odr.mastiff.domain.dto.responsedto.excelmodel;

import com.alibaba.excel.annotation.ExcelProperty;
import com.alibaba.excel.metadata.BaseRowModel;

/**
 * 津贴详情导出项
 */
public class AllowanceItemExcelModel extends BaseRowModel {

    /**
     * The column position comes from the index, not from the order the fields are declared in.
     * When adding a field, give it an index no other field uses so that no two fields claim the
     * same column.
     */
    @ExcelProperty(value = "序号", index = 0)
    private String serialNo;

    @ExcelProperty(value = "消费者", index = 1)
    private String customer;

    @ExcelProperty(value = "案件来源", index = 2)
    private String origin;

    @ExcelProperty(value = "案件编号", index = 3)
    private String caseNo;

    @ExcelProperty(value = "涉及银行及类型", index = 4)
    private String disputeTypeFollowOrgName;

    /**
     * Held as a String, so any number formatting is decided by whoever sets it. Unlike allowance
     * below, it is not numeric in this model.
     */
    @ExcelProperty(value = "涉案金额", index = 5)
    private String disputeAmount;

    @ExcelProperty(value = "办案秘书", index = 6)
    private String caseSecretaryName;

    @ExcelProperty(value = "调解员", index = 7)
    private String mediatorName;

    @ExcelProperty(value = "调解方式", index = 8)
    private String mediationMode;

    @ExcelProperty(value = "调解结果", index = 9)
    private String mediationResult;

    /**
     * A boxed Double, so it may be null. equals compares it with Double.equals, under which NaN
     * equals NaN and 0.0 does not equal -0.0.
     */
    @ExcelProperty(value = "津贴", index = 10)
    private Double allowance;

    public String getSerialNo() {
        return serialNo;
    }

    public String getCustomer() {
        return customer;
    }

    public String getOrigin() {
        return origin;
    }

    public String getCaseNo() {
        return caseNo;
    }

    public String getDisputeTypeFollowOrgName() {
        return disputeTypeFollowOrgName;
    }

    public String getDisputeAmount() {
        return disputeAmount;
    }

    public String getCaseSecretaryName() {
        return caseSecretaryName;
    }

    public String getMediatorName() {
        return mediatorName;
    }

    public String getMediationMode() {
        return mediationMode;
    }

    public String getMediationResult() {
        return mediationResult;
    }

    public Double getAllowance() {
        return allowance;
    }

    public void setSerialNo(String serialNo) {
        this.serialNo = serialNo;
    }

    public void setCustomer(String customer) {
        this.customer = customer;
    }

    public void setOrigin(String origin) {
        this.origin = origin;
    }

    public void setCaseNo(String caseNo) {
        this.caseNo = caseNo;
    }

    public void setDisputeTypeFollowOrgName(String disputeTypeFollowOrgName) {
        this.disputeTypeFollowOrgName = disputeTypeFollowOrgName;
    }

    public void setDisputeAmount(String disputeAmount) {
        this.disputeAmount = disputeAmount;
    }

    public void setCaseSecretaryName(String caseSecretaryName) {
        this.caseSecretaryName = caseSecretaryName;
    }

    public void setMediatorName(String mediatorName) {
        this.mediatorName = mediatorName;
    }

    public void setMediationMode(String mediationMode) {
        this.mediationMode = mediationMode;
    }

    public void setMediationResult(String mediationResult) {
        this.mediationResult = mediationResult;
    }

    public void setAllowance(Double allowance) {
        this.allowance = allowance;
    }

    /**
     * Returns early on the same reference, then rejects other types, then calls canEqual on the
     * other object. After that it compares the fields one by one in column order and stops at the
     * first mismatch. It never calls super.equals, so any state held by BaseRowModel plays no part
     * in equality.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof AllowanceItemExcelModel)) return false;
        final AllowanceItemExcelModel other = (AllowanceItemExcelModel) o;
        // Asking the other object, rather than this one, keeps equals symmetric when the other
        // object is a subclass that narrows canEqual.
        if (!other.canEqual((Object) this)) return false;
        final Object this$serialNo = this.getSerialNo();
        final Object other$serialNo = other.getSerialNo();
        // This null-safe check is repeated for every field below. Two nulls count as a match,
        // exactly one null is a mismatch, and otherwise String.equals decides, which is
        // case-sensitive.
        if (this$serialNo == null ? other$serialNo != null : !this$serialNo.equals(other$serialNo)) return false;
        final Object this$customer = this.getCustomer();
        final Object other$customer = other.getCustomer();
        if (this$customer == null ? other$customer != null : !this$customer.equals(other$customer)) return false;
        final Object this$origin = this.getOrigin();
        final Object other$origin = other.getOrigin();
        if (this$origin == null ? other$origin != null : !this$origin.equals(other$origin)) return false;
        final Object this$caseNo = this.getCaseNo();
        final Object other$caseNo = other.getCaseNo();
        if (this$caseNo == null ? other$caseNo != null : !this$caseNo.equals(other$caseNo)) return false;
        final Object this$disputeTypeFollowOrgName = this.getDisputeTypeFollowOrgName();
        final Object other$disputeTypeFollowOrgName = other.getDisputeTypeFollowOrgName();
        if (this$disputeTypeFollowOrgName == null ? other$disputeTypeFollowOrgName != null : !this$disputeTypeFollowOrgName.equals(other$disputeTypeFollowOrgName))
            return false;
        final Object this$disputeAmount = this.getDisputeAmount();
        final Object other$disputeAmount = other.getDisputeAmount();
        if (this$disputeAmount == null ? other$disputeAmount != null : !this$disputeAmount.equals(other$disputeAmount))
            return false;
        final Object this$caseSecretaryName = this.getCaseSecretaryName();
        final Object other$caseSecretaryName = other.getCaseSecretaryName();
        if (this$caseSecretaryName == null ? other$caseSecretaryName != null : !this$caseSecretaryName.equals(other$caseSecretaryName))
            return false;
        final Object this$mediatorName = this.getMediatorName();
        final Object other$mediatorName = other.getMediatorName();
        if (this$mediatorName == null ? other$mediatorName != null : !this$mediatorName.equals(other$mediatorName))
            return false;
        final Object this$mediationMode = this.getMediationMode();
        final Object other$mediationMode = other.getMediationMode();
        if (this$mediationMode == null ? other$mediationMode != null : !this$mediationMode.equals(other$mediationMode))
            return false;
        final Object this$mediationResult = this.getMediationResult();
        final Object other$mediationResult = other.getMediationResult();
        if (this$mediationResult == null ? other$mediationResult != null : !this$mediationResult.equals(other$mediationResult))
            return false;
        final Object this$allowance = this.getAllowance();
        final Object other$allowance = other.getAllowance();
        if (this$allowance == null ? other$allowance != null : !this$allowance.equals(other$allowance)) return false;
        return true;
    }

    /**
     * Accepts this class and any subclass. A subclass that adds fields should override canEqual
     * together with equals.
     */
    protected boolean canEqual(Object other) {
        return other instanceof AllowanceItemExcelModel;
    }

    /**
     * Starts at 1 and folds in each field as result = result * 59 + fieldHash, using 43 for a null
     * field. With every field null, the first step gives 1 * 59 + 43 = 102 and the second gives
     * 102 * 59 + 43 = 6061, continuing through all eleven fields with int overflow wrapping
     * silently. It uses the same fields as equals, so equal rows hash alike. Because the fields
     * are mutable, changing one after a row is used as a hash set element or map key changes its
     * hash and the row can no longer be found there.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $serialNo = this.getSerialNo();
        result = result * PRIME + ($serialNo == null ? 43 : $serialNo.hashCode());
        final Object $customer = this.getCustomer();
        result = result * PRIME + ($customer == null ? 43 : $customer.hashCode());
        final Object $origin = this.getOrigin();
        result = result * PRIME + ($origin == null ? 43 : $origin.hashCode());
        final Object $caseNo = this.getCaseNo();
        result = result * PRIME + ($caseNo == null ? 43 : $caseNo.hashCode());
        final Object $disputeTypeFollowOrgName = this.getDisputeTypeFollowOrgName();
        result = result * PRIME + ($disputeTypeFollowOrgName == null ? 43 : $disputeTypeFollowOrgName.hashCode());
        final Object $disputeAmount = this.getDisputeAmount();
        result = result * PRIME + ($disputeAmount == null ? 43 : $disputeAmount.hashCode());
        final Object $caseSecretaryName = this.getCaseSecretaryName();
        result = result * PRIME + ($caseSecretaryName == null ? 43 : $caseSecretaryName.hashCode());
        final Object $mediatorName = this.getMediatorName();
        result = result * PRIME + ($mediatorName == null ? 43 : $mediatorName.hashCode());
        final Object $mediationMode = this.getMediationMode();
        result = result * PRIME + ($mediationMode == null ? 43 : $mediationMode.hashCode());
        final Object $mediationResult = this.getMediationResult();
        result = result * PRIME + ($mediationResult == null ? 43 : $mediationResult.hashCode());
        final Object $allowance = this.getAllowance();
        result = result * PRIME + ($allowance == null ? 43 : $allowance.hashCode());
        return result;
    }

    /**
     * Built from the getters in column order. Null fields print as "null".
     */
    public String toString() {
        return "AllowanceItemExcelModel(serialNo=" + this.getSerialNo() + ", customer=" + this.getCustomer() + ", origin=" + this.getOrigin() + ", caseNo=" + this.getCaseNo() + ", disputeTypeFollowOrgName=" + this.getDisputeTypeFollowOrgName() + ", disputeAmount=" + this.getDisputeAmount() + ", caseSecretaryName=" + this.getCaseSecretaryName() + ", mediatorName=" + this.getMediatorName() + ", mediationMode=" + this.getMediationMode() + ", mediationResult=" + this.getMediationResult() + ", allowance=" + this.getAllowance() + ")";
    }

    /**
     * Must be written out, because declaring the all-arguments constructor removes Java's implicit
     * default constructor. It leaves every field null.
     */
    public AllowanceItemExcelModel() {
    }

    /**
     * Parameters follow column indexes 0 to 10. The first ten are all Strings, so the compiler
     * will not catch two swapped arguments.
     */
    public AllowanceItemExcelModel(final String serialNo, final String customer, final String origin, final String caseNo, final String disputeTypeFollowOrgName, final String disputeAmount, final String caseSecretaryName, final String mediatorName, final String mediationMode, final String mediationResult, final Double allowance) {
        this.serialNo = serialNo;
        this.customer = customer;
        this.origin = origin;
        this.caseNo = caseNo;
        this.disputeTypeFollowOrgName = disputeTypeFollowOrgName;
        this.disputeAmount = disputeAmount;
        this.caseSecretaryName = caseSecretaryName;
        this.mediatorName = mediatorName;
        this.mediationMode = mediationMode;
        this.mediationResult = mediationResult;
        this.allowance = allowance;
    }
}
