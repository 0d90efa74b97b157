/*
 * Holds one dispute case's details for a response (case number, type, description, status,
 * address, creation time, handling organisation, mediator, parties, progress steps and
 * attachments), with every field prefilled with sample values. Lombok generates the accessors,
 * equals, hashCode and toString, a no-argument constructor that keeps those values, an
 * all-argument constructor and a builder. main prints a default instance as JSON.
 */
package com.dravivan.odr.referee.dto.hszy;

import com.alibaba.fastjson.JSON;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
@Builder
public class CaseInfoResDTO implements Serializable {

    public static void main(String[] args) {
        // The no-argument constructor runs the field initializers, so the output carries the
        // sample case and empty party and attachment lists. Its progress list comes from
        // Arrays.asList, which is fixed-size, so calling add or remove on it throws.
        CaseInfoResDTO caseInfoResDTO = new CaseInfoResDTO();
        // fastjson reads the fields through the Lombok-generated getters, so the printed JSON
        // shows the shape a default object serialises to.
        System.out.println(JSON.toJSONString(caseInfoResDTO));
    }

    /**
     * Java serialization stays compatible across recompiles only while this value is left
     * unchanged.
     */
    private static final long serialVersionUID = 1828835570650670169L;
    /**
     * id
     */
    private Long id = 666L;

    /**
     * 纠纷编号
     */
    private String caseNo = "18117FBD5EA50";

    /**
     * 纠纷类型
     */
    private String disputeType = "相邻关系";

    /**
     * 纠纷描述
     */
    private String disputeContent = "2022年5月29日上午，庙王三组村民赵红英在自己开垦的荒地里种花生，邻居李春梅说赵红英种过了她的地边，种到李春梅的地里20公分，双方各执己词，互不相让，无法达成一致，请求调解";

    /**
     * 案件状态  调解成功
     */
    private String caseProgress = "调解成功";

    /**
     * 纠纷发生地址
     */
    private String address = "河南省郑州市中原区柳湖街道XX村";

    /**
     * 案件创建时间 2022-05-31 10:39:49
     */
    private String createTime = "2022-05-31 10:39:49";

    /**
     * 承接机构名称
     */
    private String orgName = "庙王村矛盾调处中心";

    /**
     * 调解员名称
     */
    private String mediatorName = "陈静";

    /**
     * 申请人列表
     */
    private List<String> applicantList = new ArrayList<>();

    /**
     * 被申请人列表
     */
    private List<String> respondentList = new ArrayList<>();
    /**
     * 案件流程内容列表
     */
    private List<String> progressContentList = Arrays.asList("纠纷等待分配。",
            "已分配给庙王村矛盾调处中心",
            "受理纠纷，调解开始",
            "纠纷已分配给民调员刘芳芳",
            "民调员查看案件资料",
            "民调员预约于2022年05月31日  10时43分进行线下调解,参会人为：李春梅,赵红英,刘芳芳，地点为：田间地头。",
            "调员预约于2022年05月31日  10时51分进行视频调解,参会人为：李春梅,赵红英,刘芳芳",
            "视频调解开始",
            "调解成功，民调员刘芳芳将相邻关系纠纷18117FBD5EA50的状态操作为调解成功，原因：双方都确认调解协议,2022年5月30日上午，赵红英在自己开垦的荒地种花生，邻居李春梅认为赵红英已经种过她的地20公分，双方各执己词，互不相让，无法达成一致，申请调解");

    /**
     * 部分相关文件列表（例如调解笔录，调解反馈）
     */
    private List<String> attachmentList = new ArrayList<>();
}
