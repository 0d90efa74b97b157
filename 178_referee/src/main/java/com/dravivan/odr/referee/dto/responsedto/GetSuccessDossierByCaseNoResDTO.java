/*
 * Holds the archive record of a case whose mediation succeeded, returned as a serializable
 * response. It covers the organisation, the dossier name and numbering, the audit and archive
 * details, and the attachments listed under the volume directory. The two Date fields are written
 * to JSON through the Date2LongSerialize serializer rather than Jackson's default date handling.
 * storagePeriod is a primitive int, so it reads 0 when never set.
 */
package com.dravivan.odr.referee.dto.responsedto;

import com.dravivan.framework.util.Date2LongSerialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;

import lombok.Data;

/**
 * 调解成功案卷信息
 * 
 */
@Data
public class GetSuccessDossierByCaseNoResDTO implements Serializable {

	/**
	 * A fixed value stops the runtime from deriving one from the class shape.
	 */
	private static final long serialVersionUID = 624423174742136737L;

	/**
	 * 组织机构名称
	 */
	private String orgName;

	/**
	 * 案卷名称
	 */
	private String dossierName;

	/**
	 * 案件编号
	 */
	private String caseNo;

	/**
	 * 年度
	 */
	private String agreementYear;

	/**
	 * 案卷编号
	 */
	private String agreementNumber;

	/**
	 * 保存期限
	 */
    private int storagePeriod;

    /**
     * 审核姓名
     * **/
    private String auditorName;

    /**
     * 审核时间
     * **/
    @JsonSerialize(using = Date2LongSerialize.class)
    private Date auditorTime;

    /**
     * 归档时间
     * **/
    @JsonSerialize(using = Date2LongSerialize.class)
    private Date createTime;

    /**
     * 案卷备注
     * **/
    private String remark;

    /**
     * 卷内目录名称
     * **/
    private String volumeName;

    /**
     * 案卷封底签署姓名
     * **/
    private String backCoverSignName;

    /**
     * 卷内目录下案卷详情
     * **/
    private ArrayList<DossierAttachmentResDTO> dossierAttachmentResDTO;
}
