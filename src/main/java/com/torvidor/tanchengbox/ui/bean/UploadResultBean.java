/*
 * Holds an upload reply: the stored file name and a status word such as upSuccess, both as
 * unchecked text.
 */
package com.torvidor.tanchengbox.ui.bean;

public class UploadResultBean {

    /**
     * filepath : 10fd5b64-a6ad-41c9-af39-2fd97d0565ab.JPEG
     * res : upSuccess
     */

    private String filepath;
    /**
     * res is plain text, and this class turns no status word into a flag.
     */
    private String res;

    public String getFilepath() {
        return filepath;
    }

    public void setFilepath(String filepath) {
        this.filepath = filepath;
    }

    public String getRes() {
        return res;
    }

    public void setRes(String res) {
        this.res = res;
    }
}
