/*
 * Builds a region tree from one starting node and its chain of ancestors, then flattens it into a
 * map. Each parent's "name_code" key maps to the "name_code" labels of its direct children. The
 * constructor stores both inputs and calls init. init links each ancestor to the node below it,
 * picks the topmost one as root and walks it through assembleExcelNameMap. The map is filled only
 * at construction, so setters from @Data change fields without rebuilding it.
 */
package com.dravivan.odr.user.domain;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import lombok.Data;
import com.google.common.collect.Lists;

@Data
public class AreasTempEntity {
    /**
     * 入参节点地区（省市区县街道）
     */
    private TreeNode currentNode;

    private TreeNode root;

    private ArrayList<TreeNode> parents;

    private Map<String, List<String>> excelNameMap = new HashMap<>();

    public boolean isRoot() {
        if (currentNode != null && currentNode.getLevel() == 1)//currentNode本身就是省，直接调用的该接口
        {
            return true;
        }
        return false;
    }

    //初始化树形结构
    private Map<String, List<String>> init() {
        //区域树有两种形式，其一：currentNode区域已经是省，则parents为空，root为currentNode
        if (currentNode.getLevel() == 1) {
            root = currentNode;
            parents = null;
        } else {  //其二，parent元素内部嵌套包裹不为空，其余为空，root为list最后一个元素
            // Example: district D with parents [city C, province P] gives C the children [D] and P
            // the children [C], replacing any children they had. parents must be non-empty here,
            // or the root lookup below throws.
            for (int i = 0; i < parents.size(); i++) {
                TreeNode node = parents.get(i);
                List<TreeNode> childNodes = new ArrayList<>();
                //第一级为包裹元素，子节点为currentNode,非第一级为包裹元素，子节点为list中前一个元素
                if (i == 0) {
                    childNodes.add(currentNode);
                } else {
                    childNodes.add(parents.get(i - 1));
                }
                node.setChildNodes(childNodes);
            }
            root = parents.get(parents.size() - 1);
        }
        //遍历所有区域放到excel表格中
        assembleExcelNameMap(root);
        return excelNameMap;
    }

    private void assembleExcelNameMap(TreeNode root) {
        List<TreeNode> childNodes = root.getChildNodes();
        if (childNodes != null && childNodes.size() > 0) {
            List<String> nameList = Lists.newArrayList();
            childNodes.stream().forEach(o -> nameList.add(o.getName().concat("_").concat(o.getCode())));
            // If two nodes share the same name and code, the later put replaces the earlier list.
            excelNameMap.put(root.getName().concat("_").concat(root.getCode()), nameList);
            for (TreeNode treeNode : childNodes) {
                assembleExcelNameMap(treeNode);
            }
        }
    }

    /**
     * Fields must be assigned before init runs, because init reads both; a null currentNode throws
     * there.
     */
    public AreasTempEntity(TreeNode currentNode, ArrayList<TreeNode> parents) {
        this.currentNode = currentNode;
        this.parents = parents;
        this.excelNameMap = init();
    }
}
