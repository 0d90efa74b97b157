/*
 * Holds one row of labour and personnel dispute mediation statistics, which the API model
 * annotations describe as a returned statistics result. It is a mutable bean read and written only
 * through its getters and setters. Every count and the amount are BigDecimal values that start at
 * zero, so a row built with the no-argument constructor and only partly filled still reports zero
 * for anything not set. id and type stay null and orderNum stays 0 until set. equals, hashCode and
 * toString each read the same full field list through the getters in declaration order, so a new
 * field must be added to all three to keep equals and hashCode consistent.
 */
package com.dravivan.odr.mastiff.domain.dto.responsedto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * The ApiModel label names this type in the generated Swagger documentation. It does not affect
 * how fields are filled, compared or printed.
 */
@ApiModel("统计结果返回参数")
public class MediationStatisticsResponseDTO implements Serializable {
    /**
     * Stays null until setId is called, because unlike the numeric fields it has no initializer.
     * equals treats two null ids as matching, and hashCode gives a null id a fixed 43.
     */
    @ApiModelProperty("主键")
    private Long id;

    /**
     * Counts are held as BigDecimal rather than int or long, so they can be summed with add()
     * without overflow. The zero initializer means a new row reads as 0 cases rather than null, so
     * code that adds into it needs no null check unless a setter has stored null.
     */
    @ApiModelProperty("当期案件总数 单位（件）")
    private BigDecimal currentAcceptedCasesNumber= BigDecimal.ZERO;

    /**
     * No code here ties this count to currentAcceptedCasesNumber or to any other field. Each field
     * is set on its own, and any relation between them has to be kept by whatever fills the row.
     */
    @ApiModelProperty("集体案件数 单位（件）")
    private BigDecimal  collectiveCasesNumber = BigDecimal.ZERO;

    @ApiModelProperty("涉及农民工案件数  单位（件）")
    private BigDecimal  migrantworkerCasesNumber = BigDecimal.ZERO;

    @ApiModelProperty("涉及劳务派遣案件数 单位（件）")
    private BigDecimal  laborDispatchCasesNumber = BigDecimal.ZERO;

    /**
     * Its annotation gives the unit as persons rather than cases. It is a head count, so summing
     * it with the case-count fields would mix units.
     */
    @ApiModelProperty("劳动(人事)争议案件涉及到的人员总数 单位（人）")
    private BigDecimal  caseInvolveLabourDisputeNumber = BigDecimal.ZERO;

    /**
     * Also a head count in persons, per its annotation. It sits beside the other person totals,
     * not the case counts.
     */
    @ApiModelProperty("十人以上劳动人事争议案件中涉及到的人员总数 单位（人）")
    private BigDecimal  labourDisputeThanTenNumber = BigDecimal.ZERO;

    @ApiModelProperty("劳动(人事)争议案件涉及到农民工的总人数 单位（人）")
    private BigDecimal  labourDisputeHasMigrantworkersNumber = BigDecimal.ZERO;

    /**
     * From here through dtOther the fields carry a dt prefix, and their annotations describe them
     * as case counts split by the subject of the dispute, each in cases.
     */
    @ApiModelProperty("劳动报酬 单位（件）")
    private BigDecimal  dtLaborRemuneration = BigDecimal.ZERO;

    /**
     * Annotated as the part of the remuneration cases that involve migrant workers. It is paired
     * with dtLaborRemuneration, but nothing here enforces that pairing.
     */
    @ApiModelProperty("动报酬 其中涉及农民工的案件 单位（件）")
    private BigDecimal  dtLaborRemunerationHasMigrantworkers = BigDecimal.ZERO;

    /**
     * Like the other dt counts, it starts at zero and is replaced wholesale by its setter rather
     * than accumulated.
     */
    @ApiModelProperty("社会保险 单位（件）")
    private BigDecimal  dtSocialInsurance = BigDecimal.ZERO;

    @ApiModelProperty("工商保险 单位（件）")
    private BigDecimal  dtInjuryInsurance = BigDecimal.ZERO;

    @ApiModelProperty("养老保险 单位（件）")
    private BigDecimal  dtPension = BigDecimal.ZERO;

    @ApiModelProperty("解除和終止合同 单位（件）")
    private BigDecimal  dtCancelContract = BigDecimal.ZERO;

    @ApiModelProperty("经济补偿金或赔偿金  单位（件）")
    private BigDecimal  dtCompensation = BigDecimal.ZERO;

    /**
     * The annotation gives the unit as cases. The field is handled exactly like its dt neighbours
     * in equals, hashCode and toString.
     */
    @ApiModelProperty("行聘用合同  单位（件）")
    private BigDecimal  dtEmploymentContract = BigDecimal.ZERO;

    /**
     * Its annotation gives no unit, unlike most neighbours. It still starts at zero and is
     * compared like the other counts.
     */
    @ApiModelProperty("解除人事关系")
    private BigDecimal dtDissolvePersonnelRelations = BigDecimal.ZERO;

    /**
     * This is the one field in the class without an ApiModelProperty annotation, so the generated
     * API model shows it without a label. It still starts at zero and takes part in equals,
     * hashCode and toString like the rest.
     */
    private BigDecimal dtWorkingTimesAndVacation = BigDecimal.ZERO;

    @ApiModelProperty("其他")
    private BigDecimal  dtOther = BigDecimal.ZERO;

    /**
     * From here through otherDisputesOrg, the annotations describe case counts split by the kind
     * of body that handled them: enterprise committees, township or street centres, bodies in
     * government institutions, arbitration committees, and others.
     */
    @ApiModelProperty("企业劳动争议争调解委员会 单位（件）")
    private BigDecimal  enterpriseLaborDisputesOrg = BigDecimal.ZERO;

    @ApiModelProperty("乡镇、街道劳动就业社会保障服务所（中心）争议组织 单位（件）")
    private BigDecimal  townshipStreetDisputesOrg = BigDecimal.ZERO;

    @ApiModelProperty("机关、事业单位人事争议调解组织 单位（件）")
    private BigDecimal  institutionsDisputesOrg = BigDecimal.ZERO;

    @ApiModelProperty("仲裁委员会 单位（件）")
    private BigDecimal  arbitrationCommissionOrg = BigDecimal.ZERO;

    @ApiModelProperty("其他调解组织 单位（件）")
    private BigDecimal  otherDisputesOrg = BigDecimal.ZERO;

    /**
     * Annotated as cases closed by mediation. mediationClosedHaslaborsNumber below is the matching
     * count of workers, in persons.
     */
    @ApiModelProperty("调解结案数 单位（件）")
    private BigDecimal  mediationClosedNumber = BigDecimal.ZERO;

    /**
     * A head count in persons, per its annotation, kept separate from the case count above it.
     */
    @ApiModelProperty("调解结案涉及劳动者人数  单位 （人）")
    private BigDecimal  mediationClosedHaslaborsNumber = BigDecimal.ZERO;

    /**
     * Annotated in units of ten thousand yuan, so a stored 12.5 stands for 125,000 yuan.
     * BigDecimal keeps such fractions exact, unlike double. Its equals also compares scale, so
     * 12.5 and 12.50 count as different values in this row.
     */
    @ApiModelProperty("涉案金额   单位（万元）")
    private BigDecimal  amountInvolved = BigDecimal.ZERO;

    /**
     * Annotated as cases that reached a settlement, in cases. It starts at zero like every other
     * BigDecimal field here.
     */
    @ApiModelProperty("达成和解案件数 单位（件）")
    private BigDecimal  settlementCaseNumber = BigDecimal.ZERO;

    @ApiModelProperty("其他结案案件 单位（件）")
    private BigDecimal  otherClosedNumber = BigDecimal.ZERO;

    /**
     * A primitive int, so it defaults to 0 and can never be null. equals compares it with != and
     * hashCode adds it directly. Its annotation calls it a sort value, but nothing in this class
     * sorts by it.
     */
    @ApiModelProperty("排序值")
    private int orderNum;

    /**
     * Annotated as a description and defaults to null. String.equals compares it exactly, so a
     * difference in letter case or a trailing space makes two rows unequal.
     */
    @ApiModelProperty("描述")
    private String type;


    /**
     * Getters return the stored reference itself. Because BigDecimal and String are immutable, a
     * caller cannot change this row through a returned value; only the setters change it.
     */
    public Long getId() {
        return id;
    }

    /**
     * Returns zero, not null, when the setter was never called, because of the field initializer.
     * It returns null only after setCurrentAcceptedCasesNumber(null), and the same holds for every
     * BigDecimal getter below.
     */
    public BigDecimal getCurrentAcceptedCasesNumber() {
        return currentAcceptedCasesNumber;
    }

    public BigDecimal getCollectiveCasesNumber() {
        return collectiveCasesNumber;
    }

    public BigDecimal getMigrantworkerCasesNumber() {
        return migrantworkerCasesNumber;
    }

    public BigDecimal getLaborDispatchCasesNumber() {
        return laborDispatchCasesNumber;
    }

    public BigDecimal getCaseInvolveLabourDisputeNumber() {
        return caseInvolveLabourDisputeNumber;
    }

    public BigDecimal getLabourDisputeThanTenNumber() {
        return labourDisputeThanTenNumber;
    }

    public BigDecimal getLabourDisputeHasMigrantworkersNumber() {
        return labourDisputeHasMigrantworkersNumber;
    }

    public BigDecimal getDtLaborRemuneration() {
        return dtLaborRemuneration;
    }

    public BigDecimal getDtLaborRemunerationHasMigrantworkers() {
        return dtLaborRemunerationHasMigrantworkers;
    }

    public BigDecimal getDtSocialInsurance() {
        return dtSocialInsurance;
    }

    public BigDecimal getDtInjuryInsurance() {
        return dtInjuryInsurance;
    }

    public BigDecimal getDtPension() {
        return dtPension;
    }

    public BigDecimal getDtCancelContract() {
        return dtCancelContract;
    }

    public BigDecimal getDtCompensation() {
        return dtCompensation;
    }

    public BigDecimal getDtEmploymentContract() {
        return dtEmploymentContract;
    }

    public BigDecimal getDtDissolvePersonnelRelations() {
        return dtDissolvePersonnelRelations;
    }

    /**
     * Besides callers, equals, hashCode and toString also read fields through getters like this
     * one. A subclass that overrides a getter therefore changes what all three of them see.
     */
    public BigDecimal getDtWorkingTimesAndVacation() {
        return dtWorkingTimesAndVacation;
    }

    public BigDecimal getDtOther() {
        return dtOther;
    }

    public BigDecimal getEnterpriseLaborDisputesOrg() {
        return enterpriseLaborDisputesOrg;
    }

    public BigDecimal getTownshipStreetDisputesOrg() {
        return townshipStreetDisputesOrg;
    }

    public BigDecimal getInstitutionsDisputesOrg() {
        return institutionsDisputesOrg;
    }

    public BigDecimal getArbitrationCommissionOrg() {
        return arbitrationCommissionOrg;
    }

    public BigDecimal getOtherDisputesOrg() {
        return otherDisputesOrg;
    }

    public BigDecimal getMediationClosedNumber() {
        return mediationClosedNumber;
    }

    public BigDecimal getMediationClosedHaslaborsNumber() {
        return mediationClosedHaslaborsNumber;
    }

    /**
     * Returns the amount exactly as stored, scale included. Nothing here calls setScale or rounds,
     * so display formatting is left to the caller.
     */
    public BigDecimal getAmountInvolved() {
        return amountInvolved;
    }

    public BigDecimal getSettlementCaseNumber() {
        return settlementCaseNumber;
    }

    public BigDecimal getOtherClosedNumber() {
        return otherClosedNumber;
    }

    /**
     * Returns 0 when setOrderNum was never called, which is Java's default for an int field.
     */
    public int getOrderNum() {
        return orderNum;
    }

    public String getType() {
        return type;
    }

    /**
     * Setters store the argument as given with no validation. Negative, fractional and null values
     * are all accepted and replace whatever was there.
     */
    public void setId(Long id) {
        this.id = id;
    }

    /**
     * Passing null replaces the zero starting value. The getter then returns null, and a caller
     * doing getCurrentAcceptedCasesNumber().add(x) would throw NullPointerException. equals,
     * hashCode and toString still handle the null.
     */
    public void setCurrentAcceptedCasesNumber(BigDecimal currentAcceptedCasesNumber) {
        this.currentAcceptedCasesNumber = currentAcceptedCasesNumber;
    }

    public void setCollectiveCasesNumber(BigDecimal collectiveCasesNumber) {
        this.collectiveCasesNumber = collectiveCasesNumber;
    }

    public void setMigrantworkerCasesNumber(BigDecimal migrantworkerCasesNumber) {
        this.migrantworkerCasesNumber = migrantworkerCasesNumber;
    }

    public void setLaborDispatchCasesNumber(BigDecimal laborDispatchCasesNumber) {
        this.laborDispatchCasesNumber = laborDispatchCasesNumber;
    }

    public void setCaseInvolveLabourDisputeNumber(BigDecimal caseInvolveLabourDisputeNumber) {
        this.caseInvolveLabourDisputeNumber = caseInvolveLabourDisputeNumber;
    }

    public void setLabourDisputeThanTenNumber(BigDecimal labourDisputeThanTenNumber) {
        this.labourDisputeThanTenNumber = labourDisputeThanTenNumber;
    }

    public void setLabourDisputeHasMigrantworkersNumber(BigDecimal labourDisputeHasMigrantworkersNumber) {
        this.labourDisputeHasMigrantworkersNumber = labourDisputeHasMigrantworkersNumber;
    }

    public void setDtLaborRemuneration(BigDecimal dtLaborRemuneration) {
        this.dtLaborRemuneration = dtLaborRemuneration;
    }

    public void setDtLaborRemunerationHasMigrantworkers(BigDecimal dtLaborRemunerationHasMigrantworkers) {
        this.dtLaborRemunerationHasMigrantworkers = dtLaborRemunerationHasMigrantworkers;
    }

    public void setDtSocialInsurance(BigDecimal dtSocialInsurance) {
        this.dtSocialInsurance = dtSocialInsurance;
    }

    public void setDtInjuryInsurance(BigDecimal dtInjuryInsurance) {
        this.dtInjuryInsurance = dtInjuryInsurance;
    }

    public void setDtPension(BigDecimal dtPension) {
        this.dtPension = dtPension;
    }

    public void setDtCancelContract(BigDecimal dtCancelContract) {
        this.dtCancelContract = dtCancelContract;
    }

    public void setDtCompensation(BigDecimal dtCompensation) {
        this.dtCompensation = dtCompensation;
    }

    public void setDtEmploymentContract(BigDecimal dtEmploymentContract) {
        this.dtEmploymentContract = dtEmploymentContract;
    }

    public void setDtDissolvePersonnelRelations(BigDecimal dtDissolvePersonnelRelations) {
        this.dtDissolvePersonnelRelations = dtDissolvePersonnelRelations;
    }

    /**
     * Works like the other setters, even though this field has no API annotation.
     */
    public void setDtWorkingTimesAndVacation(BigDecimal dtWorkingTimesAndVacation) {
        this.dtWorkingTimesAndVacation = dtWorkingTimesAndVacation;
    }

    public void setDtOther(BigDecimal dtOther) {
        this.dtOther = dtOther;
    }

    public void setEnterpriseLaborDisputesOrg(BigDecimal enterpriseLaborDisputesOrg) {
        this.enterpriseLaborDisputesOrg = enterpriseLaborDisputesOrg;
    }

    public void setTownshipStreetDisputesOrg(BigDecimal townshipStreetDisputesOrg) {
        this.townshipStreetDisputesOrg = townshipStreetDisputesOrg;
    }

    public void setInstitutionsDisputesOrg(BigDecimal institutionsDisputesOrg) {
        this.institutionsDisputesOrg = institutionsDisputesOrg;
    }

    public void setArbitrationCommissionOrg(BigDecimal arbitrationCommissionOrg) {
        this.arbitrationCommissionOrg = arbitrationCommissionOrg;
    }

    public void setOtherDisputesOrg(BigDecimal otherDisputesOrg) {
        this.otherDisputesOrg = otherDisputesOrg;
    }

    public void setMediationClosedNumber(BigDecimal mediationClosedNumber) {
        this.mediationClosedNumber = mediationClosedNumber;
    }

    public void setMediationClosedHaslaborsNumber(BigDecimal mediationClosedHaslaborsNumber) {
        this.mediationClosedHaslaborsNumber = mediationClosedHaslaborsNumber;
    }

    /**
     * Stores the reference unchanged, so the caller's chosen scale is kept. A row set with new
     * BigDecimal("1.0") and one set with new BigDecimal("1") are not equal under equals, even
     * though compareTo reports the amounts as equal.
     */
    public void setAmountInvolved(BigDecimal amountInvolved) {
        this.amountInvolved = amountInvolved;
    }

    public void setSettlementCaseNumber(BigDecimal settlementCaseNumber) {
        this.settlementCaseNumber = settlementCaseNumber;
    }

    public void setOtherClosedNumber(BigDecimal otherClosedNumber) {
        this.otherClosedNumber = otherClosedNumber;
    }

    /**
     * Any int is accepted, including negatives. Only its value matters to equals and hashCode.
     */
    public void setOrderNum(int orderNum) {
        this.orderNum = orderNum;
    }

    /**
     * Null is accepted and kept, and toString then prints type=null.
     */
    public void setType(String type) {
        this.type = type;
    }

    /**
     * Compares every field in declaration order and returns false at the first mismatch.
     * References are compared null-safely: two nulls match, and a null never matches a value.
     * BigDecimal fields use BigDecimal.equals, which also compares scale, so a row holding 5 in a
     * field and one holding 5.0 there are unequal.
     */
    @Override
    public boolean equals(Object o) {
        // Identity shortcut: the same instance is equal to itself without reading any field.
        if (o == this) return true;
        // Also returns false for a null argument, because instanceof is false on null.
        if (!(o instanceof MediationStatisticsResponseDTO)) return false;
        final MediationStatisticsResponseDTO other = (MediationStatisticsResponseDTO) o;
        // Asks the other object whether it accepts this one as a peer. If a subclass overrides
        // canEqual to demand its own type, both a.equals(b) and b.equals(a) become false for a
        // mixed pair, which keeps equals symmetric.
        if (!other.canEqual((Object) this)) return false;
        // Values are read through getters rather than directly from fields, so an overriding
        // getter in a subclass takes part in the comparison.
        final Object this$id = this.getId();
        final Object other$id = other.getId();
        // If this id is null, the other must be null too; otherwise Long.equals decides.
        // Long.equals compares values, so two separate Long objects both holding 7 match.
        if (this$id == null ? other$id != null : !this$id.equals(other$id)) return false;
        final Object this$currentAcceptedCasesNumber = this.getCurrentAcceptedCasesNumber();
        final Object other$currentAcceptedCasesNumber = other.getCurrentAcceptedCasesNumber();
        if (this$currentAcceptedCasesNumber == null ? other$currentAcceptedCasesNumber != null : !this$currentAcceptedCasesNumber.equals(other$currentAcceptedCasesNumber))
            return false;
        final Object this$collectiveCasesNumber = this.getCollectiveCasesNumber();
        final Object other$collectiveCasesNumber = other.getCollectiveCasesNumber();
        if (this$collectiveCasesNumber == null ? other$collectiveCasesNumber != null : !this$collectiveCasesNumber.equals(other$collectiveCasesNumber))
            return false;
        final Object this$migrantworkerCasesNumber = this.getMigrantworkerCasesNumber();
        final Object other$migrantworkerCasesNumber = other.getMigrantworkerCasesNumber();
        if (this$migrantworkerCasesNumber == null ? other$migrantworkerCasesNumber != null : !this$migrantworkerCasesNumber.equals(other$migrantworkerCasesNumber))
            return false;
        final Object this$laborDispatchCasesNumber = this.getLaborDispatchCasesNumber();
        final Object other$laborDispatchCasesNumber = other.getLaborDispatchCasesNumber();
        if (this$laborDispatchCasesNumber == null ? other$laborDispatchCasesNumber != null : !this$laborDispatchCasesNumber.equals(other$laborDispatchCasesNumber))
            return false;
        final Object this$caseInvolveLabourDisputeNumber = this.getCaseInvolveLabourDisputeNumber();
        final Object other$caseInvolveLabourDisputeNumber = other.getCaseInvolveLabourDisputeNumber();
        if (this$caseInvolveLabourDisputeNumber == null ? other$caseInvolveLabourDisputeNumber != null : !this$caseInvolveLabourDisputeNumber.equals(other$caseInvolveLabourDisputeNumber))
            return false;
        final Object this$labourDisputeThanTenNumber = this.getLabourDisputeThanTenNumber();
        final Object other$labourDisputeThanTenNumber = other.getLabourDisputeThanTenNumber();
        if (this$labourDisputeThanTenNumber == null ? other$labourDisputeThanTenNumber != null : !this$labourDisputeThanTenNumber.equals(other$labourDisputeThanTenNumber))
            return false;
        final Object this$labourDisputeHasMigrantworkersNumber = this.getLabourDisputeHasMigrantworkersNumber();
        final Object other$labourDisputeHasMigrantworkersNumber = other.getLabourDisputeHasMigrantworkersNumber();
        if (this$labourDisputeHasMigrantworkersNumber == null ? other$labourDisputeHasMigrantworkersNumber != null : !this$labourDisputeHasMigrantworkersNumber.equals(other$labourDisputeHasMigrantworkersNumber))
            return false;
        final Object this$dtLaborRemuneration = this.getDtLaborRemuneration();
        final Object other$dtLaborRemuneration = other.getDtLaborRemuneration();
        if (this$dtLaborRemuneration == null ? other$dtLaborRemuneration != null : !this$dtLaborRemuneration.equals(other$dtLaborRemuneration))
            return false;
        final Object this$dtLaborRemunerationHasMigrantworkers = this.getDtLaborRemunerationHasMigrantworkers();
        final Object other$dtLaborRemunerationHasMigrantworkers = other.getDtLaborRemunerationHasMigrantworkers();
        if (this$dtLaborRemunerationHasMigrantworkers == null ? other$dtLaborRemunerationHasMigrantworkers != null : !this$dtLaborRemunerationHasMigrantworkers.equals(other$dtLaborRemunerationHasMigrantworkers))
            return false;
        final Object this$dtSocialInsurance = this.getDtSocialInsurance();
        final Object other$dtSocialInsurance = other.getDtSocialInsurance();
        if (this$dtSocialInsurance == null ? other$dtSocialInsurance != null : !this$dtSocialInsurance.equals(other$dtSocialInsurance))
            return false;
        final Object this$dtInjuryInsurance = this.getDtInjuryInsurance();
        final Object other$dtInjuryInsurance = other.getDtInjuryInsurance();
        if (this$dtInjuryInsurance == null ? other$dtInjuryInsurance != null : !this$dtInjuryInsurance.equals(other$dtInjuryInsurance))
            return false;
        final Object this$dtPension = this.getDtPension();
        final Object other$dtPension = other.getDtPension();
        // Same null-safe check as the fields above, written on one line.
        if (this$dtPension == null ? other$dtPension != null : !this$dtPension.equals(other$dtPension)) return false;
        final Object this$dtCancelContract = this.getDtCancelContract();
        final Object other$dtCancelContract = other.getDtCancelContract();
        if (this$dtCancelContract == null ? other$dtCancelContract != null : !this$dtCancelContract.equals(other$dtCancelContract))
            return false;
        final Object this$dtCompensation = this.getDtCompensation();
        final Object other$dtCompensation = other.getDtCompensation();
        if (this$dtCompensation == null ? other$dtCompensation != null : !this$dtCompensation.equals(other$dtCompensation))
            return false;
        final Object this$dtEmploymentContract = this.getDtEmploymentContract();
        final Object other$dtEmploymentContract = other.getDtEmploymentContract();
        if (this$dtEmploymentContract == null ? other$dtEmploymentContract != null : !this$dtEmploymentContract.equals(other$dtEmploymentContract))
            return false;
        final Object this$dtDissolvePersonnelRelations = this.getDtDissolvePersonnelRelations();
        final Object other$dtDissolvePersonnelRelations = other.getDtDissolvePersonnelRelations();
        if (this$dtDissolvePersonnelRelations == null ? other$dtDissolvePersonnelRelations != null : !this$dtDissolvePersonnelRelations.equals(other$dtDissolvePersonnelRelations))
            return false;
        final Object this$dtWorkingTimesAndVacation = this.getDtWorkingTimesAndVacation();
        final Object other$dtWorkingTimesAndVacation = other.getDtWorkingTimesAndVacation();
        // This field is compared like every other count, even though it has no API annotation.
        if (this$dtWorkingTimesAndVacation == null ? other$dtWorkingTimesAndVacation != null : !this$dtWorkingTimesAndVacation.equals(other$dtWorkingTimesAndVacation))
            return false;
        final Object this$dtOther = this.getDtOther();
        final Object other$dtOther = other.getDtOther();
        if (this$dtOther == null ? other$dtOther != null : !this$dtOther.equals(other$dtOther)) return false;
        final Object this$enterpriseLaborDisputesOrg = this.getEnterpriseLaborDisputesOrg();
        final Object other$enterpriseLaborDisputesOrg = other.getEnterpriseLaborDisputesOrg();
        if (this$enterpriseLaborDisputesOrg == null ? other$enterpriseLaborDisputesOrg != null : !this$enterpriseLaborDisputesOrg.equals(other$enterpriseLaborDisputesOrg))
            return false;
        final Object this$townshipStreetDisputesOrg = this.getTownshipStreetDisputesOrg();
        final Object other$townshipStreetDisputesOrg = other.getTownshipStreetDisputesOrg();
        if (this$townshipStreetDisputesOrg == null ? other$townshipStreetDisputesOrg != null : !this$townshipStreetDisputesOrg.equals(other$townshipStreetDisputesOrg))
            return false;
        final Object this$institutionsDisputesOrg = this.getInstitutionsDisputesOrg();
        final Object other$institutionsDisputesOrg = other.getInstitutionsDisputesOrg();
        if (this$institutionsDisputesOrg == null ? other$institutionsDisputesOrg != null : !this$institutionsDisputesOrg.equals(other$institutionsDisputesOrg))
            return false;
        final Object this$arbitrationCommissionOrg = this.getArbitrationCommissionOrg();
        final Object other$arbitrationCommissionOrg = other.getArbitrationCommissionOrg();
        if (this$arbitrationCommissionOrg == null ? other$arbitrationCommissionOrg != null : !this$arbitrationCommissionOrg.equals(other$arbitrationCommissionOrg))
            return false;
        final Object this$otherDisputesOrg = this.getOtherDisputesOrg();
        final Object other$otherDisputesOrg = other.getOtherDisputesOrg();
        if (this$otherDisputesOrg == null ? other$otherDisputesOrg != null : !this$otherDisputesOrg.equals(other$otherDisputesOrg))
            return false;
        final Object this$mediationClosedNumber = this.getMediationClosedNumber();
        final Object other$mediationClosedNumber = other.getMediationClosedNumber();
        if (this$mediationClosedNumber == null ? other$mediationClosedNumber != null : !this$mediationClosedNumber.equals(other$mediationClosedNumber))
            return false;
        final Object this$mediationClosedHaslaborsNumber = this.getMediationClosedHaslaborsNumber();
        final Object other$mediationClosedHaslaborsNumber = other.getMediationClosedHaslaborsNumber();
        if (this$mediationClosedHaslaborsNumber == null ? other$mediationClosedHaslaborsNumber != null : !this$mediationClosedHaslaborsNumber.equals(other$mediationClosedHaslaborsNumber))
            return false;
        final Object this$amountInvolved = this.getAmountInvolved();
        final Object other$amountInvolved = other.getAmountInvolved();
        // Scale-sensitive like the counts, so an amount stored as 3.50 does not equal one stored
        // as 3.5.
        if (this$amountInvolved == null ? other$amountInvolved != null : !this$amountInvolved.equals(other$amountInvolved))
            return false;
        final Object this$settlementCaseNumber = this.getSettlementCaseNumber();
        final Object other$settlementCaseNumber = other.getSettlementCaseNumber();
        if (this$settlementCaseNumber == null ? other$settlementCaseNumber != null : !this$settlementCaseNumber.equals(other$settlementCaseNumber))
            return false;
        final Object this$otherClosedNumber = this.getOtherClosedNumber();
        final Object other$otherClosedNumber = other.getOtherClosedNumber();
        if (this$otherClosedNumber == null ? other$otherClosedNumber != null : !this$otherClosedNumber.equals(other$otherClosedNumber))
            return false;
        // orderNum is a primitive, so plain != is enough and there is no null case.
        if (this.getOrderNum() != other.getOrderNum()) return false;
        final Object this$type = this.getType();
        final Object other$type = other.getType();
        // Reached only when every earlier field matched; type is the last field checked.
        if (this$type == null ? other$type != null : !this$type.equals(other$type)) return false;
        return true;
    }

    /**
     * Returns true for any instance of this class or a subclass. A subclass can override it to
     * refuse plain instances of this class, and equals calls it on the other object as well as
     * relying on its own instanceof check.
     */
    protected boolean canEqual(Object other) {
        return other instanceof MediationStatisticsResponseDTO;
    }

    /**
     * Folds each field into a running result, multiplying by 59 at every step. It uses the same
     * fields, order and getters as equals, so objects that equals reports as equal always hash the
     * same.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $id = this.getId();
        // Starting from 1, a null id adds 43, giving 1 * 59 + 43 = 102 after the first field. A
        // non-null id adds its Long hash instead.
        result = result * PRIME + ($id == null ? 43 : $id.hashCode());
        final Object $currentAcceptedCasesNumber = this.getCurrentAcceptedCasesNumber();
        // BigDecimal.hashCode depends on scale as well as value, so 2.0 and 2.00 hash differently.
        // That matches equals, which treats them as unequal.
        result = result * PRIME + ($currentAcceptedCasesNumber == null ? 43 : $currentAcceptedCasesNumber.hashCode());
        final Object $collectiveCasesNumber = this.getCollectiveCasesNumber();
        result = result * PRIME + ($collectiveCasesNumber == null ? 43 : $collectiveCasesNumber.hashCode());
        final Object $migrantworkerCasesNumber = this.getMigrantworkerCasesNumber();
        result = result * PRIME + ($migrantworkerCasesNumber == null ? 43 : $migrantworkerCasesNumber.hashCode());
        final Object $laborDispatchCasesNumber = this.getLaborDispatchCasesNumber();
        result = result * PRIME + ($laborDispatchCasesNumber == null ? 43 : $laborDispatchCasesNumber.hashCode());
        final Object $caseInvolveLabourDisputeNumber = this.getCaseInvolveLabourDisputeNumber();
        result = result * PRIME + ($caseInvolveLabourDisputeNumber == null ? 43 : $caseInvolveLabourDisputeNumber.hashCode());
        final Object $labourDisputeThanTenNumber = this.getLabourDisputeThanTenNumber();
        result = result * PRIME + ($labourDisputeThanTenNumber == null ? 43 : $labourDisputeThanTenNumber.hashCode());
        final Object $labourDisputeHasMigrantworkersNumber = this.getLabourDisputeHasMigrantworkersNumber();
        result = result * PRIME + ($labourDisputeHasMigrantworkersNumber == null ? 43 : $labourDisputeHasMigrantworkersNumber.hashCode());
        final Object $dtLaborRemuneration = this.getDtLaborRemuneration();
        result = result * PRIME + ($dtLaborRemuneration == null ? 43 : $dtLaborRemuneration.hashCode());
        final Object $dtLaborRemunerationHasMigrantworkers = this.getDtLaborRemunerationHasMigrantworkers();
        result = result * PRIME + ($dtLaborRemunerationHasMigrantworkers == null ? 43 : $dtLaborRemunerationHasMigrantworkers.hashCode());
        final Object $dtSocialInsurance = this.getDtSocialInsurance();
        result = result * PRIME + ($dtSocialInsurance == null ? 43 : $dtSocialInsurance.hashCode());
        final Object $dtInjuryInsurance = this.getDtInjuryInsurance();
        result = result * PRIME + ($dtInjuryInsurance == null ? 43 : $dtInjuryInsurance.hashCode());
        final Object $dtPension = this.getDtPension();
        result = result * PRIME + ($dtPension == null ? 43 : $dtPension.hashCode());
        final Object $dtCancelContract = this.getDtCancelContract();
        result = result * PRIME + ($dtCancelContract == null ? 43 : $dtCancelContract.hashCode());
        final Object $dtCompensation = this.getDtCompensation();
        result = result * PRIME + ($dtCompensation == null ? 43 : $dtCompensation.hashCode());
        final Object $dtEmploymentContract = this.getDtEmploymentContract();
        result = result * PRIME + ($dtEmploymentContract == null ? 43 : $dtEmploymentContract.hashCode());
        final Object $dtDissolvePersonnelRelations = this.getDtDissolvePersonnelRelations();
        result = result * PRIME + ($dtDissolvePersonnelRelations == null ? 43 : $dtDissolvePersonnelRelations.hashCode());
        // Included in the hash like every other count, even though it has no API annotation.
        final Object $dtWorkingTimesAndVacation = this.getDtWorkingTimesAndVacation();
        result = result * PRIME + ($dtWorkingTimesAndVacation == null ? 43 : $dtWorkingTimesAndVacation.hashCode());
        final Object $dtOther = this.getDtOther();
        result = result * PRIME + ($dtOther == null ? 43 : $dtOther.hashCode());
        final Object $enterpriseLaborDisputesOrg = this.getEnterpriseLaborDisputesOrg();
        result = result * PRIME + ($enterpriseLaborDisputesOrg == null ? 43 : $enterpriseLaborDisputesOrg.hashCode());
        final Object $townshipStreetDisputesOrg = this.getTownshipStreetDisputesOrg();
        result = result * PRIME + ($townshipStreetDisputesOrg == null ? 43 : $townshipStreetDisputesOrg.hashCode());
        final Object $institutionsDisputesOrg = this.getInstitutionsDisputesOrg();
        result = result * PRIME + ($institutionsDisputesOrg == null ? 43 : $institutionsDisputesOrg.hashCode());
        final Object $arbitrationCommissionOrg = this.getArbitrationCommissionOrg();
        result = result * PRIME + ($arbitrationCommissionOrg == null ? 43 : $arbitrationCommissionOrg.hashCode());
        final Object $otherDisputesOrg = this.getOtherDisputesOrg();
        result = result * PRIME + ($otherDisputesOrg == null ? 43 : $otherDisputesOrg.hashCode());
        final Object $mediationClosedNumber = this.getMediationClosedNumber();
        result = result * PRIME + ($mediationClosedNumber == null ? 43 : $mediationClosedNumber.hashCode());
        final Object $mediationClosedHaslaborsNumber = this.getMediationClosedHaslaborsNumber();
        result = result * PRIME + ($mediationClosedHaslaborsNumber == null ? 43 : $mediationClosedHaslaborsNumber.hashCode());
        final Object $amountInvolved = this.getAmountInvolved();
        // The amount's hash also depends on its scale, in line with the scale-sensitive comparison
        // in equals.
        result = result * PRIME + ($amountInvolved == null ? 43 : $amountInvolved.hashCode());
        final Object $settlementCaseNumber = this.getSettlementCaseNumber();
        result = result * PRIME + ($settlementCaseNumber == null ? 43 : $settlementCaseNumber.hashCode());
        final Object $otherClosedNumber = this.getOtherClosedNumber();
        result = result * PRIME + ($otherClosedNumber == null ? 43 : $otherClosedNumber.hashCode());
        // The int is added directly, so an orderNum of 3 adds 3 at this step. Int overflow wraps
        // silently throughout the fold, which does not matter for a hash value.
        result = result * PRIME + this.getOrderNum();
        final Object $type = this.getType();
        // A null type adds 43, like every other null reference in the fold.
        result = result * PRIME + ($type == null ? 43 : $type.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Builds the text from every field through the getters, in declaration order. A fresh row
        // prints as MediationStatisticsResponseDTO(id=null, currentAcceptedCasesNumber=0, and so
        // on, ending orderNum=0, type=null). BigDecimal values print with their scale and may use
        // exponent notation, so a value created as new BigDecimal("1E+3") prints as 1E+3.
        return "MediationStatisticsResponseDTO(id=" + this.getId() + ", currentAcceptedCasesNumber=" + this.getCurrentAcceptedCasesNumber() + ", collectiveCasesNumber=" + this.getCollectiveCasesNumber() + ", migrantworkerCasesNumber=" + this.getMigrantworkerCasesNumber() + ", laborDispatchCasesNumber=" + this.getLaborDispatchCasesNumber() + ", caseInvolveLabourDisputeNumber=" + this.getCaseInvolveLabourDisputeNumber() + ", labourDisputeThanTenNumber=" + this.getLabourDisputeThanTenNumber() + ", labourDisputeHasMigrantworkersNumber=" + this.getLabourDisputeHasMigrantworkersNumber() + ", dtLaborRemuneration=" + this.getDtLaborRemuneration() + ", dtLaborRemunerationHasMigrantworkers=" + this.getDtLaborRemunerationHasMigrantworkers() + ", dtSocialInsurance=" + this.getDtSocialInsurance() + ", dtInjuryInsurance=" + this.getDtInjuryInsurance() + ", dtPension=" + this.getDtPension() + ", dtCancelContract=" + this.getDtCancelContract() + ", dtCompensation=" + this.getDtCompensation() + ", dtEmploymentContract=" + this.getDtEmploymentContract() + ", dtDissolvePersonnelRelations=" + this.getDtDissolvePersonnelRelations() + ", dtWorkingTimesAndVacation=" + this.getDtWorkingTimesAndVacation() + ", dtOther=" + this.getDtOther() + ", enterpriseLaborDisputesOrg=" + this.getEnterpriseLaborDisputesOrg() + ", townshipStreetDisputesOrg=" + this.getTownshipStreetDisputesOrg() + ", institutionsDisputesOrg=" + this.getInstitutionsDisputesOrg() + ", arbitrationCommissionOrg=" + this.getArbitrationCommissionOrg() + ", otherDisputesOrg=" + this.getOtherDisputesOrg() + ", mediationClosedNumber=" + this.getMediationClosedNumber() + ", mediationClosedHaslaborsNumber=" + this.getMediationClosedHaslaborsNumber() + ", amountInvolved=" + this.getAmountInvolved() + ", settlementCaseNumber=" + this.getSettlementCaseNumber() + ", otherClosedNumber=" + this.getOtherClosedNumber() + ", orderNum=" + this.getOrderNum() + ", type=" + this.getType() + ")";
    }
}
