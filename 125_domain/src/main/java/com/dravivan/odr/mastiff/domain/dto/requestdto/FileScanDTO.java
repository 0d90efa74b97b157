/*
 * Lombok @Data holder for one scanned file, carrying its name, format, category, storage and
 * thumbnail URLs, OCR flag and text, parent node and sort number; every field is a String.
 */
package com.dravivan.odr.mastiff.domain.dto.requestdto;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@Data
public class FileScanDTO {

    @ApiModelProperty("目录编号")
    private String wjbh;
    @ApiModelProperty("文件名称")
    private String wjmc;
    @ApiModelProperty("是否ocr识别")
    private String sfsb;
    @ApiModelProperty("材料类别")
    private String cllb;
    @ApiModelProperty("文件格式")
    private String wjgs;
    @ApiModelProperty("ocr后的文本内容")
    private String ocrtext;
    @ApiModelProperty("父节点")
    private String fjd;
    @ApiModelProperty("文件存储路径")
    private String httpurl;
    @ApiModelProperty("缩略图路径")
    private String slthttpurl;
    @ApiModelProperty("排序号")
    private String pxh;
}
