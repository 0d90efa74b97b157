/*
 * Models one dispute record: its number, type, status, description, appeal, an address split into
 * province, city, area and street, the parties, attached file JSON, room, linked case and origin.
 * Lombok @Data supplies the accessors, equals and hashCode. The request constructor turns a
 * DisputeReqDTO into a new record in the INIT status.
 */
package com.dravivan.odr.consultancy.domain.entity;

import com.dravivan.odr.consultancy.domain.base.BaseObject;
import com.dravivan.odr.consultancy.dto.requestdto.DisputeReqDTO;
import com.dravivan.odr.consultancy.enums.DisputeStatusEnum;

import java.io.Serializable;

import lombok.Data;

@Data
public class Disputes extends BaseObject implements Serializable {

    private static final long serialVersionUID = -6753420553097296147L;
    /**
     * 纠纷编号
     */
    private String disputeNo;
    /**
     * 纠纷类型编码
     */
    private String disputeTypeCode;

    /**
     * 纠纷类型
     */
    private String disputeTypeName;
    /**
     * 纠纷状态
     */
    private String disputeStatus;
    /**
     * 纠纷描述
     */
    private String disputeContent;
    /**
     * 诉求
     */
    private String appeal;
    /**
     * 省份编码
     */
    private String provinceCode;
    /**
     * 省份名称
     */
    private String provinceName;
    /**
     * 市编码
     */
    private String cityCode;
    /**
     * 市名称
     */
    private String cityName;
    /**
     * 区编码
     */
    private String areaCode;
    /**
     * 区名称
     */
    private String areaName;
    /**
     * 街道编码
     */
    private String streetCode;
    /**
     * 街道名称
     */
    private String streetName;
    /**
     * 详细地址
     */
    private String detailedAddress;
    /**
     * 当事人员id
     */
    private Long customerId;
    /**
     * 当事人名称
     */
    private String customerName;
    /**
     * 咨询员id
     */
    private Long counselorId;
    /**
     * 咨询员名称
     */
    private String counselorName;
    /**
     * 待处理
     */
    private String toCounselor;
    /**
     * 图片/视频json
     */
    private String fileJson;
    /**
     * 房间id
     */
    private String roomId;
    /**
     * 案件id
     */
    private Long lawCaseId;
    /**
     * 来源
     */
    private String origin;
    /**
     * 创建人姓名
     */
    private String createUserName;

    /**
     * Copies only request fields, so disputeTypeName, the customer and counselor fields,
     * toCounselor, roomId and lawCaseId stay null here.
     */
    public Disputes(DisputeReqDTO dto) {
        // The dispute number is the current epoch time in milliseconds written as a digit string,
        // so it depends on the moment of construction.
        this.disputeNo = String.valueOf(System.currentTimeMillis());
        this.disputeContent = dto.getDisputeContent();
        this.appeal = dto.getAppeal();
        this.disputeStatus = DisputeStatusEnum.INIT.name();
        // A missing type leaves the code null instead of throwing; otherwise the enum constant's
        // name is stored.
        this.disputeTypeCode = dto.getDisputeType() == null ? null : dto.getDisputeType().name();
        this.provinceCode = dto.getProvinceCode();
        this.provinceName = dto.getProvinceName();
        this.cityCode = dto.getCityCode();
        this.cityName = dto.getCityName();
        this.areaCode = dto.getAreaCode();
        this.areaName = dto.getAreaName();
        this.streetCode = dto.getStreetCode();
        this.streetName = dto.getStreetName();
        this.detailedAddress = dto.getDetailedAdress();
        // remark and createUser are not declared here, so they are fields inherited from
        // BaseObject.
        this.remark = dto.getRemark();
        this.origin = dto.getOrigin();
        this.createUser = dto.getCreateUser();
        this.createUserName = dto.getCreateUserName();
        this.fileJson = dto.getFileJson();
    }

    public Disputes() {
    }
}
