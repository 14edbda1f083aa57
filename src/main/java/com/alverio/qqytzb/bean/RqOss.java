package com.alverio.qqytzb.bean;

/**
 * Reply of the map-style OSSFile: the upload credentials and file places of OSSFileUpload's reply.
 */
public class RqOss extends Result {
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean extends OssFileUpload.ResultBean {
    }
}
