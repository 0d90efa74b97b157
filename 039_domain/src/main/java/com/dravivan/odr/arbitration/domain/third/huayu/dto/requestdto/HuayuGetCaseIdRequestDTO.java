/*
 * Request payload that holds case fields as plain strings on top of the inherited case info
 * fields, with Lombok generating its accessors.
 */
package com.dravivan.odr.arbitration.domain.third.huayu.dto.requestdto;

import com.dravivan.odr.arbitration.domain.entity.Suit;
import com.dravivan.odr.arbitration.domain.third.huayu.dto.HuayuWechatCaseInfoDTO;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Lombok generates getters, setters and toString; equals and hashCode compare only the fields
 * declared in this class and ignore those inherited from the parent DTO.
 */
@Data
@EqualsAndHashCode(callSuper = false)
public class HuayuGetCaseIdRequestDTO extends HuayuWechatCaseInfoDTO {

    private static final long serialVersionUID = 1249635512013164989L;
    /**
     * 法院
     */
    private String fy;
    private String ajlb;
    private String ay;
    private String ssbdje;
    private String cksf;
    private String zxyj;
    private String yzxah;
    private String userid;
    private String userName;
    private String zjlx;
    private String zjhm;
    private String sjhm;
    private String labs;
    private String sfjstj;
    private String ydlaFY;
    private String ysajlx;
    private String laly;

    public HuayuGetCaseIdRequestDTO(Suit suit){
    }

    /**
     * Written out because declaring the Suit constructor removes Java's implicit no-argument
     * constructor.
     */
    public HuayuGetCaseIdRequestDTO() {

    }
}
