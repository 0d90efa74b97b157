/*
 * Carries one supervision record of an appeal to API callers: its own id, the appeal it belongs
 * to, the reminder time, the supervisor's id and name, their opinion, and any attached files.
 * Lombok generates getters and setters for each field and builds equals, hashCode and toString
 * from every field.
 */
package com.dravivan.odr.gateway.appeal.domain.dto.responsedto;

import com.fasterxml.jackson.annotation.JsonFormat;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@ApiModel(description = "督办记录返回参数")
@EqualsAndHashCode
@ToString
public class AppealSuperviseRecordResponseDTO implements Serializable {

    private static final long serialVersionUID = 7647164958519800546L;

    @ApiModelProperty(notes = "督办id")
    @Getter
    @Setter
    private Long id;

    @ApiModelProperty(notes = "诉求id")
    @Getter
    @Setter
    private Long appealId;

    /**
     * The fixed GMT+8 zone makes the JSON independent of the server's zone: an instant at 00:00:00
     * UTC is written as 08:00:00 of that day.
     */
    @ApiModelProperty(notes = "提醒接收时间")
    @Getter
    @Setter
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    private Date superviseTime;

    @ApiModelProperty(notes = "督办人")
    @Getter
    @Setter
    private String supervisor;

    @ApiModelProperty(notes = "督办人名字")
    @Getter
    @Setter
    private String supervisorName;

    @ApiModelProperty(notes = "督办意见")
    @Getter
    @Setter
    private String supervisorOpinion;

    /**
     * Because equals compares this list element by element, FileResponseDTO's own equality decides
     * whether two records match.
     */
    @ApiModelProperty(notes = "附件")
    @Getter
    @Setter
    private List<FileResponseDTO> file;
}
