package com.dravivan.odr.user.api.dto.responsedto;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * <p>
 * 三金测试密钥
 * </p>
 *
 */
@Data
@Builder
@AllArgsConstructor
@NoArgsConstructor
public class SanJinTestKeyResDTO implements Serializable {

	/** 加密数据 */
	private String encodedData;

	/** 解密数据 */
	private String decodedData;

}
