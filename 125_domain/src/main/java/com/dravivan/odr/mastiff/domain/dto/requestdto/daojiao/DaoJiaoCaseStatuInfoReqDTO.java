/*
 * Carries a case's attachment and result data alongside the mediator identifier. It holds the
 * result text, nested evidence and document lists, a string list for the file directory, video and
 * document links, and the mediation time window.
 */
package com.dravivan.odr.mastiff.domain.dto.requestdto.daojiao;

import io.swagger.annotations.ApiModel;
import lombok.Data;

import java.io.Serializable;
import java.util.List;

@Data
@ApiModel(description = "道交案件附件回传")
public class DaoJiaoCaseStatuInfoReqDTO implements Serializable {
	
	/**
	 * Changing this fixed id makes previously serialized instances fail to deserialize.
	 */
	private static final long serialVersionUID = -6901933601395114067L;

	/**机构调解员识别码*/
	private String serialNo;
	
	/**调解结果*/
	private String adjustResult;
	
	/**证据信息*/
	private List<DaoJiaoCaseEvidenceInfoReqDTO> jyAdjustEvidenceInfo;
	
	/**文书信息*/
	private List<DaoJiaoCaseDocumentInfoReqDTO> jyDocumentInfo;
	
	/**卷宗目录*/
	private List<String> progressList;
	
	/**视频地址*/
	private String videoUrl;
	/**文书地址*/
	private String documentUrl;
	
	/**调解开始时间*/
	private String startTime;
	/**调解结束时间*/
	private String endTime;
}
