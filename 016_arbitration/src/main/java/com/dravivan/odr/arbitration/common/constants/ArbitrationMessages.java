/*
 * Gives the arbitration code one static accessor per message, each returning what
 * ArbitrationMsgUtils.get yields for a key formed from "arbitration." plus the getter name without
 * "get" and with its first letter lowercased. Nothing is cached in this class: every call goes
 * back to ArbitrationMsgUtils, so the returned text is whatever that utility resolves at call
 * time. The private String fields are never read by the getters; each one shares its name with a
 * key suffix, which keeps the set of keys listed in one place. No instance is needed, and the
 * getters have no required call order.
 */
package com.dravivan.odr.arbitration.common.constants;

import com.dravivan.odr.arbitration.common.utils.ArbitrationMsgUtils;

/**
 * A new message needs a static getter whose string literal matches the entry that
 * ArbitrationMsgUtils resolves, because each getter passes only its literal and no field value or
 * method name reaches the lookup.
 */
public class ArbitrationMessages {


    /**
     * Each field name equals the suffix of the key its getter requests; for example, typeNotBlank
     * pairs with "arbitration.typeNotBlank", which getTypeNotBlank passes on.
     */
    private String typeNotBlank;

    private String paramNotBlank;

    private String resultIsBlank;

    private String courtNameNotBlank;

    private String courtCodeNotBlank;

    private String caseTypeNotBlank;

    private String applicantNotBlank;

    private String respondentNotBlank;

    private String causeNameNotBlank;

    private String appealNotBlank;

    private String docAddressNotBlank;

    private String certificateTypeNotBlank;

    private String certificateNoNotBlank;

    private String sexNotBlank;

    private String agentTypeNotBlank;

    private String nameNotBlank;

    private String mobilePhoneIncorrect;

    private String materialTypeCodeNotBlank;

    private String materialTypeNameNotBlank;

    private String fileNameNotBlank;

    private String fileIdNotBlank;

    private String userTypeNotBlank;

    private String permanentAddressNotBlank;

    private String orgCodeNotBlank;

    private String orgRegisteNoNotBlank;

    private String orgLegalRepresentativeNotBlank;

    private String lawofficeNotBlank;

    private String lawyerLicenseNoNotBlank;

    private String causeCodeNotBlank;

    private String caseTypeNameNotBlank;

    private String suitNotExists;

    private String suitStatusIncorrect;

    private String suitAttachmentNotExists;

    private String suitAttachmentStatusIncorrect;

    private String certificateNoIncorrect;

    private String orgCodeIncorrect;

    private String orgRegisterNoIncorrect;

    private String judicialMaterialNotBlank;

    private String notAuthorityRead;

    private String userMustInApplicanOrRespondent;

    private String applicantIdNotBlank;

    private String respondentIdNotBlank;

    private String caseIdNotBlank;

    private String pageNumNotBlank;

    private String mediateSeqNotBlank;

    private String deliverWayNotBlank;

    private String applicantNameNotBlank;

    private String applicantIdCardNotBlank;

    private String applicantMobileNotBlank;

    private String applicantQueryPasswordNotBlank;

    private String applicantClaimsNotBlank;

    private String queryPasswordNotBlank;

    /**
     * These four status fields pair with getters that return message text only; nothing in this
     * class maps them to stored status codes.
     */
    private String suitStatusInit;

    private String suitStatusProcessing;

    private String suitStatusFailed;

    private String suitStatusSuccess;

    private String huayuBackCaseDetailIsBlank;

    private String sysncFailedIdIsBlank;

    private String sysncBackCaseIdIsBlank;

    private String sysncCreatCaseMaterialIdIsBlank;

    private String sysncUploadCaseMaterialIdIsBlank;

    private String saveMaterialBackIdIsBlank;

    private String materialNotBlank;

    private String queryPasswordNoIncorrect;

    /**
     * Looks up the key again on every call. Renaming the method leaves the lookup unchanged, while
     * editing the literal changes which entry is requested.
     */
    public static String getTypeNotBlank() {
        return ArbitrationMsgUtils.get("arbitration.typeNotBlank");
    }

    public static String getParamNotBlank() {
        return ArbitrationMsgUtils.get("arbitration.paramNotBlank");
    }

    public static String getResultIsBlank() {
        return ArbitrationMsgUtils.get("arbitration.resultIsBlank");
    }

    public static String getCourtNameNotBlank() {
        return ArbitrationMsgUtils.get("arbitration.courtNameNotBlank");
    }

    public static String getCourtCodeNotBlank() {
        return ArbitrationMsgUtils.get("arbitration.courtCodeNotBlank");
    }

    public static String getCaseTypeNotBlank() {
        return ArbitrationMsgUtils.get("arbitration.caseTypeNotBlank");
    }

    public static String getApplicantNotBlank() {
        return ArbitrationMsgUtils.get("arbitration.applicantNotBlank");
    }

    public static String getRespondentNotBlank() {
        return ArbitrationMsgUtils.get("arbitration.respondentNotBlank");
    }

    public static String getCauseNameNotBlank() {
        return ArbitrationMsgUtils.get("arbitration.causeNameNotBlank");
    }

    public static String getAppealNotBlank() {
        return ArbitrationMsgUtils.get("arbitration.appealNotBlank");
    }

    public static String getDocAddressNotBlank() {
        return ArbitrationMsgUtils.get("arbitration.docAddressNotBlank");
    }

    public static String getCertificateTypeNotBlank() {
        return ArbitrationMsgUtils.get("arbitration.certificateTypeNotBlank");
    }

    /**
     * Pairs with certificateNoIncorrect further down; the two are separate literals, so the
     * missing-value text and the invalid-value text are defined by separate entries.
     */
    public static String getCertificateNoNotBlank() {
        return ArbitrationMsgUtils.get("arbitration.certificateNoNotBlank");
    }

    public static String getSexNotBlank() {
        return ArbitrationMsgUtils.get("arbitration.sexNotBlank");
    }

    public static String getAgentTypeNotBlank() {
        return ArbitrationMsgUtils.get("arbitration.agentTypeNotBlank");
    }

    public static String getNameNotBlank() {
        return ArbitrationMsgUtils.get("arbitration.nameNotBlank");
    }

    /**
     * Follows the same pattern as the NotBlank getters, a single literal passed straight to
     * ArbitrationMsgUtils.get with no arguments for formatting.
     */
    public static String getMobilePhoneIncorrect() {
        return ArbitrationMsgUtils.get("arbitration.mobilePhoneIncorrect");
    }

    public static String getMaterialTypeCodeNotBlank() {
        return ArbitrationMsgUtils.get("arbitration.materialTypeCodeNotBlank");
    }

    public static String getMaterialTypeNameNotBlank() {
        return ArbitrationMsgUtils.get("arbitration.materialTypeNameNotBlank");
    }

    public static String getFileNameNotBlank() {
        return ArbitrationMsgUtils.get("arbitration.fileNameNotBlank");
    }

    public static String getFileIdNotBlank() {
        return ArbitrationMsgUtils.get("arbitration.fileIdNotBlank");
    }

    public static String getUserTypeNotBlank() {
        return ArbitrationMsgUtils.get("arbitration.userTypeNotBlank");
    }

    public static String getPermanentAddressNotBlank() {
        return ArbitrationMsgUtils.get("arbitration.permanentAddressNotBlank");
    }

    /**
     * orgCodeNotBlank and orgCodeIncorrect are separate keys; changing the text of one leaves the
     * other as it is.
     */
    public static String getOrgCodeNotBlank() {
        return ArbitrationMsgUtils.get("arbitration.orgCodeNotBlank");
    }

    /**
     * The literal uses the stem orgRegisteNo, while getOrgRegisterNoIncorrect uses orgRegisterNo.
     * Each message entry must be spelled to match the literal of its own getter, because neither
     * getter requests the other form.
     */
    public static String getOrgRegisteNoNotBlank() {
        return ArbitrationMsgUtils.get("arbitration.orgRegisteNoNotBlank");
    }

    public static String getOrgLegalRepresentativeNotBlank() {
        return ArbitrationMsgUtils.get("arbitration.orgLegalRepresentativeNotBlank");
    }

    public static String getLawofficeNotBlank() {
        return ArbitrationMsgUtils.get("arbitration.lawofficeNotBlank");
    }

    public static String getLawyerLicenseNoNotBlank() {
        return ArbitrationMsgUtils.get("arbitration.lawyerLicenseNoNotBlank");
    }

    public static String getCauseCodeNotBlank() {
        return ArbitrationMsgUtils.get("arbitration.causeCodeNotBlank");
    }

    public static String getCaseTypeNameNotBlank() {
        return ArbitrationMsgUtils.get("arbitration.caseTypeNameNotBlank");
    }

    public static String getSuitNotExists() {
        return ArbitrationMsgUtils.get("arbitration.suitNotExists");
    }

    public static String getSuitStatusIncorrect() {
        return ArbitrationMsgUtils.get("arbitration.suitStatusIncorrect");
    }

    public static String getSuitAttachmentNotExists() {
        return ArbitrationMsgUtils.get("arbitration.suitAttachmentNotExists");
    }

    public static String getSuitAttachmentStatusIncorrect() {
        return ArbitrationMsgUtils.get("arbitration.suitAttachmentStatusIncorrect");
    }

    /**
     * The key shares the certificateNo stem with getCertificateNoNotBlank, but the lookup is
     * independent; neither getter falls back to the other's key.
     */
    public static String getCertificateNoIncorrect() {
        return ArbitrationMsgUtils.get("arbitration.certificateNoIncorrect");
    }

    public static String getOrgCodeIncorrect() {
        return ArbitrationMsgUtils.get("arbitration.orgCodeIncorrect");
    }

    public static String getOrgRegisterNoIncorrect() {
        return ArbitrationMsgUtils.get("arbitration.orgRegisterNoIncorrect");
    }

    public static String getJudicialMaterialNotBlank() {
        return ArbitrationMsgUtils.get("arbitration.judicialMaterialNotBlank");
    }

    public static String getNotAuthorityRead() {
        return ArbitrationMsgUtils.get("arbitration.notAuthorityRead");
    }

    /**
     * The literal is "arbitration.userMustInApplicanOrRespondent", spelled the same as the method
     * name, so the message entry must use exactly that spelling to be the one requested.
     */
    public static String getUserMustInApplicanOrRespondent() {
        return ArbitrationMsgUtils.get("arbitration.userMustInApplicanOrRespondent");
    }

    public static String getApplicantIdNotBlank() {
        return ArbitrationMsgUtils.get("arbitration.applicantIdNotBlank");
    }

    public static String getRespondentIdNotBlank() {
        return ArbitrationMsgUtils.get("arbitration.respondentIdNotBlank");
    }

    public static String getCaseIdNotBlank() {
        return ArbitrationMsgUtils.get("arbitration.caseIdNotBlank");
    }

    public static String getPageNumNotBlank() {
        return ArbitrationMsgUtils.get("arbitration.pageNumNotBlank");
    }

    public static String getMediateSeqNotBlank() {
        return ArbitrationMsgUtils.get("arbitration.mediateSeqNotBlank");
    }

    public static String getDeliverWayNotBlank() {
        return ArbitrationMsgUtils.get("arbitration.deliverWayNotBlank");
    }

    public static String getApplicantNameNotBlank() {
        return ArbitrationMsgUtils.get("arbitration.applicantNameNotBlank");
    }

    public static String getApplicantIdCardNotBlank() {
        return ArbitrationMsgUtils.get("arbitration.applicantIdCardNotBlank");
    }

    public static String getApplicantMobileNotBlank() {
        return ArbitrationMsgUtils.get("arbitration.applicantMobileNotBlank");
    }

    /**
     * Three query-password keys exist: applicantQueryPasswordNotBlank here, plus
     * queryPasswordNotBlank and queryPasswordNoIncorrect below. Each getter requests only its own
     * key.
     */
    public static String getApplicantQueryPasswordNotBlank() {
        return ArbitrationMsgUtils.get("arbitration.applicantQueryPasswordNotBlank");
    }

    public static String getApplicantClaimsNotBlank() {
        return ArbitrationMsgUtils.get("arbitration.applicantClaimsNotBlank");
    }

    public static String getQueryPasswordNotBlank() {
        return ArbitrationMsgUtils.get("arbitration.queryPasswordNotBlank");
    }

    /**
     * The four suit status getters return display text taken from the message source. Code that
     * compares their output with stored values depends on what those entries contain.
     */
    public static String getSuitStatusInit() {
        return ArbitrationMsgUtils.get("arbitration.suitStatusInit");
    }

    public static String getSuitStatusProcessing() {
        return ArbitrationMsgUtils.get("arbitration.suitStatusProcessing");
    }

    public static String getSuitStatusFailed() {
        return ArbitrationMsgUtils.get("arbitration.suitStatusFailed");
    }

    public static String getSuitStatusSuccess() {
        return ArbitrationMsgUtils.get("arbitration.suitStatusSuccess");
    }

    /**
     * The getters here run in a different order from the field list, with sysncFailedIdIsBlank
     * ahead of huayuBackCaseDetailIsBlank. Order has no effect, because each getter is a separate
     * static lookup.
     */
    public static String getSysncFailedIdIsBlank() {
        return ArbitrationMsgUtils.get("arbitration.sysncFailedIdIsBlank");
    }


    public static String getHuayuBackCaseDetailIsBlank() {
        return ArbitrationMsgUtils.get("arbitration.huayuBackCaseDetailIsBlank");
    }


    /**
     * Keys in this group start with "sysnc" exactly as written, so message entries must use that
     * spelling to match.
     */
    public static String getSysncBackCaseIdIsBlank() {
        return ArbitrationMsgUtils.get("arbitration.sysncBackCaseIdIsBlank");
    }

    public static String getSysncCreatCaseMaterialIdIsBlank() {
        return ArbitrationMsgUtils.get("arbitration.sysncCreatCaseMaterialIdIsBlank");
    }

    public static String getSysncUploadCaseMaterialIdIsBlank() {
        return ArbitrationMsgUtils.get("arbitration.sysncUploadCaseMaterialIdIsBlank");
    }

    public static String getSaveMaterialBackIdIsBlank() {
        return ArbitrationMsgUtils.get("arbitration.saveMaterialBackIdIsBlank");
    }

    public static String getMaterialNotBlank() {
        return ArbitrationMsgUtils.get("arbitration.materialNotBlank");
    }

    /**
     * The key contains "NoIncorrect", unlike the plain queryPasswordNotBlank key above; the two
     * resolve separately.
     */
    public static String getQueryPasswordNoIncorrect() {
        return ArbitrationMsgUtils.get("arbitration.queryPasswordNoIncorrect");
    }


    /**
     * The last four messages declare their field directly above the getter instead of in the block
     * at the top. The lookup works the same way: a fixed literal passed to
     * ArbitrationMsgUtils.get.
     */
    private String failDatabase;
    public static String getFailDatabase() {
        return ArbitrationMsgUtils.get("arbitration.failDatabase");
    }


    /**
     * The literal is "arbitration.unexcepted" as spelled, so the message entry must carry that
     * exact key to be the one requested.
     */
    private String unexcepted;
    public static String getUnexcepted() {
        return ArbitrationMsgUtils.get("arbitration.unexcepted");
    }

    /**
     * Distinct from idNotSame below. Each of the two getters passes only its own literal, so they
     * can resolve to different texts.
     */
    private String agentIdNotSame;
    public static String getAgentIdNotSame() {
        return ArbitrationMsgUtils.get("arbitration.agentIdNotSame");
    }

    /**
     * The last accessor, following the same single-lookup pattern as the others; the field above
     * it is not read by this getter.
     */
    private String idNotSame;
    public static String getIdNotSame() {
        return ArbitrationMsgUtils.get("arbitration.idNotSame");
    }

}
