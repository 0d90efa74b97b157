/*
 * Carries one judicial-confirmation case, plus the mediation record it came from, as a flat
 * serializable object described with Swagger annotations. The static factory builds it from a Suit
 * entity in two steps. First it copies same-named properties, then it rewrites the two values that
 * need converting to text: the status enum becomes its constant name and the acceptance time
 * becomes a formatted string. The rest is plain accessors plus value-based equals, hashCode and
 * toString, which all cover the same 26 fields in declaration order.
 */
package com.dravivan.odr.arbitration.domain.dto;

import com.dravivan.framework.util.Java8DateUtils;
import com.dravivan.odr.arbitration.domain.entity.Suit;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import org.springframework.beans.BeanUtils;

/**
 * 司法案件DTO
 */
@ApiModel(description = "司法案件基本信息")
public class SuitJudicialInfoDTO implements Serializable {

    /**
     * Fixed serialization version. Serialized copies stay readable across builds only while this
     * value is unchanged, so edit it only when the serialized form is meant to break.
     */
    private static final long serialVersionUID = -4450896385957651823L;

    /**
     * Case number that identifies the suit. It is the first field folded into equals, hashCode and
     * toString.
     */
    @ApiModelProperty(notes = "案件编号号", example = "202102020001")
    private String suitNo;

    @ApiModelProperty(notes = "司法确认案号", example = "202102020001")
    private String judicialNo;

    @ApiModelProperty(notes = "法院名字", example = "北京市石景山区人民法院")
    private String courtName;

    /**
     * Ruling-document flag, 0 for none and 1 for present. As a primitive int it reads 0 whenever
     * the source had nothing to copy, so an unset value looks the same as "no ruling document".
     */
    @ApiModelProperty(notes = "裁定书标识: 0无，1有", example = "1")
    private int civilOrder;

    @ApiModelProperty(notes = "诉讼提交人id", example = "1")
    private String userId;

    @ApiModelProperty(notes = "诉讼提交人姓名", example = "1")
    private String userName;

    /**
     * Submitter's identity card number, kept as text rather than a number.
     */
    @ApiModelProperty(notes = "诉讼提交人身份证", example = "444xxxx")
    private String idCard;

    @ApiModelProperty(notes = "诉讼提交人手机号", example = "138888888")
    private String mobilePhone;

    @ApiModelProperty(notes = "案由", example = "婚姻纠纷")
    private String causeName;

    @ApiModelProperty(notes = "案由编码", example = "202102020001")
    private String causeCode;

    /**
     * Acceptance time held as text. The factory fills it in the "yyyy-MM-dd HH:mm:ss" pattern, so
     * callers receive a string, not a date object.
     */
    @ApiModelProperty(notes = "受理时间", example = "2021-02-02 8:00:00")
    private String confirmTime;

    @ApiModelProperty(notes = "申请人诉求", example = "请求xxxx")
    private String appeal;

    @ApiModelProperty(notes = "法院编码", example = "1100")
    private String courtCode;

    /**
     * Judicial confirmation status stored as the enum constant's name (the annotation's example
     * lists the states). The factory writes it from Suit's enum through name(), so the text
     * matches a constant spelling exactly.
     */
    @ApiModelProperty(notes = "司法确认状态", example = "AIT_ACCEPT(\"待受理\"),\n" +
            "  REJECT_ACCEPT(\"不受理\"),\n" +
            "  WAIT_CONFIRM(\"已受理\"),\n" +
            "  REJECT_REQUEST(\"驳回申请\"),\n" +
            "  CONFIRM_VALIDITY(\"确认有效\");")
    private String judicialConfirmStatus;

    /**
     * Judge id as a boxed Integer, so "not set" can be told apart from zero. Equality on it
     * compares values, not references.
     */
    @ApiModelProperty(notes = "办案法官id", example = "1")
    private Integer judgeUserId;

    @ApiModelProperty(notes = "办案法官", example = "张三")
    private String judge;

    /**
     * Id of the mediation case this judicial case comes from, boxed so it may be null.
     */
    @ApiModelProperty(notes = "调解案件id", example = "1")
    private Long lawCaseId;

    @ApiModelProperty(notes = "纠纷编号", example = "（2021）多元化解518号")
    private String lawCaseNo;

    @ApiModelProperty(notes = "调解员id", example = "123")
    private Long mediatorId;

    @ApiModelProperty(notes = "调解员", example = "李四")
    private String mediator;

    /**
     * Mediation start and end times are plain strings that the factory does not reformat. Whatever
     * text the copy step supplies is what callers see.
     */
    @ApiModelProperty(notes = "调解开始时间", example = "2021-01-02 8:00:00")
    private String mediateBeginTime;

    @ApiModelProperty(notes = "调解结束时间", example = "2021-02-02 8:00:00")
    private String mediateEndTime;

    @ApiModelProperty(notes = "调解结束时间", example = "2021-02-02 8:00:00")
    private String mediateOrg;

    @ApiModelProperty(notes = "调解机构", example = "机构")
    private String mediateDisputeType;

    @ApiModelProperty(notes = "纠纷描述", example = "内容")
    private String mediateDisputeContent;

    @ApiModelProperty(notes = "协议内容", example = "内容")
    private String mediateProtocolContent;

    /**
     * Builds a DTO from a Suit. Spring's copyProperties first fills every writable property here
     * from a readable Suit property with the same name and an assignable type. Status and
     * acceptance time are then set explicitly, and because that happens after the copy, the
     * converted text is what the result keeps. The suit must be non-null, because both the copy
     * and the getter calls dereference it.
     */
    public static SuitJudicialInfoDTO toSuitJudicialInfoDTO(Suit suit){
        SuitJudicialInfoDTO suitJudicialInfoDTO = new SuitJudicialInfoDTO();
        // Copies by matching property names, so renaming a field here or on Suit quietly stops
        // that value from flowing across unless the names still match.
        BeanUtils.copyProperties(suit, suitJudicialInfoDTO);
        // Suit's status is an enum (name() is called on it), which is not assignable to this
        // String field, so it is converted by hand. When the status is null this step is skipped
        // and the field is left as the copy step left it.
        if (null != suit.getJudicialConfirmStatus()){
            // name() gives the constant's declared identifier, not any label it carries, so
            // renaming an enum constant changes the text clients receive.
            suitJudicialInfoDTO.setJudicialConfirmStatus(suit.getJudicialConfirmStatus().name());
        }
        // The time is formatted only when present. A null time leaves the field untouched, so no
        // formatter call ever sees null.
        if (null != suit.getConfirmTime()){
            // Uses a 24-hour pattern with zero-padded parts, so eight in the morning is written as
            // 08:00:00, and seconds are always included.
            suitJudicialInfoDTO.setConfirmTime(Java8DateUtils.formatter(suit.getConfirmTime(), "yyyy-MM-dd HH:mm:ss"));
        }
        return suitJudicialInfoDTO;
    }

    public String getSuitNo() {
        return this.suitNo;
    }

    public String getJudicialNo() {
        return this.judicialNo;
    }

    public String getCourtName() {
        return this.courtName;
    }

    public int getCivilOrder() {
        return this.civilOrder;
    }

    public String getUserId() {
        return this.userId;
    }

    public String getUserName() {
        return this.userName;
    }

    public String getIdCard() {
        return this.idCard;
    }

    public String getMobilePhone() {
        return this.mobilePhone;
    }

    public String getCauseName() {
        return this.causeName;
    }

    public String getCauseCode() {
        return this.causeCode;
    }

    /**
     * Returns the text written by the factory or by setConfirmTime. It is never parsed here.
     */
    public String getConfirmTime() {
        return this.confirmTime;
    }

    public String getAppeal() {
        return this.appeal;
    }

    public String getCourtCode() {
        return this.courtCode;
    }

    public String getJudicialConfirmStatus() {
        return this.judicialConfirmStatus;
    }

    public Integer getJudgeUserId() {
        return this.judgeUserId;
    }

    public String getJudge() {
        return this.judge;
    }

    public Long getLawCaseId() {
        return this.lawCaseId;
    }

    public String getLawCaseNo() {
        return this.lawCaseNo;
    }

    public Long getMediatorId() {
        return this.mediatorId;
    }

    public String getMediator() {
        return this.mediator;
    }

    public String getMediateBeginTime() {
        return this.mediateBeginTime;
    }

    public String getMediateEndTime() {
        return this.mediateEndTime;
    }

    public String getMediateOrg() {
        return this.mediateOrg;
    }

    public String getMediateDisputeType() {
        return this.mediateDisputeType;
    }

    public String getMediateDisputeContent() {
        return this.mediateDisputeContent;
    }

    public String getMediateProtocolContent() {
        return this.mediateProtocolContent;
    }

    public void setSuitNo(String suitNo) {
        this.suitNo = suitNo;
    }

    public void setJudicialNo(String judicialNo) {
        this.judicialNo = judicialNo;
    }

    public void setCourtName(String courtName) {
        this.courtName = courtName;
    }

    public void setCivilOrder(int civilOrder) {
        this.civilOrder = civilOrder;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public void setMobilePhone(String mobilePhone) {
        this.mobilePhone = mobilePhone;
    }

    public void setCauseName(String causeName) {
        this.causeName = causeName;
    }

    public void setCauseCode(String causeCode) {
        this.causeCode = causeCode;
    }

    /**
     * Accepts any text. Only the factory applies the "yyyy-MM-dd HH:mm:ss" pattern, so direct
     * callers must keep to that format themselves if consumers rely on it.
     */
    public void setConfirmTime(String confirmTime) {
        this.confirmTime = confirmTime;
    }

    public void setAppeal(String appeal) {
        this.appeal = appeal;
    }

    public void setCourtCode(String courtCode) {
        this.courtCode = courtCode;
    }

    /**
     * Stores the status text as given. The factory passes an enum constant's name, and other
     * callers should do the same so that values stay comparable.
     */
    public void setJudicialConfirmStatus(String judicialConfirmStatus) {
        this.judicialConfirmStatus = judicialConfirmStatus;
    }

    public void setJudgeUserId(Integer judgeUserId) {
        this.judgeUserId = judgeUserId;
    }

    public void setJudge(String judge) {
        this.judge = judge;
    }

    public void setLawCaseId(Long lawCaseId) {
        this.lawCaseId = lawCaseId;
    }

    public void setLawCaseNo(String lawCaseNo) {
        this.lawCaseNo = lawCaseNo;
    }

    public void setMediatorId(Long mediatorId) {
        this.mediatorId = mediatorId;
    }

    public void setMediator(String mediator) {
        this.mediator = mediator;
    }

    public void setMediateBeginTime(String mediateBeginTime) {
        this.mediateBeginTime = mediateBeginTime;
    }

    public void setMediateEndTime(String mediateEndTime) {
        this.mediateEndTime = mediateEndTime;
    }

    public void setMediateOrg(String mediateOrg) {
        this.mediateOrg = mediateOrg;
    }

    public void setMediateDisputeType(String mediateDisputeType) {
        this.mediateDisputeType = mediateDisputeType;
    }

    public void setMediateDisputeContent(String mediateDisputeContent) {
        this.mediateDisputeContent = mediateDisputeContent;
    }

    public void setMediateProtocolContent(String mediateProtocolContent) {
        this.mediateProtocolContent = mediateProtocolContent;
    }

    /**
     * Two DTOs are equal when every one of the 26 fields matches. Reference fields are compared
     * null-safely through equals and civilOrder with !=, each field in declaration order, and the
     * method returns false at the first mismatch.
     */
    @Override
    public boolean equals(Object o) {
        // Same reference short-circuits to true without reading any field.
        if (o == this) return true;
        // Rejects null and unrelated types. instanceof is false for null, so no null check is
        // needed.
        if (!(o instanceof SuitJudicialInfoDTO)) return false;
        final SuitJudicialInfoDTO other = (SuitJudicialInfoDTO) o;
        // Asks the other object whether it accepts this one as a peer. A subclass that overrides
        // canEqual can then refuse comparison with a plain instance, which keeps equals symmetric
        // across the hierarchy.
        if (!other.canEqual((Object) this)) return false;
        final Object this$suitNo = this.getSuitNo();
        final Object other$suitNo = other.getSuitNo();
        // Null-safe check repeated for each reference field: two nulls count as equal, one null
        // against a value does not, and otherwise String.equals decides.
        if (this$suitNo == null ? other$suitNo != null : !this$suitNo.equals(other$suitNo)) return false;
        final Object this$judicialNo = this.getJudicialNo();
        final Object other$judicialNo = other.getJudicialNo();
        if (this$judicialNo == null ? other$judicialNo != null : !this$judicialNo.equals(other$judicialNo))
            return false;
        final Object this$courtName = this.getCourtName();
        final Object other$courtName = other.getCourtName();
        if (this$courtName == null ? other$courtName != null : !this$courtName.equals(other$courtName)) return false;
        // The only primitive field, so it is compared by value with no null handling.
        if (this.getCivilOrder() != other.getCivilOrder()) return false;
        final Object this$userId = this.getUserId();
        final Object other$userId = other.getUserId();
        if (this$userId == null ? other$userId != null : !this$userId.equals(other$userId)) return false;
        final Object this$userName = this.getUserName();
        final Object other$userName = other.getUserName();
        if (this$userName == null ? other$userName != null : !this$userName.equals(other$userName)) return false;
        final Object this$idCard = this.getIdCard();
        final Object other$idCard = other.getIdCard();
        if (this$idCard == null ? other$idCard != null : !this$idCard.equals(other$idCard)) return false;
        final Object this$mobilePhone = this.getMobilePhone();
        final Object other$mobilePhone = other.getMobilePhone();
        if (this$mobilePhone == null ? other$mobilePhone != null : !this$mobilePhone.equals(other$mobilePhone))
            return false;
        final Object this$causeName = this.getCauseName();
        final Object other$causeName = other.getCauseName();
        if (this$causeName == null ? other$causeName != null : !this$causeName.equals(other$causeName)) return false;
        final Object this$causeCode = this.getCauseCode();
        final Object other$causeCode = other.getCauseCode();
        if (this$causeCode == null ? other$causeCode != null : !this$causeCode.equals(other$causeCode)) return false;
        final Object this$confirmTime = this.getConfirmTime();
        final Object other$confirmTime = other.getConfirmTime();
        if (this$confirmTime == null ? other$confirmTime != null : !this$confirmTime.equals(other$confirmTime))
            return false;
        final Object this$appeal = this.getAppeal();
        final Object other$appeal = other.getAppeal();
        if (this$appeal == null ? other$appeal != null : !this$appeal.equals(other$appeal)) return false;
        final Object this$courtCode = this.getCourtCode();
        final Object other$courtCode = other.getCourtCode();
        if (this$courtCode == null ? other$courtCode != null : !this$courtCode.equals(other$courtCode)) return false;
        final Object this$judicialConfirmStatus = this.getJudicialConfirmStatus();
        final Object other$judicialConfirmStatus = other.getJudicialConfirmStatus();
        if (this$judicialConfirmStatus == null ? other$judicialConfirmStatus != null : !this$judicialConfirmStatus.equals(other$judicialConfirmStatus))
            return false;
        final Object this$judgeUserId = this.getJudgeUserId();
        final Object other$judgeUserId = other.getJudgeUserId();
        // judgeUserId is read as Object, so equals compares the Integer values. Reference
        // comparison would fail for equal ids outside the small cached range.
        if (this$judgeUserId == null ? other$judgeUserId != null : !this$judgeUserId.equals(other$judgeUserId))
            return false;
        final Object this$judge = this.getJudge();
        final Object other$judge = other.getJudge();
        if (this$judge == null ? other$judge != null : !this$judge.equals(other$judge)) return false;
        final Object this$lawCaseId = this.getLawCaseId();
        final Object other$lawCaseId = other.getLawCaseId();
        if (this$lawCaseId == null ? other$lawCaseId != null : !this$lawCaseId.equals(other$lawCaseId)) return false;
        final Object this$lawCaseNo = this.getLawCaseNo();
        final Object other$lawCaseNo = other.getLawCaseNo();
        if (this$lawCaseNo == null ? other$lawCaseNo != null : !this$lawCaseNo.equals(other$lawCaseNo)) return false;
        final Object this$mediatorId = this.getMediatorId();
        final Object other$mediatorId = other.getMediatorId();
        if (this$mediatorId == null ? other$mediatorId != null : !this$mediatorId.equals(other$mediatorId))
            return false;
        final Object this$mediator = this.getMediator();
        final Object other$mediator = other.getMediator();
        if (this$mediator == null ? other$mediator != null : !this$mediator.equals(other$mediator)) return false;
        final Object this$mediateBeginTime = this.getMediateBeginTime();
        final Object other$mediateBeginTime = other.getMediateBeginTime();
        if (this$mediateBeginTime == null ? other$mediateBeginTime != null : !this$mediateBeginTime.equals(other$mediateBeginTime))
            return false;
        final Object this$mediateEndTime = this.getMediateEndTime();
        final Object other$mediateEndTime = other.getMediateEndTime();
        if (this$mediateEndTime == null ? other$mediateEndTime != null : !this$mediateEndTime.equals(other$mediateEndTime))
            return false;
        final Object this$mediateOrg = this.getMediateOrg();
        final Object other$mediateOrg = other.getMediateOrg();
        if (this$mediateOrg == null ? other$mediateOrg != null : !this$mediateOrg.equals(other$mediateOrg))
            return false;
        final Object this$mediateDisputeType = this.getMediateDisputeType();
        final Object other$mediateDisputeType = other.getMediateDisputeType();
        if (this$mediateDisputeType == null ? other$mediateDisputeType != null : !this$mediateDisputeType.equals(other$mediateDisputeType))
            return false;
        final Object this$mediateDisputeContent = this.getMediateDisputeContent();
        final Object other$mediateDisputeContent = other.getMediateDisputeContent();
        if (this$mediateDisputeContent == null ? other$mediateDisputeContent != null : !this$mediateDisputeContent.equals(other$mediateDisputeContent))
            return false;
        final Object this$mediateProtocolContent = this.getMediateProtocolContent();
        final Object other$mediateProtocolContent = other.getMediateProtocolContent();
        if (this$mediateProtocolContent == null ? other$mediateProtocolContent != null : !this$mediateProtocolContent.equals(other$mediateProtocolContent))
            return false;
        // Reached only when all 26 fields matched.
        return true;
    }

    /**
     * Type gate used by equals. A subclass that adds state should override it so that a base
     * instance is not treated as equal to it.
     */
    protected boolean canEqual(Object other) {
        return other instanceof SuitJudicialInfoDTO;
    }

    /**
     * Folds the same 26 fields as equals, in the same order, so that equal objects always hash
     * alike. Each step multiplies the running value by 59 and adds the field's hash, with 43 used
     * for a null field.
     */
    public int hashCode() {
        // The multiplier makes field order matter: swapping two different values between fields
        // usually changes the result.
        final int PRIME = 59;
        // Worked start: if suitNo is null, result becomes 1*59+43 = 102. If judicialNo is also
        // null, it becomes 102*59+43 = 6061. The int overflows and wraps after a few fields, which
        // keeps the result deterministic.
        int result = 1;
        final Object $suitNo = this.getSuitNo();
        // The constant 43 stands in for null, so a missing value still moves the hash instead of
        // adding zero.
        result = result * PRIME + ($suitNo == null ? 43 : $suitNo.hashCode());
        final Object $judicialNo = this.getJudicialNo();
        result = result * PRIME + ($judicialNo == null ? 43 : $judicialNo.hashCode());
        final Object $courtName = this.getCourtName();
        result = result * PRIME + ($courtName == null ? 43 : $courtName.hashCode());
        // civilOrder is added directly as an int. For example, a running value of 6061 with
        // civilOrder 1 continues from 6061*59+1 = 357600.
        result = result * PRIME + this.getCivilOrder();
        final Object $userId = this.getUserId();
        result = result * PRIME + ($userId == null ? 43 : $userId.hashCode());
        final Object $userName = this.getUserName();
        result = result * PRIME + ($userName == null ? 43 : $userName.hashCode());
        final Object $idCard = this.getIdCard();
        result = result * PRIME + ($idCard == null ? 43 : $idCard.hashCode());
        final Object $mobilePhone = this.getMobilePhone();
        result = result * PRIME + ($mobilePhone == null ? 43 : $mobilePhone.hashCode());
        final Object $causeName = this.getCauseName();
        result = result * PRIME + ($causeName == null ? 43 : $causeName.hashCode());
        final Object $causeCode = this.getCauseCode();
        result = result * PRIME + ($causeCode == null ? 43 : $causeCode.hashCode());
        final Object $confirmTime = this.getConfirmTime();
        result = result * PRIME + ($confirmTime == null ? 43 : $confirmTime.hashCode());
        final Object $appeal = this.getAppeal();
        result = result * PRIME + ($appeal == null ? 43 : $appeal.hashCode());
        final Object $courtCode = this.getCourtCode();
        result = result * PRIME + ($courtCode == null ? 43 : $courtCode.hashCode());
        final Object $judicialConfirmStatus = this.getJudicialConfirmStatus();
        result = result * PRIME + ($judicialConfirmStatus == null ? 43 : $judicialConfirmStatus.hashCode());
        final Object $judgeUserId = this.getJudgeUserId();
        result = result * PRIME + ($judgeUserId == null ? 43 : $judgeUserId.hashCode());
        final Object $judge = this.getJudge();
        result = result * PRIME + ($judge == null ? 43 : $judge.hashCode());
        final Object $lawCaseId = this.getLawCaseId();
        result = result * PRIME + ($lawCaseId == null ? 43 : $lawCaseId.hashCode());
        final Object $lawCaseNo = this.getLawCaseNo();
        result = result * PRIME + ($lawCaseNo == null ? 43 : $lawCaseNo.hashCode());
        final Object $mediatorId = this.getMediatorId();
        result = result * PRIME + ($mediatorId == null ? 43 : $mediatorId.hashCode());
        final Object $mediator = this.getMediator();
        result = result * PRIME + ($mediator == null ? 43 : $mediator.hashCode());
        final Object $mediateBeginTime = this.getMediateBeginTime();
        result = result * PRIME + ($mediateBeginTime == null ? 43 : $mediateBeginTime.hashCode());
        final Object $mediateEndTime = this.getMediateEndTime();
        result = result * PRIME + ($mediateEndTime == null ? 43 : $mediateEndTime.hashCode());
        final Object $mediateOrg = this.getMediateOrg();
        result = result * PRIME + ($mediateOrg == null ? 43 : $mediateOrg.hashCode());
        final Object $mediateDisputeType = this.getMediateDisputeType();
        result = result * PRIME + ($mediateDisputeType == null ? 43 : $mediateDisputeType.hashCode());
        final Object $mediateDisputeContent = this.getMediateDisputeContent();
        result = result * PRIME + ($mediateDisputeContent == null ? 43 : $mediateDisputeContent.hashCode());
        final Object $mediateProtocolContent = this.getMediateProtocolContent();
        result = result * PRIME + ($mediateProtocolContent == null ? 43 : $mediateProtocolContent.hashCode());
        // Any field added to the class needs to be added here, in equals and in toString, or equal
        // objects may stop sharing a hash.
        return result;
    }

    /**
     * Lists all 26 fields by name in declaration order, including the submitter's id card and
     * phone number, with null printed as "null" for any missing reference field.
     */
    public String toString() {
        // Calls each getter rather than reading fields directly, so a subclass that overrides a
        // getter also changes this text.
        return "SuitJudicialInfoDTO(suitNo=" + this.getSuitNo() + ", judicialNo=" + this.getJudicialNo() + ", courtName=" + this.getCourtName() + ", civilOrder=" + this.getCivilOrder() + ", userId=" + this.getUserId() + ", userName=" + this.getUserName() + ", idCard=" + this.getIdCard() + ", mobilePhone=" + this.getMobilePhone() + ", causeName=" + this.getCauseName() + ", causeCode=" + this.getCauseCode() + ", confirmTime=" + this.getConfirmTime() + ", appeal=" + this.getAppeal() + ", courtCode=" + this.getCourtCode() + ", judicialConfirmStatus=" + this.getJudicialConfirmStatus() + ", judgeUserId=" + this.getJudgeUserId() + ", judge=" + this.getJudge() + ", lawCaseId=" + this.getLawCaseId() + ", lawCaseNo=" + this.getLawCaseNo() + ", mediatorId=" + this.getMediatorId() + ", mediator=" + this.getMediator() + ", mediateBeginTime=" + this.getMediateBeginTime() + ", mediateEndTime=" + this.getMediateEndTime() + ", mediateOrg=" + this.getMediateOrg() + ", mediateDisputeType=" + this.getMediateDisputeType() + ", mediateDisputeContent=" + this.getMediateDisputeContent() + ", mediateProtocolContent=" + this.getMediateProtocolContent() + ")";
    }

}
