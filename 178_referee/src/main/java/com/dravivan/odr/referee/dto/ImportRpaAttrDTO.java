/*
 * Holds eight values for one imported case as a serializable object: seven strings and a list of
 * ImportRpaUser. Code outside this package cannot call the constructor, so it creates instances
 * through builder(), a chain of builder calls and build(). The setters can still change any field
 * afterwards. equals and hashCode both walk all eight fields in the same order, so equal objects
 * always share a hash code.
 */
package com.dravivan.odr.referee.dto;

import java.io.Serializable;
import java.util.List;

/**
 * 接除罚单信息参数
 */
public class ImportRpaAttrDTO implements Serializable {


    /**
     * The fixed serialVersionUID keeps serialized forms readable after recompiling, as long as the
     * field layout stays compatible.
     */
    private static final long serialVersionUID = 3609072727022673622L;
    /**
     * 原案号
     */
    private String originalCaseNo;
    /**
     * 争议地址
     */
    private String disputeAddress;
    /**
     * 争议内容
     */
    private String disputeContent;
    /**
     * 申诉
     */
    private String appeal;
    /**
     * 执法单位
     */
    private String processingOrgName;
    /**
     * 申请人电话
     */
    private String registrant;
    /**
     * 纠纷类型
     */
    private String disputeTypeCode;

    /**
     * This field has package access, unlike the private fields above, so code in the same package
     * can read or replace it directly. The constructor, builder and setter all store the given
     * list reference as is, so later changes the caller makes to that list show up in this object
     * and in its equals and hashCode results.
     */
    List<ImportRpaUser> userList;

    /**
     * The parameters are stored in the same order that build() passes them. Every parameter except
     * the list is a String, so swapping two arguments here or in build() still compiles but
     * silently puts values into the wrong fields.
     */
    ImportRpaAttrDTO(String originalCaseNo, String disputeAddress,String disputeContent,String appeal,String processingOrgName,String registrant,String disputeTypeCode,List<ImportRpaUser> userList) {
        this.originalCaseNo = originalCaseNo;
        this.disputeAddress = disputeAddress;
        this.disputeContent = disputeContent;
        this.appeal = appeal;
        this.processingOrgName = processingOrgName;
        this.registrant = registrant;
        this.disputeTypeCode=disputeTypeCode;
        this.userList = userList;
    }

    /**
     * Each call returns a new builder with every field null, so separate builders never share
     * state.
     */
    public static ImportRpaAttrDTOBuilder builder() {
        return new ImportRpaAttrDTOBuilder();
    }

    public String getOriginalCaseNo() {
        return originalCaseNo;
    }

    public String getDisputeAddress() {
        return disputeAddress;
    }

    public String getDisputeContent() {
        return disputeContent;
    }

    public String getAppeal() {
        return appeal;
    }

    public String getProcessingOrgName() {
        return processingOrgName;
    }

    public String getRegistrant() {
        return registrant;
    }

    public String getDisputeTypeCode() { return disputeTypeCode; }

    public List<ImportRpaUser> getUserList() {
        return userList;
    }

    public void setOriginalCaseNo(String originalCaseNo) {
        this.originalCaseNo = originalCaseNo;
    }

    public void setDisputeAddress(String disputeAddress) {
        this.disputeAddress = disputeAddress;
    }

    public void setDisputeContent(String disputeContent) {
        this.disputeContent = disputeContent;
    }

    public void setAppeal(String appeal) {
        this.appeal = appeal;
    }

    public void setProcessingOrgName(String processingOrgName) {
        this.processingOrgName = processingOrgName;
    }

    public void setRegistrant(String registrant) {
        this.registrant = registrant;
    }

    public void setDisputeTypeCode(String disputeTypeCode) { this.disputeTypeCode = disputeTypeCode; }

    public void setUserList(List<ImportRpaUser> userList) {
        this.userList = userList;
    }

    /**
     * Fields are compared in declaration order, and the first mismatch returns false. Two nulls
     * count as equal, while null against a value does not. userList is compared with List.equals,
     * so the same users in a different order make the objects unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof ImportRpaAttrDTO)) return false;
        ImportRpaAttrDTO other = (ImportRpaAttrDTO) o;
        // Calling canEqual on the other object lets a subclass that overrides canEqual refuse
        // equality with a plain instance, which keeps a.equals(b) and b.equals(a) in agreement.
        if (!other.canEqual(this)) return false;
        Object this$originalCaseNo = this.getOriginalCaseNo();
        Object other$originalCaseNo = other.getOriginalCaseNo();
        if (this$originalCaseNo == null ? other$originalCaseNo != null : !this$originalCaseNo.equals(other$originalCaseNo))
            return false;
        Object this$disputeAddress = this.getDisputeAddress();
        Object other$disputeAddress = other.getDisputeAddress();
        if (this$disputeAddress == null ? other$disputeAddress != null : !this$disputeAddress.equals(other$disputeAddress))
            return false;
        Object this$disputeContent = this.getDisputeContent();
        Object other$disputeContent = other.getDisputeContent();
        if (this$disputeContent == null ? other$disputeContent != null : !this$disputeContent.equals(other$disputeContent))
            return false;
        Object this$appeal = this.getAppeal();
        Object other$appeal = other.getAppeal();
        if (this$appeal == null ? other$appeal != null : !this$appeal.equals(other$appeal)) return false;
        Object this$processingOrgName = this.getProcessingOrgName();
        Object other$processingOrgName = other.getProcessingOrgName();
        if (this$processingOrgName == null ? other$processingOrgName != null : !this$processingOrgName.equals(other$processingOrgName))
            return false;
        Object this$registrant = this.getRegistrant();
        Object other$registrant = other.getRegistrant();
        if (this$registrant == null ? other$registrant != null : !this$registrant.equals(other$registrant))
            return false;
        Object this$disputeTypeCode = this.getDisputeTypeCode();
        Object other$disputeTypeCode = other.getDisputeTypeCode();
        if (this$disputeTypeCode == null ? other$disputeTypeCode != null : !this$disputeTypeCode.equals(other$disputeTypeCode))
            return false;
        Object this$userList = this.getUserList();
        Object other$userList = other.getUserList();
        if (this$userList == null ? other$userList != null : !this$userList.equals(other$userList))
            return false;
        return true;
    }

    /**
     * A subclass that adds its own fields should override this to accept only its own type,
     * otherwise equals would ignore those fields.
     */
    protected boolean canEqual(Object other) {
        return other instanceof ImportRpaAttrDTO;
    }

    @Override
    public int hashCode() {
        // Each field folds into the running result as result * 59 plus the field's hash, or plus
        // 43 when the field is null. For example, with originalCaseNo null the first step gives 1
        // * 59 + 43 = 102. Overflow wraps silently under int arithmetic, which is harmless for a
        // hash.
        final int PRIME = 59;
        int result = 1;
        Object $originalCaseNo = this.getOriginalCaseNo();
        result = result * PRIME + ($originalCaseNo == null ? 43 : $originalCaseNo.hashCode());
        Object $disputeAddress = this.getDisputeAddress();
        result = result * PRIME + ($disputeAddress == null ? 43 : $disputeAddress.hashCode());
        Object $disputeContent = this.getDisputeContent();
        result = result * PRIME + ($disputeContent == null ? 43 : $disputeContent.hashCode());
        Object $appeal = this.getAppeal();
        result = result * PRIME + ($appeal == null ? 43 : $appeal.hashCode());
        Object $processingOrgName = this.getProcessingOrgName();
        result = result * PRIME + ($processingOrgName == null ? 43 : $processingOrgName.hashCode());
        Object $registrant = this.getRegistrant();
        result = result * PRIME + ($registrant == null ? 43 : $registrant.hashCode());
        Object $disputeTypeCode = this.getDisputeTypeCode();
        result = result * PRIME + ($disputeTypeCode == null ? 43 : $disputeTypeCode.hashCode());
        Object $userList = this.getUserList();
        result = result * PRIME + ($userList == null ? 43 : $userList.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Every field is printed, including registrant and the full userList through the list's
        // own toString. A null field prints as the text null.
        return "ImportRpaAttrDTO(originalCaseNo=" + this.getOriginalCaseNo() + ", disputeAddress=" + this.getDisputeAddress() + ", disputeContent=" + this.getDisputeContent() + ", appeal=" + this.getAppeal() + ", processingOrgName=" + this.getProcessingOrgName() + ", registrant=" + this.getRegistrant() + ", disputeTypeCode=" + this.getDisputeTypeCode() + ", userList=" + this.getUserList() + ")";
    }

    /**
     * Collects values one by one until build() is called. Any value never set stays null. One
     * builder can call build() more than once; each call makes a separate object, but all of them
     * share the same userList reference.
     */
    public static class ImportRpaAttrDTOBuilder {
        private String originalCaseNo;
        private String disputeAddress;
        private String disputeContent;
        private String appeal;
        private String processingOrgName;
        private String registrant;
        private String disputeTypeCode;
        private List<ImportRpaUser> userList;

        /**
         * With package access here, code outside this package has to go through
         * ImportRpaAttrDTO.builder().
         */
        ImportRpaAttrDTOBuilder() {
        }

        /**
         * Each builder method stores its value and returns this, so calls can be chained. Calling
         * the same method twice keeps only the last value.
         */
        public ImportRpaAttrDTOBuilder originalCaseNo(String originalCaseNo) {
            this.originalCaseNo = originalCaseNo;
            return this;
        }

        public ImportRpaAttrDTOBuilder disputeAddress(String disputeAddress) {
            this.disputeAddress = disputeAddress;
            return this;
        }

        public ImportRpaAttrDTOBuilder disputeContent(String disputeContent) {
            this.disputeContent = disputeContent;
            return this;
        }

        public ImportRpaAttrDTOBuilder appeal(String appeal) {
            this.appeal = appeal;
            return this;
        }

        public ImportRpaAttrDTOBuilder processingOrgName(String processingOrgName) {
            this.processingOrgName = processingOrgName;
            return this;
        }

        public ImportRpaAttrDTOBuilder registrant(String registrant) {
            this.registrant = registrant;
            return this;
        }

        public ImportRpaAttrDTOBuilder disputeTypeCode(String disputeTypeCode) {
            this.disputeTypeCode = disputeTypeCode;
            return this;
        }

        public ImportRpaAttrDTOBuilder userList(List<ImportRpaUser> userList) {
            this.userList = userList;
            return this;
        }

        /**
         * No checks are made here, so any field, including userList, may reach the new object as
         * null.
         */
        public ImportRpaAttrDTO build() {
            return new ImportRpaAttrDTO(originalCaseNo, disputeAddress, disputeContent, appeal, processingOrgName, registrant, disputeTypeCode, userList);
        }

        @Override
        public String toString() {
            // Shows the builder's current, not yet built, values in the same field order as the
            // built object's toString.
            return "ImportRpaAttrDTO.ImportRpaAttrDTOBuilder(originalCaseNo=" + this.originalCaseNo + ", disputeAddress=" + this.disputeAddress + ", disputeContent=" + this.disputeContent + ", appeal=" + this.appeal + ", processingOrgName=" + this.processingOrgName + ", registrant=" + this.registrant + ", disputeTypeCode=" + this.disputeTypeCode + ", userList=" + this.userList + ")";
        }
    }
}
