package com.dravivan.odr.referee.dto.requestdto.sendtdh;

import java.io.Serializable;
import lombok.Data;

/**
 * 指定法官审批情况异步回调接口DTO
 */
@Data
public class ElisorConfirmationReqDTO implements Serializable {
    /**
     * Kept fixed so serialized instances stay compatible across field changes; a different value
     * makes older serialized data fail to load.
     */
    private static final long serialVersionUID = -9122131946008356086L;
    /**
     * 案号代码
     */
    private String ahdm;

    /**
     *  审批状态
     *  01-调解邀请中
     *  02-法官确认中
     *  03-调解进行中
     *  04-调解完成未结案
     *  05-已结案
     *  06-结案待退款
     *  07-已结案已退款
     */
    private String spzt;

    /**
     * 谈话类型
     *  01-调解谈话
     *  02-线下调解谈话
     *  03-见面谈话
     */
    private String thly;

    /**
     *  是否确认书
     *  0-未上传确认书
     *  1-已上传确认书
     */
    private String sfqrs;



}
