/*
 * Holds one tab of the user's message list as the server sends it: a status, an obj with a single
 * notification text, and the messages in array in the order of the reply. The fields are filled by
 * name from the JSON reply and have no setters, so callers only read them.
 */
package com.braranor.ye.zhen.bean;

import java.util.List;

/**
 * Reply of UserInfo/UserNews: the messages of one tab, and in obj whether unread ones remain
 * ("UnRead").
 */
public class MyMessageBean {

    private int status;
    private ObjBean obj;
    private List<ArrayBean> array;

    public int getStatus() {
        return status;
    }

    public ObjBean getObj() {
        return obj;
    }

    public List<ArrayBean> getArray() {
        return array;
    }

    public static class ObjBean {

        private String notification;

        public String getNotification() {
            return notification;
        }
    }

    public static class ArrayBean {

        private String imageUrl;
        private String url;
        /** Picks the message icon. */
        private int pushContentType;
        private String pushContentTitle;
        private String content;
        /**
         * Kept as the server's text; nothing here parses it as a date.
         */
        private String createTime;

        public String getImageUrl() {
            return imageUrl;
        }

        public String getUrl() {
            return url;
        }

        public int getPushContentType() {
            return pushContentType;
        }

        public String getPushContentTitle() {
            return pushContentTitle;
        }

        public String getContent() {
            return content;
        }

        public String getCreateTime() {
            return createTime;
        }
    }
}
