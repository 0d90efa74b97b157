/*
 * Maps constant names to message keys wrapped in braces, the form that Bean Validation message
 * interpolation treats as a bundle lookup rather than literal text. Each key needs a matching
 * entry in the message bundle to resolve. The class is marked deprecated, so every reference to it
 * gives a compiler warning. Most keys repeat the constant name in lower case with dots, but
 * several do not, so go by the string value when editing the bundle.
 */
package com.dravivan.odr.referee.constant;

/**
 * 错误提示定义类
 */
@Deprecated
public class RefereeValidateMessage {

    /**
     * The common prefix in this key marks it as shared, unlike the module-specific keys that
     * follow.
     */
    public static final String PARAMETER_IS_NULL = "{common.parameter.is.null}";
    public static final String DATABASE_FAIL = "{database.fail}";

    /**
     * Dictionary lookup messages: ERROR and FAIL are separate keys, and each needs its own bundle
     * entry.
     */
    public static final String DICTIONARY_RESULT_ERROR = "{dictionary.result.error}";
    public static final String DICTIONARY_RESULT_FAIL = "{dictionary.result.fail}";
    /**
     * Status-update failures: one for cases and one for document send status.
     */
    public static final String UPDATE_CASE_STATUS_FAIL = "{update.case.status.fail}";
    public static final String UPDATE_DOCUMENT_SEND_STATUS_FAIL = "{update.document.send.status.fail}";

    /**
     * Case lookup and business validation messages, with each key repeating its constant name.
     */
    public static final String CASE_INFORMATION_NOT = "{case.information.not}";
    public static final String BUSINESS_TYPE_WRONG = "{business.type.wrong}";
    public static final String REPETITION_MEDIATOR = "{repetition.mediator}";

    /**
     * Messages for a missing dossier and for failures when generating the apply book, the rights
     * notice book, identity proof and the settle table.
     */
    public static final String QUERY_NOT_CASE_DOSSIER = "{query.not.case.dossier}";
    public static final String MEDIATION_APPLY_BOOK_FAIL = "{mediation.apply.book.fail}";
    public static final String PARTY_DROIT_NOTIFY_BOOK_FAIL = "{party.droit.notify.book.fail}";
    public static final String PARTICIPANT_IDENTIFICATION_PROVE_FAIL = "{participant.identification.prove.fail}";
    public static final String SETTLE_CASE_TABLE_FAIL = "{settle.case.table.fail}";

    /**
     * These keys use the word exit exactly as the constant names do, so bundle entries must use
     * the same spelling.
     */
    public static final String CASE_ID_INCORRECT = "{case.id.incorrect}";
    public static final String CASE_PERSON_NOT_EXIT = "{case.person.not.exit}";
    public static final String CASE_PROGRESS_NOT_EXIT = "{case.progress.not.exit}";
    public static final String CASE_STATUS_NOT_EXIT = "{case.status.not.exit}";
    public static final String CASE_STATUS_WRONG = "{case.status.wrong}";

    /**
     * Document, document-person and confirmation-status messages; NOT_FOUND and NOT_EXIT are
     * distinct keys with separate bundle entries.
     */
    public static final String DOCUMENT_FOR_MEET_NOT_FIT = "{document.for.meet.not.fit}";
    public static final String DOCUMENT_NOT_EXIT = "{document.not.exit}";
    public static final String DOCUMENT_PERSON_NOT_EXIT = "{document.person.not.exit}";
    public static final String DOCUMENT_CONFIRM_STATUS_NOT_FOUND = "{document.confirm.status.not.found}";
    public static final String DOCUMENT_CONFIRM_STATUS_USER_EXIT = "{document.confirm.status.user.exit}";
    public static final String DOCUMENT_REFUSE_FAIL = "{document.refuse.fail}";
    public static final String DOCUMENT_PERSON_NOT_FOUND = "{document.person.not.found}";

    /**
     * Statistics query failures, one key for each statistic, covering areas, date grouping,
     * dispute type, law cases and subjects.
     */
    public static final String DISPUTE_STATISTICS_QUERY_AREAS_ERROR = "{dispute.statistics.query.areas.error}";
    public static final String DISPUTE_STATISTICS_ERROR = "{dispute.statistics.error}";
    public static final String LAW_CASE_STATISTICS_ERROR = "{law.case.statistics.error}";
    public static final String DISPUTE_STATISTICS_GROUP_BY_DATE_ERROR = "{dispute.statistics.group.by.date.error}";
    public static final String DISPUTE_TYPE_QUERY_ERROR = "{dispute.type.query.error}";
    public static final String DISPUTE_LAW_CASE_STATISTICS_ERROR = "{dispute.law.case.statistics.error}";
    public static final String DISPUTE_SUBJECT_STATISTICS_ERROR = "{dispute.subject.statistics.error}";

    /**
     * The mdidate spelling appears in both the constant and the key, so searches for related
     * messages must use it as written.
     */
    public static final String MDIDATE_STATISTICS_ERROR = "{mdidate.statistics.error}";
    public static final String MDIDATE_ORG_STATISTICS_ERROR = "{mdidate.org.statistics.error}";
    public static final String ORG_CASE_STATISTICS_ERROR = "{org.case.statistics.error}";
    public static final String DISPUTE_TYPE_STATISTICS_ERROR = "{dispute.type.statistics.error}";
    public static final String CASE_SUBJECT_STATISTICS_ERROR = "{case.subject.statistics.error}";
    /**
     * The everyday law-case statistics key belongs to a scheduled task rather than to an
     * interactive query.
     */
    public static final String TASK_LAW_CASE_EVERYDAY_STATISTICS_ERROR = "{task.law.case.everyday.statistics.error}";

    /**
     * File messages for upload, read, type, save, missing input stream and byte array conversion
     * failures.
     */
    public static final String FILE_DOSS_UPLOAD_ERROR = "{file.doss.upload.error}";
    public static final String FILE_GET_ERROR = "{file.get.error}";
    public static final String FILE_TYPE_ERROR = "{file.type.error}";
    public static final String FILE_SAVE_FAIL = "{file.save.fail}";
    public static final String FILE_INPUT_STREAM_NOT_EXIT = "{file.input.stream.not.exit}";
    public static final String FILE_BYTE_ARR_CONVERT_FAIL = "{file.byte.arr.convert.fail}";

    /**
     * Parameter-null messages whose keys often differ from the constant names. For example,
     * PARAMETER_CASE_ID_NULL resolves case.id.cannot.be.empty and PARAMETER_MEET_ID_NULL resolves
     * conference.id.cannot.be.empty.
     */
    public static final String PARAMETER_CASE_ID_NULL = "{case.id.cannot.be.empty}";
    public static final String PARAMETER_USER_ID_NULL = "{user.id.cannot.be.empty}";
    public static final String PARAMETER_FILE_ID_NULL = "{file.id.cannot.be.empty}";
    /**
     * This key repeats the constant name, unlike the case, user, file, type, document and meeting
     * keys around it.
     */
    public static final String PARAMETER_USER_ROLE_NULL = "{parameter.user.role.null}";
    public static final String PARAMETER_USER_TYPE_NULL = "{user.type.cannot.be.empty}";
    public static final String PARAMETER_MEDIATION_SCHEME_ID_NULL = "{parameter.mediation.scheme.id.null}";
    public static final String PARAMETER_DOCUMENT_ID_NULL = "{document.id.cannot.be.empty}";
    public static final String PARAMETER_MEET_ID_NULL = "{conference.id.cannot.be.empty}";
    public static final String PARAMETER_RECORD_REMARK_NULL = "{parameter.record.remark.null}";
    public static final String PARAMETER_IMG_ID_NULL = "{parameter.img.id.null}";
    public static final String PARAMETER_IMG_DEGREE_NULL = "{parameter.img.degree.null}";

    /**
     * Signature flow messages covering case status, file send status, whether a person must sign,
     * the temporary file path, synthesis and the confirm mark name.
     */
    public static final String SIGNATURE_CASE_STATUS_NOT_NEED = "{signature.case.status.not.need}";
    public static final String SIGNATURE_FILE_SEND_STATUS_YES = "{signature.file.send.status.yes}";
    public static final String SIGNATURE_FILE_SEND_STATUS_NO = "{signature.file.send.status.no}";
    public static final String SIGNATURE_PERSON_SIGN_NOT_NEED = "{signature.person.sign.not.need}";
    public static final String SIGNATURE_TEMPFILEPATH_FAIL = "{signature.tempfilepath.fail}";
    public static final String SIGNATURE_SYNTHESIS_FAIL = "{signature.synthesis.fail}";
    public static final String SIGNATURE_CONFIRM_MARK_NAME_NOT_FOUND = "{signature.confirm.mark.name.not.found}";

    /**
     * Video service and meeting messages, for a missing meeting message or a missing meeting
     * participant.
     */
    public static final String VIDEO_SERVE_FAIL = "{video.serve.fail}";
    public static final String MEETING_MESSAGE_NULL = "{meeting.message.null}";
    public static final String MEETING_PERSON_NOT_EXIT = "{meeting.person.not.exit}";

    /**
     * Mixed business messages for applicants, attachments, organisations, users, and mediation
     * transfer, reallocation, acceptance and allotment.
     */
    public static final String APPLICANT_NOT_FOUR = "{applicant.not.four}";
    public static final String QUERY_NOT_ATTACHMENT = "{query.not.attachment}";
    public static final String ORG_NOT_REPETITION = "{org.not.repetition}";
    public static final String USER_INFORMATION_NULL = "{user.information.null}";
    public static final String TRANSFER_NOT_MEDIATION = "{transfer.not.mediation}";
    public static final String REALLOCATE_NOT_MEDIATION = "{reallocate.not.mediation}";
    public static final String CASE_MEETING_NOT_INFORMATION = "{case.meeting.not.information}";
    public static final String ACCEPT_NOT = "{accept.not}";
    public static final String MEDIATOR_VIDEO = "{mediator.video}";
    public static final String ALLOT_NOT_MEDIATION = "{allot.not.mediation}";
    public static final String BUSINESS_NOT_MEDIATION = "{business.not.mediation}";

    /**
     * Attachment and file permission messages, with separate keys for upload, delete and download
     * authority and two count-related keys.
     */
    public static final String ATTACHMENT_NULL = "{attachment.null}";
    public static final String ATTACHMENT_AGENT_NULL = "{attachment.agent.null}";
    public static final String NOT_DEL_FILE_OF_OTHER = "{not.del.file.of.other}";
    public static final String NOT_UPLOAD_IF_COMPLETED = "{not.upload.if.completed}";
    public static final String NOT_DEL_IF_COMPLETED = "{not.del.if.completed}";
    public static final String NO_UPLOAD_AUTHORITY = "{no.upload.authority}";
    public static final String NO_DEL_AUTHORITY = "{no.del.authority}";
    public static final String NO_DOWNLOAD_AUTHORITY = "{no.download.authority}";
    public static final String OPR_NO_AUTHORITY = "{opr.no.authority}";
    public static final String TOO_MUCH_FILE = "{too.much.file}";
    public static final String FILE_COUNT_ERROR = "{file.count.error}";

    /**
     * Mediation and meeting messages, including a duplicate room-join id and the operation
     * failures for the judicial confirm book and the final report.
     */
    public static final String MEDIATION_FAIL = "{mediation.fail}";
    public static final String MEDIATION_MEETING_END = "{mediation.meeting.end}";
    public static final String MEETING_JOIN_USER = "{meeting.join.user}";
    public static final String ROOM_JOIN_ID_DUPLICATE = "{room.join.id.duplicate}";
    public static final String CASE_MEETING_PERSONNEL_NULL = "{case.meeting.personnel.null}";
    public static final String JUDICIAL_CONFIRM_BOOK_OPERATE_FAIL = "{judicial.confirm.book.operate.fail}";
    public static final String FINAL_MEDIATION_REPORT_OPERATE_FAIL = "{final.mediation.report.operate.fail}";
    /**
     * Two keys for the dissent record extJson: one when the field itself is absent, one when its
     * mediation scheme id is absent.
     */
    public static final String DISSENT_RECORD_EXTJSON_NULL = "{dissent.record.extjson.null}";
    public static final String DISSENT_RECORD_EXTJSON_MEDIATION_SCHEME_ID_NULL = "{dissent.record.extjson.mediation.scheme.id.null}";
    /**
     * Meeting order time message, kept apart from the meeting status group below.
     */
    public static final String MEETING_ORDER_TIME = "{meeting.order.time}";

    /**
     * Meeting status, law progress, minimum applicant and existing agent authorization messages.
     */
    public static final String MEETING_STATUS_NULL = "{meeting.status.null}";
    public static final String LAWPROGRESS_MESSAGE_NULL = "{lawprogress.message.null}";
    public static final String MEETING_LEAST_APPLACTION = "{meeting.least.applaction}";
    public static final String AGENT_AUTHORIZE_PROXY_EXIST = "{agent.authorize.proxy.exist}";

    /**
     * The remdiator and mdiator spellings are kept in both names and keys, so bundle entries must
     * match them letter for letter.
     */
    public static final String CASE_FAIL_REMDIATOR = "{case.fail.remdiator}";
    public static final String NO_MDIATOR_MEETING = "{no.mdiator.meeting}";
    public static final String MEDIATION_EXTEND_EXIST = "{mediation.extend.exist}";
    /**
     * Failure message for the TDH case-user sync, using the same key style as the rest of the
     * class.
     */
    public static final String TDH_SYNC_CASE_USER_FAIL = "{tdh.sync.case.user.fail}";


    /**
     * GuangQing messages for a repair contact failure and for a case waiting to be accepted.
     */
    public static final String GUANG_QING_REPAIR_CONTACT_FAIL = "{guang.qing.repair.contact.fail}";
    public static final String GUANG_QING_CASE_WAIT_ACCEPT = "{guang.qing.case.wait.accept}";

    /**
     * A single SMS-sending message key, standing in its own group.
     */
    public static final String SEND_SMS_OFF_NULL = "{send.sms.off.null}";

    /**
     * Another key that does not follow the constant name: CASE_DISPUTE_TYPE_NULL resolves
     * type.of.dispute.cannot.be.empty.
     */
    public static final String CASE_DISPUTE_TYPE_NULL = "{type.of.dispute.cannot.be.empty}";
}
