/*
 * Holds one handling step of a petition as strings: petition key, content, handling unit, time,
 * creator, mode and attachment path.
 */
package com.dravivan.odr.referee.dto.responsedto;

import java.io.Serializable;

import lombok.Data;

@Data
public class PetitionProcessResponseDTO implements Serializable {

	/**
	 * A fixed version id keeps serialized forms readable after the class is recompiled.
	 */
	private static final long serialVersionUID = -2449326162135135766L;

	// 上报主键
    private String petitionNo;

    // 内容
    private String content;

    // 处置单位
    private String processOrg;

    // 处置时间
    private String processTime;

    // 创建人
    private String createUser;

    // 创建人id
    private String creatorId;

    // 处置模式
    private String processModel;
    
    // 附件地址
    private String processAtts;

}
