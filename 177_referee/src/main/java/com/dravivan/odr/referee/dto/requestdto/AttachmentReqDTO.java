package com.dravivan.odr.referee.dto.requestdto;

import com.dravivan.framework.domain.BaseObject;

import java.io.Serializable;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 法庭文件保存请求参数
 *
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class AttachmentReqDTO extends BaseObject implements Serializable {

	/**
	 * Keep this value fixed: changing it makes earlier serialized instances fail to deserialize.
	 * Lombok's generated equals and hashCode compare only fields declared here, not BaseObject's.
	 */
	private static final long serialVersionUID = 3662041145551126908L;

	/** 案件Id ,不能为空*/
	private Long lawCaseId;
	
	/** 分类Id, 不能为空 这个如果是庭审结果就是一个大分类、如果是电子回执是一个大分类  */
	private String bigType;
	
	/** 分类Id, 为空 这个如果是庭审结果就是中分类、如果是电子回执就不需要 */
	private String middleType;
	
	/** 排序号 不能为空， 如果是庭审结果， 这是法官Id + 排序号*/
	private String sign;
	
	/** 对象类型 ,不能为空 */
	private String objectType;
	
	/** 文件地址列表 */
	private List<String> origins;
	
	/** 用户Id 这个给可公开字段用，作为冗余可省略*/
	private String userId;
 
}
