/*
 * Carries the file names and type of an upload request, along with a time and a fixed sign.
 */
package com.alverio.qqytzb.bean.RequestBean;

import com.talbelix.kg.library.utils.Utils;
import java.util.ArrayList;
import java.util.List;

/**
 * Request of OSSFileUpload.
 */
public class RqOssFileUpload {
    private int time = Utils.getTime();
    private String sign = "isSign";
    private List<String> filename = new ArrayList<>();
    private String type = "";

    /**
     * Stores the caller's list itself, not a copy.
     */
    public void setFilename(List<String> filename) {
        this.filename = filename;
    }

    public void setType(String type) {
        this.type = type;
    }
}
