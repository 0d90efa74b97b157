package com.dravivan.odr.document.domain.dto.third.tdh.request;

import com.dravivan.odr.document.dto.responsedto.RecordAndMaterialResDTO;

import java.text.SimpleDateFormat;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.ToString;

/**
 * 材料信息
 */
@Data
@Builder
@AllArgsConstructor
@NoArgsConstructor
@ToString
public class MaterialsDto {
    /**
     * 材料来源id(要求与报文中xh一致)
     */
    private String cllyid;
    /**
     * 材料序号
     */
    private String xh;
    /**
     * 附件名称
     */
    private String mc;

    /**
     * 文件格式(doc|docx|pdf|rar|zip|jpg|jpeg|png)
     */
    private String wjgs;
    /**
     * 文件大小  不能大于30m
     */
    private String wjdx;
    /**
     * 文件页数
     */
    private String wjys;

    /**
     * 文件字数
     */
    private String wjzs;
    /**
     * PC上传的文件：secretaryFile电子卷宗、charge庭前材料、notes庭审笔录、settlementAgreement上传调解协议
     * <p>
     * 手机上传的文件：synchronousRecordFile同步笔录的文件、synchronous庭前文件同步的文件（对应PC，同步过来的文件）
     */
    private String stlb;
    /**
     * 文书类别
     */
    private String wslb;
    /**
     * 介质类别 图片、压缩包附件为"e",PC上传的文件：paper，需判断:
     */
    private String jzlb;
    /**
     * 是否外借
     */
    private String sfwg;
    /**
     * 是否电子附件,0表示纯pdf文件
     */
    private String sfdg;
    /**
     * 是否URL
     */
    private String sfurl;
    /**
     * 视频文件路径(格式为文件id)
     */
    private String url;
    /**
     * (递传平台材料地址)附件文件路径
     */
    private String hlwyspurl;
    /**
     * 制作人  若PC上传的文件制作人一般为法官，平台上传一般为当事人
     */
    private String zzr;
    /**
     * 制作时间
     */
    private String zzsj;
    /**
     * 卷目序号
     */
    private String jmxh;

    /**
     * 卷目类别
     */
    private String mllb;

    /**
     * 提交形式
     * 2.纸质递交
     * 1.电子递交
     */
    private String tjxs;

    /**
     * 提交人
     */
    private String tjr;

    /**
     * 提交日期
     */
    private String tjrq;

    /**
     * 当事人身份编码
     */
    private String dsr;

    /**
     * 材料来源
     */
    private String clly;

    /**
     * 是否下沉底 (1:YES;0:NO)该起步默认NO
     */
    private String sfxsd;

    /**
     * 所属当事人
     */
    private String ssdr;

    /**
     * 是否下沉群 (1:YES;0:NO)该节点默认NO
     */
    private String sfxsq;

    /**
     * 是否下传故 (1:YES;0:NO)该节点默认NO
     */
    private String sfxgd;

    /**
     * 是否公开(1:YES;0:NO)
     */
    private String sfgk;

    /**
     * 公开范围(1-工作群;2-诉讼群;3-公众)
     */
    private String gkfw;

    /**
     * 归档类型
     */
    private String gxlx;

    /**
     * 存储路径 外网的话就是一个外网的地址;为内网的话，就是内网地址，当平台在结案后需要将其归档到卷目时，按照内网前端方式通过这个路径取获取。  单独设置一个存储路径
     */
    private String httplj;

    /**
     * 验证状态(1:接近期,2:已超期,3:已验证,9:无要求
     */
    private String yzzt;

    /**
     * 二级类别
     */
    private String ejlb;

    /**
     * 备注
     */
    private String bz;

    /**
     * 材料处理结果 0未处理，1已处理
     */
    private String cljg;

    /**
     * 材料处理方式，无需处理，法官复制到材料库,生成pdf文件归档，其中sencretryFile上传的文件属于电子卷宗为L:repeat。
     * <p>
     * 属于特殊情形交给法官处理并需要归档文件，比如电子阅读器上传的材料需要转化为pdf。  C:complete(处理后结束)
     */
    private String clfs;

    /**
     * 上传人的身份  承办法官：00010002  秘书：00010003  书记员：00010005  开庭助理：00010017
     */
    private String scr;

    /**
     * 签名状态（0：没有签名1：法官签名2：当事人签名3：主持调解法官签名4：同步笔录5：一次会议笔录）
     */
    private String qmzt;

    /**
     * 附件对应多个文件内容
     * 只有一个文件就不用加这一层
     * 最小值 0
     */
    private List<MaterialsMoreDetailDto> wj;


    /**
     * 是否多当事人意见书：
     * 1（是），2（否） 该节点默认2
     */
    private String sfdtyj;

    /**
     * 此文件是否可作证材料：
     * 1（是），0（否）该节点默认0
     */
    private String czzzcl;

    /**
     * 公开状态(1(待归档),-1(已发布),2(已归档))
     */
    private String gkzt;

    /**
     * 阶段编号
     */
    private String jdbh;

    /**
     * 存储方式(0:本地路径;1:http/ftp路径)
     */
    private String ccfs;

    /**
     * 存储文件名称
     */
    private String ccnane;

    /**
     * 存储路径
     */
    private String ccpath;

    /**
     * Fills only mc, wjgs, hlwyspurl, zzsj, jzlb, sfurl, mllb and, for some signs, clly; every
     * other field stays null.
     */
    public MaterialsDto(RecordAndMaterialResDTO recordAndMaterialResDTO) {
        String filename = recordAndMaterialResDTO.getFileName();
        StringBuilder path = new StringBuilder("https://court-files.example/peace/file/downloadMaterials");
        // fileId and fileName go into the query string as they are, without URL encoding.
        path.append("?fileId=").append(recordAndMaterialResDTO.getFileId());
        // Word 文件以 pdf 形式提供下载
        if (filename.contains(".doc") || filename.contains(".docx")) {
            // Only the text between the first and second dot is checked, so "a.pdf.docx" keeps its
            // name unchanged.
            if (!filename.split("\\.")[1].contains("pdf")) {
                // Everything after the first dot is dropped: "report.v2.docx" becomes
                // "report.pdf".
                filename = filename.split("\\.")[0].concat(".pdf");
            }
            path.append("&fileName=").append(filename);
            this.mc = filename;
            this.wjgs = "pdf";
        } else {
            path.append("&fileName=").append(filename);
            this.mc = filename;
            // The format is the text after the last dot: "scan.jpg" gives "jpg" and "a.tar.gz"
            // gives "gz"; a name with no dot leaves it null.
            this.wjgs = filename.lastIndexOf('.') >= 0 ? filename.substring(filename.lastIndexOf('.') + 1) : null;
        }
        this.hlwyspurl = path.toString();
        // SimpleDateFormat is not thread-safe, so a new instance per call keeps it from being
        // shared.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        this.zzsj = sdf.format(recordAndMaterialResDTO.getCreateTime());
        this.jzlb = "e";
        this.sfurl = "1";
        this.mllb = "1";
        // clly stays null unless the sign is one of the three values checked here; the two checks
        // cannot both match.
        if ("MEDIATION_RECORD".equals(recordAndMaterialResDTO.getSign())) {
            this.clly = "8";
        }
        if ("EVIDENCE".equals(recordAndMaterialResDTO.getSign()) || "REVIEW_EVIDENCE".equals(recordAndMaterialResDTO.getSign())) {
            this.clly = "1";
        }
    }
}
