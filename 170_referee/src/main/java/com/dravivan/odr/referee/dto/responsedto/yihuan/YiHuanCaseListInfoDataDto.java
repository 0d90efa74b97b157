/*
 * Holds one case row for a list response as serializable strings plus a derived progress array.
 * Calling setStatus stores the status code and rebuilds lawCaseProgress from it. The code becomes
 * an ordered list of steps, each with a name, a 1-based step number and an active flag. That list
 * is then converted to a fastjson JSONArray. The all-args constructor assigns fields directly and
 * never calls setStatus, so progress built that way is whatever array is passed in.
 */
package com.dravivan.odr.referee.dto.responsedto.yihuan;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class YiHuanCaseListInfoDataDto implements Serializable {

    private static final long serialVersionUID = 1501215552577904431L;
    /**
     * 标的物编号
     */
    private String caseId;

    /**
     * 标的物名称(案由)
     */
    private String caseName;

    /**
     * 受理号
     */
    private String accptanceNumber;

    /**
     * 案件来源
     */
    private String caseSource;

    /**
     * 标的物状态
     */
    private String status;

    /**
     * 案件难易程度
     */
    private String caseLevel;

    /**
     * 受害者
     */
    private String sufferer;

    /**
     * 代理人
     */
    private String agent;

    /**
     * 被继承人
     */
    private String inheritor;

    /**
     * 涉事医院
     */
    private String involvedHospital;

    /**
     * 调解员数
     */
    private String mediation;

    /**
     * 主调解员名称
     */
    private String mediator;

    /**
     * 申请时间
     */
    private String applyTime;

    /**
     * 调解进度
     */
    private JSONArray lawCaseProgress;

    /**
     * 设置状态，并据此生成调解进度
     */
    public void setStatus(String status) {
        this.status = status;
        // This is the only place progress is recomputed, so changing status by any other route
        // leaves lawCaseProgress out of step with it.
        lawCaseProgress = getProgress(status);
    }

    /**
     * 获取进度信息
     */
    private JSONArray getProgress(String status) {

        List<String> stepNames = Arrays.asList("提交申请", "等待审核", "正在调解", "调解成功");
        List<YiHuanProgress> yiHuanProgresses = new ArrayList<>();
        int i = 1;
        // Code 0 activates step one, 1 step two, 3 or 8 step three, and 4, 5, 6, 7 or 9 step four;
        // any other code, null included, leaves all four steps inactive.
        boolean activeThree = "3".equals(status) || "8".equals(status);
        boolean activeFour = "5".equals(status) || "6".equals(status) || "4".equals(status)
                || "7".equals(status) || "9".equals(status);
        for (String stepName : stepNames) {
            boolean active = false;
            YiHuanProgress yiHuanProgress = new YiHuanProgress();
            yiHuanProgress.setName(stepName);
            yiHuanProgress.setStep(i);
            if ("0".equals(status) && i == 1) {
                active = true;
            }
            if ("1".equals(status) && i == 2) {
                active = true;
            }
            // 状态3、8对应第三步；8为立案失败，进度到此结束
            if (activeThree && i == 3) {
                active = true;
                // For status "8" the third step is renamed and the loop stops early, giving three
                // entries: steps 1 and 2 inactive and step 3 active.
                if ("8".equals(status)) {
                    yiHuanProgress.setName("立案失败");
                    yiHuanProgress.setActive(active);
                    yiHuanProgresses.add(yiHuanProgress);
                    break;
                }
            }

            if (activeFour && i == 4) {
                active = true;
                // Status is non-null here because activeFour held, so the switch cannot throw;
                // codes 5 and 6 keep the default final step name.
                switch (status) {
                    case "4":
                        yiHuanProgress.setName("调解中止");
                        break;
                    case "7":
                        yiHuanProgress.setName("调解终止");
                        break;
                    case "9":
                        yiHuanProgress.setName("撤销调解");
                        break;
                    default:
                        break;
                }
            }
            yiHuanProgress.setActive(active);
            yiHuanProgresses.add(yiHuanProgress);
            i++;
        }

        return (JSONArray) JSON.toJSON(yiHuanProgresses);
    }

    /**
     * 调解进度
     */
    @Data
    @NoArgsConstructor
    private class YiHuanProgress {
        /**
         * 步骤名称
         */
        private String name;
        /**
         * 是否活跃
         */
        private Boolean active;

        /**
         * 步骤序号
         */
        private Integer step;
    }
}
