/*
 * Puts message lookups behind static getters. Each method passes one fixed dotted key to
 * MsgUtils.get and returns the String it gets back, unchanged. The class has no fields and caches
 * nothing, so every call repeats the lookup and yields whatever MsgUtils.get returns at that
 * moment. A static final String constant, by contrast, would be evaluated only once when the class
 * loads. Most keys are the method name without "get", split into lower-case words, but several
 * differ. The key string, not the method name, is what gets looked up, so renaming a getter
 * changes nothing requested, while editing a key does.
 */
package com.dravivan.odr.referee.constant;

import com.dravivan.odr.referee.util.MsgUtils;

/**
 * 错误信息提示
 *
 */
public class RefereeMessages {

    /**
     * The key carries a common. prefix that the method name lacks, so it is not derived from the
     * name like most others.
     */
    public static String getParameterIsNull() {
        return MsgUtils.get("common.parameter.is.null");
    }

    public static String getDatabaseFail() {
        return MsgUtils.get("database.fail");
    }

    /**
     * This and the next getter differ only in the last key word, error versus fail, so they ask
     * for two separate entries.
     */
    public static String getDictionaryResultError() {
        return MsgUtils.get("dictionary.result.error");
    }

    public static String getDictionaryResultFail() {
        return MsgUtils.get("dictionary.result.fail");
    }

    public static String getUpdateCaseStatusFail() {
        return MsgUtils.get("update.case.status.fail");
    }

    public static String getUpdateDocumentSendStatusFail() {
        return MsgUtils.get("update.document.send.status.fail");
    }

    public static String getCaseInformationNot() {
        return MsgUtils.get("case.information.not");
    }

    public static String getCaseAssociationCodeNotFound() {
        return MsgUtils.get("case.association.code.not.found");
    }

    public static String getBusinessTypeWrong() {
        return MsgUtils.get("business.type.wrong");
    }

    public static String getRepetitionMediator() {
        return MsgUtils.get("repetition.mediator");
    }

    public static String getQueryNotCaseDossier() {
        return MsgUtils.get("query.not.case.dossier");
    }

    public static String getMediationApplyBookFail() {
        return MsgUtils.get("mediation.apply.book.fail");
    }

    public static String getPartyDroitNotifyBookFail() {
        return MsgUtils.get("party.droit.notify.book.fail");
    }

    public static String getParticipantIdentificationProveFail() {
        return MsgUtils.get("participant.identification.prove.fail");
    }

    public static String getSettleCaseTableFail() {
        return MsgUtils.get("settle.case.table.fail");
    }

    public static String getCaseIdIncorrect() {
        return MsgUtils.get("case.id.incorrect");
    }

    public static String getCasePersonNotExit() {
        return MsgUtils.get("case.person.not.exit");
    }

    public static String getCaseProgressNotExit() {
        return MsgUtils.get("case.progress.not.exit");
    }

    /**
     * Three case.status keys appear in this class: not.exit here, wrong next, and not.match
     * further down, each a separate entry.
     */
    public static String getCaseStatusNotExit() {
        return MsgUtils.get("case.status.not.exit");
    }

    public static String getCaseStatusWrong() {
        return MsgUtils.get("case.status.wrong");
    }

    public static String getDocumentForMeetNotFit() {
        return MsgUtils.get("document.for.meet.not.fit");
    }

    public static String getDocumentNotExit() {
        return MsgUtils.get("document.not.exit");
    }

    /**
     * Differs from getDocumentPersonNotFound below only in ending with not.exit instead of
     * not.found, so the two getters request different entries.
     */
    public static String getDocumentPersonNotExit() {
        return MsgUtils.get("document.person.not.exit");
    }

    /**
     * This and the next getter share the document.confirm.status prefix but end in not.found and
     * user.exit respectively.
     */
    public static String getDocumentConfirmStatusNotFound() {
        return MsgUtils.get("document.confirm.status.not.found");
    }

    public static String getDocumentConfirmStatusUserExit() {
        return MsgUtils.get("document.confirm.status.user.exit");
    }

    public static String getDocumentRefuseFail() {
        return MsgUtils.get("document.refuse.fail");
    }

    public static String getDocumentPersonNotFound() {
        return MsgUtils.get("document.person.not.found");
    }

    /**
     * From here through getTaskLawCaseEverydayStatisticsError, every key ends in .error.
     */
    public static String getDisputeStatisticsQueryAreasError() {
        return MsgUtils.get("dispute.statistics.query.areas.error");
    }

    public static String getDisputeStatisticsError() {
        return MsgUtils.get("dispute.statistics.error");
    }

    public static String getLawCaseStatisticsError() {
        return MsgUtils.get("law.case.statistics.error");
    }

    public static String getDisputeStatisticsGroupByDateError() {
        return MsgUtils.get("dispute.statistics.group.by.date.error");
    }

    public static String getDisputeTypeQueryError() {
        return MsgUtils.get("dispute.type.query.error");
    }

    public static String getDisputeLawCaseStatisticsError() {
        return MsgUtils.get("dispute.law.case.statistics.error");
    }

    public static String getDisputeSubjectStatisticsError() {
        return MsgUtils.get("dispute.subject.statistics.error");
    }

    /**
     * The word mdidate appears in both the method name and the key, and in the next getter's key
     * as well.
     */
    public static String getMdidateStatisticsError() {
        return MsgUtils.get("mdidate.statistics.error");
    }

    public static String getMdidateOrgStatisticsError() {
        return MsgUtils.get("mdidate.org.statistics.error");
    }

    public static String getOrgCaseStatisticsError() {
        return MsgUtils.get("org.case.statistics.error");
    }

    public static String getDisputeTypeStatisticsError() {
        return MsgUtils.get("dispute.type.statistics.error");
    }

    public static String getCaseSubjectStatisticsError() {
        return MsgUtils.get("case.subject.statistics.error");
    }

    public static String getTaskLawCaseEverydayStatisticsError() {
        return MsgUtils.get("task.law.case.everyday.statistics.error");
    }

    /**
     * The word doss appears in both the method name and the key.
     */
    public static String getFileDossUploadError() {
        return MsgUtils.get("file.doss.upload.error");
    }

    public static String getFileGetError() {
        return MsgUtils.get("file.get.error");
    }

    public static String getFileTypeError() {
        return MsgUtils.get("file.type.error");
    }

    public static String getFileSaveFail() {
        return MsgUtils.get("file.save.fail");
    }

    /**
     * The file keys here end in not.exit or convert.fail, so this run of file getters does not
     * share one suffix.
     */
    public static String getFileInputStreamNotExit() {
        return MsgUtils.get("file.input.stream.not.exit");
    }

    public static String getFileByteArrConvertFail() {
        return MsgUtils.get("file.byte.arr.convert.fail");
    }

    /**
     * The parameter getters from here use two key styles: some become x.cannot.be.empty and drop
     * the Parameter word, while others keep parameter.x.null.
     */
    public static String getParameterCaseIdNull() {
        return MsgUtils.get("case.id.cannot.be.empty");
    }

    /**
     * Same cannot.be.empty style as the case id getter above.
     */
    public static String getParameterUserIdNull() {
        return MsgUtils.get("user.id.cannot.be.empty");
    }

    /**
     * Same cannot.be.empty style, with the Parameter word dropped.
     */
    public static String getParameterFileIdNull() {
        return MsgUtils.get("file.id.cannot.be.empty");
    }

    /**
     * Keeps the parameter. prefix and .null suffix, unlike the getters just above and below.
     */
    public static String getParameterUserRoleNull() {
        return MsgUtils.get("parameter.user.role.null");
    }

    /**
     * Back to the cannot.be.empty style, so the key starts with user.type.
     */
    public static String getParameterUserTypeNull() {
        return MsgUtils.get("user.type.cannot.be.empty");
    }

    public static String getParameterMediationSchemeIdNull() {
        return MsgUtils.get("parameter.mediation.scheme.id.null");
    }

    /**
     * Uses the cannot.be.empty style, like the case, user and file id getters.
     */
    public static String getParameterDocumentIdNull() {
        return MsgUtils.get("document.id.cannot.be.empty");
    }

    /**
     * The method name says Meet but the key says conference.
     */
    public static String getParameterMeetIdNull() {
        return MsgUtils.get("conference.id.cannot.be.empty");
    }

    /**
     * This and the next two getters keep the parameter.x.null style.
     */
    public static String getParameterRecordRemarkNull() {
        return MsgUtils.get("parameter.record.remark.null");
    }

    public static String getParameterImgIdNull() {
        return MsgUtils.get("parameter.img.id.null");
    }

    public static String getParameterImgDegreeNull() {
        return MsgUtils.get("parameter.img.degree.null");
    }

    /**
     * From here through getSignatureConfirmMarkNameNotFound, every key starts with signature.
     */
    public static String getSignatureCaseStatusNotNeed() {
        return MsgUtils.get("signature.case.status.not.need");
    }

    /**
     * This and the next getter differ only in the last key word, yes versus no.
     */
    public static String getSignatureFileSendStatusYes() {
        return MsgUtils.get("signature.file.send.status.yes");
    }

    public static String getSignatureFileSendStatusNo() {
        return MsgUtils.get("signature.file.send.status.no");
    }

    public static String getSignaturePersonSignNotNeed() {
        return MsgUtils.get("signature.person.sign.not.need");
    }

    /**
     * The key writes tempfilepath as one word, as the method name does.
     */
    public static String getSignatureTempfilepathFail() {
        return MsgUtils.get("signature.tempfilepath.fail");
    }

    public static String getSignatureSynthesisFail() {
        return MsgUtils.get("signature.synthesis.fail");
    }

    public static String getSignatureConfirmMarkNameNotFound() {
        return MsgUtils.get("signature.confirm.mark.name.not.found");
    }

    public static String getVideoServeFail() {
        return MsgUtils.get("video.serve.fail");
    }

    public static String getMeetingMessageNull() {
        return MsgUtils.get("meeting.message.null");
    }

    public static String getMeetingPersonNotExit() {
        return MsgUtils.get("meeting.person.not.exit");
    }

    public static String getApplicantNotFour() {
        return MsgUtils.get("applicant.not.four");
    }

    /**
     * The method name splits Can and Not, but the key joins them as cannot.
     */
    public static String getMediatorCanNotBeDiscarded() {
        return MsgUtils.get("mediator.cannot.be.discarded");
    }

    public static String getQueryNotAttachment() {
        return MsgUtils.get("query.not.attachment");
    }

    public static String getOrgNotRepetition() {
        return MsgUtils.get("org.not.repetition");
    }

    public static String getUserInformationNull() {
        return MsgUtils.get("user.information.null");
    }

    public static String getTransferNotMediation() {
        return MsgUtils.get("transfer.not.mediation");
    }

    public static String getReallocateNotMediation() {
        return MsgUtils.get("reallocate.not.mediation");
    }

    public static String getCaseMeetingNotInformation() {
        return MsgUtils.get("case.meeting.not.information");
    }

    public static String getAcceptNot() {
        return MsgUtils.get("accept.not");
    }

    public static String getMediatorVideo() {
        return MsgUtils.get("mediator.video");
    }

    public static String getAllotNotMediation() {
        return MsgUtils.get("allot.not.mediation");
    }

    public static String getBusinessNotMediation() {
        return MsgUtils.get("business.not.mediation");
    }

    public static String getAttachmentNull() {
        return MsgUtils.get("attachment.null");
    }

    public static String getAttachmentAgentNull() {
        return MsgUtils.get("attachment.agent.null");
    }

    /**
     * From here through getNoDownloadAuthority, the keys pair upload with del:
     * not.upload.if.completed with not.del.if.completed, and no.upload.authority with
     * no.del.authority.
     */
    public static String getNotDelFileOfOther() {
        return MsgUtils.get("not.del.file.of.other");
    }

    public static String getNotUploadIfCompleted() {
        return MsgUtils.get("not.upload.if.completed");
    }

    public static String getNotDelIfCompleted() {
        return MsgUtils.get("not.del.if.completed");
    }

    public static String getNoUploadAuthority() {
        return MsgUtils.get("no.upload.authority");
    }

    public static String getNoDelAuthority() {
        return MsgUtils.get("no.del.authority");
    }

    public static String getNoDownloadAuthority() {
        return MsgUtils.get("no.download.authority");
    }

    /**
     * The key opens with opr before no.authority, unlike the three authority keys above, which
     * start with no.
     */
    public static String getOprNoAuthority() {
        return MsgUtils.get("opr.no.authority");
    }

    /**
     * This and the next getter both concern file counts but use unrelated keys, too.much.file and
     * file.count.error.
     */
    public static String getTooMuchFile() {
        return MsgUtils.get("too.much.file");
    }

    public static String getFileCountError() {
        return MsgUtils.get("file.count.error");
    }

    public static String getMediationFail() {
        return MsgUtils.get("mediation.fail");
    }

    public static String getMediationMeetingEnd() {
        return MsgUtils.get("mediation.meeting.end");
    }

    public static String getMeetingJoinUser() {
        return MsgUtils.get("meeting.join.user");
    }

    public static String getRoomJoinIdDuplicate() {
        return MsgUtils.get("room.join.id.duplicate");
    }

    public static String getCaseMeetingPersonnelNull() {
        return MsgUtils.get("case.meeting.personnel.null");
    }

    /**
     * This and the next key both end in operate.fail.
     */
    public static String getJudicialConfirmBookOperateFail() {
        return MsgUtils.get("judicial.confirm.book.operate.fail");
    }

    public static String getFinalMediationReportOperateFail() {
        return MsgUtils.get("final.mediation.report.operate.fail");
    }

    /**
     * The keys write extjson in lower case although the method names write Extjson. The next key
     * extends this one with mediation.scheme.id.null.
     */
    public static String getDissentRecordExtjsonNull() {
        return MsgUtils.get("dissent.record.extjson.null");
    }

    public static String getDissentRecordExtjsonMediationSchemeIdNull() {
        return MsgUtils.get("dissent.record.extjson.mediation.scheme.id.null");
    }

    public static String getMeetingOrderTime() {
        return MsgUtils.get("meeting.order.time");
    }

    public static String getMeetingStatusNull() {
        return MsgUtils.get("meeting.status.null");
    }

    /**
     * The key writes lawprogress as one word.
     */
    public static String getLawprogressMessageNull() {
        return MsgUtils.get("lawprogress.message.null");
    }

    /**
     * The word applaction appears in both the method name and the key.
     */
    public static String getMeetingLeastApplaction() {
        return MsgUtils.get("meeting.least.applaction");
    }

    public static String getAgentAuthorizeProxyExist() {
        return MsgUtils.get("agent.authorize.proxy.exist");
    }

    public static String getCaseFailRemdiator() {
        return MsgUtils.get("case.fail.remdiator");
    }

    public static String getNoMdiatorMeeting() {
        return MsgUtils.get("no.mdiator.meeting");
    }

    public static String getMediationExtendExist() {
        return MsgUtils.get("mediation.extend.exist");
    }

    /**
     * The key adds a mediation. prefix that the method name lacks, which places it beside
     * mediation.extend.exist above.
     */
    public static String getExtendDaysAbnormal() {
        return MsgUtils.get("mediation.extend.days.abnormal");
    }

    /**
     * The key writes tdh in lower case.
     */
    public static String getTdhSyncCaseUserFail() {
        return MsgUtils.get("tdh.sync.case.user.fail");
    }

    public static String getGuangQingRepairContactFail() {
        return MsgUtils.get("guang.qing.repair.contact.fail");
    }

    public static String getCaseWaitAccept() {
        return MsgUtils.get("case.wait.accept");
    }

    /**
     * The third case.status key, ending in not.match.
     */
    public static String getCaseStatusNotMatch() {
        return MsgUtils.get("case.status.not.match");
    }

    public static String getSendSmsOffNull() {
        return MsgUtils.get("send.sms.off.null");
    }

    /**
     * The key reorders the words as type.of.dispute and uses the cannot.be.empty style, so it
     * shares little with the method name.
     */
    public static String getCaseDisputeTypeNull() {
        return MsgUtils.get("type.of.dispute.cannot.be.empty");
    }

    public static String getDidNotGetChatInformation() {
        return MsgUtils.get("did.not.get.chat.information");
    }

    public static String getDictionaryDataNotObtained() {
        return MsgUtils.get("dictionary.data.not.obtained");
    }

    public static String getNoPersonInformationWasObtained() {
        return MsgUtils.get("no.person.information.was.obtained");
    }

    public static String getOrganizationInformationNotObtained() {
        return MsgUtils.get("organization.information.not.obtained");
    }

    /**
     * The method name has Tthe while the key has the, and the key string is what reaches
     * MsgUtils.get.
     */
    public static String getNotObtainedMediatorInformationUnderTtheAgency() {
        return MsgUtils.get("not.obtained.mediator.information.under.the.agency");
    }

    public static String getErrorCallingTheCommonChannel() {
        return MsgUtils.get("error.calling.the.common.channel");
    }

    public static String getErrorInCommonDocumentFeedback() {
        return MsgUtils.get("error.in.common.document.feedback");
    }

    public static String getNoPermissionToCrossExamination() {
        return MsgUtils.get("no.permission.to.cross.examination");
    }

    public static String getCrossExaminationRecordAlreadyExists() {
        return MsgUtils.get("cross.examination.record.already.exists");
    }

    /**
     * A separate entry from case.information.not, which getCaseInformationNot requests.
     */
    public static String getCaseNotExist() {
        return MsgUtils.get("case.not.exist");
    }

    public static String getCannotFindRelevantApplicantInformation() {
        return MsgUtils.get("cannot.find.relevant.applicant.information");
    }

    /**
     * The key ends in upper-case ID, and its letters are passed exactly as written, so
     * lower-casing them would change the key requested.
     */
    public static String getFailedToGetIntermediateKeyId() {
        return MsgUtils.get("failed.to.get.intermediate.key.ID");
    }

    /**
     * The key adds the word a and keeps BASE64 in upper case, neither of which the method name
     * shows.
     */
    public static String getFilingClaimForBASE64EncryptionFailed() {
        return MsgUtils.get("filing.a.claim.for.BASE64.encryption.failed");
    }

    public static String getYourAgentHasSentAnObjection() {
        return MsgUtils.get("your.agent.has.sent.an.objection");
    }

    public static String getCaseExpired() {
        return MsgUtils.get("case.expired");
    }

    public static String getUserRoleError() {
        return MsgUtils.get("user.role.error");
    }

    public static String getApproverInformationDoesNotExist() {
        return MsgUtils.get("approver.information.does.not.exist");
    }

    /**
     * This and the next getter differ only in party versus agent in the key.
     */
    public static String getTongdahaiPartySynchronizationInterfaceCallFailed() {
        return MsgUtils.get("tongdahai.party.synchronization.interface.call.failed");
    }

    public static String getTongdahaiAgentSynchronizationInterfaceCallFailed() {
        return MsgUtils.get("tongdahai.agent.synchronization.interface.call.failed");
    }

    public static String getMissingFileList() {
        return MsgUtils.get("missing.file.list");
    }

    /**
     * The your.agent keys and the you.have keys below are separate entries, so the agent forms and
     * the direct forms each have their own text.
     */
    public static String getYourAgentHasRefused() {
        return MsgUtils.get("your.agent.has.refused");
    }

    public static String getYouHaveAgreedAndConfirmed() {
        return MsgUtils.get("you.have.agreed.and.confirmed");
    }

    public static String getYouHaveRefused() {
        return MsgUtils.get("you.have.refused");
    }

    /**
     * This and the next key both begin with failed.to and both contain to.do.
     */
    public static String getFailedToAddToDoList() {
        return MsgUtils.get("failed.to.add.to.do.list");
    }

    public static String getFailedToUpdateToDoStatus() {
        return MsgUtils.get("failed.to.update.to.do.status");
    }

    /**
     * The method name says Assigned but the key says already, giving
     * case.agent.person.already.exists.
     */
    public static String getCaseAgentPersonAssignedExists() {
        return MsgUtils.get("case.agent.person.already.exists");
    }

    /**
     * The key condenses AssignOneAgain into the single word reassign.
     */
    public static String getApplyForAssignOneAgainIsNotAllowed() {
        return MsgUtils.get("apply.for.reassign.is.not.allowed");
    }

    /**
     * The 20 in the method name is spelled out as twenty in the key.
     */
    public static String getMediationExpiredRemain20Days() {
        return MsgUtils.get("mediation.expired.remain.twenty.days");
    }

    /**
     * This is the only key with a referee. prefix and a camelCase segment, and it drops the Error
     * word that ends the method name.
     */
    public static String getHaveProcessingDocError() {
        return MsgUtils.get("referee.haveProcessingDoc");
    }
}
