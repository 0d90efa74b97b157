/*
 * Dictionary entry response, built empty or by copying a service DictionaryInfoDTO with Spring
 * BeanUtils, which matches properties by name and assignable type.
 */
package com.dravivan.odr.usergateway.domain.dto.responsedto;

import io.swagger.annotations.ApiModel;
import java.io.Serializable;
import java.util.Date;
import java.util.List;
import lombok.Data;
import lombok.NoArgsConstructor;
import org.springframework.beans.BeanUtils;

@ApiModel("DictionaryResponseDTO")
@Data
@NoArgsConstructor
public class DictionaryResponseDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long id;

    private String parentCode;

    private String code;

    private String value;

    private String name;

    private String remark;

    private String imgUrl;

    /**
     * Stored as a String, so comparing two values as text puts "10" before "9".
     */
    private String orderNumber;

    private String content;

    /**
     * The copy is shallow, so this Date instance is shared with the source entry.
     */
    private java.util.Date createTime;

    private String createUser;

    private java.util.Date updateTime;

    private String updateUser;

    /**
     * Copies the same-named properties of the service DTO.
     */
    public DictionaryResponseDTO(com.dravivan.odr.user.api.dto.DictionaryInfoDTO source) {
        BeanUtils.copyProperties(source, this);
    }
}
