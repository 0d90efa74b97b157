package com.dravivan.odr.arbitration.domain.third.tongdahai.dto.mcafe;

import com.dravivan.odr.arbitration.domain.entity.SuitUser;

import java.io.Serializable;
import java.util.List;

import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
public class SuitMcAfeSqrReqDto implements Serializable {

    private static final long serialVersionUID = -6733803160872955397L;
    private String lx; // 填写代理人、申请人身份类型（用户类型：1个人 2法人 3非法人 4个体户 不能为空,用户类型为2或3，请补充三证合一号，且三证合一号为18位）
    private String xm; // 代理人、申请人真实姓名（不能为空）
    private String zjlx; // 证件类型 （1居民身份证 2外国人永久居留证 3港澳居民往来内地通行证4港澳居民居住证 5台湾居民往来大陆通行证6台湾居民居住证 7外国护照 8国家公务员证 9事业单位证 10解放军军官证 11解放军文职军官证12解放军士兵证 13解放军离退休军人证 14解放军军官离退休证15事业单位法人证 16统一社会信用代码 255其他证件（当用户类型是个人时，证件类型不能为空），代理人证件类型为16时，需要编号长度为18位）
    private String zjhm; // 证件号码（当用户类型是个人时，证据类型为1时，证件号码必须为18位数字）
    private List<SuitMcAfeSqrReqDto> bdldsr; // 被代理当事人 （当申请人也是诉讼事件的当事人时，会获取诉讼事件的当事人信息，如果不是可不填，但不能为空）（申请过程中如果用户类型、证件类型、证件号码中有一个为空，则以诉讼事件的当事人信息为准，三个都有则以申请过程中的为准，如果申请人是代理人，请填被代理人的详细信息）

    public SuitMcAfeSqrReqDto(SuitUser suitUser) {
        // Falls back to "1" (individual) when the user type is missing. A type whose code is null
        // makes the switch throw.
        this.lx = "1";
        if (suitUser.getUserType() != null) {
            this.lx = suitUser.getUserType().getCode();
        }
        this.xm = suitUser.getName();
        // "2" and "3" send ID type 16 with the org code. Every other type uses ID type 1 with the
        // certificate number.
        switch (this.lx) {
            // 法人
            case "2":
            // 非法人
            case "3":
                this.zjlx = "16";
                this.zjhm = suitUser.getOrgCode();
                break;
            // 个人 个体户
            default:
                this.zjlx = "1";
                this.zjhm = suitUser.getCertificateNo();
                break;
        }
    }
}
