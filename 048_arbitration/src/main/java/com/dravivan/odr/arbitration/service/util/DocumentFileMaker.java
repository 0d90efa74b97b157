/*
 * Renders Word documents from poi-tl templates kept in the configured docxAndFtl directory and
 * writes them to a given path. At startup the setter fills that directory from the classpath.
 * makeDocumentFile then merges per-party sub-templates into the main template, while
 * makeRecordFile renders the main template alone. Both return true only after the output is
 * written and closed, and they return false on any exception, which is swallowed.
 */
package com.dravivan.odr.arbitration.service.util;

import com.dravivan.odr.arbitration.dto.responsedto.SuitBookCaseResponseDTO;
import com.deepoove.poi.XWPFTemplate;
import com.deepoove.poi.data.DocxRenderData;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.core.io.Resource;
import org.springframework.core.io.support.PathMatchingResourcePatternResolver;
import org.springframework.stereotype.Component;
import org.springframework.util.ResourceUtils;

@Component
public class DocumentFileMaker {

	private static final Logger log = LoggerFactory.getLogger(DocumentFileMaker.class);

    /**
     * Static so the static render methods can read it; it stays null until Spring calls the
     * setter.
     */
    private static String docxAndFtl;
    
    /**
     * The templates shipped under docxAndFtl/ in the jar are copied into the configured directory,
     * each one only where it is missing.
     */
    @Value("${document.docxAndFtl}")
    public void setDocxAndFtl(String docxAndFtl) throws IOException {
		DocumentFileMaker.docxAndFtl = docxAndFtl;
		new File(docxAndFtl).mkdirs();
		// Only files directly inside docxAndFtl on the classpath match this pattern; subfolders
		// are not searched.
		for (Resource resource : new PathMatchingResourcePatternResolver().getResources("classpath:docxAndFtl/*")) {
			File file = new File(docxAndFtl, resource.getFilename());
			if (!file.exists()) {
				Files.copy(resource.getInputStream(), file.toPath());
			}
		}
	}
	/**
	 * 制作文书流程
	**/
	public static boolean makeDocumentFile(Map<String, Object> dataMap,String tempFileName, String filePath) {
		// Unchecked casts: the map must hold lists of SuitBookCaseResponseDTO under applicantList
		// and respondentList.
		List<SuitBookCaseResponseDTO> applicantList = (List<SuitBookCaseResponseDTO>) dataMap.get("applicantList");
		List<SuitBookCaseResponseDTO> respondentList = (List<SuitBookCaseResponseDTO>) dataMap.get("respondentList");
		boolean flag = false;
		XWPFTemplate template = null;
		FileOutputStream out = null;
        try {
        	// Template names resolve as docxAndFtl/<name>.docx, so tempFileName award gives
        	// docxAndFtl/award.docx.
        	String templatePath = ResourceUtils.getFile(docxAndFtl+File.separator+tempFileName+".docx").getAbsolutePath();
        	//添加申请人和被申请人模版
        	String plaintiff = ResourceUtils.getFile(docxAndFtl+File.separator+"applicant.docx").getAbsolutePath();
        	String defendant = ResourceUtils.getFile(docxAndFtl+File.separator+"respondent.docx").getAbsolutePath();
        	// The caller's map is changed: the placeholders docx_template and docx_template1
        	// receive applicant.docx and respondent.docx, which poi-tl repeats once per list
        	// entry.
        	dataMap.put("docx_template",new DocxRenderData(new File(plaintiff),applicantList));//申请人
        	dataMap.put("docx_template1",new DocxRenderData(new File(defendant),respondentList));//被申请人
        	template = XWPFTemplate.compile(templatePath).render(dataMap);
        	File file = new File(filePath);
			// Missing parent folders are created so that the output stream can open a file in a
			// directory that does not exist yet.
			if(file.getParentFile()!=null && !file.getParentFile().exists()) {
				file.getParentFile().mkdirs();
			}
			out = new FileOutputStream(filePath);
			template.write(out);
			out.flush();
			out.close();
			template.close();
			flag = true;
        }catch (Exception e) {
        }
		return flag;
	};

	/**
	 * 制作笔录流程
	**/
	public static boolean makeRecordFile(Map<String, Object> dataMap,String tempFileName, String filePath) {
		boolean flag = false;
		XWPFTemplate template = null;
		FileOutputStream out = null;
        try {
        	String templatePath = ResourceUtils.getFile(docxAndFtl+File.separator+tempFileName+".docx").getAbsolutePath();
        	// Same steps as makeDocumentFile but without the party sub-templates; the map reaches
        	// the template unchanged.
        	template = XWPFTemplate.compile(templatePath).render(dataMap);
        	File file = new File(filePath);
			if(file.getParentFile()!=null && !file.getParentFile().exists()) {
				file.getParentFile().mkdirs();
			}
			out = new FileOutputStream(filePath);
			template.write(out);
			out.flush();
			out.close();
			template.close();
			flag = true;
        }catch (Exception e) {
        }
		return flag;
	}

}
