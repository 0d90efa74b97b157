/*
 * Carries one court judgment document as a response payload: case metadata (title, stage, type,
 * case number, cause, date, court), the document text split into sections from party information
 * through the tail, keywords, and the region and treaty involvement values. Every field is plain
 * text except the region list, so dates and flags reach clients exactly as stored, with no parsing
 * here. Lombok generates the accessors, and Swagger reads the annotations to describe the model.
 */
package com.dravivan.odr.mastiff.domain.dto.responsedto.document;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.List;

@Data
@ApiModel
public class Gdswnew {


    /**
     * Swagger orders properties by position, so position 100 lists the key after every other field
     * in the generated docs even though it is declared first; the Chinese value is the label shown
     * there.
     */
    @ApiModelProperty(value = "主键",position = 100)
    private String uuid;

    /**
     * 文档标题
     */
    @ApiModelProperty(value = "标题",position = 0)
    private String caseTitle;

    /**
     * 案件审理程序
     */
    @ApiModelProperty(value = "审理程序",position = 1)
    private String caseStage;
    /**
     * 案件类型
     */
    @ApiModelProperty(value = "案件类型",position = 2)
    private String caseType;

    /**
     * 案件案号
     */
    @ApiModelProperty(value = "案号",position = 3)
    private String caseCode;
    /**
     * 案由
     */
    @ApiModelProperty(value = "案由",position = 4)
    private String caseAnyou;
    /**
     * 裁判日期
     */
    @ApiModelProperty(value = "裁判日期",position = 5)
    private String judgmentDate;
    /**
     * 审理法院
     */
    @ApiModelProperty(value = "审理法院",position = 6)
    private String caseCourt;

    //当事人信息
    @ApiModelProperty(value = "当事人信息",position = 7)
    private String dsrxxContent;

    //审理经过
    @ApiModelProperty(value = "审理经过",position = 8)
    private String sljgContent;
    //原告诉称
    @ApiModelProperty(value = "原告诉称",position = 9)
    private String ygscContent;
    //被告辩称
    @ApiModelProperty(value = "被告辩称",position = 10)
    private String bgbcContent;
    //举证质证
    @ApiModelProperty(value = "举证质证",position = 11)
    private String jzzzContent;
    //案件基本情况
    @ApiModelProperty(value = "案件基本情况",position = 12)
    private String ajjbqkContent;
    //一审查明
    @ApiModelProperty(value = "一审查明",position = 13)
    private String yscmContent;
    //一审认为
    @ApiModelProperty(value = "一审认为",position = 14)
    private String ysrwContent;
    //本院查明
    @ApiModelProperty(value = "本院查明",position = 15)
    private String bycmContent;
    //本院认为
    @ApiModelProperty(value = "本院认为",position = 16)
    private String byrwContent;
    //裁判结果
    @ApiModelProperty(value = "裁判结果",position = 17)
    private String cpjgContent;
    //审判人
    @ApiModelProperty(value = "审判人",position = 18)
    private String spyContent;
    //尾部
    @ApiModelProperty(value = "尾部",position = 19)
    private String wbContent;

    //关键字
    @ApiModelProperty(value = "关键字",position = 19)
    private String gjz;

    //涉法区域
    @ApiModelProperty(value = "涉法区域",position = 20)
    private List<String> syfl;
    //涉港
    @ApiModelProperty(value = "涉港",position = 20)
    private String syxgf;
    //涉澳
    @ApiModelProperty(value = "涉澳",position = 21)
    private String syamf;
    //涉台
    @ApiModelProperty(value = "涉台",position = 22)
    private String sytwf;
    //涉外
    @ApiModelProperty(value = "涉外",position = 23)
    private String syqtf;
    //国际公(条)约
    @ApiModelProperty(value = "国际公(条)约",position = 24)
    private String sygty;


}
