package com.dravivan.odr.document.vo;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 
 * <p>
 * Description:
 * PDF内容 , 位置信息
    pdf页面的某一段内容对应的位置信息
    pdf内容: String content;//include enters

    每个关键字的位置
    json list
    [left,top,right,bottom]//positions:左上角和右下角
    keyword positions: List<float[]> positions;
    该页内容最大宽度: float widthMax;
    该页内容最大高度: float heightMax;
 * </p>
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class PdfPageContentPositions {
    private String content;

    /**
     * The getter and setter share this list and its arrays, so caller edits change this object;
     * null after the no-arg constructor.
     */
    private List<float[]> positions;

    private float widthMax;

    private float heightMax;
}
