/*
 * Groups shop items into three lists, video, audio and dialect, each made of ItemInfoBean entries
 * with a name, a url, a paid flag and a selected flag. All three lists are null until they are
 * set, so readers must handle a missing list.
 */
package com.obraren.tools.bean;

import java.util.List;

public class ServerShopPaidBean {
    private List<ItemInfoBean> videoList;
    private List<ItemInfoBean> audioList;
    private List<ItemInfoBean> dialectList;

    public List<ItemInfoBean> getVideoList() {
        return videoList;
    }

    public void setVideoList(List<ItemInfoBean> videoList) {
        this.videoList = videoList;
    }

    public List<ItemInfoBean> getAudioList() {
        return audioList;
    }

    public void setAudioList(List<ItemInfoBean> audioList) {
        this.audioList = audioList;
    }

    public List<ItemInfoBean> getDialectList() {
        return dialectList;
    }

    public void setDialectList(List<ItemInfoBean> dialectList) {
        this.dialectList = dialectList;
    }

    /**
     * paid and selected are primitives and start false, unlike name and url, which start null.
     */
    public static class ItemInfoBean {
        private String name;
        private String url;
        private boolean paid;
        private boolean selected;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public boolean isPaid() {
            return paid;
        }

        public void setPaid(boolean paid) {
            this.paid = paid;
        }

        public boolean isSelected() {
            return selected;
        }

        /**
         * Only stores the flag. Nothing here clears selected on other items.
         */
        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }
}
