/*
 * Holds one document template record and converts between it and the save request and response
 * DTOs. The two static convertToDocTemplate overloads build a template from a full or a simple
 * save request. The simple one also fills the inherited audit fields and a JSON remark, and
 * convertDocTempSimpleResDTO maps a template back to a response. Lombok generates the accessors
 * and builder, and equals/hashCode ignore the fields inherited from BaseObject, such as id.
 */
package com.dravivan.odr.document.domain.entity;

import com.alibaba.fastjson.JSONObject;
import com.dravivan.odr.document.domain.base.BaseObject;
import com.dravivan.odr.document.dto.requestdto.DocTempSaveReqDTO;
import com.dravivan.odr.document.dto.requestdto.DocTempSimpleSaveReqDTO;
import com.dravivan.odr.document.dto.responsedto.DocTempSimpleResDTO;

import java.io.Serializable;
import java.util.Date;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

/**
 * <p>
 * 文书模板表
 * </p>
 */
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
@EqualsAndHashCode(callSuper = false)
public class DocTemplate extends BaseObject implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     *文书ID
     */
    private Long docId;

    /**
     *文书类型
     */
    private String docType;

    /**
     *文书名称
     */
    private String docName;

    /**
     *文书内容
     */
    private String docContent;

    /**
     *上线状态
     */
    private Integer onlineStatus;

    /**
     *业务域ID
     */
    private Long bizId;

    /**
     *业务域名称
     */
    private String bizName;

    /**
     *业务域代码
     */
    private String bizCode;

    /**
     *发送主体
     */
    private String docUserType;

    /**
     *应用模块名称
     */
    private String applicationModuleName;

    /**
     *应用模块代码
     */
    private String applicationModuleCode;

    /**
     *制作人ID
     */
    private Long createrId;

    /**
     *父文书ID
     */
    private Long parentId;

    /**
     *文书上线时间
     */
    private Date onlineTime;

    /**
     * 转换模版信息
     */
    public static DocTemplate convertToDocTemplate(DocTempSaveReqDTO docTempSaveReqDTO) {
        // Maps the full save request field by field; the request's parentDocId becomes parentId,
        // while createrId, onlineTime and the application module fields stay null.
        DocTemplate docT = new DocTemplate();
        // This overload fills docId, not the inherited id that the simple overload sets.
        docT.setDocId(docTempSaveReqDTO.getDocId());
        docT.setDocType(docTempSaveReqDTO.getDocType());
        docT.setDocName(docTempSaveReqDTO.getDocName());
        docT.setDocContent(docTempSaveReqDTO.getDocContent());
        docT.setDocUserType(docTempSaveReqDTO.getDocUserType());
        docT.setOnlineStatus(docTempSaveReqDTO.getOnlineStatus());
        docT.setParentId(docTempSaveReqDTO.getParentDocId());

        docT.setBizId(docTempSaveReqDTO.getBizId());
        docT.setBizCode(docTempSaveReqDTO.getBizCode());
        docT.setBizName(docTempSaveReqDTO.getBizName());
        return docT;
    }

    /**
     * 构造方法
     */
    public DocTemplate(Long docTempId){
        // Only docId is set and every other field is left null.
        this.docId = docTempId;
    }

    public DocTemplate(Integer status){
        // Only the inherited status is set and every own field is left null.
        super.setStatus(status);
    }

    /**
     * 转换模版信息
     */
    public static DocTemplate convertToDocTemplate(DocTempSimpleSaveReqDTO docTempSaveReqDTO) {
        // Maps a simple save request onto the inherited id and audit fields; the docContent copied
        // from the request is then replaced by the literal "_".
        DocTemplate docT = new DocTemplate();
        docT.setId(docTempSaveReqDTO.getDocTempId());
        docT.setDocType(docTempSaveReqDTO.getDocType());
        docT.setDocName(docTempSaveReqDTO.getDocName());
        docT.setDocContent(docTempSaveReqDTO.getDocContent());
        docT.setOnlineStatus(docTempSaveReqDTO.getOnlineStatus());
        docT.setCreaterId(docTempSaveReqDTO.getUserId());
        docT.setCreateUser(docTempSaveReqDTO.getUserName());
        docT.setUpdateUser(docTempSaveReqDTO.getUserName());

        // 内容设默认值_
        docT.setDocContent("_");
        // The update time is stamped when the conversion runs, not taken from the request.
        docT.setUpdateTime(new Date());
        // The remark is written only when downloadFlag is non-null, otherwise it stays null; for a
        // flag of 1 the remark becomes {"downloadFlag":1}.
        if (docTempSaveReqDTO.getDownloadFlag() != null) {
            JSONObject remarkJson = new JSONObject();
            remarkJson.put("downloadFlag", docTempSaveReqDTO.getDownloadFlag());
            docT.setRemark(JSONObject.toJSONString(remarkJson));
        }
        return docT;
    }

    /**
     * 转换为返回类型
     */
    public DocTempSimpleResDTO convertDocTempSimpleResDTO() {
        // Copies only the inherited id, the display fields and the remark JSON (as
        // docTemplateRemark); the business fields, parentId and createrId are not returned.
        DocTempSimpleResDTO resultDTO = new DocTempSimpleResDTO();
        resultDTO.setId(this.getId());
        resultDTO.setOnlineStatus(this.onlineStatus);
        resultDTO.setDocType(this.docType);
        resultDTO.setDocName(this.docName);
        resultDTO.setDocContent(this.docContent);
        resultDTO.setDocTemplateRemark(this.getRemark());
        return resultDTO;
    }
}
