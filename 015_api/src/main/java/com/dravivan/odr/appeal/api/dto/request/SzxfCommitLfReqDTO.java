/*
 * Request body for submitting a petition, with Lombok generating accessors and the no-arg and
 * all-args constructors. Two extra constructors fill the same seven fields, from a new save
 * request or from a stored appeal header; every other field stays null until a setter assigns it.
 */
package com.dravivan.odr.appeal.api.dto.request;

import com.dravivan.odr.appeal.api.dto.requestdto.SaveAppealReqDTO;
import com.dravivan.odr.appeal.api.dto.requestdto.TransferSzxfAppealDTO;
import com.dravivan.odr.appeal.api.dto.response.AppealHeaderResDTO;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 *
 * description: 交流信访请求报文
 */
@NoArgsConstructor
@AllArgsConstructor
@Data
public class SzxfCommitLfReqDTO {
    /**
     * 来问人姓名
     */
    private String xm;
    /**
     *
     * 来问人手机号
     */
    private String sjh;
    /**
     * 问题所在地名称
     */
    private String wtsdmc;
    /**
     * 问题所在地代码
     */
    private String wtsddm;
    /**
     * 咨询内容
     */
    private String tsnr;
    /**
     *  诉求途径
     */
    private String tszt;
    /**
     * 来访说明
     */
    private String zysq;
    /**
     * 事件简述
     */
    private String zyss;
    /**
     *
     * 将交流信访方式名称转换为编码
     */
    private String zyly;
    /**
     * 证件类型代码
     */
    private String zjlx;
    /**
     * 证件类型名称
     */
    private String zjlxmc;
    /**
     * 单位、组织名称
     */
    private String zz;
    /**
     * 单位、组织机构代码
     */
    private String zzdm;
    /**
     * 证件号码
     */
    private String zjhm;
    /**
     * 平台来源
     */
    private String pt;
    /**
     * 信访目的名称
     */
    private String xfmdmc;
    /**
     * 信访目的代码
     */
    private String xfmddm;
    /**
     * 附件id（多个业务id用逗号拼接）
     */
    private String fjids;
    /**
     * 交流信访交流id
     */
    private String jgid;
    /**
     * 来访人员信息
     */
    private List<SzxfApplicantReqDTO> lmrList;

    /**
     * Builds from a new save request; its content goes to tsnr, while wtsddm, zjlx and the other
     * codes stay null. A null request throws a NullPointerException at the first getter.
     */
    public SzxfCommitLfReqDTO(SaveAppealReqDTO saveAppealReqDTO,String fjIds,List<SzxfApplicantReqDTO> lmrList) {
        this.xm = saveAppealReqDTO.getUserName();
        this.sjh = saveAppealReqDTO.getPhone();
        this.tsnr = saveAppealReqDTO.getContent();
        this.wtsdmc = saveAppealReqDTO.getLocationName();
        this.zjhm = saveAppealReqDTO.getCertificateNum();
        this.fjids = fjIds;
        // The caller's list reference is stored as is, so later changes to that list show up in
        // this request.
        this.lmrList =lmrList;
    }

    /**
     * 转办数字信访：与上一构造方法填相同的字段，取自已保存的诉求；转办请求只带诉求id，即该诉求本身
     */
    public SzxfCommitLfReqDTO(AppealHeaderResDTO appeal, String fjIds, List<SzxfApplicantReqDTO> lmrList, TransferSzxfAppealDTO transferDTO) {
        // The litigant name, phone and ID card fill xm, sjh and zjhm. zjlx is not set, so the
        // number is sent without a certificate type.
        this.xm = appeal.getLitigantName();
        this.sjh = appeal.getLitigantPhone();
        this.tsnr = appeal.getContent();
        this.wtsdmc = appeal.getLocationName();
        this.zjhm = appeal.getLitigantIdCard();
        this.fjids = fjIds;
        this.lmrList = lmrList;
    }
}
