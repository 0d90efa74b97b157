/*
 * Serializable Lombok data holder for a case's mediation agreement: its id and case number, the
 * party lists, the text, extra JSON, send status, per-person confirmations, the helpers at send
 * time, and a file id with its document name.
 */
package com.dravivan.odr.referee.dto.responsedto;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class ProtocolBookResDTO implements Serializable {

    /**
     * A fixed serialization version keeps serialized forms compatible while the class stays
     * unchanged.
     */
    private static final long serialVersionUID = 6873992566898576323L;
    /**
     * 案件协议书的id
     */
    private Long protocolId;
    private String caseNo;
    /**
     * 申请人列表
     */
    private List<CaseProtocolPersonnelResDTO> applicantList;
    /**
     * 被申请人列表
     */
    private List<CaseProtocolPersonnelResDTO> respondentList;
    /**
     * 第三人列表
     */
    private List<CaseProtocolPersonnelResDTO> thirdList;
    /**
     * 调解协议书的文本内容
     */
    private String content;
    /**
     * 扩展json
     */
    private String extendJson;
    /**
     * 发送状态：0待发送，1已发送
     */
    private String sendStatus;
    /**
     * 确认情况
     * a. 当该协议书已经发送出去: 表示众人对协议书的确认情况
     * b. 当协议书尚未发送: 该属性表示当前协议书各方人员无需确认
     */
    private List<CaseWholeConfirmResDTO> confirmList;
    /**
     * 当协议书已经发送时, 获取在该时间点协议书的相关的帮助人(申请人的帮助人,被申请人的帮助人)
     */
    private List<MediatorHelpPersonResDTO> mediatorHelpPersonList;

    private String fileId;

    private String docName;

}
