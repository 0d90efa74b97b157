package com.dravivan.odr.peace.im.api.dto.request;

import java.io.Serializable;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

@Data
@ToString
@EqualsAndHashCode
public class IntranetSendTextRequestDTO implements Serializable {

	private static final long serialVersionUID = 8187670322978564303L;
	private String courtCode;
	private String caseNumberCode;
    private String caseOrder;
	private Long fileId;
	private String receivers;
}
