package com.dravivan.odr.document.vo;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 
 * <p>
 * Description:
 * 关键字信息
    json
    [
    {
    "pageNum":0,
    "orderCount":1,
    "charCount":20,
    "widthMax":20,
    "heightMax":100,
    "startCharX":0,
    "startCharY":0,
    "endCharX":0,
    "endCharY":21
    },
    {
    "pageNum":0,
    "orderCount":1,
    "charCount":20,
    "widthMax":20,
    "heightMax":100,
    "startCharX":0,
    "startCharY":0,
    "endCharX":0,
    "endCharY":21
    }]
    页数: float pageNum;
    第pageNum页的第orderCount关键字: float orderCount=1;
    关键字的字符数: float charCount;
    该关键字的最大宽度: float widthMax;
    该关键字的最大高度: float heightMax;
    该关键字在pdf中第pageNum页开始的x坐标: float startCharX;
    该关键字在pdf中第pageNum页开始的y坐标: float startCharY;
    该关键字在pdf中第pageNum页结束的x坐标: float endCharX;
    该关键字在pdf中第pageNum页结束的y坐标: float endCharY;

 * </p>
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class KeywordsPositionsVO {
    /**
     * 页数
     */
    private float pageNum;
    /**
     * 第pageNum页的第orderCount关键字
     */
    private float orderCount = 1;
    /**
     * 关键字的字符数
     */
    private float charCount;
    /**
     * 该关键字的最大宽度
     */
    private float widthMax;
    /**
     * 该关键字的最大高度
     */
    private float heightMax;
    /**
     * 该关键字在pdf中第pageNum页开始的x坐标
     */
    private float startCharX;
    /**
     * 该关键字在pdf中第pageNum页开始的y坐标
     */
    private float startCharY;
    /**
     * 该关键字在pdf中第pageNum页结束的x坐标
     */
    private float endCharX;
    /**
     * 该关键字在pdf中第pageNum页结束的y坐标
     */
    private float endCharY;
}
