/*
 * Holds one material record as flat string fields plus a list of nested detail entries, with
 * Lombok generating the accessors, builder, constructors and toString. getNewMaterialsDto builds a
 * fresh instance from a RecordAndMaterialResDTO. It copies the file id and name, derives the
 * extension and a formatted creation time, sets fixed codes, and picks clly from the sign value.
 */
package com.dravivan.odr.document.dto.third.tdh.request;

import com.dravivan.odr.document.dto.responsedto.RecordAndMaterialResDTO;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.ToString;

import java.text.SimpleDateFormat;
import java.util.List;

@Data
@Builder
@AllArgsConstructor
@NoArgsConstructor
@ToString
public class MaterialsDto {

    
    private String cllyid;

   
    private String xh;

   
    private String mc;

   
    private String wjgs;

    
    private String wjdx;

   
    private String wjys;

    
    private String wjzs;

   
    private String stlb;

    
    private String wslb;

    
    private String jzlb;

   
    private String sfwg;

  
    private String sfdg;

   
    private String sfurl;

    
    private String url;

   
    private String hlwyspurl;

    
    private String zzr;

 
    private String zzsj;

   
    private String jmxh;

    
    private String mllb;

    
    private String tjxs;

   
    private String tjr;

    
    private String tjrq;

    
    private String dsr;

  
    private String clly;

    
    private String sfxsd;

 
    private String ssdr;

  
    private String sfxsq;

  
    private String sfxgd;

   
    private String sfgk;

 
    private String gkfw;

 
    private String gxlx;

 
    private String httplj;

    
    private String yzzt;

 
    private String ejlb;

   
    private String bz;

  
    private String cljg;

  
    private String clfs;

  
    private String scr;

   
    private String qmzt;

    
    private List<MaterialsMoreDetailDto> wj;

    
    private String sfdtyj;

   
    private String czzzcl;

  
    private String gkzt;

   
    private String jdbh;

   
    private String ccfs;

    
    private String ccnane;

    
    private String ccpath;

    /**
     * Reads nothing from the receiver and returns a new object; every field not set here stays
     * null, including clly when the sign matches neither check.
     */
    public MaterialsDto getNewMaterialsDto(RecordAndMaterialResDTO resDto){
        MaterialsDto dto = new MaterialsDto();
        // A null file name makes the extension step throw NullPointerException.
        String fileName = resDto.getFileName();
        dto.setCllyid(resDto.getFileId());
        // For the extension below, "a.b.pdf" yields "pdf", and a name with no dot yields the whole
        // name because lastIndexOf returns -1 and the substring starts at 0.
        dto.setMc(fileName);
        // file extension after the last dot
        dto.setWjgs(fileName.substring(fileName.lastIndexOf('.') + 1));

        // The formatter is created on each call rather than shared; a null createTime makes format
        // throw.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        dto.setZzsj(simpleDateFormat.format(resDto.getCreateTime()));
        dto.setJzlb("e");
        dto.setSfurl("1");
        dto.setMllb("1");

        // The sign values tested are all distinct, so at most one of the two clly assignments
        // runs.
        if("MEDIATION_RECORD".equals(resDto.getSign())){
            //调解笔录
            dto.setClly("8");
        }
        if("EVIDENCE".equals(resDto.getSign()) || "REVIEW_EVIDENCE".equals(resDto.getSign())){
            //证据
            dto.setClly("1");
        }

        return dto;
    }
}
