/*
 * Carries the inputs for saving a document against a business record: the record id, the document
 * name and file id, an operation-source code, and case-library details. It holds no logic; Lombok
 * generates all accessors and construction paths.
 */
package com.dravivan.odr.document.dto.requestdto;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
@Builder
public class SaveDocRequestDTO implements Serializable {
    /**
     * The fixed value keeps Java-serialized instances compatible for as long as it stays
     * unchanged.
     */
    private static final long serialVersionUID = -6629932966097340016L;

    /**
     * 业务id
     */
    private Long objectId;
    /**
     * 文档名
     */
    private String docName;
    /**
     * 文档id
     */
    private String fileId;
    /**
     * 操作来源（0：申请列表-申请人，1：受理列表/查看案件列表/纠纷排查导入-坐席，2：申请列表-调解员
     * ，3：待办列表-调解员，4：审核列表-坐席）
     */
    private String disputeType;
    /**
     * 机构名称（案例库，操作来源为3时必填）
     */
    private String orgName;
    /**
     * 案件号（案例库，操作来源为3，4时必填）
     */
    private String caseNo;
    /**
     * 机构id（案例库，操作来源为3时必填）
     */
    private Long orgId;
    /**
     * 用户名（案例库，操作来源为3时必填）
     */
    private String userName;
}
