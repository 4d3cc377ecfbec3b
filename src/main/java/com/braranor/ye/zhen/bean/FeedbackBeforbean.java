package com.braranor.ye.zhen.bean;

import java.io.Serializable;

/**
 * Reply of the GetFeedbackBefore/GetFeedbackScan lookups: the bike number found for the user or
 * the scan ("0" when none), with the diagnosis and the suggested solution. Serializable, because
 * the scanner screens hand it back in a result bundle.
 */
public class FeedbackBeforbean implements Serializable {

    private int status;
    private String msg;
    private ObjBean obj;

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public ObjBean getObj() {
        return obj;
    }

    public static class ObjBean implements Serializable {

        private String license;
        private String diagnostic;
        private String solution;

        public String getLicense() {
            return license;
        }

        public String getDiagnostic() {
            return diagnostic;
        }

        public String getSolution() {
            return solution;
        }
    }
}
