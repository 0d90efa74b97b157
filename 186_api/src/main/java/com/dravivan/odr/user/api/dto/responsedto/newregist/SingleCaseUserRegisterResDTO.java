/*
 * Describes one registered case user by phone, user id and whether the account was created
 * automatically. The constructor fills these from the general registration result, and the
 * password is set separately through its setter.
 */
package com.dravivan.odr.user.api.dto.responsedto.newregist;

import com.dravivan.odr.user.api.dto.responsedto.CaseUserRegisterResDTO;

import java.io.Serializable;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * @Description : 单个注册dto，处理转业务动态参数
 */
@Setter
@Getter
@NoArgsConstructor
public class SingleCaseUserRegisterResDTO  implements Serializable {
    private String phone;

    private String password;

    private Long userId;

    private Boolean isAutoRegist;

    /**
     * Copies only userId and isAutoRegist from the general result, so the password stays null
     * until it is set.
     */
    public SingleCaseUserRegisterResDTO(String phone, CaseUserRegisterResDTO caseUserRegisterResDTO) {
        this.setIsAutoRegist(caseUserRegisterResDTO.getIsAutoRegist());
        this.setUserId(caseUserRegisterResDTO.getUserId());
        this.phone = phone;
    }

    /**
     * Leaves the password out of the printed text.
     */
    @Override
    public String toString() {
        return "SingleCaseUserRegisterResDTO{" +
                "phone='" + phone + '\'' +
                ", userId=" + userId +
                ", isAutoRegist=" + isAutoRegist +
                '}';
    }
}
