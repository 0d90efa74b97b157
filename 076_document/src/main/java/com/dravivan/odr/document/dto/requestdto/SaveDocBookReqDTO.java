/*
 * Request to save a document for a business object and meeting. It holds the case number,
 * organization, document name, type and content, dispute type, the uploaded file and its uploader,
 * and the persons who sign for it as DocPersonReqDTO entries. docId identifies the document, and
 * the creator and updater names travel with the request.
 */
package com.dravivan.odr.document.dto.requestdto;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * 保存文书请求参数
 */
@Data
public class SaveDocBookReqDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    /** 文书id */
    private Long docId;

    /** 业务对象id */
    private Long objectId;

    /** 业务对象类型 */
    private String objectType;

    /** 会议id */
    private Long meetingId;

    /** 案号 */
    private String caseNo;

    /** 机构id */
    private Long orgId;

    /** 机构名称 */
    private String orgName;

    /** 文书名称 */
    private String docName;

    /** 文书类型 */
    private String docType;

    /** 文书内容 */
    private String content;

    /** 纠纷类型 */
    private String disputeType;

    /** 文件id */
    private String fileId;

    /** 文件名称 */
    private String fileName;

    /** 上传人id */
    private Long userId;

    /** 签收人员 */
    private List<DocPersonReqDTO> personList;

    /** 创建人 */
    private String createUser;

    /** 更新人 */
    private String updateUser;
}
