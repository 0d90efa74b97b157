/*
 * A standalone main program that reads English translations from an Excel workbook and rewrites
 * the English message bundles of several modules. getExcel builds a map from column 1 to column 3
 * of the first sheet. checkandreplace then scans each listed directory for
 * messages_en_us.properties and puts the mapped value on every line whose key is in the map. A
 * file is rewritten only when at least one key matched.
 */
package com.dravivan.odr.mastiff;

import com.alibaba.excel.EasyExcelFactory;
import com.alibaba.excel.metadata.Sheet;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.apache.curator.shaded.com.google.common.collect.Maps;
import org.springframework.util.CollectionUtils;

public class ReplaceI18nEnText {

    public static void main(String[] args) {
    	List<String> fileStr = new ArrayList<String>();
    	fileStr.add("F:/BMwork/arbitration/arbitration-web/src/main/resources/il8n");
    	fileStr.add("F:/BMwork/basicGateway/basicGateway-web/src/main/resources/il8n");
    	fileStr.add("F:/BMwork/chat/chat-web/src/main/resources/il8n");
    	fileStr.add("F:/BMwork/consultancy/consultancy-web/src/main/resources/il8n");
    	fileStr.add("F:/BMwork/mastiff/mastiff-web/src/main/resources/il8n");
    	fileStr.add("F:/BMwork/message/message-web/src/main/resources/il8n");
    	fileStr.add("F:/BMwork/referee/referee-web/src/main/resources/il8n");
    	fileStr.add("F:/BMwork/user/user-web/src/main/resources/il8n");
    	fileStr.add("F:/BMwork/userGateway/userGateway-web/src/main/resources/il8n");
    	Map<String,String> map = Maps.newHashMap();
    	// Rows are read from index 27 of the sheet; rows before that are ignored.
    	map = getExcel("C:\\Users\\devuser\\Desktop\\工作\\客户项目\\国际化\\国际化后端汇总版本.xlsx",27);
    	System.out.println(map);
    	for (String file : fileStr) {
    		checkandreplace(file,map);
		}
        
    }
    
    
    @SuppressWarnings("unchecked")
	private static Map<String, String> getExcel(String path,int row) {

        Map<String, String> resMap = Maps.newHashMap();
        try {
            // Reads the first sheet with no header rows skipped (Sheet(1, 0)); each row comes back
            // as a list of cell strings, cast to List<String> below.
            List<Object> excelDataList = EasyExcelFactory.read(new BufferedInputStream(new FileInputStream(new File(path))), new Sheet(1, 0));
            if (CollectionUtils.isEmpty(excelDataList)) {
                return resMap;
            }
            List<List<String>> dataList = excelDataList.stream().map(d -> (List<String>) d).collect(Collectors.toList());
            // Rows are read from index row up to 1219, so the sheet must hold at least 1220 rows,
            // and each of those rows must have at least four cells, for the get calls to succeed.
            for (int i = row; i < 1220; i++) {
                List<String> line = dataList.get(i);
                if (line.get(1) != null && line.get(3) != null) {
                    // The pattern "\n*" also matches empty runs, but replacing those with ""
                    // changes nothing, so the net effect is to remove every newline from the key
                    // and the value, e.g. "Save\nfile" becomes "Savefile".
                    resMap.put(line.get(1).replaceAll("\n*", ""), line.get(3).replaceAll("\n*", ""));
                }
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        return resMap;
    }
    
    public static void checkandreplace(String strfile, Map<String,String> map) {
    	File f = new File(strfile);
    	try {
			File[] file = f.listFiles();
			// listFiles returns null when the path is not a directory, which makes file.length
			// throw; the outer catch prints the trace and that directory is skipped.
			for (int i = 0; i < file.length; i++) { // 循环这个文件夹下的所有文件
				String absolt = file[i].getAbsolutePath();
				
				File readfile = new File(absolt);
				if("messages_en_us.properties".equals(readfile.getName())) {
					// The file is read with the platform default charset, and PrintWriter writes
					// the rebuilt text back with the default charset too.
					BufferedReader bufReader = new BufferedReader(new InputStreamReader(new FileInputStream(readfile)));
					StringBuffer strBuf = new StringBuffer();
					String tmp = null;
					boolean flag = false;
					while ((tmp = bufReader.readLine()) != null) {
						if(tmp!=null) {
						// Only the text before the first '=' is used as the key, and a matching
						// line is rebuilt as key=newValue with the old value dropped, e.g.
						// "btn.ok=OK" with map value "Confirm" becomes "btn.ok=Confirm".
						String[] tmps =	tmp.split("=");
						if(map.containsKey(tmps[0])) {
							tmp = tmps[0] + "=" + map.get(tmps[0]);
							flag = true;
						}
						strBuf.append(tmp);
						// Lines are rejoined with the platform line separator, so the rewritten
						// file can end up with different line endings from the original.
						strBuf.append(System.getProperty("line.separator"));
						}
					}
					bufReader.close();
					if(flag) {
						// The target is the same file that was read; the reader has already been
						// closed at this point.
						String tartFile = strfile + "/" + readfile.getName();
						System.out.println("替换成功,路径为" + tartFile);
						PrintWriter printWriter = new PrintWriter(tartFile);
						printWriter.write(strBuf.toString());
						printWriter.flush();
						printWriter.close();
					}
				}
			}
		}catch(Exception e) {
			e.printStackTrace();
		}
	}
}
